// Stand-in for Amazon IAP's PurchasingService (the Appstore can't be had here). It answers unpaid: only a test's
// own call of payNextPurchase() makes the next purchase paid. Answers are posted to the main looper.
package com.amazon.device.iap;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amazon.device.iap.model.FulfillmentResult;
import com.amazon.device.iap.model.Product;
import com.amazon.device.iap.model.ProductDataResponse;
import com.amazon.device.iap.model.PurchaseResponse;
import com.amazon.device.iap.model.PurchaseUpdatesResponse;
import com.amazon.device.iap.model.Receipt;
import com.amazon.device.iap.model.RequestId;
import com.amazon.device.iap.model.UserData;
import com.amazon.device.iap.model.UserDataResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class PurchasingService {
    public static final List<Receipt> owned = new ArrayList<>();
    public static final Set<String> fulfilled = new HashSet<>();
    private static final String userId = UUID.randomUUID().toString();
    private static boolean nextPurchasePaid;
    private static PurchasingListener listener;

    public static void payNextPurchase() {
        nextPurchasePaid = true;
    }

    private static RequestId post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
        return new RequestId();
    }

    public static void registerListener(Context context, PurchasingListener purchasingListener) {
        listener = purchasingListener;
    }

    public static RequestId getUserData() {
        UserData userData = new UserData(userId, Locale.getDefault().getCountry());
        return post(() -> listener.onUserDataResponse(new UserDataResponse(UserDataResponse.RequestStatus.SUCCESSFUL, userData)));
    }

    /**
     * reset is ignored: every owned receipt comes back on each call with hasMore false, whereas
     * Amazon's service returns the full history only for reset true.
     */
    public static RequestId getPurchaseUpdates(boolean reset) {
        List<Receipt> receipts = new ArrayList<>(owned);
        return post(() -> listener.onPurchaseUpdatesResponse(
                new PurchaseUpdatesResponse(PurchaseUpdatesResponse.RequestStatus.SUCCESSFUL, receipts, false)));
    }

    /**
     * Every SKU asked for comes back as a product and none as unavailable, unlike Amazon's
     * catalogue.
     */
    public static RequestId getProductData(Set<String> skus) {
        Map<String, Product> products = new HashMap<>();
        for (String sku : skus) {
            products.put(sku, new Product(sku));
        }
        return post(() -> listener.onProductDataResponse(
                new ProductDataResponse(ProductDataResponse.RequestStatus.SUCCESSFUL, products, new HashSet<>())));
    }

    public static RequestId purchase(String sku) {
        for (Receipt receipt : owned) {
            if (receipt.getSku().equals(sku) && !receipt.isCanceled()) {
                return post(() -> listener.onPurchaseResponse(new PurchaseResponse(PurchaseResponse.RequestStatus.ALREADY_PURCHASED, null)));
            }
        }
        if (!nextPurchasePaid) {
            return post(() -> listener.onPurchaseResponse(new PurchaseResponse(PurchaseResponse.RequestStatus.FAILED, null)));
        }
        nextPurchasePaid = false;
        Receipt receipt = new Receipt(UUID.randomUUID().toString(), sku, false);
        owned.add(receipt);
        return post(() -> listener.onPurchaseResponse(new PurchaseResponse(PurchaseResponse.RequestStatus.SUCCESSFUL, receipt)));
    }

    public static void notifyFulfillment(String receiptId, FulfillmentResult result) {
        if (result == FulfillmentResult.FULFILLED) {
            fulfilled.add(receiptId);
        }
    }
}
