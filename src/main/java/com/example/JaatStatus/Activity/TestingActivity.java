/*
 * Shows the picture whose URL arrives in the "key" extra, loaded by Glide, and keeps the favourite
 * button in step with DatabaseHelperFav for the "id" extra. On each tap the database is asked
 * whether that id is saved, the row is added or removed, and the database is read again to set the
 * label. The text therefore follows what is stored rather than a local flag.
 */
package com.example.JaatStatus.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.example.JaatStatus.LocalDataBase.DatabaseHelperFav;
import com.example.JaatStatus.R;

/** Shows the status picture at "key", with a button that adds it to or removes it from the favourites. */
public class TestingActivity extends AppCompatActivity {
    public DatabaseHelperFav dbHelper;
    public Button favButton;
    public String currentUrl;
    public String id;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_testing);
        dbHelper = new DatabaseHelperFav(this);
        currentUrl = getIntent().getStringExtra("key");
        id = getIntent().getStringExtra("id");

        Glide.with(this).load(currentUrl).into((ImageView) findViewById(R.id.img));
        favButton = findViewById(R.id.btn_fav);
        // Set before any tap, so a status saved on an earlier visit opens with the remove label.
        showFavouriteState();
        favButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dbHelper.isFavourite(id)) {
                    dbHelper.removeFavourite(id);
                } else {
                    // The URL is saved with the id, so the favourites row carries the picture
                    // address on its own.
                    dbHelper.addFavourite(id, currentUrl);
                }
                // The label is re-read from the database instead of flipped, so it reports the
                // stored state.
                showFavouriteState();
            }
        });
    }

    public void showFavouriteState() {
        favButton.setText(dbHelper.isFavourite(id) ? R.string.remove_favourite : R.string.add_favourite);
    }
}
