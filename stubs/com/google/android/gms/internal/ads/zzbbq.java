/* Stand-in for the Mobile Ads SDK's internal logger, which no registry serves: only what this app calls. */
package com.google.android.gms.internal.ads;

import android.util.Log;

public class zzbbq {
    /** Logs the message with its cause. */
    public static void zzc(String message, Throwable cause) {
        Log.e("Ads", message, cause);
    }
}
