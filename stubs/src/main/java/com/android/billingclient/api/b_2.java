// Stand-in for Google Play Billing's ConsumeResponseListener (shrunk name b_2).
package com.android.billingclient.api;

public interface b_2 {
    void a(g billingResult);
}
