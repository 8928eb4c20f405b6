/*
 * Shows every row of the bundled database as a scrolling list, with a banner ad on top and ad rows
 * mixed into the list. onCreate sets up the ad and recyclerView, then populateListView adds a tap
 * listener and reads each row's id and image URL into static lists. ParseJSonResponse turns those
 * lists, by index, into FavDataAdapterModel rows for AllStatuAdapter. A tap stores the tapped
 * row's adapter position in a static field but does not consume the touch.
 */
package com.example.JaatStatus.Activity;

import android.database.Cursor;
import android.database.SQLException;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.JaatStatus.Adapter.AllStatuAdapter;
import com.example.JaatStatus.LocalDataBase.DatabaseHelper;
import com.example.JaatStatus.Model.FavDataAdapterModel;
import com.example.JaatStatus.Model.Food;
import com.example.JaatStatus.Model.User;
import com.example.JaatStatus.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AllStatusActivity extends AppCompatActivity {
    public RecyclerView.LayoutManager layoutManager;
    public View currentView;
    public ArrayList<String> ids;
    public ArrayList<String> imageUrls;
    /**
     * This is static, so the last tapped position can be read from other classes after this
     * instance is gone. The touch listener below sets it.
     */
    public static int RecyclerViewItemPosition;

    public RecyclerView recyclerView;
    public RecyclerView.Adapter adapter;
    public LinearLayout adContainer;
    public  String bannerAdUnitId;
    /**
     * listData is created once per process rather than in onCreate, so ids added by earlier
     * creations of this activity stay in it.
     */
    public static  ArrayList<Integer> listData=new ArrayList<>();
    public int  currentId;
    public static ArrayList<String> stringarray ;
    public String currentImageUrl ;
    public static ArrayList<Food> list;
    public List<FavDataAdapterModel> models;
    public static ArrayList<String> IdArrayData;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status_list);
        // The new User is not stored in any field.
        new User(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // stringarray, IdArrayData and list are reassigned here, so each creation of the activity
        // starts them empty before the database read.
        stringarray= new ArrayList<String>();
        IdArrayData= new ArrayList<String>();
        adContainer = findViewById(R.id.lin2);
        list= new ArrayList<Food>();
        bannerAdUnitId = getString(R.string.bannerunitid);


        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.SMART_BANNER);
        mAdView.setAdUnitId(bannerAdUnitId);
        adContainer.addView(mAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        recyclerView = findViewById(R.id.recyclerview1);
        // recyclerView must be assigned before this call, because populateListView attaches a
        // listener to it and later sets its adapter.
        populateListView();

    }
    private void populateListView() {

        ids = new ArrayList<>();
        imageUrls = new ArrayList<>();

        recyclerView.setHasFixedSize(true);
        //Adding a touch listener to recyclerview to detect taps on its items.

        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            // The detector returns true only for a single tap up, so drags and flings over a row
            // leave the recorded position unchanged.
            GestureDetector gestureDetector = new GestureDetector(AllStatusActivity.this,new GestureDetector.SimpleOnGestureListener(){
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }
            });

            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

                // findChildViewUnder returns null when the touch is not over any row, and such
                // touches are skipped.
                currentView = rv.findChildViewUnder(e.getX(), e.getY());
                if(currentView != null && gestureDetector.onTouchEvent(e))
                {
                    // getChildAdapterPosition can return RecyclerView.NO_POSITION (-1) for a row
                    // that has no adapter position, and that value is stored as is.
                    RecyclerViewItemPosition = rv.getChildAdapterPosition( currentView );

                    Log.e("recylerposition",""+RecyclerViewItemPosition);

                    Log.e("recylerpositionafter",""+RecyclerViewItemPosition);

                }
                // Returning false lets the RecyclerView and its rows go on handling the event, so
                // scrolling still works.
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });

       DatabaseHelper database = new DatabaseHelper(this);
        try {
            // An IOException from creating the database ends the activity with an Error instead of
            // showing an empty list. A SQLException from opening it is rethrown unchanged.
            database.createDataBase();
        } catch (IOException ioe) {
            throw new Error("Unable to create database");
        }
        try {
            database.openDataBase();
        } catch (SQLException e) {
            throw e;
        }
        Cursor cursor=database.getAllData();
            while (cursor.moveToNext()) {
                // models is replaced on every row, so only an empty list remains after the loop;
                // with no rows at all it stays null and ParseJSonResponse fails on it.
                models = new ArrayList<>();
                 // Column 0 is read as the int id and column 1 as the image URL. Each row adds one
                 // entry to every list in cursor order, so index i matches across them.
                 currentId = cursor.getInt(0);
                 currentImageUrl = cursor.getString(1);

                listData.add(currentId);

                stringarray.add(currentImageUrl);

                IdArrayData.add(String.valueOf(currentId));
                Log.e("stringarrayname",""+stringarray);
                Log.e("idalldata",""+ String.valueOf(currentId));
                list.add(new Food(currentImageUrl, currentId));
            }
        cursor.close();
        database.close();

        // This must run after the cursor loop, because it reads the filled lists by index.
        ParseJSonResponse();

    }

    public void ParseJSonResponse() {
         // The size comes from IdArrayData. stringarray has the same length because both get an
         // entry in the same loop pass.
         int size = IdArrayData.size();

        for (int i = 0; i < size; i++) {
            FavDataAdapterModel model = new FavDataAdapterModel();
            model.setImageUrl(stringarray.get(i));
            model.setId(Integer.parseInt(IdArrayData.get(i)));
            // View type 1 marks a content row. The ad rows added below use view type 2 and have no
            // id or URL set.
            model.setViewType(1);
            ids.add(IdArrayData.get(i));
            imageUrls.add(stringarray.get(i));
            model.setImageUrl(stringarray.get(i));
            model.setId(Integer.parseInt(IdArrayData.get(i)));
            models.add(model);
        }
        // The loop bound is the data count, not the growing models size; for example with 13
        // items, ads go in at indexes 6 and 12, and each insert shifts the later items down by
        // one.
        for (int i = 1; i < IdArrayData.size(); i++) {
            // Insert an ad row at every sixth position
            if (i % 6 == 0) {
                FavDataAdapterModel adModel = new FavDataAdapterModel();
                adModel.setViewType(2);
                models.add(i, adModel);
            }
        }

        layoutManager = new LinearLayoutManager(this);
        // The layout manager is set here, after the data is built, and the adapter is attached
        // right after it.
        recyclerView.setLayoutManager(layoutManager);
        // create an adapter
        adapter = new AllStatuAdapter(this, models);
        // set adapter
        recyclerView.setAdapter(adapter);


    }

}
