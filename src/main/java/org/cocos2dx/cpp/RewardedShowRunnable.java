package org.cocos2dx.cpp;

import android.util.Log;

import com.google.android.gms.ads.g0.a_2;
import com.google.android.gms.ads.q;

class RewardedShowRunnable implements Runnable {
    @Override
    public void run() {
        ////Reward Add show////////////
        PDBoxActivity._appActiviy.mRewardedAd.c(PDBoxActivity._appActiviy,
                new q() {
                    @Override
                    public void a(a_2 rewardItem) {
                        Log.d("TAG", "Reward ads Close Early 2");
                        final String rewardType = rewardItem.b();
                        final int rewardAmount = rewardItem.a();

                        PDBoxActivity.Is_Rewards_Complated = true;
                        PDBoxActivity.rewardAdShowDone();

                        PDBoxActivity.mRewardedAd = null;

                        PDBoxActivity._appActiviy.loadRewardAds();
                    }
                });
    }

}
