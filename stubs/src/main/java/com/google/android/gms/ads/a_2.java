// Stand-in for AdMob's AdError (shrunk name a_2): why an ad failed to show. The stand-in's ads always show.
package com.google.android.gms.ads;

public class a_2 {
}
