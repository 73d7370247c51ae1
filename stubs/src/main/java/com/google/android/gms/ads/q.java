// Stand-in for AdMob's OnUserEarnedRewardListener (shrunk name q).
package com.google.android.gms.ads;

public interface q {
    void a(com.google.android.gms.ads.g0.a_2 rewardItem);
}
