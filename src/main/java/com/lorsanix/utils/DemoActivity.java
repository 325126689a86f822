/*
 * Screen that inflates its layout through data binding and builds two dropdown adapters over one
 * fixed list of five options. onCreate sets the content view and keeps the binding. initViews
 * creates the adapters, which are only held in fields.
 */
package com.lorsanix.utils;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.lorsanix.base.BaseActivity;
import com.lorsanix.base.adapter.DropdownSelectAdapter;
import com.lorsanix.databinding.PreferencesBinding;
import com.lorsanix.model.SelectDto;

import kotlin.collections.CollectionsKt;

import upper.route.planner.navigation.routing.app.R;

import java.util.List;

public final class DemoActivity extends BaseActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_import_route_new_temp;
    }

    /**
     * View Binding
     */
    private PreferencesBinding binding;
    /**
     * "Optional" is an ordinary first entry alongside the numbered choices, and all five entries
     * share the same numeric and trailing arguments.
     */
    private List<SelectDto> options = CollectionsKt.listOf(new SelectDto[]{
            new SelectDto("Optional", 0L, null, null, 0),
            new SelectDto("One", 0L, null, null, 0),
            new SelectDto("Two", 0L, null, null, 0),
            new SelectDto("Three", 0L, null, null, 0),
            new SelectDto("Four", 0L, null, null, 0)
    });
    private DropdownSelectAdapter firstAdapter;
    private DropdownSelectAdapter secondAdapter;

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Both adapters are built from the same list instance with the same false flag, so they
        // start with identical content.
        firstAdapter = new DropdownSelectAdapter(this, options, false);
        secondAdapter = new DropdownSelectAdapter(this, options, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView inflates the layout and also returns its binding, which is kept so views
        // can be reached later.
        binding = DataBindingUtil.setContentView(this, getLayoutResId());
    }
}
