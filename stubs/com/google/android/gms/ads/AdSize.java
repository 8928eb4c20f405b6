/* Stand-in for the Google Mobile Ads SDK, which no registry serves: only what this app calls. */
package com.google.android.gms.ads;

public final class AdSize {
    /**
     * Fixed at 50 dp here; the SDK's smart banner takes its height from the screen.
     */
    public static final AdSize SMART_BANNER = new AdSize(50);

    public final int heightDp;

    AdSize(int heightDp) {
        this.heightDp = heightDp;
    }
}
