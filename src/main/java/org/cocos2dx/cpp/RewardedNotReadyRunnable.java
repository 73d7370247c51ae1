/*
 * Handles a rewarded request made with no AdMob ad loaded: it reports failure type 1 to native
 * code, clears the reference and starts a fresh load.
 */
package org.cocos2dx.cpp;

import android.util.Log;

class RewardedNotReadyRunnable implements Runnable {
    @Override
    public void run() {
        // The rewarded ad wasn't ready yet.
        PDBoxActivity.rewardAdShowFailed(1);
        PDBoxActivity.mRewardedAd = null;
        PDBoxActivity._appActiviy.loadRewardAds();
        Log.d("TAG", "The rewarded ad wasn't ready yet.");
    }
}
