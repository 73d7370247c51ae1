// Stand-in for AdMob's AdListener (shrunk name c_2) for banners: j(m) failed to load, l() loaded.
package com.google.android.gms.ads;

public abstract class c_2 {
    public void n() {
    }

    public void h() {
    }

    public void j(m loadAdError) {
    }

    public void l() {
    }

    public void onAdClicked() {
    }
}
