/*
 * Builds and loads a Unity banner at the bottom of the screen, but only when neither the Unity nor
 * the AdMob banner has loaded. It records the screen height and places a 320 by 50 banner full
 * width at the bottom center with the listener from loadUnityBannerAd. It then reports a fixed
 * scale height of 145 with type 2 to native code and names Unity as the banner source before the
 * load result arrives.
 */
package org.cocos2dx.cpp;

import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

class UnityBannerShowRunnable implements Runnable {
    @Override
    public void run() {
        Log.v("N@", "onUnityAdsShowStart: " + PDBoxActivity.UnityBannerLoad);
        // Once onBannerLoaded sets UnityBannerLoad, later calls add nothing; hideUnityBannerAd
        // clears it, so the next call builds a new banner.
        if (!PDBoxActivity.UnityBannerLoad) {
            if (!PDBoxActivity.adLoaded_Banner) {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                PDBoxActivity._appActiviy.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                PDBoxActivity.DeviceScreenHeight = displayMetrics.heightPixels;
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                PDBoxActivity.bottomBanner = new BannerView(PDBoxActivity._appActiviy, PDBoxActivity.bannerAdPlacement, new UnityBannerSize(320, 50));
                PDBoxActivity.bottomBanner.setListener(PDBoxActivity.bannerListener);
                PDBoxActivity._appActiviy.addContentView(PDBoxActivity.bottomBanner, params);
                PDBoxActivity.adScaleHight = 145f;
                Log.d("adScaleHight Unity", "=" + PDBoxActivity.adScaleHight);
                PDBoxActivity.bannerAdScaleGet(PDBoxActivity.adScaleHight, 2);
                PDBoxActivity.bottomBanner.load();
                // Reported right after load() starts, not from the load callback.
                PDBoxActivity.ISWhichAdsBannerLoaded(2);
            }
        }
    }

}
