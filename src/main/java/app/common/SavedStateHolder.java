package app.common;

import androidx.lifecycle.s_2;

public interface SavedStateHolder extends s_2 {
    /**
     * Gives the saved-state registry on top of what the extended interface already provides.
     */
    SavedStateRegistry getSavedStateRegistry();
}
