// Stand-in for Google Play Billing's Purchase: its SKUs, state (1 = purchased), acknowledgement and token.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public class Purchase {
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

    public List<String> e() {
        return Collections.singletonList(sku);
    }

    public int b() {
        return purchaseState;
    }

    public boolean f() {
        return acknowledged;
    }

    public String c() {
        return purchaseToken;
    }
}
