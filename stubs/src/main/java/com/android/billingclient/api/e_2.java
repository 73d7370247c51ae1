// Stand-in for Google Play Billing's BillingClientStateListener (shrunk name e_2).
package com.android.billingclient.api;

public interface e_2 {
    void a(g billingResult);

    void onBillingServiceDisconnected();
}
