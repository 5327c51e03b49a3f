/*
 * Checks that the destroy, pause and resume tasks each call the matching adImpl method of a
 * BaseAdView (k, n and o), in call order. When a method throws IllegalStateException, the task
 * must not let it out: it logs an error under the tag "Ads". The message names the view method,
 * and the exception is attached. The test sits in the same package as the tasks and swaps the
 * view's public adImpl for recording or throwing versions.
 */
package com.google.android.gms.ads;

import static org.junit.Assert.assertEquals;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdTasksTest {

    @Test
    public void tasksReachAdImplAndReportIllegalState() {
        List<String> calls = new ArrayList<>();
        BaseAdView view = new BaseAdView(RuntimeEnvironment.getApplication());
        // The first implementation only records which method each task reached.
        view.adImpl = new BaseAdView.AdImpl() {
            public void k() { calls.add("destroy"); }
            public void n() { calls.add("pause"); }
            public void o() { calls.add("resume"); }
        };
        new AdDestroyTask(view).run();
        new AdPauseTask(view).run();
        new AdResumeTask(view).run();
        assertEquals(List.of("destroy", "pause", "resume"), calls);

        view.adImpl = new BaseAdView.AdImpl() {
            public void k() { throw new IllegalStateException("k"); }
            public void n() { throw new IllegalStateException("n"); }
            public void o() { throw new IllegalStateException("o"); }
        };
        // The log is cleared so only the errors from the three throwing runs below are collected.
        ShadowLog.clear();
        new AdDestroyTask(view).run();
        new AdPauseTask(view).run();
        new AdResumeTask(view).run();
        List<String> reported = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
            // Pairing each log message with its exception's message shows that each label goes
            // with the exception thrown by the method it names.
            reported.add(item.msg + ":" + item.throwable.getMessage());
            assertEquals(Log.ERROR, item.type);
        }
        assertEquals(List.of("BaseAdView.destroy:k", "BaseAdView.pause:n", "BaseAdView.resume:o"), reported);
    }
}
