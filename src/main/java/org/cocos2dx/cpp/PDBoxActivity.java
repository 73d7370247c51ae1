/*
 * Connects a Cocos2d-x game to ads, in-app purchases and analytics through static entry points
 * that native code calls, and through native methods it calls back. AdMob supplies banner,
 * interstitial, rewarded and app-open ads. Unity Ads supplies banner, interstitial and rewarded
 * ones, and the Unity banner is used only when no AdMob banner has loaded. Purchases run through
 * either Google Play Billing or the Amazon appstore, and both report back through getSuccess,
 * getOnFailInApp and restoreSuccess. State sits in static fields reached through _appActiviy, so
 * onCreate must run first, and view and ad work is posted with runOnUiThread.
 */
package org.cocos2dx.cpp;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.amazon.device.iap.PurchasingListener;
import com.amazon.device.iap.PurchasingService;
import com.amazon.device.iap.model.FulfillmentResult;
import com.amazon.device.iap.model.Product;
import com.amazon.device.iap.model.ProductDataResponse;
import com.amazon.device.iap.model.PurchaseResponse;
import com.amazon.device.iap.model.PurchaseUpdatesResponse;
import com.amazon.device.iap.model.Receipt;
import com.amazon.device.iap.model.UserDataResponse;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.RemoteMessage;
import com.techarts.number.puzzle.classic.slide.puzzle.R;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxHelper;

public class PDBoxActivity extends Cocos2dxActivity {
    /**
     * Running activity, set in onCreate; every static helper and runnable reaches the activity and
     * its views through it, so none may run before onCreate.
     */
    static PDBoxActivity _appActiviy;
    /*Amazon In App*/
    public static String InappId = null;
    /**
     * Set true when a restore finds the product already owned; inappRestore resets it to false
     * before each query.
     */
    public static boolean IsPURCHASED = false;
    /**
     * Armed by Restore_Amazon(0) and cleared after the first matching receipt, so one restore
     * request reports success at most once.
     */
    public static boolean IS_Amazon_Restore_Items_One = false;
    public static boolean IS_Amazon_Restore_Items_Two = false;
    /**
     * True once a rewarded ad was watched to the end; every new rewarded load, AdMob or Unity,
     * resets it to false.
     */
    public static boolean Is_Rewards_Complated = false;
    public static String _appname = null;
    /**
     * Banner height in pixels last sent to native code through bannerAdScaleGet: the AdMob
     * adaptive height, or a fixed 145 for the Unity banner.
     */
    static public Float adScaleHight;
    public static int DeviceScreenHeight;
    public static RewardedAd mRewardedAd;
    /**
     * Set by the AdMob banner listener on load or failure; while false, showing builds the Unity
     * banner instead and HideBannerAdShow leaves the AdMob view alone.
     */
    public static boolean adLoaded_Banner = false;
    ////Google Admob//////////////////
    public static InterstitialAd mInterstitialAd;
    static AdView adView;
    public static final String LOG_TAG = "AppOpenManager";
    /**
     * Cached app-open ad, null until one loads and again after it is dismissed.
     */
    public static AppOpenAd appOpenAd = null;
    public static AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /**
     * Set while an app-open ad is on screen and cleared on dismissal, so showAdIfAvailable does
     * not start a second one over it.
     */
    public static boolean isShowingAd = false;
    /**
     * Epoch milliseconds of the last app-open load, checked against a 4-hour limit in
     * isAdAvailable.
     */
    public static long loadTime = 0;
    public static FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Google Play client built by BillingInt; InappClick and inappRestore use it, so BillingInt
     * must run first.
     */
    public static BillingClient billingClient;
    /**
     * Product query built only after billing setup succeeds; InappClick dereferences it, so it
     * must not be called before that.
     */
    public static SkuDetailsParams.Builder params;
    /////Inapp//////
    public static List<String> skuList = new ArrayList<>();
    public static PurchasesUpdatedListener purchasesUpdatedListener;
    ///Unity ads///////////
    public static boolean UnityBannerLoad = false;
    /**
     * Unity banner built by UnityBannerShowRunnable and dropped by hideUnityBannerAd.
     */
    public static BannerView bottomBanner;
    /**
     * Unity placements are assigned in initAdmob and initReward; they must be set before the
     * posted Unity loads and shows read them.
     */
    public static String interstitialAdPlacement;
    public static String bannerAdPlacement;
    public static String rewardedAdPlacement;
    public static String unityGameID = "YOUR_UNITY_GAME_ID";
    public static boolean testMode = false;
    /**
     * Listener built by loadUnityBannerAd and attached to each new Unity banner.
     */
    public static BannerView.IListener bannerListener;
    ////Amazon In APP//////////
    public static Set<String> ProductSkus = new LinkedHashSet<String>();
    /**
     * Single product id used by both stores; on the Google path it sits at skuList index 0, which
     * handlepurchase acknowledges instead of consuming.
     */
    public static String remove_ads = "com.techarts.slidenum.removeads";

    /**
     * Filled from the Amazon user data response.
     */
    public String currentUserId = null;
    public String currentMarketplace = null;
    private Context mContext;
    /**
     * Receives every Amazon IAP response; BillingInt_Amazon registers it before issuing any
     * request.
     */
    PurchasingListener purchasingListener = new PurchasingListener() {
        // Only logs available and unavailable products; prices are not stored or sent to native
        // code.
        public void onProductDataResponse(ProductDataResponse productDataResponse) {
            Log.e("!@#", "onProductDataResponse");
            final ProductDataResponse.RequestStatus status = productDataResponse.getRequestStatus();
            switch (status) {
                case SUCCESSFUL:
                    final Map<String, Product> productData = productDataResponse.getProductData();
                    for (final String key : productDataResponse.getUnavailableSkus()) {
                        Log.v("", "Unavailable SKU:" + key);
                    }
                    for (final String sku : productData.keySet()) {
                        final Product product = productData.get(sku);
                        Log.v("productDataResponse", String.format("Product: %s\n Type: %s\n SKU: %s\n Price: %s\n Description: %s\n",
                                product.getTitle(), product.getProductType(), product.getSku(), product.getPrice(), product.getDescription()));
                    }
                    for (final String sku : productDataResponse.getUnavailableSkus()) {
                    }
                    break;

                case FAILED:
                    Log.v("", "ProductDataRequestStatus: FAILED");
                    break;
            }
        }

        // Maps an Amazon purchase result to native callbacks: success and already-owned both end
        // in getSuccess with InappId set, and failure ends in getOnFailInApp. An invalid or
        // unsupported SKU only logs, so native code gets no callback in those cases.
        public void onPurchaseResponse(PurchaseResponse purchaseResponse) {
            Log.e("!@#", "onPurchaseResponse");
            final PurchaseResponse.RequestStatus status = purchaseResponse.getRequestStatus();
            switch (status) {
                case SUCCESSFUL:
                    final Receipt receipt = purchaseResponse.getReceipt();
                    // Fulfillment is confirmed to the store before native code hears of the
                    // purchase.
                    PurchasingService.notifyFulfillment(purchaseResponse.getReceipt().getReceiptId(), FulfillmentResult.FULFILLED);
                    Log.d("", "onPurchaseResponse: receipt sku:" + receipt.getSku());
                    InappId = receipt.getSku();
                    Log.d("InappId==", "=" + InappId);
                    getSuccess();
                    break;
                case FAILED:
                    Log.v("", "onPurchaseResponse: FAILED");
                    getOnFailInApp();
                    break;
                case ALREADY_PURCHASED:
                    Log.v("", "onPurchaseResponse: ALREADY_PURCHASED");
                    // InappId is set to remove_ads, which GetSucessInappId_Amazon resolves to
                    // index 0 once BillingInt_Amazon has added it.
                    InappId = remove_ads;
                    Log.d("InappId==", "=" + InappId);
                    getSuccess();
                    break;
                case INVALID_SKU:
                    Log.v("", "onPurchaseResponse: INVALID_SKU");
                    break;
                case NOT_SUPPORTED:
                    Log.v("", "onPurchaseResponse: NOT_SUPPORTED");
                    break;
            }
        }

        // Scans receipts for a live remove_ads purchase and reports restoreSuccess(true, 0) only
        // when Restore_Amazon(0) armed a restore, so the startup query from BillingInt_Amazon
        // stays silent. If no such receipt appears, nothing is reported and the flag stays armed.
        public void onPurchaseUpdatesResponse(PurchaseUpdatesResponse purchaseUpdatesResponse) {
            Log.e("!@#", "onPurchaseUpdatesResponse");
            final PurchaseUpdatesResponse.RequestStatus status = purchaseUpdatesResponse.getRequestStatus();
            switch (status) {
                case SUCCESSFUL:
                    Log.e("!@#", "response.getReceipts().size(); " + purchaseUpdatesResponse.getReceipts().size());
                    for (final Receipt receipt : purchaseUpdatesResponse.getReceipts()) {
                        // SKU comparison ignores case, and canceled receipts are skipped.
                        if (receipt.getSku().equalsIgnoreCase(remove_ads)) {
                            Log.e("!@#", "receipt.getSku() " + receipt.getSku());
                            if (!receipt.isCanceled()) {
                                if (IS_Amazon_Restore_Items_One) {
                                    Log.e("!@#", "receipt.others " + receipt.getSku());
                                    IsPURCHASED = true;
                                    restoreSuccess(true, 0);
                                    IS_Amazon_Restore_Items_One = false;
                                }
                            }
                        }
                    }
                    Log.e("!@#", "response.hasMore() " + purchaseUpdatesResponse.hasMore());
                    // Results can come in pages; each further page is requested with reset false
                    // and returns through this same method.
                    if (purchaseUpdatesResponse.hasMore()) {
                        PurchasingService.getPurchaseUpdates(false);
                    }
                    Log.v("", "onPurchaseUpdatesResponse: SUCCESSFUL");
                    break;
                case FAILED:
                    Log.v("", "onPurchaseUpdatesResponse: FAILED");
                    break;
                case NOT_SUPPORTED:
                    Log.v("", "onPurchaseUpdatesResponse: NOT_SUPPORTED");
                    break;
            }
        }

        // Stores the Amazon user id and marketplace on the instance that owns this listener.
        public void onUserDataResponse(UserDataResponse response) {
            Log.e("!@#", "onUserDataResponse");
            final UserDataResponse.RequestStatus status = response.getRequestStatus();
            switch (status) {
                case SUCCESSFUL:
                    currentUserId = response.getUserData().getUserId();
                    currentMarketplace = response.getUserData().getMarketplace();
                    Log.d("userDataResponse", currentUserId);
                    Log.d("userDataResponse", currentMarketplace);
                    break;
                case FAILED:
                    Log.v("", "onUserDataResponse: FAILED");
                case NOT_SUPPORTED:
                    Log.v("", "onUserDataResponse: NOT_SUPPORTED");
                    break;
            }
        }
    };

    /**
     * Builds the Google Play client and connects; results of launched purchase flows arrive in the
     * listener set here.
     */
    public static void BillingInt() {
        // Set up the billing client
        billingClient = BillingClient.newBuilder(_appActiviy)
                .enablePendingPurchases()
                .setListener(new PurchasesUpdatedListener() {
                       @Override
                       public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
                           // Any non-OK result, including a user cancel, or an OK result with a
                           // null list, is reported to native code as a failed purchase.
                           if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
                               for (Purchase purchase : purchases) {
                                   handlepurchase(purchase);
                               }

                           } else {
                               getOnFailInApp();
                           }
                       }
                   }
                ).build();
        // Product params are built only once this connection reports OK.
        connectToGooglePlayBilling();
    }

    /**
     * Registers the Amazon listener before asking for user data, purchase history and product
     * data, so every response reaches purchasingListener.
     */
    public static void BillingInt_Amazon() {
        _appActiviy.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PurchasingService.registerListener(_appActiviy.getApplicationContext(), _appActiviy.purchasingListener);
                PurchasingService.getUserData();
                PurchasingService.getPurchaseUpdates(false);

                // The set ignores a repeated add, so remove_ads stays at index 0 if this runs
                // twice.
                ProductSkus.add(remove_ads);
                Log.d("ProductSkus_Itmes==", "=" + ProductSkus);
                PurchasingService.getProductData(ProductSkus);
            }
        });
    }

    ///// Remove ads IN APP /////////

    public static void InappClick_Amazon(final int index_value) {
        Log.d("index_value==", "=" + index_value);
        // Index follows ProductSkus insertion order, e.g. 0 selects remove_ads; an index at or
        // past the set size throws ArrayIndexOutOfBoundsException.
        String[] ArrayProductSkus = ProductSkus.toArray(new String[ProductSkus.size()]);
        Log.d("ProductSkus_Itmes==", "=" + ArrayProductSkus[index_value]);
        // The outcome arrives later in onPurchaseResponse; the request id is only logged.
        final String requestId = PurchasingService.purchase(ArrayProductSkus[index_value]).toString();
        Log.e("!@#", "Request Id = requestId " + requestId);
    }

    /**
     * Asks Google Play for owned in-app products and reports through restoreSuccess whether the
     * product at skuList[index] counts as restored. No callback is made when no owned purchase
     * matches or the query fails.
     */
    public static void inappRestore(final int index) {
        IsPURCHASED = false;
        billingClient.queryPurchasesAsync("inapp", new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    for (final Purchase purchase : list) {
                        // Only the first SKU of each purchase is compared.
                        if (purchase.getSkus().get(0).equals(skuList.get(index))) {
                            // A purchased but unacknowledged item is reported as not restored; any
                            // other state, such as an acknowledged purchase, is reported as
                            // restored with IsPURCHASED set.
                            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged()) {
                                Log.d("myGameActivity1", "=" + purchase.getSkus());
                                IsPURCHASED = false;
                                restoreSuccess(false, index);
                                Log.d("IsPURCHASED", "=" + IsPURCHASED);
                                Log.d("IsPURCHASED", "=" + purchase.getSkus().get(0));
                            } else {
                                IsPURCHASED = true;
                                restoreSuccess(true, index);
                                Log.d("IsPURCHASED", "=" + IsPURCHASED);
                                Log.d("IsPURCHASED", "=" + purchase.getSkus().get(0));
                            }
                        }
                    }
                } else {
                    Log.d("IsPURCHASED FAILD", "=" + IsPURCHASED);
                }
            }
        });
    }

    /**
     * Arms the restore flag for the given index and requests receipts; onPurchaseUpdatesResponse
     * reports the result, and only index 0 leads to a report there.
     */
    public static void Restore_Amazon(int index) {
        if (index == 0) {
            IS_Amazon_Restore_Items_One = true;
        }
        if (index == 1) {
            IS_Amazon_Restore_Items_Two = true;
        }
        // reset true asks for all receipts, not only those since the last call.
        PurchasingService.getPurchaseUpdates(true);
    }

    /**
     * Finishes one Google Play purchase. The product at skuList index 0 is acknowledged and
     * reported only after the acknowledgement returns OK. Any other product is consumed and
     * reported at once, without waiting for the consume result. Pending or already acknowledged
     * purchases get no callback.
     */
    private static void handlepurchase(Purchase purchase) {
        try {
            // Exceptions here, such as from an empty skuList, are caught below and end without any
            // native callback.
            if (purchase.getSkus().get(0).equals(skuList.get(0))) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    if (!purchase.isAcknowledged()) {
                        final AcknowledgePurchaseParams acknowledgePurchaseParams =
                                AcknowledgePurchaseParams.newBuilder()
                                        .setPurchaseToken(purchase.getPurchaseToken())
                                        .build();

                        AcknowledgePurchaseResponseListener ackPurchaseResponseListener = new AcknowledgePurchaseResponseListener() {

                            @Override
                            public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                    // InappId is set before getSuccess so native code can read its
                                    // index through GetSucessInappId.
                                    InappId = purchase.getSkus().get(0);
                                    getSuccess();
                                }
                            }
                        };
                        billingClient.acknowledgePurchase(acknowledgePurchaseParams, ackPurchaseResponseListener);
                    }
                }
            } else {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    if (!purchase.isAcknowledged()) {
                        ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
                        ConsumeResponseListener consumeListener = new ConsumeResponseListener() {
                            @Override
                            public void onConsumeResponse(BillingResult billingResult, String s) {
                            }
                        };
                        billingClient.consumeAsync(consumeParams, consumeListener);
                        InappId = purchase.getSkus().get(0);
                        getSuccess();
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Looks up details for all products and launches the purchase flow for the one matching
     * skuList[index]; the result comes back through the listener set in BillingInt. Requires
     * params, which exists only after billing setup succeeded.
     */
    public static void InappClick(final int index) {
        billingClient.querySkuDetailsAsync(params.build(), new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                    for (SkuDetails details : skuDetailsList) {
                        String skuID = details.getSku();
                        if (skuID.equals(skuList.get(index))) {
                            Log.d("myGameActivity1", "=" + skuID);
                            billingClient.launchBillingFlow(_appActiviy, BillingFlowParams.newBuilder().setSkuDetails(details).build());
                        }
                    }
                }
            }
        });
    }

    /**
     * Returns the position of InappId in skuList, or -1 when InappId is null or not listed; e.g.
     * with skuList [remove_ads] and InappId remove_ads it returns 0.
     */
    public static int GetSucessInappId() {
        int InappPos = -1;
        if (InappId != null) {
            for (int i = 0; i < skuList.size(); i++) {
                if (InappId.equals(skuList.get(i))) {
                    Log.d("Alden", "=" + i);
                    return i;
                }
            }
        }
        return InappPos;
    }

    /**
     * Same lookup over ProductSkus in insertion order, returning -1 on null or no match.
     */
    public static int GetSucessInappId_Amazon() {
        int InappPos = -1;
        if (InappId != null) {
            String[] ArrayProductSkus = ProductSkus.toArray(new String[ProductSkus.size()]);
            for (int i = 0; i < ProductSkus.size(); i++) {
                if (InappId.equals(ArrayProductSkus[i])) {
                    Log.d("Alden", "=" + i);
                    return i;
                }
            }
        }
        return InappPos;
    }

    /**
     * On OK setup it builds the product query; on disconnect it immediately starts a new
     * connection through this same method.
     */
    private static void connectToGooglePlayBilling() {
        billingClient.startConnection(new BillingClientStateListener() {
            @SuppressLint("LongLogTag")
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    Log.d("connectToGooglePlayBilling", "Success");
                    getProductDetails();
                }
            }

            @SuppressLint("LongLogTag")
            @Override
            public void onBillingServiceDisconnected() {
                Log.d("connectToGooglePlayBilling", "Fail");
                connectToGooglePlayBilling();
            }
        });
    }

    /**
     * Appends remove_ads to skuList and builds an in-app query over the whole list.
     */
    private static void getProductDetails() {
        skuList.add(remove_ads);
        params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType("inapp");
    }

    /**
     * Posts the AdMob reveal, then the Unity fallback, and both read the load flags on the UI
     * thread. With adLoaded_Banner true only the AdMob view is shown; otherwise a Unity banner is
     * built unless one has already loaded. Always returns false.
     */
    public static boolean ShowBannerAdShow() {
        _appActiviy.runOnUiThread(new BannerVisibilityRunnable());
        _appActiviy.runOnUiThread(new UnityBannerShowRunnable());
        return false;
    }

    /**
     * Shows the Unity interstitial from the UI thread.
     */
    public static void ShowFullUnityAds() {
        _appActiviy.runOnUiThread(new UnityInterstitialShowRunnable());
    }

    ////Reward Unity/////

    public static void ShowrewardUnityAds() {
        // Shows the Unity rewarded placement on the UI thread; every outcome reloads the placement
        // for the next show.
        _appActiviy.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UnityAds.show(_appActiviy, rewardedAdPlacement, new UnityAdsShowOptions(), new IUnityAdsShowListener() {
                    @Override
                    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                        _appActiviy.LoadrewardUnityAds();
                        // Failure type 2 marks the Unity path; RewardedNotReadyRunnable passes 1
                        // when no AdMob ad is loaded.
                        rewardAdShowFailed(2);
                    }

                    @Override
                    public void onUnityAdsShowStart(String placementId) {

                    }

                    @Override
                    public void onUnityAdsShowClick(String placementId) {

                    }

                    @Override
                    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                        // Only a COMPLETED state counts; a skipped ad still reloads but sends no
                        // callback to native code.
                        Is_Rewards_Complated = state == UnityAds.UnityAdsShowCompletionState.COMPLETED;
                        _appActiviy.LoadrewardUnityAds();
                        if (Is_Rewards_Complated) {
                            rewardAdShowDone();
                        }
                    }

                });
            }
        });
    }

    /**
     * Compares milliseconds since loadTime with numHours hours; e.g. numHours 4 gives a limit of
     * 14,400,000 ms, so an ad loaded 3 hours ago (10,800,000 ms) passes.
     */
    public static boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        long dateDifference = (new Date()).getTime() - PDBoxActivity.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    public static boolean isAdAvailable() {

        // An app-open ad is usable only while it is cached and less than 4 hours old.
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    /**
     * Starts an app-open ad load unless a fresh one is cached; on success the ad and its load time
     * are stored for showAdIfAvailable, and a failure leaves the cache empty.
     */
    public static void fetchAd() {
        _appActiviy.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Have unused ad, no need to fetch another.
                if (isAdAvailable()) {
                    return;
                }

                loadCallback =
                        new AppOpenAd.AppOpenAdLoadCallback() {
                            /**
                             * Called when an app open ad has loaded.
                             *
                             * @param ad the loaded app open ad.
                             */
                            @Override
                            public void onAdLoaded(AppOpenAd ad) {
                                PDBoxActivity.appOpenAd = ad;
                                PDBoxActivity.loadTime = (new Date()).getTime();
                            }

                            /**
                             * Called when an app open ad has failed to load.
                             *
                             * @param loadAdError the error.
                             */
                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                            }
                        };
                AdRequest request = new AdRequest.Builder().build();
                // Loads a portrait app-open ad for the unit id in resources.
                AppOpenAd.load(
                        _appActiviy,
                        _appActiviy.getResources().getString(R.string.admob_unit_id_AppOpenAds),
                        request,
                        AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                        loadCallback);
            }
        });
    }

    /**
     * Drops the Unity banner's content and reference, then clears its load flag so the next show
     * builds a new one, and rebuilds the listener. Does nothing when no Unity banner exists.
     */
    public static void hideUnityBannerAd() {
        _appActiviy.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (bottomBanner != null) {
                    bottomBanner.removeAllViews();
                    bottomBanner = null;
                    UnityBannerLoad = false;
                    _appActiviy.loadUnityBannerAd();
                }

            }
        });
    }

    /**
     * Picks the runnable on the calling thread by whether an AdMob interstitial is cached; when
     * none is, a new load starts and nothing is shown. Always returns true.
     */
    public static boolean showInterstitial() {
        _appActiviy.runOnUiThread(mInterstitialAd != null ? new InterstitialShowRunnable() : new InterstitialNotReadyRunnable());
        return true;
    }

    /**
     * Same choice for the AdMob rewarded ad; when none is cached, native code gets
     * rewardAdShowFailed(1) and a new load starts. Always returns true.
     */
    public static boolean showRewardAd() {
        _appActiviy.runOnUiThread(mRewardedAd != null ? new RewardedShowRunnable() : new RewardedNotReadyRunnable());
        return true;
    }

    /**
     * These native methods are implemented outside Java through JNI; the type arguments tell the
     * game which source acted, e.g. 1 for AdMob and 2 for Unity in the banner callbacks.
     */
    public static native void rewardAdShowFailed(int type);

    public static native void rewardAdShowDone();

    public static native void restoreSuccess(boolean status, int type);

    public static native void fulladClose();

    public static native void getSuccess();

    public static native void openadCloseAnroid();

    public static native void getOnFailInApp();

    public static native void bannerAdScaleGet(float banerh, int type);

    public static native void ISWhichAdsInterstitialLoaded(int type);

    public static native void ISWhichAdsRewardLoaded(int type);

    public static native void ISWhichAdsBannerLoaded(int type);

    /**
     * Logs a screen_view event to Firebase Analytics with the given screen name and a fixed screen
     * class.
     */
    public static void addAnalyticsData1(String name) {
        Log.d("View_Name_Log", "=" + name);
        Bundle firebaseAnalyticsBundle = new Bundle();
        firebaseAnalyticsBundle.putString("screen_name", name);
        firebaseAnalyticsBundle.putString("screen_class", "MainActivity");
        mFirebaseAnalytics.logEvent("screen_view", firebaseAnalyticsBundle);
    }

    /**
     * Sets the Unity placements, then starts every non-rewarded ad: the AdMob banner and
     * interstitial, Unity init, the Unity banner listener and interstitial, and last an app-open
     * attempt. Placements are assigned first because the posted loads read them when they run on
     * the UI thread.
     */
    public static void initAdmob() {
        bannerAdPlacement = "Android_Banner";
        interstitialAdPlacement = "Android_Interstitial";
        _appActiviy.loadBannerAds();
        _appActiviy.loadInterstitialAds();
        _appActiviy.SetUnityAds();
        _appActiviy.loadUnityBannerAd();
        _appActiviy.LoadFullUnityAds();
        showAdIfAvailable();
    }

    /**
     * Sets the Unity rewarded placement before the posted Unity load reads it, then initializes
     * Unity and loads both rewarded ads.
     */
    public static void initReward() {
        rewardedAdPlacement = "Android_Rewarded";
        _appActiviy.SetUnityAds();
        _appActiviy.loadRewardAds();
        _appActiviy.LoadrewardUnityAds();
    }

    /* Utility GMS  */
    public static void showAdIfAvailable() {
        // Only show ad if there is not already an app open ad currently showing
        // and an ad is available.

        _appActiviy.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // With no ad showing and a fresh one cached, it shows that ad and hides both
                // banners; otherwise it only starts a fetch.
                if (!isShowingAd && isAdAvailable()) {
                    Log.d(LOG_TAG, "Will show ad.");

                    FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                        /** Called when full screen content is dismissed. */
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Set the reference to null so isAdAvailable() returns false.
                            PDBoxActivity.appOpenAd = null;
                            isShowingAd = false;
                            // The cache and flag are cleared before fetching, because fetchAd
                            // skips the load while an ad is still cached.
                            _appActiviy.fetchAd();
                        }

                        /** Called when fullscreen content failed to show. */
                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {}

                        /** Called when fullscreen content is shown. */
                        @Override
                        public void onAdShowedFullScreenContent() {
                            PDBoxActivity.isShowingAd = true;
                        }
                    };

                    // The callback is set before show so the shown and dismissed events reach it.
                    appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                    appOpenAd.show(_appActiviy);
                    // Both banners are hidden once the app-open ad is shown; hiding the Unity one
                    // also rebuilds its listener.
                    HideBannerAdShow();
                    hideUnityBannerAd();
                } else {
                    Log.d(LOG_TAG, "Can not show ad.");
                    _appActiviy.fetchAd();
                }

            }
        });
    }

    /**
     * Hides the AdMob banner view; the view stays in the layout, so BannerVisibilityRunnable can
     * show it again.
     */
    public static void HideBannerAdShow() {
        _appActiviy.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (adLoaded_Banner) {
                    adView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Initializes Unity Ads with the game id and test flag; initAdmob and initReward each call it.
     */
    public void SetUnityAds() {
        _appActiviy.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                UnityAds.initialize(_appActiviy, unityGameID, testMode);
            }
        });
    }

    /**
     * Loads the Unity interstitial placement; load results are ignored, and
     * UnityInterstitialShowRunnable reloads after each show.
     */
    public void LoadFullUnityAds() {
        _appActiviy.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UnityAds.load(interstitialAdPlacement, new IUnityAdsLoadListener() {
                    @Override
                    public void onUnityAdsAdLoaded(String placementId) {

                    }

                    @Override
                    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {

                    }
                });
            }
        });
    }

    /**
     * Loads the Unity rewarded placement; both outcomes reset the reward flag, so a new show
     * starts from false.
     */
    public void LoadrewardUnityAds() {
        _appActiviy.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UnityAds.load(rewardedAdPlacement, new IUnityAdsLoadListener() {
                    @Override
                    public void onUnityAdsAdLoaded(String placementId) {
                        Is_Rewards_Complated = false;
                    }

                    @Override
                    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                        Is_Rewards_Complated = false;
                    }
                });
            }
        });
    }

    /**
     * Records the screen height, then creates the AdMob banner view full width at the bottom
     * center, adds it over the game view and starts loading; this runs on the UI thread because it
     * creates and adds a view.
     */
    public void loadBannerAds() {
        _appActiviy.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                DisplayMetrics displayMetrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                DeviceScreenHeight = displayMetrics.heightPixels;

                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;

                adView = new AdView(Cocos2dxHelper.getActivity());
                adView.setAdUnitId(getString(R.string.admob_unit_id_bannerAd));
                _appActiviy.addContentView(adView, params);
                loadBannerAd();

            }
        });
    }

    /**
     * Loads an AdMob interstitial into mInterstitialAd, using mContext set in onCreate. After each
     * dismissal a new one loads, and then native code gets fulladClose.
     */
    public void loadInterstitialAds() {
        _appActiviy.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdRequest adRequest = new AdRequest.Builder().build();
                InterstitialAd.load(_appActiviy.mContext, _appActiviy.getResources().getString(R.string.admob_unit_id_interstitialAd), adRequest, new InterstitialAdLoadCallback() {

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;

                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                Log.d("TAG", "The ad failed to show.");
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when ad is dismissed.
                                _appActiviy.loadInterstitialAds();
                                fulladClose();
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            // Clearing the reference once the ad is shown makes the next
                            // showInterstitial take the not-ready path until the reload finishes.
                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when ad is shown.
                                // Set the ad reference to null so you don't show the ad a second time.
                                mInterstitialAd = null;
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Loads an AdMob rewarded ad into mRewardedAd and resets the reward flag; dismissal clears the
     * reference and loads the next one. The reward itself is handled in RewardedShowRunnable.
     */
    public void loadRewardAds() {
        _appActiviy.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdRequest adRequest = new AdRequest.Builder().build();
                RewardedAd.load(_appActiviy.mContext, _appActiviy.getResources().getString(R.string.admob_unit_id_rewarded), adRequest, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        mRewardedAd = null;
                        Log.d("TAG", "onAdFailedToLoad");
                    }

                    @Override
                    public void onAdLoaded(RewardedAd rewardedAd) {
                        mRewardedAd = rewardedAd;
                        Is_Rewards_Complated = false;
                        Log.d("TAG", "onAdLoaded");
                        mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                Log.d("TAG", "Ad failed to show.");
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when ad is dismissed.
                                // Set the ad reference to null so you don't show the ad a second time.
                                mRewardedAd = null;

                                _appActiviy.loadRewardAds();
                                Log.d("TAG", "Ad was dismissed.");
                                if (Is_Rewards_Complated) {
                                }
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                Log.d("TAG", "Ad was shown.");
                            }
                        });
                    }
                });
            }

        });
    }

    /**
     * Only builds the shared Unity banner listener on the UI thread; the banner itself is created
     * and loaded by UnityBannerShowRunnable, and a successful load sets UnityBannerLoad.
     */
    public void loadUnityBannerAd() {
        Log.d("onBannerLoaded 1", "=" + "");
        _appActiviy.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                bannerListener = new BannerView.IListener() {
                    @Override
                    public void onBannerLoaded(BannerView bannerAdView) {
                        Log.d("onBannerLoaded", "=" + bannerAdView.getPlacementId());
                        UnityBannerLoad = true;
                    }

                    @Override
                    public void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo) {
                        Log.d("Unity Ads failed", "=" + bannerAdView.getPlacementId());
                    }

                    @Override
                    public void onBannerClick(BannerView bannerAdView) {
                        Log.d("onBannerClick", "=" + bannerAdView.getPlacementId());
                    }

                    @Override
                    public void onBannerLeftApplication(BannerView bannerAdView) {
                        Log.d("onBannerLeftApplication", "=" + bannerAdView.getPlacementId());
                    }
                };
            }
        });
    }

    /**
     * Requests a banner at the adaptive size and keeps it hidden until BannerVisibilityRunnable
     * shows it. Its pixel height goes to native code with type 1 right away, before the load
     * result is known.
     */
    private void loadBannerAd() {

        AdRequest adRequest = new AdRequest.Builder().build();

        AdSize adSize = getBannerAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        // The height comes from the chosen size, not from the loaded ad, so it is known before
        // loading ends.
        adScaleHight = (float) adSize.getHeightInPixels(_appActiviy);
        adView.setVisibility(View.GONE);
        Log.d("Admob_Height", "=" + adScaleHight);
        bannerAdScaleGet(adScaleHight, 1);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // This flag alone decides later whether the AdMob or the Unity banner is shown.
                adLoaded_Banner = false;
            }

            @Override
            public void onAdLoaded() {
                adLoaded_Banner = true;
            }

            @Override
            public void onAdClicked() {

            }
        });
    }

    /**
     * Converts the screen width from pixels to density-independent units for the adaptive banner;
     * e.g. 1080 px at density 3.0 gives a width of 360.
     */
    private AdSize getBannerAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(Cocos2dxHelper.getActivity(), adWidth);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When this activity is not the root of its task, setup is skipped and the static fields
        // keep whatever an earlier instance set.
        if (!isTaskRoot()) {
            return;
        }
        _appname = getString(R.string.app_name);
        // mContext and _appActiviy are set before fetchAd, because the ad loads read them.
        mContext = this;
        _appActiviy = this;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        bundle.putString("item_id", "YOUR_CLIENT_ID.apps.googleusercontent.com");
        bundle.putString("item_name", "GameName");
        bundle.putString("content_type", "image");
        mFirebaseAnalytics.logEvent("select_content", bundle);
        // Starts loading an app-open ad as soon as the activity is set up.
        fetchAd();
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
        onMessageReceived(remoteMessage);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


}
