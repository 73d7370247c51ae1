// Stand-in for Google Play Billing's AcknowledgePurchaseResponseListener (shrunk name i).
package com.android.billingclient.api;

public interface i {
    void a(g billingResult, String purchaseToken);
}
