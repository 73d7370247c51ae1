// Stand-in for the game's C++ side (not rebuilt here): a Robolectric shadow that receives each native callback
// PDBoxActivity makes and logs it with its arguments under the tag "Game", as the game would receive it.
package org.cocos2dx.cpp;

import android.util.Log;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

@Implements(PDBoxActivity.class)
public class ShadowPDBoxActivity extends ShadowActivity {
    public static final String TAG = "Game";

    @Implementation
    protected static void rewardAdShowFailed(int type) {
        Log.i(TAG, "rewardAdShowFailed(" + type + ")");
    }

    @Implementation
    protected static void rewardAdShowDone() {
        Log.i(TAG, "rewardAdShowDone()");
    }

    @Implementation
    protected static void restoreSuccess(boolean status, int type) {
        Log.i(TAG, "restoreSuccess(" + status + ", " + type + ")");
    }

    @Implementation
    protected static void fulladClose() {
        Log.i(TAG, "fulladClose()");
    }

    @Implementation
    protected static void getSuccess() {
        Log.i(TAG, "getSuccess()");
    }

    @Implementation
    protected static void getOnFailInApp() {
        Log.i(TAG, "getOnFailInApp()");
    }

    @Implementation
    protected static void bannerAdScaleGet(float banerh, int type) {
        Log.i(TAG, "bannerAdScaleGet(" + banerh + ", " + type + ")");
    }

    @Implementation
    protected static void ISWhichAdsInterstitialLoaded(int type) {
        Log.i(TAG, "ISWhichAdsInterstitialLoaded(" + type + ")");
    }

    @Implementation
    protected static void ISWhichAdsBannerLoaded(int type) {
        Log.i(TAG, "ISWhichAdsBannerLoaded(" + type + ")");
    }
}
