// Stand-in for Google Play Billing's SkuDetailsResponseListener (shrunk name n).
package com.android.billingclient.api;

import java.util.List;

public interface n {
    void a(g billingResult, List<SkuDetails> skuDetailsList);
}
