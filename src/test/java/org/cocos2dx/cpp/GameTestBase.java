/*
 * Base for the Robolectric tests: before each test it clears PDBoxActivity's static fields and the
 * billing stubs' owned lists, launches the activity and drains the main looper. Subclasses then
 * use idle() to deliver posted answers, and log() or game() to read what was logged.
 */
package org.cocos2dx.cpp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.amazon.device.iap.PurchasingService;
import com.android.billingclient.api.BillingClient;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** Launches PDBoxActivity as Android does, after resetting the static state that outlives a test. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
    @Before
    public void launch() {
        // Cleared before the launch, because the launch loads an app-open ad and sets loadTime, as
        // LaunchTest checks.
        PDBoxActivity.appOpenAd = null;
        PDBoxActivity.loadTime = 0;
        PDBoxActivity.adLoaded_Banner = false;
        PDBoxActivity.mInterstitialAd = null;
        PDBoxActivity.mRewardedAd = null;
        PDBoxActivity.bottomBanner = null;
        PDBoxActivity.UnityBannerLoad = false;
        PDBoxActivity.Is_Rewards_Complated = false;
        PDBoxActivity.InappId = null;
        PDBoxActivity.IsPURCHASED = false;
        PDBoxActivity.IS_Amazon_Restore_Items_One = false;
        PDBoxActivity.skuList.clear();
        PDBoxActivity.ProductSkus.clear();
        // The stubs keep purchases in static lists, so without clearing, one test's purchase would
        // show up in another test's restore.
        BillingClient.owned.clear();
        PurchasingService.owned.clear();
        Robolectric.buildActivity(PDBoxActivity.class).setup();
        // Lets the launch's posted work finish, so every test starts with the launch's app-open ad
        // loaded.
        idle();
    }

    /**
     * Runs all tasks queued on the main looper, where both billing stubs post their answers.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The messages logged under a tag; under "Game", the callbacks the game's C++ side received. */
    static List<String> log(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    static List<String> game() {
        return log(ShadowPDBoxActivity.TAG);
    }
}
