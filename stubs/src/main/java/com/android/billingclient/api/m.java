// Stand-in for Google Play Billing's SkuDetailsParams (shrunk name m), built by m.c(): the SKUs to ask about.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public class m {
    final List<String> skus;

    private m(List<String> skus) {
        this.skus = skus;
    }

    public static a_2 c() {
        return new a_2();
    }

    public static class a_2 {
        private final List<String> skus = new ArrayList<>();

        public a_2 b(List<String> skuList) {
            skus.addAll(skuList);
            return this;
        }

        public a_2 c(String skuType) {
            return this;
        }

        public m a() {
            return new m(new ArrayList<>(skus));
        }
    }
}
