package com.example.JaatStatus.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.JaatStatus.Adapter.AllStatuAdapter;
import com.example.JaatStatus.Adapter.FavRecyclerViewAdapter;
import com.example.JaatStatus.Model.FavDataAdapterModel;
import com.google.android.gms.ads.AdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.List;

/**
 * Native graphics mode gives decoded bitmaps real pixels, which the colour check on row 7 reads.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AllStatusActivityTest {

    static String url(int id) {
        // Builds the URL form the status rows are expected to hold, so tests can compare against
        // it directly.
        return "file:///android_asset/status" + id + ".png";
    }

    /** Runs the main looper until Glide has set the row's picture, and returns it. */
    static Drawable awaitPicture(ImageView image) throws InterruptedException {
        // Glide finishes its load off the main thread and posts the result to the main looper.
        // Each round therefore sleeps 20 ms and then runs the queued work. After 200 rounds, about
        // 4 seconds, the method gives up and returns null.
        for (int i = 0; i < 200 && image.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return image.getDrawable();
    }

    static RecyclerView.ViewHolder rowAt(RecyclerView recyclerView, int position) {
        recyclerView.scrollToPosition(position);
        // Idling lets the scroll and layout run; the returned holder is null if the row is still
        // not laid out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return recyclerView.findViewHolderForAdapterPosition(position);
    }

    @After
    public void tearDown() {
        // Clears Glide's process-wide instance so the next test's activity gets a fresh one.
        Glide.tearDown();
    }

    @Test
    public void listsEveryStatusWithAnAdRowAtEverySixthPosition() throws Exception {
        AllStatusActivity activity = Robolectric.buildActivity(AllStatusActivity.class).setup().get();
        List<FavDataAdapterModel> rows = ((AllStatuAdapter) activity.adapter).models;
        // 15 rows means 13 statuses plus ad rows at 6 and 12. The loop checks that ids run from 1
        // to 13 in order, skipping the ads, so row 7 holds id 7 and row 13 holds id 12.
        assertEquals(15, rows.size());
        int id = 1;
        for (int i = 0; i < rows.size(); i++) {
            if (i == 6 || i == 12) {
                assertEquals(2, rows.get(i).getViewType());
            } else {
                assertEquals(1, rows.get(i).getViewType());
                assertEquals(id, rows.get(i).getId());
                assertEquals(url(id++), rows.get(i).getImageUrl());
            }
        }
        // Ad rows are AdView instances, and the activity also puts a banner in adContainer.
        assertTrue(rowAt(activity.recyclerView, 6).itemView instanceof AdView);
        assertTrue(activity.adContainer.getChildAt(0) instanceof AdView);

        // Row 7, just after the first ad row, shows status 7's own picture.
        ImageView image = ((FavRecyclerViewAdapter.ImageHolder) rowAt(activity.recyclerView, 7)).image;
        // A picture that never loads gives a null drawable, which fails here with an exception
        // before the colour is compared.
        int pixel = ((BitmapDrawable) awaitPicture(image)).getBitmap().getPixel(1, 1);
        assertEquals(0xFF00ACC1, pixel);
    }

    @Test
    public void tapOnAStatusRowOpensThatStatusAndAdRowsOpenNothing() {
        AllStatusActivity activity = Robolectric.buildActivity(AllStatusActivity.class).setup().get();
        // Row 6 is an ad row, which the adapter gives no click listener, so nothing is started.
        rowAt(activity.recyclerView, 6).itemView.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        rowAt(activity.recyclerView, 7).itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(TestingActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(url(7), intent.getStringExtra("key"));
        assertEquals("7", intent.getStringExtra("id"));
        // The position is 6, not 7: IdArrayData holds only statuses, so id "7" is found at index 6
        // even though its row is 7.
        assertEquals("6", intent.getStringExtra("position"));
        // Both full lists are sent along, and index 6 of each holds status 7.
        assertEquals(url(7), intent.getStringArrayListExtra("imagearray").get(6));
        assertEquals("7", intent.getStringArrayListExtra("idarray").get(6));
    }
}
