/*
 * Runs FavListActivity with favourites written beforehand, then checks the empty message, the
 * list, and what a tap starts. Rows are tapped with real touch events because the activity handles
 * taps through a touch listener on the list, not through click listeners on rows. The tap counter
 * and check flag are read through a new User, which sees what earlier User objects stored, as
 * UserTest shows.
 */
package com.example.JaatStatus.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.JaatStatus.LocalDataBase.DatabaseHelperFav;
import com.example.JaatStatus.Model.User;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FavListActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** A finger's tap on the row, through the list's own touch listener. */
    static void tap(RecyclerView recyclerView, int position) {
        // getChildAt takes a child index, which matches the adapter position only while the list
        // is unscrolled and the row is on screen.
        View row = recyclerView.getChildAt(position);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        // Both events share one down time, and the up comes 10 ms later at the same point, so the
        // listener sees a short tap without movement.
        long time = SystemClock.uptimeMillis();
        recyclerView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        recyclerView.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    private ActivityController<FavListActivity> startWithFavourites(int... ids) {
        // The rows are written before the activity is built, so the activity reads them during
        // setup.
        DatabaseHelperFav favourites = new DatabaseHelperFav(context);
        for (int id : ids) {
            favourites.addFavourite(String.valueOf(id), AllStatusActivityTest.url(id));
        }
        return Robolectric.buildActivity(FavListActivity.class).setup();
    }

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void showsTheMessageWhenThereAreNoFavourites() {
        FavListActivity activity = startWithFavourites().get();
        assertEquals(View.VISIBLE, activity.emptyText.getVisibility());
        assertEquals(0, activity.adapter.getItemCount());
    }

    @Test
    public void listsTheFavouritesAndOpensTheTappedOne() {
        FavListActivity activity = startWithFavourites(3, 9).get();
        // With rows present the message is made INVISIBLE, not GONE, and the test checks that
        // exact value.
        assertEquals(View.INVISIBLE, activity.emptyText.getVisibility());
        assertEquals(2, activity.adapter.getItemCount());

        // Tapping child 1 opens the second favourite, id 9, and sends its list index "1" as the
        // position.
        tap(activity.recyclerView, 1);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(TestingActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(AllStatusActivityTest.url(9), intent.getStringExtra("key"));
        assertEquals("9", intent.getStringExtra("id"));
        assertEquals("1", intent.getStringExtra("position"));
        // An ordinary tap leaves the check flag at 0.
        assertEquals(0, new User(context).getCheck());
    }

    @Test
    public void fifthTapOpensTheStatusWhenTheInterstitialCloses() {
        FavListActivity activity = startWithFavourites(4).get();
        // Each of the first four taps opens the status. Draining the started intent each time
        // keeps the fifth tap's check from reading an old intent.
        for (int i = 1; i <= 4; i++) {
            tap(activity.recyclerView, 0);
            shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(4, new User(context).getCouter());

        // The fifth tap is expected to reset the counter to 0 and set the check flag to 1, and it
        // still starts the status.
        tap(activity.recyclerView, 0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(AllStatusActivityTest.url(4), intent.getStringExtra("key"));
        assertEquals(1, new User(context).getCheck());
        assertEquals(0, new User(context).getCouter());
    }

    @Test
    public void aTapOnARowWithoutAPositionOpensNothing() {
        ActivityController<FavListActivity> controller = startWithFavourites(5);
        // Paused while still in view, the list is emptied and its rows lose their positions.
        controller.pause();
        tap(controller.get().recyclerView, 0);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        // The counter stays at 0, so the tap is dropped before it is counted.
        assertEquals(0, new User(context).getCouter());
    }
}
