// Stand-in for AdMob's InterstitialAdLoadCallback (shrunk name c0.b_2): a(m) failed, b(c0.a_2) loaded.
package com.google.android.gms.ads.c0;

public abstract class b_2 {
    public void a(com.google.android.gms.ads.m loadAdError) {
    }

    public void b(a_2 interstitialAd) {
    }
}
