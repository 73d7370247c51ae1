// Stand-in for AdMob's RewardedAdLoadCallback (shrunk name g0.c_2): a(m) failed, b(g0.b_2) loaded.
package com.google.android.gms.ads.g0;

public abstract class c_2 {
    public void a(com.google.android.gms.ads.m loadAdError) {
    }

    public void b(b_2 rewardedAd) {
    }
}
