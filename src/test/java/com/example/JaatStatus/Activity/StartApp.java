/*
 * Makes no assertions; all results go to standard output and PNG files. Launchers come from the
 * package manager's answer for this package. Each is built with setup and passed through show,
 * which returns the same activity so start can keep the AllStatusActivity. show assumes any
 * recyclerview1 list has a FavRecyclerViewAdapter and waits until every attached picture row is
 * filled. It then draws the decor view into a bitmap.
 */
package com.example.JaatStatus.Activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.JaatStatus.Adapter.FavRecyclerViewAdapter;
import com.example.JaatStatus.Model.FavDataAdapterModel;
import com.example.JaatStatus.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app under Robolectric (`mvn -B test -Dtest=StartApp`): each launcher screen that the
 * manifest names, with its application class, prints what it shows and saves a PNG of it under
 * target/. Then it opens the first status, adds it to the favourites and shows the favourites again.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        // Limiting the query to this package keeps other apps' launchers out of the run.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        Activity allStatus = null;
        for (ResolveInfo launcher : app.getPackageManager().queryIntentActivities(main, 0)) {
            Activity activity = show(Robolectric.buildActivity(
                    Class.forName(launcher.activityInfo.name).asSubclass(Activity.class)).setup().get());
            // Keeps the AllStatusActivity among the launchers. The tap below needs one and fails
            // on a null activity if the manifest names none as a launcher.
            allStatus = activity instanceof AllStatusActivity ? activity : allStatus;
        }

        // Row 0 holds status 1, so this click starts TestingActivity for it.
        AllStatusActivityTest.rowAt((RecyclerView) allStatus.findViewById(R.id.recyclerview1), 0).itemView.performClick();
        // Building the viewer from the intent that the tap started hands it the same extras.
        Activity viewer = show(Robolectric.buildActivity(TestingActivity.class,
                shadowOf(allStatus).getNextStartedActivity()).setup().get());
        Button button = (Button) viewer.findViewById(R.id.btn_fav);
        // The click toggles the favourite for status 1, and the FavListActivity built below reads
        // the table afresh, so its list shows the result.
        button.performClick();
        System.out.println("  tapped; the button now says: " + button.getText());
        show(Robolectric.buildActivity(FavListActivity.class).setup().get());
    }

    private Activity show(Activity activity) throws Exception {
        String name = activity.getClass().getSimpleName();
        System.out.println("== " + name + ": \"" + activity.getTitle() + "\"");
        // Only list screens have recyclerview1; on other screens this is null and the row printout
        // is skipped.
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerview1);
        if (list != null) {
            for (FavDataAdapterModel row : ((FavRecyclerViewAdapter) list.getAdapter()).models) {
                // Ad rows print as a marker instead of an id and URL.
                System.out.println(row.getViewType() == 2 ? "  [banner ad row]" : "  #" + row.getId() + " " + row.getImageUrl());
            }
            for (int i = 0; i < list.getChildCount(); i++) {
                RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
                // Only picture rows are waited on, because ad rows have no ImageView to fill.
                if (holder instanceof FavRecyclerViewAdapter.ImageHolder) {
                    AllStatusActivityTest.awaitPicture(((FavRecyclerViewAdapter.ImageHolder) holder).image);
                }
            }
        }
        TextView message = (TextView) activity.findViewById(R.id.txt_msg);
        // The message is printed only while it is showing, since FavListActivity keeps it in the
        // layout and hides it when there are rows.
        if (message != null && message.getVisibility() == View.VISIBLE) {
            System.out.println("  " + message.getText());
        }
        if (activity instanceof TestingActivity) {
            AllStatusActivityTest.awaitPicture((ImageView) activity.findViewById(R.id.img));
            System.out.println("  picture: " + activity.getIntent().getStringExtra("key"));
            System.out.println("  button: " + ((Button) activity.findViewById(R.id.btn_fav)).getText());
        }
        View window = activity.getWindow().getDecorView();
        // Relies on setup having laid out the window, because createBitmap rejects a width or
        // height of zero.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // The path is relative to the working directory. A screen shown twice keeps only its last
        // PNG, as happens to FavListActivity if it is also a launcher.
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return activity;
    }
}
