/*
 * Opens TestingActivity for status 3 and checks over two taps that the button's label and the
 * favourites table change together. A second test checks that adding one id twice keeps a single
 * row. The picture is awaited with AllStatusActivityTest's helper. The table is read through a new
 * DatabaseHelperFav, so the check is against the stored data.
 */
package com.example.JaatStatus.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.database.Cursor;
import android.widget.Button;
import android.widget.ImageView;


import com.bumptech.glide.Glide;
import com.example.JaatStatus.LocalDataBase.DatabaseHelperFav;
import com.example.JaatStatus.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TestingActivityTest {

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void buttonAddsThenRemovesTheFavourite() throws Exception {
        String url = AllStatusActivityTest.url(3);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestingActivity.class)
                .putExtra("key", url).putExtra("id", "3");
        TestingActivity activity = Robolectric.buildActivity(TestingActivity.class, intent).setup().get();
        // A non-null drawable shows that Glide loaded the "key" URL into the viewer's picture.
        assertNotNull(AllStatusActivityTest.awaitPicture((ImageView) activity.findViewById(R.id.img)));
        Button button = (Button) activity.findViewById(R.id.btn_fav);
        // The labels compared here are the English texts of the add and remove string resources.
        assertEquals("Add to favourites", button.getText().toString());

        button.performClick();
        Cursor cursor = new DatabaseHelperFav(activity).getData();
        assertEquals(1, cursor.getCount());
        cursor.moveToFirst();
        // The id column is an INTEGER, but getString returns its text, "3".
        assertEquals("3", cursor.getString(0));
        assertEquals(url, cursor.getString(1));
        assertEquals("Remove from favourites", button.getText().toString());

        button.performClick();
        // The second click deletes the row, leaving the table empty, and the label returns to add.
        assertEquals(0, new DatabaseHelperFav(activity).getData().getCount());
        assertEquals("Add to favourites", button.getText().toString());
    }

    @Test
    public void twoAddsOfOneIdKeepOneRow() {
        DatabaseHelperFav favourites = new DatabaseHelperFav(RuntimeEnvironment.getApplication());
        favourites.addFavourite("5", AllStatusActivityTest.url(5));
        // The second add replaces the first row instead of adding another, because the id is the
        // primary key and the insert replaces on conflict.
        favourites.addFavourite("5", AllStatusActivityTest.url(5));
        assertEquals(1, favourites.getData().getCount());
    }
}
