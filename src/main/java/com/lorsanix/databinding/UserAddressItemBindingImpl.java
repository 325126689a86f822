/*
 * Binds one saved address row: an address object and a separate favorite flag drive three icons
 * and three texts. setUserAddress and setFavorite store their value, set their own dirty bit and
 * request a rebind; setVariable routes the numeric ids 5 and 18 to them. executeBindings snapshots
 * the dirty bits under a lock. Then it recomputes only the values whose inputs changed: the
 * favorite flag decides icon visibility, and the address decides the texts, the star icon and the
 * name row's visibility. invalidateAll sets a bit that both checks accept, so the next pass
 * rewrites everything.
 */
package com.lorsanix.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import upper.route.planner.navigation.routing.app.R;

public class UserAddressItemBindingImpl extends UserAddressItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();
        // The divider is the only view in the id table, at slot 7.
        sViewsWithIds.put(R.id.viewDividerDefaultSetting, 7);
    }

    // views
    private final CardView cardRoot;

    // state log
    private long mDirtyFlags = 0xffffffffffffffffL;

    public UserAddressItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are eight slots: the root card at 0, the six bound views at 1 to 6 and the divider
        // at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UserAddressItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass in its parameter order, which runs from slot 3 down to 1,
        // then 6 down to 4, then 7.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[7]
            );
        this.iconEdit.setTag(null);
        this.iconDelete.setTag(null);
        this.iconMove.setTag(null);
        this.cardRoot = (androidx.cardview.widget.CardView) bindings[0];
        this.cardRoot.setTag(null);
        this.addressText.setTag(null);
        this.phoneText.setTag(null);
        this.emailText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 is favorite, 0x2 is the address and 0x4 is everything; the
                // execute masks 0x5 and 0x6 each include 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false. A value of the wrong type for 18 or 5 throws
        // ClassCastException at the cast.
        if (18 == variableId) {
            setFavorite((java.lang.Boolean) variable);
        }
        else if (5 == variableId) {
            setUserAddress((com.lorsanix.db.databasemodel.UserAddressMaster) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserAddress(com.lorsanix.db.databasemodel.UserAddressMaster UserAddress) {
        this.userAddress = UserAddress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setFavorite(java.lang.Boolean Favorite) {
        // The favorite variable is stored in the field named selected, which executeBindings
        // reads.
        this.selected = Favorite;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are cleared inside the lock, so a setter running during this pass sets
            // fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // selected
        java.lang.Boolean selected = this.selected;
        // userAddress
        com.lorsanix.db.databasemodel.UserAddressMaster userAddress = this.userAddress;
        // userAddress.v_address_title
        java.lang.String userAddressVAddressTitle = null;
        // userAddress.favorite
        boolean userAddressFavorite = false;
        // safeUnbox(selected)
        boolean selectedBoolean = false;
        // userAddress.v_fullname
        java.lang.String userAddressVFullname = null;
        // userAddress.l_address
        java.lang.String userAddressLAddress = null;
        // TextUtils.isEmpty(userAddress.v_fullname)
        boolean userAddressVFullnameEmpty = false;
        // visibility of iconEdit and iconDelete
        int setVisibleIconEditVISIBLEViewVISIBLE = 0;
        // visibility of emailText
        int setVisibleEmailTextVISIBLEViewGONE = 0;
        // visibility of iconMove
        int setGoneIconMoveVISIBLEViewGone = 0;
        // userAddress.v_fullname.trim()
        java.lang.String userAddressVFullnameTrim = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // read safeUnbox(selected)
                selectedBoolean = ViewDataBinding.safeUnbox(selected);
            if ((dirtyFlags & 0x5L) != 0) {
                if (selectedBoolean) {
                        // Bits 0x8 to 0x100 only mark in the local copy which branch was taken; no
                        // later check reads them.
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // a selected row hides the edit and delete icons and shows the move icon
                setGoneIconMoveVISIBLEViewGone = selectedBoolean ? View.VISIBLE : View.GONE;
                // A null favorite unboxes to false, so the edit and delete icons are VISIBLE and
                // the move icon GONE. INVISIBLE rather than GONE keeps their space when hidden.
                setVisibleIconEditVISIBLEViewVISIBLE = selectedBoolean ? View.INVISIBLE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null address every string stays null and favorite stays false.
                // isEmpty(null) is true, so emailText gets null text and goes GONE.
                if (userAddress != null) {
                    // read userAddress.v_address_title
                    userAddressVAddressTitle = userAddress.getV_address_title();
                    // read userAddress.favorite
                    userAddressFavorite = userAddress.isFavorite();
                    // read userAddress.v_fullname
                    userAddressVFullname = userAddress.getV_fullname();
                    // read userAddress.l_address
                    userAddressLAddress = userAddress.getL_address();
                }

                // read TextUtils.isEmpty(userAddress.v_fullname)
                userAddressVFullnameEmpty = TextUtils.isEmpty(userAddressVFullname);
            if ((dirtyFlags & 0x6L) != 0) {
                if (userAddressVFullnameEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // The name is trimmed only when present; the emptiness check above runs on the
                // untrimmed value.
                if (userAddressVFullname != null) {
                    // read userAddress.v_fullname.trim()
                    userAddressVFullnameTrim = userAddressVFullname.trim();
                }
                setVisibleEmailTextVISIBLEViewGONE = userAddressVFullnameEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.iconEdit.setVisibility(setVisibleIconEditVISIBLEViewVISIBLE);
            this.iconDelete.setVisibility(setVisibleIconEditVISIBLEViewVISIBLE);
            this.iconMove.setVisibility(setGoneIconMoveVISIBLEViewGone);
        }
        // Example: setFavorite(true) alone leaves dirty at 0x1, and 0x1 & 0x6 is 0, so the texts
        // are not rewritten; setUserAddress alone (0x2) skips the icon visibilities.
        if ((dirtyFlags & 0x6L) != 0) {
            // iconEdit takes its visibility from the favorite variable but receives the address's
            // own favorite flag here; the two can differ.
            com.lorsanix.utils.RouteViewBinder.bindFavoriteStar(this.iconEdit, userAddressFavorite);
            com.lorsanix.utils.RouteViewBinder.bindTrimmedText(this.addressText, (userAddressLAddress));
            // phoneText is given the address title, not a phone number.
            com.lorsanix.utils.RouteViewBinder.bindTrimmedText(this.phoneText, (userAddressVAddressTitle));
            // emailText is given the trimmed full name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, userAddressVFullnameTrim);
            this.emailText.setVisibility(setVisibleEmailTextVISIBLEViewGONE);
        }
    }
}
