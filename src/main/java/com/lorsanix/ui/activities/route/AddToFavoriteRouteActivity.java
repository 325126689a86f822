/*
 * Lists the routes whose is_favourite flag is 0 in a searchable list and lets the user flip that
 * flag row by row. On confirm it passes the ids of the flipped rows to the view model and closes
 * with RESULT_OK. onCreate inflates the layout into binding, which every other method reads.
 * initViews then wires the toolbar, adapter, result observer and search box before asking for the
 * first unfiltered load. Results arrive in handleResult, which drives the progress bar, list and
 * empty text. Toggles live on the RouteMaster objects the adapter holds, so getFavoriteRouteIds
 * reads them there both when saving and when deciding whether back should prompt.
 */
package com.lorsanix.ui.activities.route;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsanix.base.ApiResult;
import com.lorsanix.base.BaseActivity;
import com.lorsanix.base.adapter.BindingRecyclerAdapter;
import com.lorsanix.db.databasemodel.RouteMaster;
import com.lorsanix.enums.AnalyticsEventEnum;
import com.lorsanix.databinding.ListSearchBinding;
import com.lorsanix.utils.DialogUtils;
import com.lorsanix.utils.ExtensionsKt;
import com.lorsanix.utils.InputUtils;
import com.lorsanix.viewmodels.RouteDataViewModel;

import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.text.StringsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class AddToFavoriteRouteActivity extends BaseActivity {
    private ListSearchBinding binding;
    private BindingRecyclerAdapter adapter;
    /**
     * Builds the RouteDataViewModel on the first getViewModel call, scoped to this activity
     * through ViewModelProvider, so the same instance is returned for the activity's lifetime.
     */
    private final Lazy viewModelLazy;

    public AddToFavoriteRouteActivity() {
        final class ViewModelFactory extends Lambda<RouteDataViewModel> implements Function0<RouteDataViewModel> {
            ViewModelFactory() {
                super(0);
            }

            @Override
            public final RouteDataViewModel invoke() {
                return new ViewModelProvider(AddToFavoriteRouteActivity.this).get(RouteDataViewModel.class);
            }
        }
        viewModelLazy = LazyKt.lazy(new ViewModelFactory());
    }

    private final RouteDataViewModel getViewModel() {
        return (RouteDataViewModel)viewModelLazy.getValue();
    }

    private final void setupToolbar() {
        // binding is assigned in onCreate; if it is read earlier,
        // throwUninitializedPropertyAccessException throws, so the null assignment after it never
        // takes effect. The same guard repeats wherever binding is read.
        ListSearchBinding binding = this.binding;
        if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        // The divider view is handed to the base toolbar setup as a Toolbar only when it is one;
        // otherwise null is passed.
        View divider = binding.divider;
        final class ToolbarSetup extends Lambda implements Function1 {
            ToolbarSetup() {
                super(1);
            }

            private static final void onConfirmClicked(AddToFavoriteRouteActivity activity, View view) {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.saveAndFinish();
            }

            /**
             * Runs against the inflated toolbar_with_imageview root. It sets the title and turns
             * iv_first into a check icon whose click saves and finishes. Each lookup is
             * null-guarded, so a root without either view just skips that step.
             */
            public final void bindToolbar(View root) {
                ImageView icon = null;
                TextView title;
                if(root == null) {
                    title = null;
                } else {
                    title = (TextView)root.findViewById(upper.route.planner.navigation.routing.app.R.id.txt_title);
                }
                if(title != null) {
                    title.setText(AddToFavoriteRouteActivity.this.getString(upper.route.planner.navigation.routing.app.R.string.lbl_add_to_favorite));
                }
                if(root != null) {
                    icon = (AppCompatImageView)root.findViewById(upper.route.planner.navigation.routing.app.R.id.iv_first);
                }
                if(icon != null) {
                    ExtensionsKt.setImageResourceSafe(icon, upper.route.planner.navigation.routing.app.R.drawable.ic_check_tick);
                }
                if(icon != null) {
                    AddToFavoriteRouteActivity activity = AddToFavoriteRouteActivity.this;
                    icon.setOnClickListener(clicked -> onConfirmClicked(activity, clicked));
                }
            }

            @Override
            public Object invoke(Object root) {
                bindToolbar((View)root);
                return Unit.INSTANCE;
            }
        }
        setupToolbar(divider instanceof Toolbar ? (Toolbar)divider : null, true, upper.route.planner.navigation.routing.app.R.layout.toolbar_with_imageview, new ToolbarSetup());
    }

    private final void setupRecyclerView() {
        // Starts with an empty list. ItemActionBinder wires row clicks when a holder is created,
        // and ItemDataBinder fills the row on each bind. Rows only appear once handleResult calls
        // replaceItems.
        adapter = new BindingRecyclerAdapter.Builder(new ArrayList()).setLayoutId(upper.route.planner.navigation.routing.app.R.layout.item_route_favorites).setCreateCallback(ItemActionBinder.INSTANCE).setBindCallback(ItemDataBinder.INSTANCE).build();
        ListSearchBinding binding = this.binding;
        ListSearchBinding layoutBinding = null;
        if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        binding.recyclerView.setAdapter(adapter);
        ListSearchBinding listSearchBinding = this.binding;
        if(listSearchBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            layoutBinding = listSearchBinding;
        }
        layoutBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    private final void observeResults() {
        AddToFavoriteRouteActivity activity = this;
        // Every emission of the view model's route list is routed to handleResult on this
        // activity.
        getViewModel().getRouteList().observe(this, result -> handleResult(activity, result));
    }

    /**
     * Success fills or empties the list, Loading shows or hides the progress bar, Error shows a
     * message, and any other result type is ignored.
     */
    private static final void handleResult(AddToFavoriteRouteActivity activity, ApiResult result) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ListSearchBinding binding;
        ListSearchBinding binding1 = null;
        if(result instanceof ApiResult.Success) {
            ListSearchBinding progressBinding = activity.binding;
            if(progressBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                progressBinding = null;
            }
            ProgressBar progressBar = progressBinding.progressBar;
            Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
            InputUtils.hide(progressBar);
            List list = (List)result.getData();
            // Only routes that are not yet favourites are listed
            Collection items;
            // A null data list ends up in the same empty-state branch as a list with no eligible
            // rows.
            if(list == null) {
                items = null;
            } else {
                items = new ArrayList();
                for(Object item : list) {
                    RouteMaster routeMaster = (RouteMaster)item;
                    // Null entries and rows with any flag other than 0 are dropped. For example,
                    // flags [0, 1, 0] leave two rows.
                    if(routeMaster != null && routeMaster.is_favourite() == 0) {
                        items.add(item);
                    }
                }
            }
            // With nothing to show, the list is hidden and the empty text is shown with the
            // no-routes message instead.
            if(items == null || items.isEmpty()) {
                ListSearchBinding listBinding = activity.binding;
                if(listBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    listBinding = null;
                }
                RecyclerView recyclerView = listBinding.recyclerView;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvData");
                InputUtils.hide(recyclerView);
                ListSearchBinding emptyBinding = activity.binding;
                if(emptyBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding = null;
                } else {
                    binding = emptyBinding;
                }
                TextView textView = binding.emptyText;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.tvNodata");
                InputUtils.show(textView);
                ListSearchBinding binding2 = activity.binding;
                if(binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    binding1 = binding2;
                }
                binding1.emptyText.setText(activity.getString(upper.route.planner.navigation.routing.app.R.string.no_any_route_msg));
            } else {
                BindingRecyclerAdapter bindingRecyclerAdapter = activity.adapter;
                if(bindingRecyclerAdapter != null) {
                    // replaceItems receives a fresh mutable copy of the filtered rows. If the
                    // adapter is still null, the list view is shown without new items.
                    bindingRecyclerAdapter.replaceItems(CollectionsKt.toMutableList(items));
                }
                ListSearchBinding dataBinding = activity.binding;
                if(dataBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    dataBinding = null;
                }
                RecyclerView recyclerView1 = dataBinding.recyclerView;
                Intrinsics.checkNotNullExpressionValue(recyclerView1, "binding.rvData");
                InputUtils.show(recyclerView1);
                ListSearchBinding binding3 = activity.binding;
                if(binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    binding1 = binding3;
                }
                TextView textView1 = binding1.emptyText;
                Intrinsics.checkNotNullExpressionValue(textView1, "binding.tvNodata");
                InputUtils.hide(textView1);
            }
        } else {
            if(!(result instanceof ApiResult.Error)) {
                if(!(result instanceof ApiResult.Loading)) {
                    return;
                }
                // areEqual against TRUE means a null or false loading value hides the bar rather
                // than showing it.
                if(Intrinsics.areEqual(result.getLoading(), Boolean.TRUE)) {
                    ListSearchBinding loadingBinding = activity.binding;
                    if(loadingBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    } else {
                        binding1 = loadingBinding;
                    }
                    ProgressBar progressBar1 = binding1.progressBar;
                    Intrinsics.checkNotNullExpressionValue(progressBar1, "binding.progressBar");
                    InputUtils.show(progressBar1);
                    return;
                }
                ListSearchBinding idleBinding = activity.binding;
                if(idleBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    binding1 = idleBinding;
                }
                ProgressBar progressBar2 = binding1.progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar2, "binding.progressBar");
                InputUtils.hide(progressBar2);
                return;
            }
            ExtensionsKt.showErrorMessage(activity, result.getMessage(), true, true, true);
        }
    }

    private final void setupSearch() {
        ListSearchBinding binding1 = this.binding;
        if(binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding1 = null;
        }
        EditText editText = binding1.editText;
        Intrinsics.checkNotNullExpressionValue(editText, "binding.etSearch");
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The raw, untrimmed text decides the clear icon, while the query uses trimmed
                // text. Typing "  a " sends "a" and shows the icon. Whitespace-only input shows
                // the icon even though the query is empty once trimmed.
                CharSequence charSequence = String.valueOf(s);
                AddToFavoriteRouteActivity activity = AddToFavoriteRouteActivity.this;
                ListSearchBinding clearBinding = null;
                ListSearchBinding searchBinding = activity.binding;
                if(searchBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    searchBinding = null;
                }
                String s2 = InputUtils.getTrimmedText(searchBinding.editText);
                // When getTrimmedText returns null, null is passed on, which loadRoutes receives
                // as an unfiltered request just like the initial load.
                activity.filterRoutes(s2 == null ? null : StringsKt.trim(s2).toString());
                if(charSequence.length() > 0) {
                    ListSearchBinding currentBinding = AddToFavoriteRouteActivity.this.binding;
                    if(currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    } else {
                        clearBinding = currentBinding;
                    }
                    ImageView imageView = clearBinding.imageView;
                    Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivClearSearch");
                    InputUtils.show(imageView);
                } else {
                    ListSearchBinding currentBinding = AddToFavoriteRouteActivity.this.binding;
                    if(currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    } else {
                        clearBinding = currentBinding;
                    }
                    ImageView imageView1 = clearBinding.imageView;
                    Intrinsics.checkNotNullExpressionValue(imageView1, "binding.ivClearSearch");
                    InputUtils.hide(imageView1);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
        ListSearchBinding binding2 = this.binding;
        if(binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding2 = null;
        }
        AddToFavoriteRouteActivity activity = this;
        // The clear icon empties the box and reloads without a filter.
        binding2.imageView.setOnClickListener(view -> onClearSearchClick(activity, view));
    }

    /**
     * setText("") fires afterTextChanged at once, which filters with the emptied text and hides
     * the icon. The explicit filterRoutes(null) then requests another load with a null query.
     */
    private static final void onClearSearchClick(AddToFavoriteRouteActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ListSearchBinding binding = activity.binding;
        ListSearchBinding searchBinding;
        if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            searchBinding = null;
        } else {
            searchBinding = binding;
        }
        searchBinding.editText.setText("");
        activity.filterRoutes(null);
    }

    private final void filterRoutes(String query) {
        // Nothing is returned here; the outcome reaches handleResult through the route list
        // observed in observeResults.
        getViewModel().loadRoutes(query);
    }

    /**
     * Returns the row ids of listed routes whose flag is 1. Only flag-0 routes are listed, so
     * these are the rows toggled on this screen. The result is null when there is no adapter or
     * its items fail the isMutableIterable check, and empty when nothing was toggled. An id may itself be null.
     */
    private final List<String> getFavoriteRouteIds() {
        List<String> items = null;
        Iterable iterable;
        BindingRecyclerAdapter bindingRecyclerAdapter = this.adapter;
        iterable = bindingRecyclerAdapter == null ? null : bindingRecyclerAdapter.getItems();
        if(!TypeIntrinsics.isMutableIterable(iterable)) {
            iterable = null;
        }
        if(iterable != null) {
            ArrayList favorites = new ArrayList();
            for(Object element : iterable) {
                RouteMaster routeMaster = (RouteMaster)element;
                if(routeMaster != null && routeMaster.is_favourite() == 1) {
                    favorites.add(element);
                }
            }
            // favorites is an ArrayList, so the size hint is its exact size and the id list never
            // has to grow.
            Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(favorites, 10));
            for(Object element : favorites) {
                RouteMaster routeMaster = (RouteMaster)element;
                collection.add(routeMaster == null ? null : routeMaster.getV_row_id());
            }
            items = CollectionsKt.toMutableList(collection);
        }
        return items;
    }

    private final void saveAndFinish() {
        // The toggled ids, which may be null or empty, go to deleteRoutes. Then result -1
        // (RESULT_OK) is set and the activity finishes, whatever the number of toggled rows.
        getViewModel().deleteRoutes(this.getFavoriteRouteIds());
        this.setResult(-1);
        this.finish();
    }

    @Override
    protected int getLayoutResId() {
        return upper.route.planner.navigation.routing.app.R.layout.activity_recylerview_with_search;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        this.setupToolbar();
        this.setupRecyclerView();
        this.observeResults();
        this.setupSearch();
        this.filterRoutes(null);
        BaseActivity.addAnalyticalEventDefaults(this, AnalyticsEventEnum.ADD_TO_FAVORITE_ROUTE_SCREEN_OPENED, false, null, false, false, 30, null);
    }

    @Override
    public void onBackPressed() {
        List<String> list = this.getFavoriteRouteIds();
        if((list == null ? 0 : list.size()) > 0) {
            final class BackPromptHandler extends Lambda implements Function1 {
                BackPromptHandler() {
                    super(1);
                }

                public final void handleChoice(boolean choice) {
                    if(choice) {
                        AddToFavoriteRouteActivity.this.saveAndFinish();
                    } else {
                        AddToFavoriteRouteActivity.super.onBackPressed();
                    }
                }

                @Override
                public Object invoke(Object choice) {
                    handleChoice((Boolean)choice);
                    return Unit.INSTANCE;
                }
            }
            DialogUtils.INSTANCE.showBackExitPrompt(this, upper.route.planner.navigation.routing.app.R.string.msg_back_save_favorite, new BackPromptHandler());
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout id comes from getLayoutResId, and the cast requires that layout to produce a
        // ListSearchBinding.
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, this.getLayoutResId());
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "setContentView(this, layoutId)");
        this.binding = (ListSearchBinding)viewDataBinding;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean bl;
        Intrinsics.checkNotNullParameter(item, "item");
        // The toolbar's home button goes through onBackPressed so it gets the same save prompt as
        // the back key.
        if(item.getItemId() == android.R.id.home) {
            this.onBackPressed();
            bl = true;
        } else {
            bl = super.onOptionsItemSelected(item);
        }
        return bl;
    }
}
