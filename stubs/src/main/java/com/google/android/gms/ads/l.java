// Stand-in for AdMob's FullScreenContentCallback (shrunk name l): b() dismissed, c(a_2) failed to show, e() shown.
package com.google.android.gms.ads;

public abstract class l {
    public void b() {
    }

    public void c(a_2 adError) {
    }

    public void e() {
    }
}
