/*
 * Holds an int font value together with its display name, both given to the constructor and
 * replaceable through setters. There is no equals override, so two instances with the same font
 * are still unequal.
 */
package com.brabedex.stickerdesignermaker.model;

import android.graphics.Typeface;

public class FontsModel {

    private Typeface typeface;
    private int font;
    private String fontName;

    public FontsModel(int font, String fontName) {
        this.font = font;
        this.fontName = fontName;
    }

    public int getFont() {
        return font;
    }

    public String getFontName() {
        return fontName;
    }

    public void setFont(int font) {
        this.font = font;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }
}
