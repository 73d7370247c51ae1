// Stand-in for Google Play Billing's client (shrunk name c_2; the SDK can't be had here). It answers unpaid:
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

public class c_2 {
    static final int OK = 0, USER_CANCELED = 1, ITEM_NOT_OWNED = 8;
    public static final List<Purchase> owned = new ArrayList<>();
    private static boolean nextPurchasePaid;
    private final l purchasesListener;

    private c_2(l purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    public static void payNextPurchase() {
        nextPurchasePaid = true;
    }

    public static Builder d(Context context) {
        return new Builder();
    }

    private static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    private static Purchase ownedWithToken(String token) {
        for (Purchase purchase : owned) {
            if (purchase.c().equals(token)) {
                return purchase;
            }
        }
        return null;
    }

    public void g(e_2 listener) {
        post(() -> listener.a(new g(OK)));
    }

    public void f(m params, n listener) {
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.skus) {
            details.add(new SkuDetails(sku));
        }
        post(() -> listener.a(new g(OK), details));
    }

    public void c(Activity activity, f flowParams) {
        if (!nextPurchasePaid) {
            post(() -> purchasesListener.a(new g(USER_CANCELED), null));
            return;
        }
        nextPurchasePaid = false;
        Purchase purchase = new Purchase(flowParams.skuDetails.b(), 1, false, UUID.randomUUID().toString());
        owned.add(purchase);
        post(() -> purchasesListener.a(new g(OK), Collections.singletonList(purchase)));
    }

    public void a(a_2 consumeParams, b_2 listener) {
        Purchase purchase = ownedWithToken(consumeParams.token);
        owned.remove(purchase);
        post(() -> listener.a(new g(purchase == null ? ITEM_NOT_OWNED : OK)));
    }

    public void b(h acknowledgeParams, i listener) {
        Purchase purchase = ownedWithToken(acknowledgeParams.token);
        if (purchase != null) {
            purchase.acknowledged = true;
        }
        post(() -> listener.a(new g(purchase == null ? ITEM_NOT_OWNED : OK), acknowledgeParams.token));
    }

    public void e(String skuType, k listener) {
        List<Purchase> purchases = new ArrayList<>(owned);
        post(() -> listener.a(new g(OK), purchases));
    }

    public static class Builder {
        private l purchasesListener;

        public Builder b() {
            return this;
        }

        public Builder c(l purchasesListener) {
            this.purchasesListener = purchasesListener;
            return this;
        }

        public c_2 a() {
            return new c_2(purchasesListener);
        }
    }
}
