/*
 * Describes one size option. Width and height are stored as strings in three versions (current,
 * maximum and original), along with border thickness and corner radius. An int background colour
 * and an int gradient value complete it. The constructor sets only twelve of the seventeen fields:
 * columns and rows start at 0, isForAutoMode at false, and newWidth and newHeight at null until
 * their setters run. Because the dimensions are strings, comparing a size against its maximum
 * means the caller must parse both values.
 */
package com.brabedex.stickerdesignermaker.model;

public class SizeItems {
    private String id;
    private String size;
    private String width;
    private String height;
    /**
     * The maximums are stored as given; nothing here keeps width or height within them.
     */
    private String maxWidth;
    private String maxHeight;
    /**
     * The original pair is independent of width and height, so changing either one through a
     * setter leaves the other two values unchanged.
     */
    private String originalWidth;
    private String originalHeight;
    private String borderThickness;
    private int backColor;
    private int sizeBGGradient;
    private String cornerRadius;
    private boolean isForAutoMode;
    /**
     * Columns and rows are not constructor arguments, so every new item reports 0 for both until
     * setColumns and setRows are called.
     */
    private int columns;
    private int rows;
    /**
     * The new width and height stay null on a freshly built item.
     */
    private String newWidth;
    private String newHeight;

    /**
     * Argument order differs from field order: backColor comes before borderThickness and
     * cornerRadius, and sizeBGGradient comes last. A call must therefore read (id, size, w, h,
     * maxW, maxH, origW, origH, color, thickness, radius, gradient). Swapping the two int
     * arguments color and gradient would still compile.
     */
    public SizeItems(String id, String size, String width, String height, String maxWidth, String maxHeight, String originalWidth, String originalHeight, int backColor, String borderThickness, String cornerRadius,int sizeBGGradient) {
        this.id = id;
        this.size = size;
        this.width = width;
        this.height = height;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.originalWidth = originalWidth;
        this.originalHeight = originalHeight;
        this.backColor = backColor;
        this.borderThickness = borderThickness;
        this.cornerRadius = cornerRadius;
        this.sizeBGGradient =sizeBGGradient;
    }

    public int getBackColor() {
        return backColor;
    }

    public String getBorderThickness() {
        return borderThickness;
    }

    public int getColumns() {
        return columns;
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

    public String getMaxHeight() {
        return maxHeight;
    }

    public String getMaxWidth() {
        return maxWidth;
    }

    public String getNewHeight() {
        return newHeight;
    }

    public String getNewWidth() {
        return newWidth;
    }

    public String getOriginalHeight() {
        return originalHeight;
    }

    public String getOriginalWidth() {
        return originalWidth;
    }

    public int getRows() {
        return rows;
    }

    public String getSize() {
        return size;
    }

    public int getSizeBGGradient() {
        return sizeBGGradient;
    }

    public String getWidth() {
        return width;
    }

    public boolean isForAutoMode() {
        return isForAutoMode;
    }

    public void setBackColor(int backColor) {
        this.backColor = backColor;
    }

    public void setBorderThickness(String borderThickness) {
        this.borderThickness = borderThickness;
    }

    public void setColumns(int columns) {
        this.columns = columns;
    }

    public void setCornerRadius(String cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    /**
     * This setter is the only way to turn on the auto-mode flag, which starts false.
     */
    public void setForAutoMode(boolean forAutoMode) {
        isForAutoMode = forAutoMode;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMaxHeight(String maxHeight) {
        this.maxHeight = maxHeight;
    }

    public void setMaxWidth(String maxWidth) {
        this.maxWidth = maxWidth;
    }

    public void setNewHeight(String newHeight) {
        this.newHeight = newHeight;
    }

    public void setNewWidth(String newWidth) {
        this.newWidth = newWidth;
    }

    public void setOriginalHeight(String originalHeight) {
        this.originalHeight = originalHeight;
    }

    public void setOriginalWidth(String originalWidth) {
        this.originalWidth = originalWidth;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setSizeBGGradient(int sizeBGGradient) {
        this.sizeBGGradient = sizeBGGradient;
    }

    public void setWidth(String width) {
        this.width = width;
    }
}
