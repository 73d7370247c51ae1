/*
 * Drives PDBoxActivity's Google Play and Amazon purchase and restore flows against the billing
 * stubs. The stubs answer unpaid unless payNextPurchase() was called, and they post every answer
 * to the main looper. A test sets billing up and idles, may arm one paid purchase, makes the call,
 * then idles again. It then reads the game callbacks, the stubs' owned lists and PDBoxActivity's
 * fields. Because GameTestBase empties the owned lists first, every restore starts with nothing
 * owned.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.amazon.device.iap.PurchasingService;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.BillingClient;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

public class PurchaseTest extends GameTestBase {
    private static void startGooglePlay() {
        PDBoxActivity.BillingInt();
        // Idles so the stub's connection and SKU answers arrive before the test buys.
        idle();
    }

    private static void startAmazon() {
        PDBoxActivity.BillingInt_Amazon();
        idle();
    }

    @Test
    public void googlePlaySetUpConnectsAndListsTheRemoveAdsSku() {
        startGooglePlay();
        assertNotNull(PDBoxActivity.billingClient);
        assertEquals(Collections.singletonList(PDBoxActivity.remove_ads), PDBoxActivity.skuList);
        assertNotNull(PDBoxActivity.params);
    }

    @Test
    public void googlePlayPaidPurchaseIsAcknowledgedAndReported() {
        startGooglePlay();
        // Arms exactly one paid purchase; the stub clears the flag as it uses it.
        BillingClient.payNextPurchase();
        PDBoxActivity.InappClick(0);
        idle();
        assertEquals(Collections.singletonList("getSuccess()"), game());
        assertEquals(PDBoxActivity.remove_ads, PDBoxActivity.InappId);
        // 0 is the index passed to InappClick; after an unpaid purchase the next test expects -1.
        assertEquals(0, PDBoxActivity.GetSucessInappId());
        // The stub sets acknowledged only inside acknowledgePurchase with the purchase's token, so
        // this proves PDBoxActivity acknowledged it.
        assertTrue(BillingClient.owned.get(0).isAcknowledged());
    }

    @Test
    public void googlePlayUnpaidPurchaseFails() {
        startGooglePlay();
        PDBoxActivity.InappClick(0);
        idle();
        assertEquals(Collections.singletonList("getOnFailInApp()"), game());
        assertEquals(-1, PDBoxActivity.GetSucessInappId());
    }

    @Test
    public void googlePlayRestoreTellsAcknowledgedFromUnacknowledgedAndIgnoresNothingOwned() {
        startGooglePlay();
        PDBoxActivity.inappRestore(0);
        idle();
        // Nothing owned: the restore reports nothing to the game.
        assertTrue(game().isEmpty());
        BillingClient.owned.add(new Purchase(PDBoxActivity.remove_ads, Purchase.PurchaseState.PURCHASED, false, "unacknowledged"));
        PDBoxActivity.inappRestore(0);
        idle();
        // Owned but unacknowledged: the restore reports false and IsPURCHASED stays false.
        assertFalse(PDBoxActivity.IsPURCHASED);
        BillingClient.owned.set(0, new Purchase(PDBoxActivity.remove_ads, Purchase.PurchaseState.PURCHASED, true, "acknowledged"));
        PDBoxActivity.inappRestore(0);
        idle();
        assertTrue(PDBoxActivity.IsPURCHASED);
        // One callback per restore that found a purchase: false for the unacknowledged one, then
        // true once it is acknowledged.
        assertEquals(Arrays.asList("restoreSuccess(false, 0)", "restoreSuccess(true, 0)"), game());
    }

    @Test
    public void amazonSetUpFindsTheUserAndTheRemoveAdsSku() {
        startAmazon();
        // Both come from the Amazon stub's getUserData answer.
        assertNotNull(PDBoxActivity._appActiviy.currentUserId);
        assertNotNull(PDBoxActivity._appActiviy.currentMarketplace);
        assertEquals(Collections.singleton(PDBoxActivity.remove_ads), PDBoxActivity.ProductSkus);
    }

    @Test
    public void amazonPaidPurchaseIsFulfilledAndASecondIsAlreadyOwned() {
        startAmazon();
        PurchasingService.payNextPurchase();
        PDBoxActivity.InappClick_Amazon(0);
        idle();
        assertEquals(Collections.singletonList("getSuccess()"), game());
        assertEquals(0, PDBoxActivity.GetSucessInappId_Amazon());
        // The receipt id the stub created must be among those notified as FULFILLED.
        assertTrue(PurchasingService.fulfilled.contains(PurchasingService.owned.get(0).getReceiptId()));
        // The stub answers ALREADY_PURCHASED for a SKU it already owns, and the game must still
        // get getSuccess().
        PDBoxActivity.InappClick_Amazon(0);
        idle();
        assertEquals(Arrays.asList("getSuccess()", "getSuccess()"), game());
    }

    @Test
    public void amazonUnpaidPurchaseFails() {
        startAmazon();
        PDBoxActivity.InappClick_Amazon(0);
        idle();
        assertEquals(Collections.singletonList("getOnFailInApp()"), game());
        assertEquals(-1, PDBoxActivity.GetSucessInappId_Amazon());
    }

    @Test
    public void amazonRestoreFindsTheOwnedReceiptOnly() {
        startAmazon();
        PDBoxActivity.Restore_Amazon(0);
        idle();
        assertTrue(game().isEmpty());
        PurchasingService.payNextPurchase();
        PDBoxActivity.InappClick_Amazon(0);
        // No idle() between the two calls: the stub adds the receipt to owned when purchase() is
        // called, not when its answer is delivered, so the restore can already see it.
        PDBoxActivity.Restore_Amazon(0);
        idle();
        assertTrue(PDBoxActivity.IsPURCHASED);
        // The purchase's getSuccess(), then a single restore callback for the one owned receipt.
        assertEquals(Arrays.asList("getSuccess()", "restoreSuccess(true, 0)"), game());
    }
}
