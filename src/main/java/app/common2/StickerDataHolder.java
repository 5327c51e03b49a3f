/*
 * Keeps one process-wide holder whose AllDetailsModel is created with it, so callers share the
 * same model. getInstance uses double-checked locking on the volatile field, so the holder is
 * created only once.
 */
package app.common2;

import com.brabedex.stickerdesignermaker.model.AllDetailsModel;

public class StickerDataHolder {

    public AllDetailsModel allDetails = new AllDetailsModel();

    private static volatile StickerDataHolder instance;

    private StickerDataHolder() {

    }

    public static StickerDataHolder getInstance() {
        if (instance == null) {
            synchronized (StickerDataHolder.class) {
                if (instance == null) {
                    instance = new StickerDataHolder();
                }
            }
        }
        return instance;
    }
}
