/*
 * Shows the cached AdMob interstitial, then reports type 1 to native code; showInterstitial posts
 * this only when mInterstitialAd is non-null.
 */
package org.cocos2dx.cpp;

class InterstitialShowRunnable implements Runnable {
    @Override
    public void run() {
        PDBoxActivity.mInterstitialAd.show(PDBoxActivity._appActiviy);
        PDBoxActivity.ISWhichAdsInterstitialLoaded(1);
    }


}
