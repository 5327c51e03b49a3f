/*
 * Unpacks a zip archive into a directory by streaming its entries in order, creating folders for
 * directory entries and parent folders for file entries, and copying each file's bytes. The result
 * is a boolean, and the exception is logged on failure.
 */
package utils;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Extracts every entry of a zip file into destDir.
 */
public class ZipExtractor {

    private final Context context;
    private final File zipFile;
    private final String destDir;

    public ZipExtractor(Context context, File zipFile, String destDir) {
        this.context = context;
        this.zipFile = zipFile;
        this.destDir = destDir;
    }

    /**
     * True when every entry was written; false on the first I/O error.
     */
    public boolean unzip() {
        try (ZipInputStream zis = new ZipInputStream(new FileInputStream(zipFile))) {
            ZipEntry entry;
            byte[] buffer = new byte[8192];
            while ((entry = zis.getNextEntry()) != null) {
                // Entry names are resolved relative to destDir, so their folder structure is kept.
                File out = new File(destDir, entry.getName());
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                // Parents are created here too because an archive does not have to list directory
                // entries before the files inside them.
                out.getParentFile().mkdirs();
                try (OutputStream os = new FileOutputStream(out)) {
                    int count;
                    // zis.read stops at the end of the current entry, so each output file gets
                    // only that entry's bytes; the buffer is reused across entries.
                    while ((count = zis.read(buffer)) > 0) {
                        os.write(buffer, 0, count);
                    }
                }
            }
            return true;
        } catch (IOException e) {
            Log.e("ZipExtractor", "unzip failed: " + zipFile, e);
            return false;
        }
    }
}
