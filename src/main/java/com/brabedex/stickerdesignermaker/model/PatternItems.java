/*
 * Represents one selectable pattern: an id, a name, an int image value and a selection flag. The
 * flag is set by the constructor and changed with setSelected. Nothing here links items together,
 * so selecting one item never clears the flag on the others; the caller must do that.
 */
package com.brabedex.stickerdesignermaker.model;

public class PatternItems {
    private String id;
    private boolean isSelected;
    private int patternImage;
    private String patternName;

    public PatternItems(String id, boolean isSelected, int patternImage, String patternName) {
        this.id = id;
        this.isSelected = isSelected;
        this.patternImage = patternImage;
        this.patternName = patternName;
    }

    public String getId() {
        return id;
    }

    public int getPatternImage() {
        return patternImage;
    }

    public String getPatternName() {
        return patternName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPatternImage(int patternImage) {
        this.patternImage = patternImage;
    }

    public void setPatternName(String patternName) {
        this.patternName = patternName;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
