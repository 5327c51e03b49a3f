/*
 * Copies the content at a URL string into a local file off the main thread, then hands the file to
 * a callback on the main thread. Each execute call creates its own single-thread executor and
 * main-looper Handler.
 */
package utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.concurrent.Executors;

/**
 * Copies the bytes behind a file: or http(s): URI to destPath on a background thread, then calls
 * back on the UI thread. A failed copy is only logged and gives no callback.
 */
public class FileDownloader {

    private final String destPath;
    private final Context context;
    private final DownloadCallback callback;

    public interface DownloadCallback {
        void onDownloaded(File file);
    }

    public FileDownloader(String destPath, Context context, DownloadCallback callback) {
        this.destPath = destPath;
        this.context = context;
        this.callback = callback;
    }

    public void execute(String uri) {
        // Created on the calling thread but bound to the main looper, so the callback runs on the
        // UI thread wherever execute is called from.
        Handler handler = new Handler(Looper.getMainLooper());
        Executors.newSingleThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                File file = new File(destPath);
                // The output file is opened only after the source opens, so an unreachable source
                // leaves destPath untouched; a failure during the copy leaves whatever was already
                // written.
                try (InputStream in = new URL(uri).openStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int count;
                    // read returns -1 at end of stream, which ends the loop; data moves in chunks
                    // of up to 8 KB.
                    while ((count = in.read(buffer)) > 0) {
                        out.write(buffer, 0, count);
                    }
                } catch (IOException e) {
                    Log.e("FileDownloader", "download failed: " + uri, e);
                    return;
                }
                // Both streams have closed by this point, so the file is complete when the
                // callback sees it.
                handler.post(() -> callback.onDownloaded(file));
            }
        });
    }
}
