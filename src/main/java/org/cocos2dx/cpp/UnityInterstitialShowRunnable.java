/*
 * Shows the Unity interstitial placement. Whether the show fails or completes, it starts loading
 * the next Unity interstitial and tells native code through fulladClose that the full-screen ad is
 * over. Start and click events are ignored.
 */
package org.cocos2dx.cpp;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

class UnityInterstitialShowRunnable implements Runnable {
    @Override
    public void run() {


        UnityAds.show(PDBoxActivity._appActiviy, PDBoxActivity.interstitialAdPlacement, new UnityAdsShowOptions(), new IUnityAdsShowListener() {

            @Override
            public void onUnityAdsShowStart(String placementId) {

            }

            @Override
            public void onUnityAdsShowClick(String placementId) {

            }

            @Override
            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                // Failure is reported to native code the same way as completion, so the game
                // resumes in both cases.
                PDBoxActivity._appActiviy.LoadFullUnityAds();
                PDBoxActivity.fulladClose();
            }

            @Override
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                PDBoxActivity._appActiviy.LoadFullUnityAds();
                PDBoxActivity.fulladClose();
            }
        });
    }

}
