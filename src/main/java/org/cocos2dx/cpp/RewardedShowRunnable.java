/*
 * Shows the cached AdMob rewarded ad. Only when the user earns the reward does it mark the reward
 * complete, notify native code, drop the used ad and start loading the next one.
 */
package org.cocos2dx.cpp;

import android.util.Log;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

class RewardedShowRunnable implements Runnable {
    @Override
    public void run() {
        ////Reward Add show////////////
        PDBoxActivity.mRewardedAd.show(PDBoxActivity._appActiviy,
                new OnUserEarnedRewardListener() {
                    @Override
                    public void onUserEarnedReward(RewardItem rewardItem) {
                        Log.d("TAG", "Reward ads Close Early 2");
                        final String rewardType = rewardItem.getType();
                        final int rewardAmount = rewardItem.getAmount();

                        PDBoxActivity.Is_Rewards_Complated = true;
                        PDBoxActivity.rewardAdShowDone();

                        // Clearing the used ad makes showRewardAd choose RewardedNotReadyRunnable
                        // until a new load finishes.
                        PDBoxActivity.mRewardedAd = null;

                        PDBoxActivity._appActiviy.loadRewardAds();
                    }
                });
    }

}
