// Stand-in for AdMob's AdError: why an ad failed to show. The stand-in's ads always show.
package com.google.android.gms.ads;

public class AdError {
}
