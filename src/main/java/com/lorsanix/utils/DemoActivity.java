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

/**
 * Demo screen that builds two dropdown adapters over one shared options list.
 */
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
     * Five fixed entries that differ only in their label. Both adapters below are given this same
     * list instance.
     */
    private List<SelectDto> options = CollectionsKt.listOf(new SelectDto[]{
            new SelectDto("Optional", null, null, null, null, 30, null),
            new SelectDto("One", null, null, null, null, 30, null),
            new SelectDto("Two", null, null, null, null, 30, null),
            new SelectDto("Three", null, null, null, null, 30, null),
            new SelectDto("Four", null, null, null, null, 30, null)
    });
    private DropdownSelectAdapter firstAdapter;
    private DropdownSelectAdapter secondAdapter;

    @Override
    public void initViews(Bundle savedInstanceState) {
        firstAdapter = new DropdownSelectAdapter(this, options, false, 4, null);
        secondAdapter = new DropdownSelectAdapter(this, options, false, 4, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is assigned only here, after super.onCreate, so it stays null until this
        // line runs.
        binding = DataBindingUtil.setContentView(this, getLayoutResId());
    }
}
