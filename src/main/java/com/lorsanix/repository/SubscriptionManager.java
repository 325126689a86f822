/*
 * Sends subscription records to the backend and reports each outcome through a caller-supplied
 * ApiResult callback. Each public request method first checks connectivity; when offline it
 * answers NoInternet without sending a request. Otherwise it builds a payload and attaches a
 * response handler and a failure handler that both wrap the same callback. registerSubscription
 * and verifySubscription build their payload from a billing Purchase, and registerSubscription
 * also prices it through getPriceAmountMicros and getCurrencyCode. One shared instance is reached
 * through Companion.getInstance, and its service objects are created lazily on first use.
 */
package com.lorsanix.repository;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.google.gson.Gson;
import com.lorsanix.RoutePlanner;
import com.lorsanix.base.ApiResult;
import com.lorsanix.enums.PlanTypeEnum;
import com.lorsanix.model.CommonBean;
import com.lorsanix.model.billing.ManageSubscriptionResponse;
import com.lorsanix.model.billing.SubscriptionResponseBean;
import com.lorsanix.model.billing.UserSubscriptionDTO;
import com.lorsanix.model.billing.VerifySubscriptionResponseBean;
import com.lorsanix.network.APIServices;
import com.lorsanix.network.ApiCallbackDsl;
import com.lorsanix.utils.AppLog;
import com.lorsanix.utils.ExtensionsKt;

import java.io.PrintStream;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class SubscriptionManager {

    /**
     * Each Lazy builds its value on the first getValue call and reuses it after that.
     */
    private final Lazy prefs = LazyKt.lazy(PreferencesProvider.INSTANCE);
    private final Lazy apiServices = LazyKt.lazy(ApiServiceProvider.INSTANCE);
    private final Lazy database = LazyKt.lazy(AppDatabaseProvider.INSTANCE);

    private SubscriptionManager() {}

    /**
     * Static entry point. Callers obtain the shared instance through companion.getInstance(),
     * because the constructor is private.
     */
    public static final Companion companion = new Companion();

    /**
     * The lazy value is cast on every call. When it is null, the request methods pass null to
     * enqueueOn instead of a call.
     */
    private APIServices getApiServices() {
        return (APIServices) apiServices.getValue();
    }

    /**
     * Asks the backend for the management details of the current subscription. When offline, the
     * callback gets NoInternet at once. Otherwise the result arrives later through the
     * manage-subscription handlers.
     */
    public final void manageSubscription(Function1<? super ApiResult<ManageSubscriptionResponse>, Unit> onResultCallback) {
        if(com.lorsanix.RoutePlanner.Companion.isInternetAvailable()) {
            APIServices services = getApiServices();
            ApiCallbackDsl.failure(ApiCallbackDsl.success(ApiCallbackDsl.enqueueOn(services != null ? services.manageSubscription() : null), new ManageSubscriptionResponseHandler(onResultCallback)), new ManageSubscriptionFailureHandler(onResultCallback));
        } else {
            onResultCallback.invoke(new ApiResult.NoInternet<>(null, 1, null));
        }
    }

    /**
     * Reads the price, in micros (millionths of the currency unit), of the last pricing phase of
     * the first subscription offer. A null argument, or any missing or empty level, leaves the 0
     * default. For example, a product with no offers returns 0, not null.
     */
    public final Long getPriceAmountMicros(ProductDetails productDetails) {
        Long priceAmountMicros = 0L;

        if (productDetails != null) {
            List<ProductDetails.SubscriptionOfferDetails> offerDetails = productDetails.getSubscriptionOfferDetails();
            if (offerDetails != null) {
                // Only the first offer is considered, and any further offers are ignored.
                ProductDetails.SubscriptionOfferDetails offerDetailsItem = kotlin.collections.CollectionsKt.firstOrNull(offerDetails);
                if (offerDetailsItem != null) {
                    ProductDetails.PricingPhases pricingPhases = offerDetailsItem.getPricingPhases();
                    if (pricingPhases != null) {
                        List<ProductDetails.PricingPhase> priceList = pricingPhases.getPricingPhaseList();
                        if (priceList != null) {
                            // Phases are listed in the order they apply, so the last one is the
                            // price that holds after any earlier phases.
                            ProductDetails.PricingPhase priceDetailsItem = kotlin.collections.CollectionsKt.lastOrNull(priceList);
                            if (priceDetailsItem != null) {
                                priceAmountMicros = priceDetailsItem.getPriceAmountMicros();
                            }
                        }
                    }
                }
            }
        }
        return priceAmountMicros;
    }

    /**
     * Follows the same first-offer, last-phase path as getPriceAmountMicros, so the price and the
     * currency describe the same phase. Returns null when any step along that path is missing.
     */
    public final String getCurrencyCode(ProductDetails productDetails) {
        String currencyCode = null;

        if (productDetails != null) {
            List<ProductDetails.SubscriptionOfferDetails> offerDetails = productDetails.getSubscriptionOfferDetails();
            if (offerDetails != null) {
                ProductDetails.SubscriptionOfferDetails offerDetailsItem = kotlin.collections.CollectionsKt.firstOrNull(offerDetails);
                if (offerDetailsItem != null) {
                    ProductDetails.PricingPhases pricingPhases = offerDetailsItem.getPricingPhases();
                    if (pricingPhases != null) {
                        List<ProductDetails.PricingPhase> priceList = pricingPhases.getPricingPhaseList();
                        if (priceList != null) {
                            ProductDetails.PricingPhase priceDetailsItem = kotlin.collections.CollectionsKt.lastOrNull(priceList);
                            if (priceDetailsItem != null) {
                                currencyCode = priceDetailsItem.getPriceCurrencyCode();
                            }
                        }
                    }
                }
            }
        }
        return currencyCode;
    }

    /**
     * Records a subscription for planType without any Purchase. It uses placeholder order, product
     * and receipt values, an empty price and the Gift-Trial add-on, and the expiry is counted from
     * the current time.
     */
    public final void updateSubscription(String planType, Function1<? super ApiResult<SubscriptionResponseBean>, Unit> onResultCallback) {
        if(com.lorsanix.RoutePlanner.Companion.isInternetAvailable()) {
            String language = Locale.getDefault().getLanguage();
            long purchaseDate = ExtensionsKt.getCurrentTimeMillis();
            UserSubscriptionDTO uSBean = new UserSubscriptionDTO();

            uSBean.setE_environment("live");
            uSBean.setPlatform("2");
            uSBean.set_new_purchase("1");
            uSBean.set_trial_period(0);
            uSBean.set_in_intro_offer_period(0);
            uSBean.setV_order_id("-");
            uSBean.setV_product_id("-");
            uSBean.setReceipt_data("-");
            uSBean.setSubscription_status(1);
            // Both dates use one clock reading, so the expiry below is exactly 604,800,000 ms
            // later. For example, a start of 1,000,000 ms expires at 605,800,000 ms.
            uSBean.setOriginal_purchase_date(purchaseDate);
            uSBean.setPurchase_date(purchaseDate);
            // seven days in milliseconds
            uSBean.setExpires_date(purchaseDate + 604800000);
            uSBean.setE_subscription_plan_type(planType);
            uSBean.setCurrency("$");
            uSBean.setPrice("");
            uSBean.setLanguage(language);
            uSBean.setAddOn("Gift-Trial");
            APIServices services = getApiServices();
            // Uses the updateSubscription endpoint with the update handlers, whose result type
            // matches registerSubscription's.
            ApiCallbackDsl.failure(ApiCallbackDsl.success(ApiCallbackDsl.enqueueOn(services != null ? services.updateSubscription(uSBean) : null), new UpdateSubscriptionResponseHandler(onResultCallback)), new UpdateSubscriptionFailureHandler(onResultCallback));
        } else {
            onResultCallback.invoke(new ApiResult.NoInternet<>(null, 1, null));
        }
    }

    /**
     * Builds and sends a subscription record from a completed Purchase, priced from the billing
     * manager's cached ProductDetails for the purchased product. A failed validation answers with
     * an Error and sends nothing. A null purchase sends nothing and invokes no callback. An
     * exception thrown inside the try block is printed, and the callback is then not invoked.
     */
    public final void registerSubscription(Purchase purchase, String planType, Function1<? super ApiResult<SubscriptionResponseBean>, Unit> onResultCallback, boolean isItProductUpgrading, boolean isItSyncing, boolean isItToBackend) {
        if(com.lorsanix.RoutePlanner.Companion.isInternetAvailable()) {
            AppLog.INSTANCE.logError("registerSubscription purchase " + new Gson().toJson(purchase));
            try {
                if (purchase != null) {
                    // first() throws on an empty product list, and that exception lands in the
                    // catch below rather than in this Error branch.
                    if (kotlin.collections.CollectionsKt.first(purchase.getProducts()) == null || purchase.getOrderId() == null || purchase.getPurchaseToken() == null) {
                        onResultCallback.invoke(new ApiResult.Error<>("Error in InApp purchase", null, null, null, 14, null));
                        return;
                    }
                    AppLog.INSTANCE.logError("registerSubscription product details list " + new Gson().toJson(RoutePlanner.Companion.getInstance2().getBillingManager().getProductDetailsLiveData().getValue()));
                    // The map is keyed by product id, and the purchase's first product selects the
                    // entry. A null map or a missing key ends in the Error below.
                    Map<String, ProductDetails> productDetailsListMap = RoutePlanner.Companion.getInstance2().getBillingManager().getProductDetailsLiveData().getValue();
                    ProductDetails currentProductDetails;
                    if (productDetailsListMap == null) {
                        currentProductDetails = null;
                    } else {
                        currentProductDetails = productDetailsListMap.get(kotlin.collections.CollectionsKt.first(purchase.getProducts()));
                    }
                    AppLog.INSTANCE.logError("registerSubscription productDetail " + new Gson().toJson(currentProductDetails));
                    if (currentProductDetails == null) {
                        onResultCallback.invoke(new ApiResult.Error<>("Error in InApp purchase", null, null, null, 14, null));
                        return;
                    }
                    // The formatter is used only to resolve a currency symbol; it does not format
                    // the price.
                    NumberFormat format = NumberFormat.getCurrencyInstance();
                    Currency currency;
                    String currencyTemp = "$";

                    try {
                        // getInstance throws when getCurrencyCode returns null or an unknown code,
                        // and the record then falls back to USD.
                        currency = Currency.getInstance(getCurrencyCode(currentProductDetails));
                    } catch (Exception e) {
                        currency = Currency.getInstance("USD");
                    }
                    format.setCurrency(currency);

                    Currency.getInstance(Locale.getDefault()).getCurrencyCode();
                    String currency1;
                    try {
                        Currency formatCurrency = format.getCurrency();
                        if (formatCurrency != null) {
                            // The symbol depends on the default locale, so USD may show as "$" in
                            // one locale and differently in another. If no symbol is obtained, the
                            // "$" default stays.
                            currency1 = formatCurrency.getSymbol();
                            if (currency1 != null) {
                                currencyTemp = currency1;
                            }
                        }
                    } catch (Exception e) {
                        // If reading the symbol throws, the default locale's currency code, such
                        // as "EUR", is used instead.
                        currency1 = Currency.getInstance(Locale.getDefault()).getCurrencyCode();
                        if (currency1 != null) {
                            currencyTemp = currency1;
                        }
                    }
                    Long priceMicros = getPriceAmountMicros(currentProductDetails);
                    // Micros are divided by one million. For example, 4,990,000 becomes "4.99",
                    // and the 0 fallback becomes "0.0".
                    String priceTemp = String.valueOf(priceMicros == null ? null : Double.valueOf(priceMicros.longValue() / 1000000.0d));
                    String language = Locale.getDefault().getLanguage();

                    // The raw purchase JSON must contain productId and purchaseState. A missing
                    // key throws JSONException, which is caught below.
                    JSONObject jsonObject = new JSONObject(purchase.getOriginalJson());
                    String productId = jsonObject.getString("productId");
                    String purchaseState = jsonObject.getString("purchaseState");

                    UserSubscriptionDTO uSBean = new UserSubscriptionDTO();
                    uSBean.setE_environment("live");
                    uSBean.setPlatform("2");
                    uSBean.set_new_purchase("1");
                    // The cached product details' id takes priority over the JSON productId
                    // whenever it is present.
                    String productIdTemp = productId;
                    if (currentProductDetails != null) {
                        String detailsProductId = currentProductDetails.getProductId();
                        if (detailsProductId != null) {
                            productIdTemp = detailsProductId;
                        }
                    }
                    uSBean.setV_product_id(productIdTemp);
                    uSBean.set_trial_period(0);
                    uSBean.set_in_intro_offer_period(0);
                    uSBean.setV_order_id(purchase.getOrderId());
                    // The real purchase state is sent only when syncing without an upgrade; for
                    // example, syncing a state of 0 sends 0. Every other combination sends 1. A
                    // non-numeric state throws and is caught below.
                    uSBean.setSubscription_status(!isItProductUpgrading && isItSyncing ? Integer.valueOf(Integer.parseInt(purchaseState)) : Integer.valueOf(1));
                    // Both dates come from the purchase time, so the original and current purchase
                    // dates are always equal in this record.
                    uSBean.setOriginal_purchase_date(purchase.getPurchaseTime());
                    uSBean.setPurchase_date(purchase.getPurchaseTime());
                    // The purchase token is what the backend receives as receipt data.
                    uSBean.setReceipt_data(purchase.getPurchaseToken());
                    uSBean.setE_subscription_plan_type(planType);
                    uSBean.setCurrency(currencyTemp);
                    uSBean.setPrice(priceTemp);
                    uSBean.setLanguage(language);
                    // Only the daily-pass plan is tagged "In-App". A null planType throws here and
                    // is caught below.
                    uSBean.setAddOn(planType.equals(PlanTypeEnum.DAILY_PASS.getValue()) ? "In-App" : "");
                    APIServices services = getApiServices();
                    // This is the same endpoint as updateSubscription, but its outcome goes
                    // through the register handlers.
                    ApiCallbackDsl.failure(ApiCallbackDsl.success(ApiCallbackDsl.enqueueOn(services != null ? services.updateSubscription(uSBean) : null), new RegisterSubscriptionResponseHandler(onResultCallback)), new RegisterSubscriptionFailureHandler(onResultCallback));
                }
            } catch (Exception e) {
                PrintStream out = System.out;
                e.printStackTrace();
                out.println(Unit.INSTANCE);
            }
        } else {
            onResultCallback.invoke(new ApiResult.NoInternet<>(null, 1, null));
        }
    }

    /**
     * Posts the caller's map unchanged to the existence-check endpoint. Any exception raised while
     * building or enqueuing the call is printed, and the callback is not invoked.
     */
    public final void checkSubscriptionExistence(HashMap<String, Object> hashMap, Function1<? super ApiResult<CommonBean>, Unit> onResultCallback) {
        if(com.lorsanix.RoutePlanner.Companion.isInternetAvailable()) {
            try {
                APIServices services = getApiServices();
                ApiCallbackDsl.failure(ApiCallbackDsl.success(ApiCallbackDsl.enqueueOn(services != null ? services.subscriptionExistenceCheck(hashMap) : null), new CheckExistenceResponseHandler(onResultCallback)), new CheckExistenceFailureHandler(onResultCallback));
            } catch (Exception e) {
                PrintStream out = System.out;
                e.printStackTrace();
                out.println(Unit.INSTANCE);
            }
        } else {
            onResultCallback.invoke(new ApiResult.NoInternet<>(null, 1, null));
        }
    }

    /**
     * Sends one of two requests. For a purchase, it sends a full verification payload marked
     * receipt-verified "1". For a null purchase, it sends a minimal payload with only the platform
     * and receipt-verified "2". Each case has its own pair of handlers. At most one request is
     * sent per call.
     */
    public final void verifySubscription(Purchase purchase, String planType, Function1<? super ApiResult<VerifySubscriptionResponseBean>, Unit> onResultCallback, boolean isItProductUpgrading, boolean isItSyncing) {
        if(com.lorsanix.RoutePlanner.Companion.isInternetAvailable()) {
            try {
                HashMap<String, Object> updateales = new HashMap<>();
                if (purchase != null) {
                    // This is the same validation as registerSubscription: a failure answers with
                    // an Error and sends nothing. An empty product list throws instead and is
                    // caught below.
                    if (kotlin.collections.CollectionsKt.first(purchase.getProducts()) == null || purchase.getOrderId() == null || purchase.getPurchaseToken() == null) {
                        onResultCallback.invoke(new ApiResult.Error<>("Error in InApp purchase", null, null, null, 14, null));
                        return;
                    }
                    JSONObject jsonObject = new JSONObject(purchase.getOriginalJson());
                    String productId = jsonObject.getString("productId");
                    String purchaseState = jsonObject.getString("purchaseState");

                    updateales.put("e_environment", "live");
                    updateales.put("platform", "2");
                    // Unlike registerSubscription, the product id comes only from the purchase
                    // JSON, and no price, currency or language is sent.
                    updateales.put("v_product_id", productId);
                    updateales.put("is_trial_period", 0);
                    updateales.put("is_in_intro_offer_period", 0);
                    updateales.put("is_receipt_verified", "1");
                    updateales.put("v_order_id", purchase.getOrderId());
                    // Uses the same status rule as registerSubscription: the parsed purchaseState
                    // when syncing without an upgrade, and 1 otherwise.
                    updateales.put("subscription_status", !isItProductUpgrading && isItSyncing ? Integer.parseInt(purchaseState) : 1);
                    updateales.put("original_purchase_date", purchase.getPurchaseTime());
                    updateales.put("purchase_date", purchase.getPurchaseTime());
                    updateales.put("receipt_data", purchase.getPurchaseToken());
                    updateales.put("e_subscription_plan_type", planType);
                    updateales.put("addOn", planType.equals(PlanTypeEnum.DAILY_PASS.getValue()) ? "In-App" : "");

                    APIServices services = getApiServices();
                    ApiCallbackDsl.failure(ApiCallbackDsl.success(ApiCallbackDsl.enqueueOn(services == null ? null : services.verifySubscription(updateales)), new VerifySubscriptionResponseHandler(onResultCallback)), new VerifySubscriptionFailureHandler(onResultCallback));

                }
                // This branch excludes the one above, so a request with a purchase never also
                // sends this minimal payload.
                if (purchase == null) {
                    updateales.put("platform", "2");
                    updateales.put("is_receipt_verified", "2");
                    APIServices services = getApiServices();
                    // The no-purchase handlers report into the same VerifySubscriptionResponseBean
                    // callback.
                    ApiCallbackDsl.failure(ApiCallbackDsl.success(ApiCallbackDsl.enqueueOn(services != null ? services.verifySubscription(updateales) : null), new VerifyNoPurchaseResponseHandler(onResultCallback)), new VerifyNoPurchaseFailureHandler(onResultCallback));

                }
            } catch (Exception e) {
                PrintStream out = System.out;
                e.printStackTrace();
                out.println(Unit.INSTANCE);
            }
        } else {
            onResultCallback.invoke(new ApiResult.NoInternet<>(null, 1, null));
        }
    }

    /**
     * Holder idiom: manager is created when this class is first initialized, which happens on the
     * first getInstance call. JVM class initialization runs that creation only once, even under
     * concurrent callers.
     */
    public static final class SingletonHolder {
        public static final SingletonHolder INSTANCE = new SingletonHolder();

        private static final SubscriptionManager manager = new SubscriptionManager();

        private SingletonHolder() {
        }

        public final SubscriptionManager getInstance() {
            return manager;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Delegates to the holder, so every caller shares one SubscriptionManager.
         */
        public final SubscriptionManager getInstance() {
            return SingletonHolder.INSTANCE.getInstance();
        }
    }
}
