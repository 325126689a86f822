/*
 * Shows a list of SelectDto items as dropdown rows inflated from dropdown_menu_popup_item. The
 * first row of the open list is greyed, and the closed selection view can be right-aligned. The
 * list passed in goes to ArrayAdapter and is also kept for getItems.
 */
package com.lorsanix.base.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lorsanix.model.SelectDto;

import java.util.List;

import upper.route.planner.navigation.routing.app.R;

public final class DropdownSelectAdapter extends ArrayAdapter<SelectDto> {
    private final List<SelectDto> items;
    private final boolean rightAligned;

    public DropdownSelectAdapter(Context context, List<SelectDto> items, boolean rightAligned) {
        super(context, R.layout.dropdown_menu_popup_item, items);
        this.items = items;
        this.rightAligned = rightAligned;
    }

    /**
     * Uses the layout's own gravity for the selected view.
     */
    public DropdownSelectAdapter(Context context, List<SelectDto> items) {
        this(context, items, false);
    }

    public final List<SelectDto> getItems() {
        return items;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Passing null instead of convertView inflates a fresh row each time. Only position 0 gets
        // its colour changed and no other row resets it, so a reused grey row could show grey at
        // another position.
        View view = super.getDropDownView(position, null, parent);

        // The first entry is shown greyed out
        if (position == 0) {
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(ContextCompat.getColor(view.getContext(),
                        R.color.grey_color));
            }
        }
        return view;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // When rightAligned, every view returned here gets Gravity.END, including recycled ones,
        // so alignment stays the same across reuse.
        if (rightAligned) {
            View view = super.getView(position, convertView, parent);
            if (view instanceof TextView) {
                ((TextView) view).setGravity(Gravity.END);
            }
            return view;
        } else {
            return super.getView(position, convertView, parent);
        }
    }
}
