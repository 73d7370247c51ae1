// Stand-in for AdMob's LoadAdError (shrunk name m): why an ad failed to load.
package com.google.android.gms.ads;

public class m {
    private final String message;

    public m(String message) {
        this.message = message;
    }

    public String c() {
        return message;
    }
}
