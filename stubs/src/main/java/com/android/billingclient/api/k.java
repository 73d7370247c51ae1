// Stand-in for Google Play Billing's PurchasesResponseListener (shrunk name k).
package com.android.billingclient.api;

import java.util.List;

public interface k {
    void a(g billingResult, List<Purchase> purchases);
}
