/*
 * Follows the app from its launcher activity through each activity that starts the next one,
 * printing the visible texts of every screen. It then draws the last screen into
 * target/launch.png. The loop stops when no activity is started, when the intent names no
 * component, or when a class comes up a second time, which stops a cycle of screens.
 */
package com.brabedex.stickerdesignermaker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The README's launch command: mvn -B -ntp test -Dtest=LaunchApp -Dsurefire.failIfNoSpecifiedTests=false */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Set<String> seen = new HashSet<>();
        Activity screen = null;
        // seen.add returns false for a class already visited, so an activity pair that starts each
        // other ends the walk instead of looping.
        while (intent != null && intent.getComponent() != null && seen.add(intent.getComponent().getClassName())) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup drives the activity through create, start and resume and makes it visible, so
            // its views are laid out before their texts are read.
            screen = Robolectric.buildActivity(type, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            List<String> texts = new ArrayList<>();
            collectTexts(screen.getWindow().getDecorView(), texts);
            System.out.println("Screen: " + type.getName() + " " + texts);
            // Lets work posted with a delay of up to five seconds run, so a screen that moves on
            // after a delay gets to start its next activity before the check below.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            intent = shadowOf(screen).getNextStartedActivity();
        }
        View root = screen.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; with native graphics mode, draw
        // produces real pixels for the PNG.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/launch.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Last screen " + screen.getClass().getName() + " drawn to target/launch.png");
    }

    /**
     * Walks the view tree depth first in child order. isShown is false when the view or any
     * ancestor is not visible, so whole hidden subtrees are skipped, and empty TextViews are left
     * out.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
