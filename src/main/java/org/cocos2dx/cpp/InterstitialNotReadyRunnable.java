package org.cocos2dx.cpp;

import android.util.Log;

/**
 * Runs when no interstitial is cached, and requests one so a later call can show it.
 */
class InterstitialNotReadyRunnable implements Runnable {
    @Override
    public void run() {
        // The interstitial ad wasn't ready yet.
        PDBoxActivity._appActiviy.loadInterstitialAds();
        Log.d("TAG", "The interstitial ad wasn't ready yet.");
    }
}
