// Stand-in for AdMob's AdRequest (shrunk name f; the SDK can't be had here), built by new f.a_2().c().
package com.google.android.gms.ads;

public class f {
    public static class a_2 {
        public f c() {
            return new f();
        }
    }
}
