// Stand-in for AdMob's AdView (shrunk name i), the banner: b(f) loads it and tells its listener on the main looper;
// a load with no ad unit id fails. It shows nothing of its own.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class i extends View {
    private String adUnitId = "";
    private c_2 adListener = new c_2() {
    };

    public i(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(g adSize) {
    }

    public void setAdListener(c_2 adListener) {
        this.adListener = adListener;
    }

    public void b(f adRequest) {
        boolean loads = !adUnitId.isEmpty();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (loads) {
                adListener.l();
            } else {
                adListener.j(new m("No ad unit id"));
            }
        });
    }
}
