// Stand-in for AdMob's InterstitialAd (shrunk name c0.a_2): loads on the main looper, fails with no ad unit id;
// d(Activity) shows it at once: shown, then dismissed.
package com.google.android.gms.ads.c0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.f;
import com.google.android.gms.ads.l;
import com.google.android.gms.ads.m;

public class a_2 {
    private l callback = new l() {
    };

    public static void a(Context context, String adUnitId, f adRequest, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId.isEmpty()) {
                loadCallback.a(new m("No ad unit id"));
            } else {
                loadCallback.b(new a_2());
            }
        });
    }

    public void b(l fullScreenContentCallback) {
        callback = fullScreenContentCallback;
    }

    public void d(Activity activity) {
        callback.e();
        callback.b();
    }
}
