/*
 * Describes one passport photo entry. Height, width, border thickness and corner radius are kept
 * as strings, alongside an id, an int border pattern, an int border colour and the Uri of the
 * image. Every field is set by the single constructor and has its own setter, so an item can be
 * edited in place after it is built. Because the sizes are strings, code that draws with them has
 * to parse them into numbers first, and a non-numeric value would only fail at that point.
 */
package com.brabedex.stickerdesignermaker.model;

import android.net.Uri;

public class PassportPhotoItems {
    private String id;
    private String height;
    private String width;
    private String borderThickness;
    private String cornerRadius;
    private int borderPatternImage;
    private int borderColor;
    /**
     * The constructor stores whatever Uri it receives, including null, without checking it.
     */
    private Uri imageURI;

    public PassportPhotoItems(String id, String height, String width, String borderThickness, String cornerRadius, int borderPatternImage, int borderColor, Uri imageURI) {
        this.id = id;
        this.height = height;
        this.width = width;
        this.borderThickness = borderThickness;
        this.cornerRadius = cornerRadius;
        this.borderPatternImage = borderPatternImage;
        this.borderColor = borderColor;
        this.imageURI = imageURI;
    }

    public int getBorderColor() {
        return borderColor;
    }

    public int getBorderPatternImage() {
        return borderPatternImage;
    }

    public String getBorderThickness() {
        return borderThickness;
    }

    public String getCornerRadius() {
        return cornerRadius;
    }

    public String getHeight() {
        return height;
    }

    public String getId() {
        return id;
    }

    public Uri getImageURI() {
        return imageURI;
    }

    public String getWidth() {
        return width;
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
    }

    public void setBorderPatternImage(int borderPatternImage) {
        this.borderPatternImage = borderPatternImage;
    }

    public void setBorderThickness(String borderThickness) {
        this.borderThickness = borderThickness;
    }

    public void setCornerRadius(String cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageURI(Uri imageURI) {
        this.imageURI = imageURI;
    }

    public void setWidth(String width) {
        this.width = width;
    }
}
