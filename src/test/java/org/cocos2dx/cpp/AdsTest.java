/*
 * Exercises PDBoxActivity's static ad API on the activity that GameTestBase launches: AdMob
 * banner, interstitial, rewarded and app-open ads, plus the Unity banner, interstitial and
 * rewarded paths. Each test calls static methods, then checks PDBoxActivity's static fields, the
 * view tree and the callbacks logged for the game side, which game() returns in order. Loads and
 * ad callbacks only land after idle() drains the main looper. Assertions before idle() see the
 * state right after a call, and assertions after it see freshly loaded ads. In game(), index 0
 * after initAdmob is its bannerAdScaleGet entry, so a test's own callbacks start at index 1.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.unity3d.services.banners.BannerView;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

public class AdsTest extends GameTestBase {
    private static void startAds() {
        PDBoxActivity.initAdmob();
        PDBoxActivity.initReward();
        // One idle lets the loads started by both init calls finish, so tests start with the
        // banner, interstitial and rewarded ad all loaded.
        idle();
    }

    @Test
    public void initAdmobMakesAHiddenBannerLoadsTheAdsAndShowsTheAppOpenAd() {
        PDBoxActivity.initAdmob();
        assertEquals(View.GONE, PDBoxActivity.adView.getVisibility());
        assertSame(PDBoxActivity.adView.getParent(), PDBoxActivity._appActiviy.findViewById(android.R.id.content));
        // The pattern accepts any whole-number first value and requires 1 as the second value, as
        // in the later AdMob entries; the Unity-banner test expects 2.
        assertTrue(game().get(0).matches("bannerAdScaleGet\\(\\d+\\.0, 1\\)"));
        // Exactly one message under LOG_TAG, the one the test name ties to showing the app-open ad
        // loaded at launch.
        assertEquals(Collections.singletonList("Will show ad."), log(PDBoxActivity.LOG_TAG));
        assertNotNull(PDBoxActivity.bannerListener);
        // Before this idle() the loads are only queued, so the loaded flag and the interstitial
        // are checked after it.
        idle();
        assertTrue(PDBoxActivity.adLoaded_Banner);
        assertNotNull(PDBoxActivity.mInterstitialAd);
    }

    @Test
    public void failedBannerLoadLeavesTheBannerUnloaded() {
        startAds();
        // The test relies on an empty ad unit id making this reload fail, so adLoaded_Banner, true
        // after startAds, must drop back to false.
        PDBoxActivity.adView.setAdUnitId("");
        PDBoxActivity.adView.loadAd(new AdRequest.Builder().build());
        idle();
        assertFalse(PDBoxActivity.adLoaded_Banner);
    }

    @Test
    public void initRewardLoadsTheRewardedAd() {
        PDBoxActivity.initReward();
        idle();
        assertNotNull(PDBoxActivity.mRewardedAd);
    }

    @Test
    public void loadedAdmobBannerIsShownThenHidden() {
        startAds();
        PDBoxActivity.ShowBannerAdShow();
        assertEquals(View.VISIBLE, PDBoxActivity.adView.getVisibility());
        // While the AdMob banner counts as loaded, no Unity banner is made.
        assertNull(PDBoxActivity.bottomBanner);
        PDBoxActivity.HideBannerAdShow();
        assertEquals(View.GONE, PDBoxActivity.adView.getVisibility());
        // The one callback after initAdmob's entry, with 1 marking the AdMob banner.
        assertEquals("ISWhichAdsBannerLoaded(1)", game().get(1));
    }

    @Test
    public void withNoAdmobBannerAUnityBannerIsShownThenHidden() {
        startAds();
        // Clearing the flag makes ShowBannerAdShow take the Unity path, as though the AdMob banner
        // never loaded.
        PDBoxActivity.adLoaded_Banner = false;
        PDBoxActivity.ShowBannerAdShow();
        assertNotNull(PDBoxActivity.bottomBanner);
        // Expected in the same parent as the AdMob banner, the content view.
        assertEquals(PDBoxActivity.bottomBanner.getParent(), PDBoxActivity.adView.getParent());
        // Indices 1 and 2 follow initAdmob's entry: a scale request with fixed 145.0 and type 2,
        // then the Unity banner reported.
        assertEquals(Arrays.asList("bannerAdScaleGet(145.0, 2)", "ISWhichAdsBannerLoaded(2)"), game().subList(1, 3));
        idle();
        assertTrue(PDBoxActivity.UnityBannerLoad);
        // Kept so the test can check that hiding the Unity banner replaces the listener.
        BannerView.IListener listener = PDBoxActivity.bannerListener;
        PDBoxActivity.hideUnityBannerAd();
        assertNull(PDBoxActivity.bottomBanner);
        assertFalse(PDBoxActivity.UnityBannerLoad);
        assertNotSame(listener, PDBoxActivity.bannerListener);
    }

    @Test
    public void hidingWithNoBannerDoesNothing() {
        PDBoxActivity.initAdmob();
        BannerView.IListener listener = PDBoxActivity.bannerListener;
        PDBoxActivity.HideBannerAdShow();
        PDBoxActivity.hideUnityBannerAd();
        assertEquals(View.GONE, PDBoxActivity.adView.getVisibility());
        // With no Unity banner up, hiding must leave the listener untouched, unlike the
        // Unity-banner test.
        assertSame(listener, PDBoxActivity.bannerListener);
    }

    @Test
    public void loadedInterstitialIsShownAndReloadedOnDismissal() {
        startAds();
        PDBoxActivity.showInterstitial();
        // Both callbacks are expected straight from the call, before idle(); the reference is
        // cleared at once and a new interstitial exists only after idle().
        assertEquals(Arrays.asList("fulladClose()", "ISWhichAdsInterstitialLoaded(1)"), game().subList(1, 3));
        assertNull(PDBoxActivity.mInterstitialAd);
        idle();
        assertNotNull(PDBoxActivity.mInterstitialAd);
    }

    @Test
    public void interstitialNotReadyStartsALoadAndShowsNothing() {
        startAds();
        PDBoxActivity.mInterstitialAd = null;
        PDBoxActivity.showInterstitial();
        // A size of 1 means only initAdmob's entry: a missing interstitial reports nothing to the
        // game.
        assertEquals(1, game().size());
        idle();
        assertNotNull(PDBoxActivity.mInterstitialAd);
    }

    @Test
    public void unityInterstitialIsClosedWhetherItIsShownOrFailsToShow() {
        startAds();
        // Counting from here keeps the check independent of what startAds logged.
        int before = game().size();
        PDBoxActivity.ShowFullUnityAds();
        PDBoxActivity.ShowFullUnityAds();
        // Each of the two calls must produce fulladClose(), whichever path it takes.
        assertEquals(Arrays.asList("fulladClose()", "fulladClose()"), game().subList(before, game().size()));
    }

    @Test
    public void loadedRewardedAdGivesTheRewardAndReloads() {
        startAds();
        PDBoxActivity.showRewardAd();
        // Is_Rewards_Complated is set before the game hears rewardAdShowDone() as the last
        // callback.
        assertTrue(PDBoxActivity.Is_Rewards_Complated);
        assertEquals("rewardAdShowDone()", game().get(game().size() - 1));
        idle();
        assertNotNull(PDBoxActivity.mRewardedAd);
    }

    @Test
    public void rewardedAdNotReadyFailsAndStartsALoad() {
        startAds();
        PDBoxActivity.mRewardedAd = null;
        PDBoxActivity.showRewardAd();
        // Index 1 follows initAdmob's entry; the 1 marks the AdMob rewarded path, where the Unity
        // tests expect 2.
        assertEquals("rewardAdShowFailed(1)", game().get(1));
        assertFalse(PDBoxActivity.Is_Rewards_Complated);
        idle();
        assertNotNull(PDBoxActivity.mRewardedAd);
    }

    @Test
    public void unityRewardedAdGivesTheRewardThenFailsUntilReloaded() {
        startAds();
        PDBoxActivity.ShowrewardUnityAds();
        assertTrue(PDBoxActivity.Is_Rewards_Complated);
        assertEquals("rewardAdShowDone()", game().get(game().size() - 1));
        // No idle() since the first show, so the Unity rewarded ad has not reloaded and this show
        // must fail with 2.
        PDBoxActivity.ShowrewardUnityAds();
        assertEquals("rewardAdShowFailed(2)", game().get(game().size() - 1));
    }

    @Test
    public void unityRewardedAdThatFailsToShowIsLoadedAgain() {
        startAds();
        // This placement makes the first show fail; the test expects that failure to start a load
        // that idle() completes, so the second show succeeds.
        PDBoxActivity.rewardedAdPlacement = "Android_Rewarded_Unloaded";
        PDBoxActivity.ShowrewardUnityAds();
        assertEquals("rewardAdShowFailed(2)", game().get(game().size() - 1));
        idle();
        PDBoxActivity.ShowrewardUnityAds();
        assertEquals("rewardAdShowDone()", game().get(game().size() - 1));
    }

    @Test
    public void appOpenAdIsShownWhileFreshThenFetchedAgain() {
        startAds();
        // The banner is shown first so the test can see the app-open ad leave it GONE.
        PDBoxActivity.ShowBannerAdShow();
        // Held to prove that the ad fetched after idle() is a new object.
        Object shown = PDBoxActivity.appOpenAd;
        PDBoxActivity.showAdIfAvailable();
        assertNull(PDBoxActivity.appOpenAd);
        // Expected back to false as soon as the call returns, with no idle() in between.
        assertFalse(PDBoxActivity.isShowingAd);
        assertEquals(View.GONE, PDBoxActivity.adView.getVisibility());
        idle();
        assertNotNull(PDBoxActivity.appOpenAd);
        assertNotSame(shown, PDBoxActivity.appOpenAd);
    }

    @Test
    public void appOpenAdOlderThanFourHoursIsNotShownAndIsFetchedAgain() {
        // No startAds here: the ad under test is the one launch loaded, kept so its replacement
        // can be told apart.
        Object stale = PDBoxActivity.appOpenAd;
        // Moves the load time back 5 × 3,600,000 ms = 18,000,000 ms, five hours, well past four,
        // so the ad must count as unavailable.
        PDBoxActivity.loadTime -= 5 * 3600000L;
        assertFalse(PDBoxActivity.isAdAvailable());
        PDBoxActivity.showAdIfAvailable();
        // Only the refusal message is logged; the 'Will show ad.' message from the initAdmob test
        // must not appear.
        assertEquals(Collections.singletonList("Can not show ad."), log(PDBoxActivity.LOG_TAG));
        idle();
        assertNotSame(stale, PDBoxActivity.appOpenAd);
        assertTrue(PDBoxActivity.isAdAvailable());
    }
}
