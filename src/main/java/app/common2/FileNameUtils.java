/*
 * Static helpers and shared fields: a fixed list of size entries, a connectivity check and a file
 * name trimmer. The public static fields are plain globals with no synchronization, so every
 * reader sees whatever value was last assigned.
 */
package app.common2;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.brabedex.stickerdesignermaker.R;
import com.brabedex.stickerdesignermaker.model.SizeItems;

import java.io.File;
import java.util.ArrayList;

abstract public class FileNameUtils {

    public static Bitmap defaultBitmap;
    public static File cacheDirectory;
    public static String cachePath;
    public static String templateName;
    public static File savedFile;

    public static ArrayList<SizeItems> getSizeItems() {
        // A new list is built on each call, so callers may change it freely. It always holds the
        // same two entries in this order.
        ArrayList<SizeItems> sizeItem = new ArrayList<>();

        sizeItem.add(new SizeItems(
                "8",
                "8 x 12",
                "290",
                "200",
                "763",
                "1143",
                "793",
                "1122",
                R.color.size8x12,
                "7",
                "0",
                R.drawable.size8x12));

        sizeItem.add(new SizeItems(
                "10",
                "12 x 18",
                "300",
                "195",
                "1150",
                "1716",
                "1152",
                "1728",
                R.color.size12x18,
                "7",
                "0",
                R.drawable.size12x18));

        return sizeItem;
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(
                Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // With no active network this is null, which counts as not connected.
        return activeNetwork != null && activeNetwork.isConnected();
    }

    public static String stripExtension(String fileName) {
        if (fileName == null) return "";
        // The name is cut at the last dot, so "a.b.png" gives "a.b" and ".png" gives an empty
        // string. A name with no dot also gives an empty string.
        if (fileName.contains(".")) {
            return fileName.substring(0, fileName.lastIndexOf("."));
        }
        return "";
    }

}
