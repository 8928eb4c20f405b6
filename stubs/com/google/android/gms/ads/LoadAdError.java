/* Stand-in for the Google Mobile Ads SDK, which no registry serves: only what this app calls. */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
