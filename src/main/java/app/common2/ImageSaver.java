/*
 * Writes a bitmap to a PNG file off the UI thread and reports its URI back on the UI thread.
 * Constructing an ImageSaver starts the work at once. A progress dialog is shown, a one-thread
 * executor picks the write method by Android version, and the posted result dismisses the dialog,
 * sends a media scan broadcast and calls the listener. Because that result is posted to the UI
 * thread, a caller on that thread can call setListener right after the constructor and have it in
 * place before the callback runs. fileName is state shared between the write, which sets it, and
 * the callback, which reads it.
 */
package app.common2;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.Window;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageSaver {

    public Activity activity;
    String fileName = "";
    public File tempDir;
    public SaveCallback listener;

    public interface SaveCallback {
        void onImageSaved(Uri uri, String fileName, Uri uri2);
    }

    public ImageSaver(Activity activity, Bitmap img) {
        this.activity = activity;
        try {
            saveInBackground(img);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void saveInBackground(Bitmap bitmap) throws IOException {
        // One worker runs the single save task, and the dialog stays up until the UI-thread step
        // dismisses it.
        ExecutorService singleThreadExecutor = Executors.newSingleThreadScheduledExecutor();
        ProgressDialog dialog = new ProgressDialog(this.activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setMessage("Saving In Progress");
        dialog.show();
        singleThreadExecutor.execute(new Runnable() {
            public void run() {
                // This sets tempDir before either write runs. saveToCachedFile builds its path
                // from tempDir, so it must not be called before this step.
                ImageSaver.this.tempDir = new File(ImageSaver.this.activity.getFilesDir().getAbsolutePath() + File.separator + "temp");
                if (!ImageSaver.this.tempDir.exists()) {
                    ImageSaver.this.tempDir.mkdirs();
                }
                // The second slot is never filled and is passed on as null
                final Uri[] uri = new Uri[2];
                // Both branches write into the same files/temp directory. From Android 10 (API 29)
                // on, the path that creates the directory itself is used.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    uri[0] = ImageSaver.this.saveToAppTempFile(bitmap);
                } else {
                    uri[0] = ImageSaver.this.saveToCachedFile(bitmap);
                }
                ImageSaver.this.activity.runOnUiThread(new Runnable() {
                    public void run() {
                        dialog.dismiss();
                        // uri[0] is null when nothing was written, or the pre-29 path got a null bitmap.
                        ImageSaver.this.activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", uri[0]));
                        ImageSaver.this.listener.onImageSaved(uri[0], ImageSaver.this.fileName, uri[1]);
                    }
                });
            }
        });
        // The queued save still runs; the thread then ends instead of idling.
        singleThreadExecutor.shutdown();
    }

    /**
     * Returns a file URI for the written PNG, or null if the file cannot be opened or compress
     * fails. The directory is created here, so this path needs no earlier state.
     */
    public Uri saveToAppTempFile(Bitmap bitmap) {

        File appTempDir = new File(activity.getFilesDir() + "/temp");
        if (!appTempDir.exists()) {
            appTempDir.mkdirs();
        }

        fileName = System.currentTimeMillis() + ".png";
        File imageFile = new File(appTempDir, fileName);

        // Try-with-resources closes the stream on both the success and failure paths.
        try (FileOutputStream out = new FileOutputStream(imageFile)) {

            // compress reports a failed write, such as a full storage, by returning false.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                throw new IOException("PNG not written: " + imageFile);
            }
            out.flush();

        } catch (FileNotFoundException e) {
            Log.e("thumbImgFile: ", " FIle Not Found");
            return null;
        } catch (IOException e) {
            Log.e("thumbImgFile: ", "Unknown ERRROR :(");
            e.printStackTrace();
            return null;
        }
        // A failed write returns null above, so a URI always names a written file.
        return Uri.fromFile(imageFile);
    }


    public Uri saveToCachedFile(Bitmap bitmap) {
        // A null bitmap, or a failed write, gives a null URI instead of a file.
        if (bitmap == null) {
            return null;
        }

        // The millisecond timestamp name is also stored in fileName, which the callback reports.
        fileName = System.currentTimeMillis() + ".png";
        File imageFile = new File(tempDir.getAbsolutePath(), fileName);

        try (FileOutputStream out = new FileOutputStream(imageFile)) {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                throw new IOException("PNG not written: " + imageFile);
            }
            out.flush();
        } catch (FileNotFoundException e) {
            Log.e("ERROR: ", " FIle Not Found");
            return null;
        } catch (IOException e) {
            Log.e("ERROR: ", "Unknown ERRROR :(");
            e.printStackTrace();
            return null;
        }
        return Uri.fromFile(imageFile);
    }

    /**
     * Replaces any earlier listener. Only the listener in place when the result arrives is called.
     */
    public void setListener(SaveCallback listener) {
        this.listener = listener;
    }
}
