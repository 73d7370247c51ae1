// Stand-in for Google Play Billing's BillingClient (the billing service can't be had here). It answers unpaid:
// only a test's own call of payNextPurchase() makes the next purchase paid. Answers are posted to the main looper.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class BillingClient {
    public @interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_NOT_OWNED = 8;
    }

    public static final List<Purchase> owned = new ArrayList<>();
    private static boolean nextPurchasePaid;
    private final PurchasesUpdatedListener purchasesListener;

    private BillingClient(PurchasesUpdatedListener purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    public static void payNextPurchase() {
        nextPurchasePaid = true;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    private static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    private static Purchase ownedWithToken(String token) {
        for (Purchase purchase : owned) {
            if (purchase.getPurchaseToken().equals(token)) {
                return purchase;
            }
        }
        return null;
    }

    public void startConnection(BillingClientStateListener listener) {
        // Always reports OK without connecting; onBillingServiceDisconnected is never called.
        post(() -> listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)));
    }

    /**
     * Every SKU asked for gets details, whether or not it exists.
     */
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.skus) {
            details.add(new SkuDetails(sku));
        }
        post(() -> listener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), details));
    }

    /**
     * Returns void, where Play Billing returns a BillingResult and shows the purchase screen; an
     * unpaid flow answers USER_CANCELED with a null list.
     */
    public void launchBillingFlow(Activity activity, BillingFlowParams flowParams) {
        if (!nextPurchasePaid) {
            post(() -> purchasesListener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null));
            return;
        }
        nextPurchasePaid = false;
        Purchase purchase = new Purchase(flowParams.skuDetails.getSku(), Purchase.PurchaseState.PURCHASED, false,
                UUID.randomUUID().toString());
        owned.add(purchase);
        post(() -> purchasesListener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK),
                Collections.singletonList(purchase)));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams acknowledgeParams,
            AcknowledgePurchaseResponseListener listener) {
        Purchase purchase = ownedWithToken(acknowledgeParams.token);
        if (purchase != null) {
            purchase.acknowledged = true;
        }
        post(() -> listener.onAcknowledgePurchaseResponse(
                new BillingResult(purchase == null ? BillingResponseCode.ITEM_NOT_OWNED : BillingResponseCode.OK)));
    }

    public void consumeAsync(ConsumeParams consumeParams, ConsumeResponseListener listener) {
        Purchase purchase = ownedWithToken(consumeParams.token);
        owned.remove(purchase);
        post(() -> listener.onConsumeResponse(
                new BillingResult(purchase == null ? BillingResponseCode.ITEM_NOT_OWNED : BillingResponseCode.OK),
                consumeParams.token));
    }

    /**
     * skuType is ignored: all owned purchases come back.
     */
    public void queryPurchasesAsync(String skuType, PurchasesResponseListener listener) {
        List<Purchase> purchases = new ArrayList<>(owned);
        post(() -> listener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), purchases));
    }

    public static class Builder {
        private PurchasesUpdatedListener purchasesListener;

        /**
         * No-op; Play Billing's build() throws unless pending purchases are enabled.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener purchasesListener) {
            this.purchasesListener = purchasesListener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(purchasesListener);
        }
    }
}
