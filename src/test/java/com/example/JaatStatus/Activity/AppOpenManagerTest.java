/*
 * Checks AppOpenManager through its log messages and its currentActivity field under Robolectric.
 * The first test relies on the manifest naming MyApplication, whose onCreate builds the manager.
 * It then moves the main looper's clock forward in SPLASH_TIME_OUT steps. The second test builds
 * its own manager and checks which started activity it keeps.
 */
package com.example.JaatStatus.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {

    private long adsShown() {
        // Counts only "Will show ad." entries under the manager's tag, so no other message changes
        // the count.
        return ShadowLog.getLogsForTag(AppOpenManager.LOG_TAG).stream()
                .filter(log -> log.msg.equals("Will show ad.")).count();
    }

    @Test
    public void activityStartFetchesAnAdThatShowsAfterTheSplashTimeout() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        Robolectric.buildActivity(FavListActivity.class).setup();
        // At the first activity start no ad has been fetched yet, so the first message is expected
        // to say none can be shown.
        assertEquals("Can not show ad.", ShadowLog.getLogsForTag(AppOpenManager.LOG_TAG).get(0).msg);
        assertEquals(0, adsShown());

        // Moves the looper's clock forward by one timeout, after which exactly one ad is expected
        // to have been shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AppOpenManager.SPLASH_TIME_OUT));
        assertEquals(1, adsShown());
        // Once dismissed, the next ad is fetched and shown too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AppOpenManager.SPLASH_TIME_OUT));
        assertEquals(2, adsShown());
    }

    @Test
    public void anEarlierActivityDestroyedLaterLeavesTheStartedOneForTheAd() {
        // A second manager alongside the one MyApplication built; the test reads only this one's
        // field.
        AppOpenManager manager = new AppOpenManager((MyApplication) RuntimeEnvironment.getApplication());
        ActivityController<FavListActivity> first = Robolectric.buildActivity(FavListActivity.class).setup();
        FavListActivity second = Robolectric.buildActivity(FavListActivity.class).setup().get();
        // Destroying the first activity after the second one started must not clear or replace the
        // activity the manager holds.
        first.pause().stop().destroy();
        assertSame(second, manager.currentActivity);
    }
}
