/*
 * Looks up purchases by product ID: findPurchase returns the first acknowledged purchase whose
 * first product matches, and hasPurchase reports whether such a purchase exists.
 */
package com.lorsanix.billing;

import com.android.billingclient.api.Purchase;

import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.Objects;

public final class PurchaseUtils {
    public static final boolean hasPurchase(List<? extends Purchase> list, String productDetail) {
        return findPurchase(list, productDetail) != null;
    }

    public static final Purchase findPurchase(List<? extends Purchase> list, String productId) {
        if(list != null) {
            for (Purchase purchase : list) {
                // Only each purchase's first product is compared, and first() throws on an empty
                // product list; unacknowledged purchases never match.
                if(Objects.equals(CollectionsKt.first(purchase.getProducts()), productId) && purchase.isAcknowledged()) {
                    return purchase;
                }
            }
        }
        return null;
    }
}
