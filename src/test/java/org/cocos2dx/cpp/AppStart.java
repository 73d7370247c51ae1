/*
 * Runs one scripted walk through PDBoxActivity's static entry points as a single test, printing a
 * header per step. Each step runs its call and then drains the main looper, so a step's
 * asynchronous answers print under its own header, not the next one's. The billing set-up steps
 * come ahead of the purchase and restore steps, as PurchaseTest also sets up before buying. Unlike
 * GameTestBase, it does not clear the static fields or the stub purchase lists before launching.
 */
package org.cocos2dx.cpp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The app's start: does the host's part (Android launches PDBoxActivity; here Robolectric does), then makes the
 * calls the game's C++ side makes, in a game's order, printing every job's log and the callbacks the game receives.
 * Run it with {@code mvn -q test -Dtest=AppStart}.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    /**
     * Without this idle() the callbacks a job causes would print under a later header.
     */
    private static void step(String job, Runnable call) {
        System.out.println("---- " + job);
        call.run();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void start() {
        // Sends ShadowLog output of every tag to stdout, so log lines appear between the step
        // headers.
        ShadowLog.stream = System.out;
        // setup() takes the activity through create, start and resume, as Android's launch does.
        step("launch", () -> Robolectric.buildActivity(PDBoxActivity.class).setup());
        step("start the ads: initAdmob()", PDBoxActivity::initAdmob);
        step("start rewarded ads: initReward()", PDBoxActivity::initReward);
        step("Google Play billing set-up: BillingInt()", PDBoxActivity::BillingInt);
        step("Amazon set-up: BillingInt_Amazon()", PDBoxActivity::BillingInt_Amazon);
        step("show the banner: ShowBannerAdShow()", PDBoxActivity::ShowBannerAdShow);
        step("hide the banners: HideBannerAdShow(), hideUnityBannerAd()", () -> {
            PDBoxActivity.HideBannerAdShow();
            PDBoxActivity.hideUnityBannerAd();
        });
        step("AdMob interstitial: showInterstitial()", PDBoxActivity::showInterstitial);
        step("Unity interstitial: ShowFullUnityAds()", PDBoxActivity::ShowFullUnityAds);
        step("AdMob rewarded: showRewardAd()", PDBoxActivity::showRewardAd);
        step("Unity rewarded: ShowrewardUnityAds()", PDBoxActivity::ShowrewardUnityAds);
        step("app-open ad: showAdIfAvailable()", PDBoxActivity::showAdIfAvailable);
        // Nothing here calls payNextPurchase(), so the stub billing services answer both purchases
        // as unpaid.
        step("Google Play purchase: InappClick(0)", () -> PDBoxActivity.InappClick(0));
        // Printed outside step() because it is a plain query that posts no work.
        System.out.println("GetSucessInappId() = " + PDBoxActivity.GetSucessInappId());
        step("Google Play restore: inappRestore(0)", () -> PDBoxActivity.inappRestore(0));
        step("Amazon purchase: InappClick_Amazon(0)", () -> PDBoxActivity.InappClick_Amazon(0));
        System.out.println("GetSucessInappId_Amazon() = " + PDBoxActivity.GetSucessInappId_Amazon());
        step("Amazon restore: Restore_Amazon(0)", () -> PDBoxActivity.Restore_Amazon(0));
        step("analytics: addAnalyticsData1(\"Level1\")", () -> PDBoxActivity.addAnalyticsData1("Level1"));
    }
}
