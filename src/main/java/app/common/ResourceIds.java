/*
 * Holds one mutable static resource id, initialised to R.id.fl_container.
 */
package app.common;

import com.brabedex.stickerdesignermaker.R;

public abstract class ResourceIds {
    public static int resourceId = R.id.fl_container;
}
