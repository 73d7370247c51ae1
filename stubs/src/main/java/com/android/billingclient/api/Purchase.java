// Stand-in for Google Play Billing's Purchase: its SKUs, state, acknowledgement and token.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public class Purchase {
    public @interface PurchaseState {
        int PURCHASED = 1;
    }

    private final String sku;
    private final int purchaseState;
    boolean acknowledged;
    private final String purchaseToken;

    public Purchase(String sku, int purchaseState, boolean acknowledged, String purchaseToken) {
        this.sku = sku;
        this.purchaseState = purchaseState;
        this.acknowledged = acknowledged;
        this.purchaseToken = purchaseToken;
    }

    /**
     * Always one SKU here; the library's Purchase parses its SKUs from the purchase JSON, which
     * can list several.
     */
    public List<String> getSkus() {
        return Collections.singletonList(sku);
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }
}
