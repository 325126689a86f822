/*
 * Binds a route stop card to a RouteMapViewModel by watching four LiveData values from it and
 * updating the card's views through RouteViewBinder helpers. Setting the view model, a LiveData
 * change or invalidateAll each set a bit in dirtyFlags and request a rebind. executeBindings then
 * takes and clears the flags under the lock and refreshes only the views whose inputs changed.
 * Bits 1, 2, 4 and 8 stand for the start address, route error, route and can-edit values, bit 16
 * for the view model and bit 32 for a full invalidation.
 */
package com.lorsanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lorsanix.db.databasemodel.RouteMaster;
import com.lorsanix.db.databasemodel.RouteStopAddressMaster;
import com.lorsanix.utils.RouteViewBinder;
import com.lorsanix.viewmodels.RouteMapViewModel;

import upper.route.planner.navigation.routing.app.R;

/**
 * Data binding for a route stop card.
 *
 * Binds the start address, route, error text and edit state of a
 * RouteMapViewModel to the card's icons and texts.
 */

public class RouteStopCardBinding extends AbstractStopCardBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Starts at -1 so every bit is set and hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long dirtyFlags = -1L;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // The view with this id goes into slot 8 of the nine-slot view array through an id lookup
        // rather than a binding tag.
        viewsWithIds.put(R.id.viewDividerDefaultSetting, 8);
    }

    public RouteStopCardBinding(DataBindingComponent comp, View[] view) {
        this(comp, view, ViewDataBinding.mapBindings(comp, view, 9, includes, viewsWithIds));
    }

    private RouteStopCardBinding(DataBindingComponent comp, View[] view, Object[] objs) {
        // The 4 is the number of observed LiveData fields and matches registration slots 0 to 3 in
        // executeBindings. The array slots are read by index, so they must stay in step with the
        // parent's parameter list.
        super(comp, view[0], 4, (CardView) objs[0], (AppCompatImageView) objs[4], (AppCompatImageView) objs[7], (AppCompatImageView) objs[1], (AppCompatTextView) objs[3], (AppCompatTextView) objs[2], (AppCompatTextView) objs[6], (View) objs[8], (View) objs[5]);
        this.mCardRoot.setTag(null);
        this.mIconOne.setTag(null);
        this.mIconTwo.setTag(null);
        this.mIconThree.setTag(null);
        this.mTextOne.setTag(null);
        this.mTextTwo.setTag(null);
        this.mTextThree.setTag(null);
        this.mDividerTwo.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any pending bits with 32. Every mask in
            // executeBindings includes 32, so the next pass rebinds all views.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 30 is the same id that setViewModel announces with notifyPropertyChanged; any other id
        // is refused by returning false.
        if (30 == variableId) {
            setViewModel((RouteMapViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(RouteMapViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 16 is in every mask, so a new view model makes the next pass fetch all four
            // LiveData objects again and re-register on them.
            this.dirtyFlags |= 16L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeRouteStop((MutableLiveData<RouteStopAddressMaster>) object, fieldId);
            case 1:
                return onChangeName((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeRoute((MutableLiveData<RouteMaster>) object, fieldId);
            case 3:
                return onChangeSelected((MutableLiveData<Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeRouteStop(MutableLiveData<RouteStopAddressMaster> ListenedValue, int fieldId) {
        // Only fieldId 0, the whole-value change the data binding library reports for LiveData,
        // sets bit 1. Other ids return false, so no rebind is requested.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeName(MutableLiveData<String> ListenedValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeRoute(MutableLiveData<RouteMaster> ListenedValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeSelected(MutableLiveData<Boolean> ListenedValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int ivThree = 0;
        RouteMaster ldRoute = null;
        boolean rtp = false;
        String ldError = null;
        LiveData ldRS;
        RouteStopAddressMaster routeStop = null;
        // Flags are copied and zeroed together under the lock, so a change that arrives during
        // binding sets fresh bits and triggers another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LiveData ldSelected = null;
        RouteMapViewModel routeMapViewModel = this.mViewModel;
        if ((dirtyFlags & 63) != 0) {
            // Mask 57 is bits 1, 8, 16 and 32. The start address is also read again when the edit
            // flag changes, because setStopVisibility needs both values.
            if ((dirtyFlags & 57) != 0) {
                if (routeMapViewModel != null) {
                    ldRS = routeMapViewModel.getStartAddress();
                } else {
                    ldRS = null;
                }
                // Registering the new LiveData, or null when there is no view model, replaces the
                // observer in slot 0, so an old view model's values no longer mark this card
                // dirty.
                updateLiveDataRegistration(0, ldRS);
                if (ldRS != null) {
                    routeStop = (RouteStopAddressMaster) ldRS.getValue();
                }
            }
            if ((dirtyFlags & 50) != 0) {
                LiveData ldName;
                if (routeMapViewModel != null) {
                    ldName = routeMapViewModel.getRouteError();
                } else {
                    ldName = null;
                }
                updateLiveDataRegistration(1, ldName);
                if (ldName != null) {
                    ldError = (String) ldName.getValue();
                }
            }
            if ((dirtyFlags & 60) != 0) {
                LiveData ldRoute2;
                if (routeMapViewModel != null) {
                    ldRoute2 = routeMapViewModel.getRouteMaster();
                } else {
                    ldRoute2 = null;
                }
                updateLiveDataRegistration(2, ldRoute2);
                if (ldRoute2 != null) {
                    ldRoute = (RouteMaster) ldRoute2.getValue();
                }
            }
            if ((dirtyFlags & 61) != 0) {
                if (routeMapViewModel != null) {
                    ldSelected = routeMapViewModel.getCanEditStops();
                }
                // A null view model clears slot 3, and safeUnbox turns a null value into false, so
                // the card then binds as not editable.
                updateLiveDataRegistration(3, ldSelected);
                if (ldSelected != null) {
                    rtp = safeUnbox((Boolean) ldSelected.getValue());
                } else {
                    rtp = safeUnbox((Boolean) null);
                }
                if ((dirtyFlags & 56) != 0) {
                    if (rtp) {
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 64;
                    }
                }
                // Example: canEditStops becomes true, so onChangeSelected sets bit 8. Since 8 & 56
                // is nonzero and rtp is true, the divider gets 8, View.GONE; false gives 0,
                // View.VISIBLE. Bit 8 also runs the 60 and 57 blocks below but skips the 49 and 50
                // blocks.
                if ((dirtyFlags & 56) == 0) {
                    ivThree = 0;
                } else if (rtp) {
                    ivThree = 8;
                } else {
                    ivThree = 0;
                }
            }
        }
        if ((dirtyFlags & 60) != 0) {
            RouteViewBinder.setRoundTripVisible(this.mCardRoot, ldRoute, rtp);
        }
        if ((dirtyFlags & 57) != 0) {
            RouteViewBinder.setStopVisibility(this.mIconOne, routeStop, rtp);
        }
        // Mask 49 is bits 1, 16 and 32, so these address-only views ignore changes to the edit
        // flag, route or error.
        if ((dirtyFlags & 49) != 0) {
            RouteViewBinder.setVisibleIfNull(this.mIconTwo, routeStop);
            RouteViewBinder.bindHomeIcon(this.mIconThree, routeStop);
            RouteViewBinder.bindStopAddress(this.mTextOne, routeStop);
            RouteViewBinder.bindStartEndTitle(this.mTextTwo, routeStop);
            RouteViewBinder.adjustConstraintParams(this.mTextTwo, routeStop);
        }
        if ((dirtyFlags & 50) != 0) {
            RouteViewBinder.bindOptionalText(this.mTextThree, ldError, true);
        }
        if ((dirtyFlags & 56) != 0) {
            this.mDividerTwo.setVisibility(ivThree);
        }
    }
}
