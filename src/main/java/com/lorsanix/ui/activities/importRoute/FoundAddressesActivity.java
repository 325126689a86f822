/*
 * Shows the stops that the view model builds from the import selection passed in the intent, lets
 * the user remove rows, and saves what is left when the toolbar check icon is tapped. initViews
 * runs its steps in order: the toolbar callback creates the check icon, the extras supply the
 * selection, the adapter is built, the result observer is attached, and only then is the import
 * requested. renderState switches the progress bar, list, status text and check icon for each
 * Loading, Success or Error result. A successful save logs an analytics event, shows a message,
 * returns RESULT_OK and finishes the activity.
 */
package com.lorsanix.ui.activities.importRoute;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorsanix.base.ApiResult;
import com.lorsanix.base.BaseActivity;
import com.lorsanix.base.adapter.BindingRecyclerAdapter;
import com.lorsanix.databinding.ProgressListBinding;
import com.lorsanix.databinding.RouteStopItemBaseBinding;
import com.lorsanix.db.databasemodel.RouteStopAddressMaster;
import com.lorsanix.enums.AnalyticsEventEnum;
import com.lorsanix.model.report.ImportResponseBean;
import com.lorsanix.model.report.ImportSelectionDTO;
import com.lorsanix.utils.AppLog;
import com.lorsanix.utils.ExtensionsKt;
import com.lorsanix.utils.InputUtils;
import com.lorsanix.viewmodels.RouteDataViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.TypeIntrinsics;

import upper.route.planner.navigation.routing.app.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public final class FoundAddressesActivity extends BaseActivity {

    /**
     * Supplies progressBar, recyclerView, statusText, and emptyView, which is used as the toolbar.
     */
    private ProgressListBinding binding;

    private BindingRecyclerAdapter adapter;

    private ImportResponseBean.ImportReasonsData importData;

    /**
     * Check icon taken from the toolbar layout. It stays null until the toolbar callback runs, or
     * if the view has no iv_first, so every use checks it.
     */
    private AppCompatImageView imageView;

    /**
     * Replaced in readIntentExtras and can become null there when the intent has no extras.
     */
    private ArrayList<ImportSelectionDTO> selectionList = new ArrayList<>();

    /**
     * Built on the first getViewModel call and scoped to this activity through ViewModelProvider.
     */
    private final Lazy viewModel = LazyKt.lazy(new Function0<RouteDataViewModel>() {
        @Override
        public RouteDataViewModel invoke() {
            return new ViewModelProvider(FoundAddressesActivity.this).get(RouteDataViewModel.class);
        }
    });

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_recylerview;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding binding = DataBindingUtil.setContentView(this, getLayoutResId());
        // The cast requires the layout's generated binding to be ProgressListBinding; any other
        // binding throws ClassCastException here.
        this.binding = (ProgressListBinding) binding;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setupToolbar();
        readIntentExtras();
        // The adapter must exist before results arrive, because renderState skips replaceItems
        // while adapter is null.
        setupRecyclerView();
        observeState();
        loadFoundAddresses();
    }

    private void loadFoundAddresses() {
        getViewModel().importRoutes(selectionList);
    }

    private void readIntentExtras() {
        Bundle extras = getIntent().getExtras();
        Object importedData = extras == null ? null : extras.getSerializable("imported_data");
        // A missing extra or a value of another type leaves importData null.
        importData = importedData instanceof ImportResponseBean.ImportReasonsData ? (ImportResponseBean.ImportReasonsData) importedData : null;

        // With no extras this stores null, and that null is what loadFoundAddresses passes to
        // importRoutes.
        selectionList = extras == null ? null : extras.getParcelableArrayList("selection_for_import");
    }

    private RouteDataViewModel getViewModel() {
        return (RouteDataViewModel) viewModel.getValue();
    }

    private void observeState() {
        getViewModel().getStopAddressResult().observe(this, newState -> renderState(this, newState));
    }

    /**
     * Static, so the activity is passed in explicitly as this$0.
     */
    private static void renderState(final FoundAddressesActivity this$0, ApiResult<List<RouteStopAddressMaster>> state) {
        if (state instanceof ApiResult.Loading) {
            if (Boolean.TRUE.equals(state.getLoading())) {
                InputUtils.show(this$0.binding.progressBar);
            } else {
                InputUtils.hide(this$0.binding.progressBar);
            }
        } else if (state instanceof ApiResult.Success) {
            // Set on every success but shown only when the list is empty, so the status text
            // serves as the empty message.
            this$0.binding.statusText.setText("No Stops Found");
            InputUtils.hide(this$0.binding.progressBar);

            // there is data
            Collection<?> data = state.getData();
            // For example, 3 stops fill the adapter, show the list and check icon, and hide the
            // status text; 0 stops or null data hide the list and icon and show "No Stops Found".
            if (data != null && !data.isEmpty()) {
                if (this$0.adapter != null) this$0.adapter.replaceItems((List) state.getData());
                InputUtils.show(this$0.binding.recyclerView);
                InputUtils.hide(this$0.binding.statusText);
                if (this$0.imageView != null) InputUtils.show(this$0.imageView);
            } else {
                InputUtils.hide(this$0.binding.recyclerView);
                InputUtils.show(this$0.binding.statusText);
                if (this$0.imageView != null) InputUtils.hide(this$0.imageView);
            }
        } else if (state instanceof ApiResult.Error) {
            InputUtils.hide(this$0.binding.progressBar);
            // mask 14 leaves the trailing flags to their defaults
            ExtensionsKt.showErrorMessage(this$0, state.getMessage(), true, true, true);
        }
    }

    private void importSelectedRoute() {
        RouteDataViewModel routeViewModel = getViewModel();
        // These are the adapter's current items, so rows removed through iconEnd are not saved; a
        // missing adapter or a non-mutable list is passed as null.
        List<Object> items = adapter == null ? null : adapter.getItems();
        routeViewModel.saveStopAddresses(TypeIntrinsics.isMutableList(items) ? (List<RouteStopAddressMaster>) (List) items : null, new Function1<String, Unit>() {
            @Override
            public Unit invoke(String routeId) {
                // mask 26 leaves the unset arguments to their defaults
                BaseActivity.addAnalyticalEventDefaults(FoundAddressesActivity.this, AnalyticsEventEnum.NEW_ROUTE_CREATED, false, new HashMap<String, Object>() {{
                    put("source", "Import Route");
                    put("route_id", routeId);
                }}, false, false, 26, null);
                ExtensionsKt.showSuccessMessage(FoundAddressesActivity.this, "Route has been imported successfully.", null, true, true);
                AppLog.INSTANCE.logDebug("Route Imported Successfully :RouteId " + routeId);
                setResult(RESULT_OK);
                finish();
                return Unit.INSTANCE;
            }
        });
    }

    private void setupToolbar() {
        // If emptyView is not a Toolbar, null is passed in its place.
        View toolbarView = binding.emptyView;
        setupToolbar(toolbarView instanceof Toolbar ? (Toolbar) toolbarView : null, true, R.layout.toolbar_with_imageview, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                // The title and check icon are looked up in the view the callback receives; a null
                // view leaves both unset.
                TextView title = view == null ? null : (TextView) view.findViewById(R.id.txt_title);
                if (title != null) title.setText(getResources().getString(R.string.lbl_found_address));
                imageView = view == null ? null : (AppCompatImageView) view.findViewById(R.id.iv_first);
                if (imageView != null) ExtensionsKt.setImageResourceSafe(imageView, R.drawable.ic_check_tick);
                // Tapping the check icon saves whatever rows remain in the list.
                if (imageView != null) imageView.setOnClickListener(v -> {
                    importSelectedRoute();
                });
                return Unit.INSTANCE;
            }
        });
    }


    private void setupRecyclerView() {
        // Starts empty; renderState fills it when a Success result arrives.
        adapter = new BindingRecyclerAdapter.Builder(new ArrayList<>())
                .setLayoutId(R.layout.item_imported_address)
                .setCreateCallback(new Function2<BindingRecyclerAdapter.ViewHolder, BindingRecyclerAdapter, Unit>() {
                    @Override
                    public Unit invoke(final BindingRecyclerAdapter.ViewHolder holder, final BindingRecyclerAdapter adapter) {
                        ViewDataBinding binding = holder.getBinding();
                        RouteStopItemBaseBinding mBinding = binding instanceof RouteStopItemBaseBinding ? (RouteStopItemBaseBinding) binding : null;
                        // Only bindings of type RouteStopItemBaseBinding that have an iconEnd get
                        // the remove action.
                        if (mBinding != null && mBinding.iconEnd != null)
                            mBinding.iconEnd.setOnClickListener(v -> {
                                // The position is read at click time, so earlier removals that
                                // shifted rows are taken into account.
                                adapter.removeItem(holder.getAdapterPosition());
                                // Once the last row is removed, the status text shows and the
                                // check icon hides, so an empty list cannot be submitted.
                                if (adapter.getItemCount() == 0) {
                                    InputUtils.show(FoundAddressesActivity.this.binding.statusText);
                                    if (imageView != null) InputUtils.hide(imageView);
                                }
                            });
                        return Unit.INSTANCE;
                    }
                })
                .setBindCallback(AddressItemBinder.INSTANCE)
                .build();
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }
}
