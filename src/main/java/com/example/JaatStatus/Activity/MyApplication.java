package com.example.JaatStatus.Activity;

import android.app.Application;

/** The manifest's application: starts the app open ad manager for every activity. */
public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Built here so it is in place before the first activity starts.
        new AppOpenManager(this);
    }
}
