package com.example.JaatStatus.Activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

/** Loads app open ads and shows them when activities start. */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    public static boolean isShowingAd = false;
    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public static int SPLASH_TIME_OUT = 3000;

    /**
     * Holds a placeholder string; loads fail until a real unit id is used.
     */
    public static final String AD_UNIT_ID = "YOUR_APP_OPEN_AD_UNIT_ID";
    public static final String LOG_TAG = "AppOpenManager";

    public final MyApplication myApplication;
    public Activity currentActivity;

    public long loadTime = 0;


    /**
     * Registers this manager for the application's activity lifecycle callbacks.
     */
    public AppOpenManager(MyApplication myApplication) {
        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
    }

    /**
     * Loads an AppOpenAd.
     */
    public void fetchAd() {

        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {

                  @Override
                  public void onAppOpenAdLoaded(AppOpenAd appOpenAd) {
                      // Called when an app open ad has loaded.
                      AppOpenManager.this.appOpenAd = appOpenAd;
                      // The load timestamp drives the 4 hour freshness check in isAdAvailable.
                      AppOpenManager.this.loadTime = (new Date()).getTime();
                      Log.e("onAppOpenAdLoaded", "onAppOpenAdLoaded");
                      // The ad is shown SPLASH_TIME_OUT milliseconds (3000) after loading, on the
                      // thread that created the Handler.
                      new Handler().postDelayed(new Runnable() {

                          @Override
                          public void run() {
                              showAdIfAvailable();
                          }
                      }, SPLASH_TIME_OUT);

                  }

                    /**
                     * Called when an app open ad has failed to load.
                     */

                    @Override

                    public void onAppOpenAdFailedToLoad(LoadAdError loadAdError) {

                        Log.e("faildd", "onAppOpenAdFailedToLoad");
                    }

                    @Override
                    public void onAppOpenAdFailedToLoad(int i) {
                        Log.e("faildd", "failesiiii");

                    }
                };

        AdRequest request = getAdRequest();

        AppOpenAd.load(
                myApplication, AD_UNIT_ID, request,

                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);

    }

    /**
     * Creates and returns ad request.
     */
    private AdRequest getAdRequest() {
       return new AdRequest.Builder().build();


    }

    /**
     * Utility method to check if ad was loaded less than n hours ago.
     */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        // For example, numHours 4 allows an age of up to 14,400,000 ms; a loadTime of 0 still
        // passes whenever the clock is within that window of the epoch.
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    /**
     * Check if ad exists and can be shown.
     */
    public boolean isAdAvailable() {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }


    /**
     * ActivityLifecycleCallback methods.
     */
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // Each activity start tries to show the ad and triggers a fetch when none is available.
        currentActivity = activity;

        showAdIfAvailable();
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        Log.e("faildd", "onActivityResumed");
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        Log.e("faildd", "onActivityStopped");

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        Log.e("faildd", "onActivityPaused");
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
        Log.e("faildd", "onActivitySaveInstanceState");

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        Log.e("faildd", "onActivityDestroyed");
        // currentActivity is cleared only when the destroyed activity is the current one.
        if (currentActivity == activity) {
            currentActivity = null;
        }

    }

    /**
     * Shows the ad if one isn't already showing.
     */
    public void showAdIfAvailable() {
        // Only show ad if there is not already an app open ad currently showing
        // and an ad is available.
        if (!isShowingAd && isAdAvailable()) {
            Log.d(LOG_TAG, "Will show ad.");

            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Set the reference to null so isAdAvailable() returns false.
                            AppOpenManager.this.appOpenAd = null;
                            isShowingAd = false;
                            fetchAd();

                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            Log.e("faildd", "faileserooori");


                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            isShowingAd = true;

                        }

                    };


            // With no current activity the ad stays loaded for the next activity start.
            if (currentActivity != null) {
                this.appOpenAd.show(currentActivity, fullScreenContentCallback);
            }

        } else {
            Log.d(LOG_TAG, "Can not show ad.");
            Log.e("faildd","eslseeeee");
            // Every failed show triggers a new load, including while an ad is still on screen.
            fetchAd();
        }
    }
}
