// Stand-in for Google Play Billing's SkuDetailsParams, built by SkuDetailsParams.newBuilder(): the SKUs to ask about.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public class SkuDetailsParams {
    final List<String> skus;

    private SkuDetailsParams(List<String> skus) {
        this.skus = skus;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private final List<String> skus = new ArrayList<>();

        public Builder setSkusList(List<String> skuList) {
            skus.addAll(skuList);
            return this;
        }

        /**
         * The SKU type is ignored in this stub, whereas the library's params keep it for the
         * query.
         */
        public Builder setType(String skuType) {
            return this;
        }

        public SkuDetailsParams build() {
            return new SkuDetailsParams(new ArrayList<>(skus));
        }
    }
}
