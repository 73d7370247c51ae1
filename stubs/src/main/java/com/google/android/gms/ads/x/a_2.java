// Stand-in for AdMob's AppOpenAd (shrunk name x.a_2): loads on the main looper, fails with no ad unit id;
// c(Activity) shows it at once: shown, then dismissed. a_3 is its load callback.
package com.google.android.gms.ads.x;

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

    public static void a(Context context, String adUnitId, f adRequest, int orientation, a_3 loadCallback) {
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

    public void c(Activity activity) {
        callback.e();
        callback.b();
    }

    public abstract static class a_3 {
        public void b(a_2 ad) {
        }

        public void a(m loadAdError) {
        }
    }
}
