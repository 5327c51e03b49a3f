/*
 * Shares app-wide strings: file extensions, folder names, preference keys and the app folder name.
 * All fields are public, static and non-final, so any code can read or reassign them. packageName,
 * creationsPath and selectedTemplateName start out empty.
 */
package app.common2;

public abstract class FileConstants {
    public static String pngExtension = ".png";
    public static String pdfExtension = ".pdf";
    public static String empty = "";
    public static String space = " ";
    public static String thumbFolder = "thumb";
    public static String myCollectionFolder = "my_collection";
    public static String templatesFolderName = "Templates";
    public static String myPdfFolder = "my_pdf";
    public static String templatesFolder = "templates";
    public static String isOpenAdsShowingKey = "isOpenAdsShowing";
    public static String bannerAdIdKey = "BannerAdId";
    public static String packageName = "";
    public static String appFolderName = "StickerLabelMaker";
    public static String ORIGINAL_FOLDER = "original";
    public static String imageDetailFolder = "image_detail";
    public static String creationsPath = "";
    public static String selectedTemplateName = "";

}
