// Stand-in for AdMob's AdListener for banners: onAdFailedToLoad(LoadAdError), onAdLoaded().
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded() {
    }

    public void onAdClicked() {
    }
}
