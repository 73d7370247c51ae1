// Stand-in for AdMob's RewardedAd (shrunk name g0.b_2): loads on the main looper, fails with no ad unit id;
// c(Activity, q) shows it at once: shown, the reward (one "reward") earned, then dismissed.
package com.google.android.gms.ads.g0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.f;
import com.google.android.gms.ads.l;
import com.google.android.gms.ads.m;
import com.google.android.gms.ads.q;

public class b_2 {
    private l callback = new l() {
    };

    public static void a(Context context, String adUnitId, f adRequest, c_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId.isEmpty()) {
                loadCallback.a(new m("No ad unit id"));
            } else {
                loadCallback.b(new b_2());
            }
        });
    }

    public void b(l fullScreenContentCallback) {
        callback = fullScreenContentCallback;
    }

    public void c(Activity activity, q rewardListener) {
        callback.e();
        rewardListener.a(new a_2(1, "reward"));
        callback.b();
    }
}
