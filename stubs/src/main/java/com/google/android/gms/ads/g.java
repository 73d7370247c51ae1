// Stand-in for AdMob's AdSize (shrunk name g): an adaptive banner size, 50 to 90 dp high, for a width in dp.
package com.google.android.gms.ads;

import android.content.Context;

public class g {
    private final int heightDp;

    private g(int heightDp) {
        this.heightDp = heightDp;
    }

    public static g a(Context context, int widthDp) {
        return new g(Math.max(50, Math.min(90, widthDp / 8)));
    }

    public int c(Context context) {
        return Math.round(heightDp * context.getResources().getDisplayMetrics().density);
    }
}
