// Stand-in for Google Play Billing's BillingResult (shrunk name g): a response code, 0 = ok.
package com.android.billingclient.api;

public class g {
    private final int responseCode;

    g(int responseCode) {
        this.responseCode = responseCode;
    }

    public int a() {
        return responseCode;
    }
}
