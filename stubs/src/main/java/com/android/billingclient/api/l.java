// Stand-in for Google Play Billing's PurchasesUpdatedListener (shrunk name l).
package com.android.billingclient.api;

import java.util.List;

public interface l {
    void a(g billingResult, List<Purchase> purchases);
}
