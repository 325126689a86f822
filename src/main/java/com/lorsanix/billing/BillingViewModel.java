package com.lorsanix.billing;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.lorsanix.utils.SingleLiveEvent;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The plan screens' side of in-app billing. Product details and purchases come from the shared
 * BillingClientLifecycle; this class only turns a screen's request into what the screen acts on:
 * flow params to launch the Play purchase sheet, the owned purchase to restore, or the product id
 * whose Play subscription page to open. Nothing here grants a plan: a purchase goes to the server
 * for verification by the screen that receives it.
 */
public final class BillingViewModel extends AndroidViewModel {
    private static final String TAG = "BillingViewModel";

    private final BillingClientLifecycle billingClientLifecycle;

    /**
     * The lifecycle's own product map, so a screen can also read its current value directly.
     */
    private final MutableLiveData<Map<String, ProductDetails>> productDetailsMap;

    /**
     * Params for BillingClientLifecycle.launchBillingFlow, one emission per purchase click.
     */
    private final SingleLiveEvent<BillingFlowParams> flowParams = new SingleLiveEvent<>();

    /**
     * The purchase found by findOwnedPurchase, or null when Play reports nothing owned.
     */
    private final SingleLiveEvent<Purchase> ownedPurchase = new SingleLiveEvent<>();

    /**
     * Product id of a plan the user already owns; the screen opens its Play subscription page.
     */
    private final SingleLiveEvent<String> pendingToken = new SingleLiveEvent<>();

    public BillingViewModel(Application application) {
        super(application);
        this.billingClientLifecycle = BillingClientLifecycle.Companion.getInstance(application);
        this.productDetailsMap = this.billingClientLifecycle.getProductDetailsLiveData();
    }

    public final MutableLiveData<Map<String, ProductDetails>> getProductDetailsMap() {
        return this.productDetailsMap;
    }

    public final SingleLiveEvent<BillingFlowParams> getFlowParams() {
        return this.flowParams;
    }

    public final SingleLiveEvent<Purchase> getOwnedPurchase() {
        return this.ownedPurchase;
    }

    public final SingleLiveEvent<String> getPendingToken() {
        return this.pendingToken;
    }

    /**
     * Restore: posts the first purchased (not pending) subscription from the last purchase query,
     * or null when there is none, for example when Play is not reachable.
     */
    public final void findOwnedPurchase() {
        this.ownedPurchase.setValue(findPurchase(null));
    }

    /**
     * A plan the user already owns opens its Play subscription page instead of a new purchase.
     * Otherwise the flow params are built from the product's first offer. An unknown product or
     * one without offers is only logged.
     */
    public final void launchPurchaseFlow(String productId) {
        if (findPurchase(productId) != null) {
            Log.i(TAG, "launchPurchaseFlow: " + productId + " is already owned");
            this.pendingToken.setValue(productId);
            return;
        }
        Map<String, ProductDetails> products = this.productDetailsMap.getValue();
        ProductDetails productDetails = products != null ? products.get(productId) : null;
        if (productDetails == null) {
            Log.e(TAG, "launchPurchaseFlow: no product details for " + productId);
            return;
        }
        List<ProductDetails.SubscriptionOfferDetails> offers = productDetails.getSubscriptionOfferDetails();
        if (offers == null || offers.isEmpty()) {
            Log.e(TAG, "launchPurchaseFlow: no offer for " + productId);
            return;
        }
        BillingFlowParams.ProductDetailsParams productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .setOfferToken(offers.get(0).getOfferToken())
                .build();
        this.flowParams.setValue(BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(Collections.singletonList(productParams))
                .build());
    }

    /**
     * A null product id matches any product.
     */
    private Purchase findPurchase(String productId) {
        List<Purchase> purchases = this.billingClientLifecycle.getPurchasesLiveData().getValue();
        if (purchases == null) {
            return null;
        }
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED
                    && (productId == null || purchase.getProducts().contains(productId))) {
                return purchase;
            }
        }
        return null;
    }
}
