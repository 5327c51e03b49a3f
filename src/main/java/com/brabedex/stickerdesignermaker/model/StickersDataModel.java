/*
 * Immutable record of one sticker file: its name with and without extension, plus its URI kept as
 * a string. All three fields are final and set once by the constructor. The name with extension is
 * the first argument, so swapping the two name strings still compiles.
 */
package com.brabedex.stickerdesignermaker.model;

public class StickersDataModel {

    private final String FileNameWithOutExtension;
    private final String fileNameWithExtension;
    private final String fileUri;

    public StickersDataModel(String fileNameWithExtension, String fileNameWithOutExtension, String fileUri) {
        this.fileNameWithExtension = fileNameWithExtension;
        this.FileNameWithOutExtension = fileNameWithOutExtension;
        this.fileUri = fileUri;
    }

    public String getFileNameWithExtension() {
        return fileNameWithExtension;
    }

    public String getFileNameWithOutExtension() {
        return FileNameWithOutExtension;
    }

    public String getFileUri() {
        return fileUri;
    }
}
