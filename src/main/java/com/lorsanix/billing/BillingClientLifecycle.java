/*
 * Wraps a Google Play BillingClient in a process-wide singleton and exposes its results as
 * LiveData. ON_CREATE builds a client and starts connecting. When setup succeeds, subscription
 * product details and existing subscription purchases are queried, and their callbacks post into
 * productDetailsLiveData, purchasesLiveData and purchasesEvent. Purchases started with
 * launchBillingFlow come back through onPurchasesUpdated and take the same processPurchases path,
 * while failure codes go to responseCodeEvent. billingClient is assigned only in create, so create
 * must run before any method that uses it; ON_DESTROY ends the connection, and the next ON_CREATE
 * builds a new client.
 */
package com.lorsanix.billing;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.lorsanix.RoutePlanner;
import com.lorsanix.config.RemoteConfig;
import com.lorsanix.utils.ExtensionsKt;
import com.lorsanix.utils.SingleLiveEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Class for in-app billing. Creates, updates, and destroys the billing client during the activity's lifecycle.
 * This class also starts the connection to Google play.
 */
public final class BillingClientLifecycle implements LifecycleObserver, PurchasesUpdatedListener, BillingClientStateListener {
    private static final String BillingLog = "BillingLifecycle";

    /**
     * Source of the context the client is built with. It lives as long as the singleton and is an
     * Application, not an Activity.
     */
    private final Application application;
    /**
     * The default BillingClient instance.
     */
    private BillingClient billingClient;

    /**
     * Purchases and product details are kept up-to-date by allowing observers to subscribe to these LiveData objects
     * and supply them with new events after each query.
     */
    private final SingleLiveEvent<List<Purchase>> purchasesEvent = new SingleLiveEvent<>();
    /**
     * Holds the last processed purchase list and is the baseline isUnchangedPurchaseList compares
     * against. It is null until the first result arrives and is null again whenever no purchases
     * exist.
     */
    private final MutableLiveData<List<Purchase>> purchasesLiveData = new MutableLiveData<>();
    /**
     * Keyed by product ID and replaced as a whole on each successful details query.
     */
    private final MutableLiveData<Map<String, ProductDetails>> productDetailsLiveData = new MutableLiveData<>();

    /**
     * This event allows the app to respond to BillingClient response codes.
     */
    private final SingleLiveEvent<Integer> responseCodeEvent = new SingleLiveEvent<>();

    /**
     * volatile makes the write in Companion.getInstance visible to threads that read it without
     * taking the lock.
     */
    private static volatile BillingClientLifecycle INSTANCE = null;

    /**
     * Creates the singleton; the static getInstance() only reads it.
     */
    public static final Companion Companion = new Companion();

    private BillingClientLifecycle(Application application) {
        this.application = application;
    }

    /**
     * Returns null until Companion.getInstance(Application) has run once.
     */
    public static BillingClientLifecycle getInstance() {
        return INSTANCE;
    }

    public final SingleLiveEvent<Integer> getResponseCodeEvent() {
        return responseCodeEvent;
    }

    /**
     * ProductDetails for all known SKUs.
     */
    public final MutableLiveData<Map<String, ProductDetails>> getProductDetailsLiveData() {
        return productDetailsLiveData;
    }

    public final SingleLiveEvent<List<Purchase>> getPurchasesEvent() {
        return purchasesEvent;
    }

    public final MutableLiveData<List<Purchase>> getPurchasesLiveData() {
        return purchasesLiveData;
    }

    /**
     * There are three general steps to implementing in-app purchases:
     * <p1>
     * 1. Connect to Google Play.
     * 2. Display items for sale.
     * 3. Make a purchase.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public final void create() {
        Log.d(BillingLog, "ON_CREATE");
        // Create a new BillingClient in onCreate().
        // Since the BillingClient can only be used once, we need to create a new instance
        // after ending the previous connection to the Google Play Store in onDestroy().
        billingClient = BillingClient.newBuilder(application.getApplicationContext())
                .setListener(this)
                .enablePendingPurchases()
                .build();

        // A newly built client starts unconnected, so this check passes on each create, and
        // startConnection reports back through onBillingSetupFinished.
        if (!billingClient.isReady()) {
            Log.d(BillingLog, "BillingClient: Start connection...");
            billingClient.startConnection(this);
        }
    }

    /**
     * When the BillingLifecycle is destroyed, end the Google Play connection.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void destroy() {
        Log.d(BillingLog, "ON_DESTROY");
        // Skips endConnection when the client never connected. This reads billingClient, so create
        // must have run first.
        if (billingClient.isReady()) {
            Log.d(BillingLog, "BillingClient can only be used once -- closing connection");
            // BillingClient can only be used once.
            // After calling endConnection(), we must create a new BillingClient.
            billingClient.endConnection();
        }
    }

    /***
     * Google Play calls onBillingSetupFinished() when the billing client setup is finished.
     * @param billingResult BillingResult of the setup request. A response code of BillingResponse.
     */
    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        int responseCode = billingResult.getResponseCode();
        String debugMessage = billingResult.getDebugMessage();
        Log.d(BillingLog, "onBillingSetupFinished: " + responseCode + " " + debugMessage);

        // Both queries are asynchronous and post separately, so product details and purchases can
        // arrive in either order.
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            // The billing client is ready.
            // You can query product details and purchases here.
            queryProductDetails();
            queryPurchases();
        }else{
            // A failed setup is reported only through responseCodeEvent; no retry happens here.
            responseCodeEvent.postValue(responseCode);
        }
    }

    /***
     * On disconnect, only log the event.
     */
    @Override
    public void onBillingServiceDisconnected() {
        Log.d(BillingLog, "onBillingServiceDisconnected");
    }

    /**
     * Query Google Play Billing for existing subscription purchases.
     */
    public final void queryPurchases() {
        if (!billingClient.isReady()) {
            Log.e(BillingLog, "queryPurchases: BillingClient is not ready");
        }
        Log.d(BillingLog, "queryPurchases: SUBS");
        // Only subscription ("subs") purchases are requested; the answer arrives in
        // onQueryPurchasesResponse.
        billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType("subs").build(),
                (billingResult, purchases) -> onQueryPurchasesResponse(this, billingResult, purchases)
        );
    }

    private static void onQueryPurchasesResponse(BillingClientLifecycle lifecycle, BillingResult billingResult, List<Purchase> purchases) {
        // An empty list is turned into null, so having no subscriptions is stored as null in
        // purchasesLiveData.
        if (purchases.isEmpty()) {
            Log.i(BillingLog, "queryPurchases: null purchase list");
            lifecycle.processPurchases(null);
        } else {
            lifecycle.processPurchases(purchases);
        }
    }

    /**
     * Called by the Billing Library when new purchases are detected.
     *
     * @param billingResult BillingResult of the response.
     * @param purchases     List of updated purchases if present.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        int responseCode = billingResult.getResponseCode();
        String debugMessage = billingResult.getDebugMessage();
        Log.d(BillingLog, "onPurchasesUpdated: " + responseCode + " " + debugMessage);

        // Codes with no case below, such as SERVICE_DISCONNECTED, are only logged by the line
        // above.
        switch (responseCode) {
            case BillingClient.BillingResponseCode.OK:
                // Either branch sends the list to processPurchases; a null list is stored as null.
                if (purchases == null) {
                    Log.d(BillingLog, "onPurchasesUpdated: null purchase list");
                    processPurchases(null);
                } else {
                    processPurchases(purchases);
                }
                break;
            case BillingClient.BillingResponseCode.USER_CANCELED:
                // Each non-OK case posts its code to responseCodeEvent for observers and leaves
                // purchasesLiveData unchanged.
                responseCodeEvent.postValue(billingResult.getResponseCode());
                Log.i(BillingLog, "onPurchasesUpdated: User canceled the purchase");
                break;
            case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED:
                responseCodeEvent.postValue(billingResult.getResponseCode());
                Log.i(BillingLog, "onPurchasesUpdated: The user already owns this item");
                break;
            case BillingClient.BillingResponseCode.DEVELOPER_ERROR:
                responseCodeEvent.postValue(billingResult.getResponseCode());
                Log.e(BillingLog, "onPurchasesUpdated: Developer error means that Google Play " +
                        "does not recognize the configuration. If you are just getting started, " +
                        "make sure you have configured the application correctly in the " +
                        "Google Play Console. The SKU product ID must match and the APK you " +
                        "are using must be signed with release keys."
                );
                break;
            case BillingClient.BillingResponseCode.ERROR:
                responseCodeEvent.postValue(billingResult.getResponseCode());
                Log.e(BillingLog,"onPurchasesUpdated: Error Like decline payment card.");
                break;
        }
    }

    /**
     * Send purchase SingleLiveEvent and update purchasesLiveData.
     */
    private void processPurchases(List<? extends Purchase> purchasesList) {
        Log.d(BillingLog, "processPurchases: " + (purchasesList != null ? purchasesList.size() : null) + " purchase(s)");

        // Nothing is posted when the list equals the stored one, so repeated queries returning the
        // same purchases do not notify observers again.
        if (isUnchangedPurchaseList(purchasesList)) {
            Log.d(BillingLog, "processPurchases: Purchase list has not changed");
            return;
        }
        // purchasesEvent is posted before purchasesLiveData. Both get the same list instance, null
        // included.
        purchasesEvent.postValue((List<Purchase>) purchasesList);
        purchasesLiveData.postValue((List<Purchase>) purchasesList);

        if (purchasesList != null) {
            logAcknowledgementStatus(purchasesList);
        }
    }

    private boolean isUnchangedPurchaseList(List<? extends Purchase> purchasesList) {
        List<Purchase> current = purchasesLiveData.getValue();
        // List.equals compares element by element with Purchase.equals. With nothing stored yet
        // this returns false, so the first result, even null, is always posted. getValue sees a
        // posted value only after the main thread applies it, so two results arriving close
        // together may both be posted.
        return current == null ? false : current.equals(purchasesList);
    }

    /**
     * Log the number of purchases that are acknowledge and not acknowledged.
     */
    private void logAcknowledgementStatus(List<? extends Purchase> purchasesList) {
        int ack_yes = 0;
        int ack_no = 0;
        // The counts are only logged; nothing is acknowledged here.
        for (Purchase purchase : purchasesList) {
            if (purchase.isAcknowledged()) {
                ack_yes++;
            } else {
                ack_no++;
            }
        }
        Log.d(BillingLog, "logAcknowledgementStatus: acknowledged=" + ack_yes +
                " unacknowledged=" + ack_no);
    }

    /**
     * Query Google Play Billing for subscription product details.
     */
    private void queryProductDetails() {
        Log.d(BillingLog, "queryProductInAppDetails");
        QueryProductDetailsParams.Product product = null;
        // If the remote config or its ID list is null, the query is still sent with an empty
        // product list.
        List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        RemoteConfig remoteConfig = RoutePlanner.Companion.getRemoteConfig();
        if(remoteConfig != null) {
            java.lang.Iterable<java.lang.String> allProductId = remoteConfig.getAllProductId();
            if(allProductId != null) {
                // Each remote-config ID becomes one subscription product entry; for example, two
                // IDs give two entries in a single query.
                for (String id : allProductId) {
                    product = QueryProductDetailsParams.Product.newBuilder().setProductId(id).setProductType("subs").build();
                    productList.add(product);
                }
            }
        }
        QueryProductDetailsParams.Builder productDetailsQuery = QueryProductDetailsParams.newBuilder().setProductList(productList);
        Log.i(BillingLog, "queryProductInAppDetails");
        billingClient.queryProductDetailsAsync(
                productDetailsQuery.build(),
                (billingResult, productDetailsList) -> onProductDetailsResponse(this, billingResult, productDetailsList)
        );
    }

    /**
     * Static, so it reaches the instance's LiveData fields through the lifecycle argument.
     */
    private static void onProductDetailsResponse(BillingClientLifecycle lifecycle, BillingResult result, List<ProductDetails> list) {
        Map<String, ProductDetails> inappAndSubscriptionDetailsMap = new HashMap<>();
        Log.i("TomK", "Product List Print:" + ExtensionsKt.toJsonString(list));
        int responseCode = result.getResponseCode();
        String debugMessage = result.getDebugMessage();

        if (responseCode == BillingClient.BillingResponseCode.OK) {
            Log.i(BillingLog, "onProductDetailsResponse: " + responseCode + " " + debugMessage);
            for (ProductDetails productDetails : list) {
                // Keyed by product ID, so a repeated ID keeps the last details object seen.
                inappAndSubscriptionDetailsMap.put(productDetails.getProductId(), productDetails);
            }
            MutableLiveData<Map<String, ProductDetails>> productDetailsLiveData = lifecycle.productDetailsLiveData;
            Map<String, ProductDetails> filteredMap = new HashMap<>();
            // Every entry is copied unchanged into a new map, and that map is the one posted.
            for (Map.Entry<String, ProductDetails> entry :
                    inappAndSubscriptionDetailsMap.entrySet()) {
                filteredMap.put(entry.getKey(), entry.getValue());
            }
            productDetailsLiveData.postValue(filteredMap);
        } else {
            // On failure the previous product details stay as they were, and only the code is
            // posted.
            lifecycle.responseCodeEvent.postValue(responseCode);
        }
    }

    /**
     * Launching the billing flow.
     *
     * @param activity Activity calling the billing flow.
     * @param params   Parameters of the billing flow.
     * @return int response from BillingClient.launchBillingFlow(Activity, BillingFlowParams)
     */
    public final int launchBillingFlow(Activity activity, BillingFlowParams params) {
        // A client that is not ready is only logged here; the launch call below still goes ahead.
        if (!billingClient.isReady()) {
            Log.e(BillingLog, "launchBillingFlow: BillingClient is not ready");
        }
        // This code only covers starting the flow; the purchase outcome arrives later in
        // onPurchasesUpdated.
        BillingResult billingResult = billingClient.launchBillingFlow(activity, params);
        int responseCode = billingResult.getResponseCode();
        String debugMessage = billingResult.getDebugMessage();
        Log.d(BillingLog, "launchBillingFlow: BillingResponse " + responseCode + " " + debugMessage);
        return responseCode;
    }

    public final void acknowledgePurchase(String purchaseToken) {
        Log.d(BillingLog, "acknowledgePurchase");
        AcknowledgePurchaseParams acknowledgePurchaseParams =
                AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchaseToken)
                        .build();

        // The acknowledgement result is only logged; purchases are not queried again afterwards.
        billingClient.acknowledgePurchase(acknowledgePurchaseParams, (billingResult) -> {
            onAcknowledgeResponse(billingResult);
        });
    }

    /**
     * Takes a purchase token, not a Purchase. Consuming lets the same product be bought again, and
     * the result is only logged.
     */
    public final void consumePurchase(String purchase) {
        ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase).build();
        billingClient.consumeAsync(consumeParams, (billingResult, token) -> {
            onAcknowledgeTokenResponse(billingResult,token);
        });
    }

    private static void onAcknowledgeResponse(BillingResult billingResult) {
        int responseCode = billingResult.getResponseCode();
        String debugMessage = billingResult.getDebugMessage();
        Log.d(BillingLog, "acknowledgePurchase: " + responseCode + " " + debugMessage);
    }

    /**
     * Logs the consume result; the returned token is not used.
     */
    private static void onAcknowledgeTokenResponse(BillingResult billingClient, String values) {
        int responseCode = billingClient.getResponseCode();
        String debugMessage = billingClient.getDebugMessage();
        Log.d(BillingLog, "acknowledgePurchase: " + responseCode + " " + debugMessage);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Double-checked locking: the unlocked read avoids the lock once the instance exists, and
         * the second read under the lock keeps two threads from both constructing it. Only the
         * first caller's Application is kept, and later arguments are ignored.
         */
        public final BillingClientLifecycle getInstance(Application app) {
            BillingClientLifecycle lifecycle = BillingClientLifecycle.getInstance();
            if (lifecycle == null) {
                synchronized (this) {
                    lifecycle = BillingClientLifecycle.getInstance();
                    if (lifecycle == null) {
                        lifecycle = new BillingClientLifecycle(app);
                        BillingClientLifecycle.INSTANCE = lifecycle;
                    }
                }
            }
            return lifecycle;
        }
    }
}
