/*
 * Shows the saved favourites from DatabaseHelperFav in a list, with a banner ad and an
 * interstitial ad. A tap adds one to the tap counter kept in User and opens TestingActivity with
 * the tapped URL and id, both full lists and the position. On every fifth tap, a loaded
 * interstitial is shown first, and the navigation waits until it closes. The static id and url
 * lists are rebuilt from the database in populateListView and again in every onResume, and
 * ParseJSonResponse turns them into models for FavRecyclerViewAdapter. onPause empties the models.
 */
package com.example.JaatStatus.Activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.JaatStatus.Adapter.FavRecyclerViewAdapter;
import com.example.JaatStatus.LocalDataBase.DatabaseHelperFav;
import com.example.JaatStatus.Model.FavDataAdapterModel;
import com.example.JaatStatus.Model.User;
import com.example.JaatStatus.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;

public class FavListActivity extends AppCompatActivity {
    public LinearLayout adContainer;
    /**
     * id and url are static and are replaced with new lists on each database read. They are sent
     * to TestingActivity as "idarray" and "imagearray", and the tapped position indexes them.
     */
    public static ArrayList<String> id;
    public static ArrayList<String> url;
    /**
     * This is static but reassigned with a fresh ad in every onCreate.
     */
    public static InterstitialAd mInterstitialAd;
    public List<FavDataAdapterModel> models;
    public User user;
    public  String bannerAdUnitId, interstitialAdUnitId;

      public RecyclerView recyclerView;
      public TextView emptyText;
      public DatabaseHelperFav dbHelper;
      /**
       * These lists are created only in populateListView. Each ParseJSonResponse call appends one
       * entry per favourite to them.
       */
      public ArrayList<String> savedIds;
      public ArrayList<String> savedUrls;
    public static int RecyclerViewItemPosition;
    public RecyclerView.Adapter adapter;
    public View currentView;
    public String currentUrl;
    public String  currentId;
    /**
     * This holds the counter read from User only between the read and the write-back in the touch
     * listener.
     */
    public int clickCounter = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fav_list);
        user=new User(this);


        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        adContainer = findViewById(R.id.lin4);
         bannerAdUnitId = getString(R.string.bannerunitid);
        interstitialAdUnitId = getString(R.string.interstiaunitid);


        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.SMART_BANNER);
        mAdView.setAdUnitId(bannerAdUnitId);
        adContainer.addView(mAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        dbHelper = new DatabaseHelperFav(this);
        emptyText = findViewById(R.id.txt_msg);
        recyclerView=findViewById(R.id.recyclerview1);
        // The listener is empty, and the ad loads below are started right away without waiting for
        // initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });








        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(interstitialAdUnitId);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // When the interstitial closes, the next ad is preloaded and the deferred navigation runs
        // with the saved currentUrl, currentId and position values.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                mInterstitialAd.loadAd(new AdRequest.Builder().build());
                Intent intent = new Intent(FavListActivity.this, TestingActivity.class);
                // check is set to 1 on the path through the interstitial, while both direct paths
                // set it to 0.
                user.setCheck(1);
                Bundle bundle = new Bundle();
                bundle.putString("key", currentUrl );
                bundle.putString("id", currentId );

                intent.putExtras(bundle);
                intent.putStringArrayListExtra("imagearray",url);
                intent.putStringArrayListExtra("idarray",id);
                // position is sent as a String rather than an int, so whoever reads it has to
                // parse it.
                intent.putExtra("position", String.valueOf(RecyclerViewItemPosition));
                Log.e("idarray",""+id);
                Log.e("imagearrayurl",""+url);
                Log.e("imagearrayurlcurrent",""+currentUrl);
                Log.e("idarrayurlcurrent",""+currentId);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        populateListView();

    }
    private void populateListView() {

        //Creating new ArrayList for RecyclerView data items.
        savedIds = new ArrayList<>();
        savedUrls = new ArrayList<>();

        // Clearing the pool drops any cached row views before the layout manager and adapter are
        // set.
        recyclerView.getRecycledViewPool().clear();
        recyclerView.setHasFixedSize(true);
        //Adding a touch listener to recyclerview to detect taps on its items.
        recyclerView.setLayoutManager(new CustomLinearLayoutManager(FavListActivity.this));
                recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            GestureDetector gestureDetector = new GestureDetector(FavListActivity.this, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }
            });

            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

                currentView = rv.findChildViewUnder(e.getX(), e.getY());
                if (currentView != null && gestureDetector.onTouchEvent(e)
                        && rv.getChildAdapterPosition(currentView) != RecyclerView.NO_POSITION) {
                    // The count is stored in User, not in this activity. For example, a stored 4
                    // becomes 5 on this tap, the ad branch below runs, and the count goes back to
                    // 0.
                    clickCounter = user.getCouter();
                    clickCounter++;
                    user.setCouter(clickCounter);

                    int couter = user.getCouter();
                    Log.e("couter", "" + couter);
                    RecyclerViewItemPosition = rv.getChildAdapterPosition(currentView);
                    Log.e("recylerposition", "" + RecyclerViewItemPosition);

                    // The adapter position indexes url directly, which assumes there are no extra
                    // rows in this list; a tap on a row without a position is ignored above.
                    currentUrl = "" + url.get(RecyclerViewItemPosition);

                    currentId = String.valueOf(id.get(RecyclerViewItemPosition));

                    // The tapped row is rebound before the activity navigates away.
                    adapter.notifyItemChanged(RecyclerViewItemPosition);

                    // Only the fifth tap can show the interstitial. If it is loaded, navigation
                    // waits for onAdClosed. If not, navigation happens at once, as it would on any
                    // other tap.
                    if (couter == 5) {

                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                        } else {


                            Intent intent = new Intent(FavListActivity.this, TestingActivity.class);
                            user.setCheck(0);
                            Bundle bundle = new Bundle();
                            bundle.putString("key", currentUrl);
                            bundle.putString("id", currentId);
                            intent.putExtras(bundle);
                            intent.putStringArrayListExtra("imagearray", url);
                            intent.putStringArrayListExtra("idarray", id);
                            intent.putExtra("position", String.valueOf(RecyclerViewItemPosition));
                            Log.e("idarray", "" + id);
                            Log.e("imagearrayurl", "" + url);
                            Log.e("imagearrayurlcurrent", "" + currentUrl);
                            Log.e("idarrayurlcurrent", "" + currentId);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                        // The reset runs right after show() returns, before the ad is closed, so
                        // the next chance for an ad is five taps later.
                        user.setCouter(0);

                    } else {

                        Intent intent = new Intent(FavListActivity.this, TestingActivity.class);
                        user.setCheck(0);

                        Bundle bundle = new Bundle();
                        bundle.putString("key", currentUrl);
                        bundle.putString("id", currentId);

                        intent.putExtras(bundle);
                        intent.putStringArrayListExtra("imagearray", url);
                        intent.putStringArrayListExtra("idarray", id);
                        intent.putExtra("position", String.valueOf(RecyclerViewItemPosition));
                        Log.e("idarray", "" + id);
                        Log.e("imagearrayurl", "" + url);
                        Log.e("imagearrayurlcurrent", "" + currentUrl);
                        Log.e("idarrayurlcurrent", "" + currentId);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
                // Returning false passes every touch on to the RecyclerView and its rows.
                return false;
            }


                    @Override
                    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

                    }

                    @Override
                    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

                    }
                });
        //Reading the saved favourites from the database.
        Cursor res = dbHelper.getData();
            // All three lists are new objects, so an adapter built earlier keeps the old models
            // list.
            models = new ArrayList<>();
            id = new ArrayList<>();
            url = new ArrayList<>();
            while (res.moveToNext()) {
                // The id is read from column 0 as a String and the URL from column 1.
                // ParseJSonResponse later parses the id with Integer.parseInt, which throws
                // NumberFormatException for text that is not a number.
                id.add(res.getString(0));
                url.add(res.getString(1));
                Log.e("getsqlurl", "" + res.getString(1));
                Log.e("getsqlid", "" + id);
            }
            res.close();
            // An empty result only shows the message; the adapter is not built here, so onPause
            // relies on the one that onResume builds.
            if (id.size() == 0) {

                Log.e("idsize",""+id.size());
                emptyText.setVisibility(View.VISIBLE);
            } else {
                //here we passing the fetched data to parseJSonresponse() method to parse and set the data to RecyclerView.

                emptyText.setVisibility(View.INVISIBLE);
                ParseJSonResponse();

            }


    }

    //Builds the RecyclerView adapter from the loaded favourites.
    public void ParseJSonResponse() {

        // One model is made per favourite in database order, so adapter position i matches
        // id.get(i) and url.get(i), which the touch listener depends on.
        for (int i = 0; i < id.size(); i++) {
            FavDataAdapterModel model = new FavDataAdapterModel();
            model.setImageUrl(url.get(i));
            model.setId(Integer.parseInt(id.get(i)));
            savedIds.add(id.get(i));
            savedUrls.add(url.get(i));
            model.setImageUrl(url.get(i));
            model.setId(Integer.parseInt(id.get(i)));
            models.add(model);
            //Adding data one by one to RecyclerView data items.

        }

        // create an adapter
        adapter = new FavRecyclerViewAdapter(models, FavListActivity.this);
        adapter.notifyItemRangeChanged(0, models.size());
        recyclerView.getRecycledViewPool().clear();
        adapter.notifyDataSetChanged();
        // set adapter to recyclerView
        recyclerView.setAdapter(adapter);
    }


    /**
     * This is an inner class, so each instance holds a reference to the activity that created it.
     */
    public class CustomLinearLayoutManager extends LinearLayoutManager {
        public CustomLinearLayoutManager(Context context) {
            super(context);
        }

        @Override
        public boolean supportsPredictiveItemAnimations() {
            return false;
        }
    }
    @Override
    public void onPause() {

            // The adapter's list is emptied and the adapter refreshed, so nothing shows while the
            // activity is paused until onResume rebuilds the list from the database.
            models.clear();
            adapter.notifyDataSetChanged();

        super.onPause();
    }

    @Override
    public void onResume() {


            // This runs on every resume, including the first one right after onCreate, so the list
            // matches the database each time the activity comes back to the front.
            Cursor res = dbHelper.getData();
            models = new ArrayList<>();
            id = new ArrayList<>();
            url = new ArrayList<>();
            while (res.moveToNext()) {
                id.add(res.getString(0));
                url.add(res.getString(1));
                Log.e("getsqlurl", "" + res.getString(1));
                Log.e("getsqlidresume", "" + id);
            }
            res.close();
            // Unlike in populateListView, ParseJSonResponse runs here even with no rows, which
            // builds an adapter over an empty list.
            emptyText.setVisibility(id.size() == 0 ? View.VISIBLE : View.INVISIBLE);
                //here we passing the fetched data to parseJSonresponse() method to parse and set the data to RecyclerView.
                ParseJSonResponse();



        super.onResume();

    }

        }
