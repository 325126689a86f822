/*
 * Shows one mixed list in a RecyclerView and picks a row layout for each element: a String becomes
 * a header, a RecentAddressMaster becomes a recent-address row, and any other element becomes a
 * user-address row. setItems and setEditMode both change state and then redraw every row.
 * onBindViewHolder reads editMode to set icon visibility and to decide whether a row tap reaches
 * onOpen. The three callbacks receive the raw element, so the owner casts it back to its own type.
 */
package com.lorsanix.contacts.address;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsanix.base.adapter.BindingRecyclerAdapter;
import com.lorsanix.databinding.RecentAddressItemBinding;
import com.lorsanix.databinding.UserAddressItemBinding;
import com.lorsanix.db.databasemodel.RecentAddressMaster;
import com.lorsanix.utils.RouteViewBinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

import upper.route.planner.navigation.routing.app.R;

/**
 * Rows of the address book tabs: initial headers (the Strings of
 * AddressListViewModel.groupByInitial) followed by their user addresses, or recent addresses. In
 * edit mode a row offers its favourite star and delete icon; otherwise a tap opens the address.
 */
final class AddressBookAdapter extends RecyclerView.Adapter<BindingRecyclerAdapter.ViewHolder> {
    /**
     * getItemViewType returns these and onCreateViewHolder reads them back; both must agree,
     * because onBindViewHolder casts the inflated binding to a concrete class.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_USER_ADDRESS = 1;
    private static final int TYPE_RECENT_ADDRESS = 2;

    /**
     * The adapter's own copy of the caller's list, in display order, holding Strings and address
     * objects.
     */
    private final List<Object> items = new ArrayList<>();
    private boolean editMode;

    private final Function1<Object, Unit> onOpen;
    private final Function1<Object, Unit> onFavourite;
    private final Function1<Object, Unit> onDelete;

    AddressBookAdapter(Function1<Object, Unit> onOpen, Function1<Object, Unit> onFavourite, Function1<Object, Unit> onDelete) {
        this.onOpen = onOpen;
        this.onFavourite = onFavourite;
        this.onDelete = onDelete;
    }

    /**
     * A null list clears the rows.
     */
    public final void setItems(List<?> newItems) {
        // Clearing before adding makes each call a replacement, never an append; three headers and
        // five addresses give eight rows.
        this.items.clear();
        if (newItems != null) {
            this.items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    public final void setEditMode(boolean editMode) {
        // Icon visibility is worked out only while binding, so every row must be redrawn to pick
        // up the new mode.
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = this.items.get(position);
        if (item instanceof String) {
            return TYPE_HEADER;
        }
        // Any non-String that is not a RecentAddressMaster falls to the user-address type, and its
        // binding is later cast to UserAddressItemBinding.
        return item instanceof RecentAddressMaster ? TYPE_RECENT_ADDRESS : TYPE_USER_ADDRESS;
    }

    @Override
    public BindingRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId;
        if (viewType == TYPE_HEADER) {
            layoutId = R.layout.item_date_header;
        } else if (viewType == TYPE_RECENT_ADDRESS) {
            layoutId = R.layout.item_recent_address;
        } else {
            layoutId = R.layout.item_user_contact;
        }
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // so layout params resolve.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        return new BindingRecyclerAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BindingRecyclerAdapter.ViewHolder holder, int position) {
        Object item = this.items.get(position);
        ViewDataBinding binding = holder.getBinding();
        if (item instanceof String) {
            // Variable 7 is the header text.
            binding.setVariable(7, item);
        } else if (item instanceof RecentAddressMaster) {
            RecentAddressMaster recent = (RecentAddressMaster) item;
            RecentAddressItemBinding recentBinding = (RecentAddressItemBinding) binding;
            RouteViewBinder.bindTrimmedText(recentBinding.tvTitle, recent.getV_address_title());
            RouteViewBinder.bindTrimmedText(recentBinding.tvAddress, recent.getV_address());
            // Passes true only for the exact string "1"; null or any other value passes false.
            RouteViewBinder.bindFavoriteStar(recentBinding.ivEdit, "1".equals(recent.getE_favourite()));
            int editVisibility = this.editMode ? View.VISIBLE : View.GONE;
            recentBinding.ivEdit.setVisibility(editVisibility);
            recentBinding.ivDelete.setVisibility(editVisibility);
            // Listeners are set on every bind because holders are recycled and would otherwise
            // call back with the element they showed before.
            recentBinding.ivEdit.setOnClickListener(view -> this.onFavourite.invoke(item));
            recentBinding.ivDelete.setOnClickListener(view -> this.onDelete.invoke(item));
        } else {
            UserAddressItemBinding addressBinding = (UserAddressItemBinding) binding;
            // Variable 5 is the address. Variable 18 hides the star and delete icons and shows the
            // open arrow, which is the state outside edit mode.
            binding.setVariable(5, item);
            binding.setVariable(18, !this.editMode);
            addressBinding.iconEdit.setOnClickListener(view -> this.onFavourite.invoke(item));
            addressBinding.iconDelete.setOnClickListener(view -> this.onDelete.invoke(item));
        }
        // Headers get no row listener; they have their own view type, so a header holder never
        // carries an address row's listener.
        if (!(item instanceof String)) {
            binding.getRoot().setOnClickListener(view -> {
                // editMode is read when the tap happens, not when the row was bound.
                if (!this.editMode) {
                    this.onOpen.invoke(item);
                }
            });
        }
        // Applies the variables set above now rather than on the next frame, so a recycled row
        // does not briefly show its old content.
        binding.executePendingBindings();
    }
}
