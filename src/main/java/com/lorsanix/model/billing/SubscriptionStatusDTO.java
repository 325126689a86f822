/*
 * Holds one subscription option's title, subtitle, selection and discount flags, discount text,
 * plan type and the billing library's ProductDetails, and passes them between Android components
 * as a Parcelable. writeToParcel and the Parcel constructor must handle the same six values in the
 * same order. The nested CREATOR class is what Android uses to rebuild instances from a parcel.
 */
package com.lorsanix.model.billing;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.billingclient.api.ProductDetails;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SubscriptionStatusDTO implements Parcelable {
    /**
     * Android finds a Parcelable's creator through a public static field named CREATOR. The null
     * marker argument only selects the public constructor, which delegates to the private one.
     */
    public static final CREATOR CREATOR = new CREATOR(null);

    private String productTitle;
    private String productSubTitle;
    private boolean isSelected;
    private boolean isDiscount;
    private String discountText;
    private ProductDetails productDetails;
    private String planType;


    public SubscriptionStatusDTO() {

    }

    /**
     * Reads values in exactly the order writeToParcel writes them: title, subtitle, discount byte,
     * discount text, selected byte, plan type. A change to one side must be mirrored on the other,
     * or every later value is read from the wrong position. productDetails is left null on this
     * path.
     */
    public SubscriptionStatusDTO(Parcel parcel) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
        productTitle = parcel.readString();
        productSubTitle = parcel.readString();
        // Each boolean travels as one byte, and any nonzero byte reads back as true.
        isDiscount = parcel.readByte() != 0;
        discountText = parcel.readString();
        isSelected = parcel.readByte() != 0;
        planType = parcel.readString();
    }

    public final boolean isDiscount() {
        return isDiscount;
    }

    public final void setDiscount(boolean discount) {
        isDiscount = discount;
    }

    public final String getDiscountText() {
        return discountText;
    }

    public final void setDiscountText(String discountText) {
        this.discountText = discountText;
    }

    public final boolean isSelected() {
        return isSelected;
    }

    public final void setSelected(boolean selected) {
        isSelected = selected;
    }



    public final String getProductTitle() {
        return productTitle;
    }

    public final void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    public final String getProductSubTitle() {
        return productSubTitle;
    }

    public final void setProductSubTitle(String productSubTitle) {
        this.productSubTitle = productSubTitle;
    }



    public final ProductDetails getProductDetails() {
        return productDetails;
    }

    public final void setProductDetails(ProductDetails productDetails) {
        this.productDetails = productDetails;
    }

    public final String getPlanType() {
        return planType;
    }

    public final void setPlanType(String planType) {
        this.planType = planType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(productTitle);
        parcel.writeString(productSubTitle);
        // Writes 1 for true and 0 for false, so the constructor's != 0 test restores the flag.
        parcel.writeByte((byte) (isDiscount ? 1 : 0));
        parcel.writeString(discountText);
        parcel.writeByte((byte) (isSelected ? 1 : 0));
        parcel.writeString(planType);
    }

    public static final class CREATOR implements Parcelable.Creator<SubscriptionStatusDTO> {
        public SubscriptionStatusDTO createFromParcel(Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new SubscriptionStatusDTO(parcel);
        }

        /**
         * Returns an array of the requested size filled with nulls, as Parcelable.Creator expects.
         */
        public SubscriptionStatusDTO[] newArray(int size) {
            return new SubscriptionStatusDTO[size];
        }

        private CREATOR() {
        }

        // Synthetic-marker constructor used to create the shared instance
        public CREATOR(DefaultConstructorMarker marker) {
            this();
        }
    }


}
