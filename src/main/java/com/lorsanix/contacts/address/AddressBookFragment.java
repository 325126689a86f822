/*
 * Hosts a three-tab address book screen (addresses, favorites, recents) whose toolbar offers add,
 * edit and done icons. onViewReady binds the toolbar and stores its icons, builds the pager and
 * tabs, then wires the icon listeners. Edit mode lives in per-tab LiveData flags of a
 * fragment-scoped AddressListViewModel. Edit sets the selected tab's flag true; done or a tab
 * change clears it, and updateTabState then recomputes which icons show from the tab position and
 * whether that tab's list is empty. The add icon opens the add-contact screen for a result, and a
 * successful return refreshes the current tab.
 */
package com.lorsanix.contacts.address;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.tabs.TabLayout;
import com.lorsanix.base.BaseBindingFragment;
import com.lorsanix.databinding.TabbedPagerBinding;
import com.lorsanix.db.databasemodel.RecentAddressMaster;
import com.lorsanix.db.databasemodel.UserAddressMaster;
import com.lorsanix.enums.AnalyticsEventEnum;
import com.lorsanix.enums.HelpLinkKeyEnum;
import com.lorsanix.enums.sources.ContactSourceEnum;
import com.lorsanix.contacts.adapter.TabsPagerAdapter;
import com.lorsanix.ui.activities.contact.AddNewUserContactActivity;
import com.lorsanix.utils.AppLog;
import com.lorsanix.utils.ExtensionsKt;
import com.lorsanix.utils.InputUtils;
import com.lorsanix.viewmodels.AddressListViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.Unit;

import java.util.Collection;

import upper.route.planner.navigation.routing.app.R;

public final class AddressBookFragment extends BaseBindingFragment<TabbedPagerBinding> {
    public static final Companion Companion = new Companion(null);
    /**
     * Request code for the add-contact screen; onActivityResult only reacts to results carrying
     * it, and the Companion exposes it to other classes.
     */
    private static final int REQUEST_CODE = 1002;

    /**
     * The three toolbar icons are null until the toolbar binder assigns them, and every use checks
     * for null first.
     */
    private AppCompatImageView addIcon;

    private AppCompatImageView doneIcon;

    private AppCompatImageView editIcon;

    /**
     * Set once in setupViewPager; holds the three tab fragments in tab order.
     */
    private TabsPagerAdapter pagerAdapter;

    /**
     * Creates the view model on the first getViewModel call, through ViewModelInitializer.
     */
    private final Lazy viewModelLazy;

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Lets callers read the add-contact request code without an instance, for example to
         * compare against it.
         */
        public final int getRequestCode() {
            return AddressBookFragment.access$getRequestCode$cp();
        }
    }

    public AddressBookFragment() {

        viewModelLazy = kotlin.LazyKt.lazy(new ViewModelInitializer());
    }

    /**
     * Static bridges that let the nested tab listener and toolbar binder reach this fragment's
     * private methods and icon fields; each one only forwards its arguments.
     */
    public static final void access$trackTabScreen(AddressBookFragment addressBookFragment, int position) {
        addressBookFragment.trackTabScreen(position);
    }

    public static final int access$getRequestCode$cp() {
        return REQUEST_CODE;
    }

    public static final AddressListViewModel access$getViewModel(AddressBookFragment addressBookFragment) {
        return addressBookFragment.getViewModel();
    }

    public static final void access$updateTabState(AddressBookFragment addressBookFragment, int position) {
        addressBookFragment.updateTabState(position);
    }

    public static final void access$setAddIcon$p(AddressBookFragment addressBookFragment, AppCompatImageView icon) {
        addressBookFragment.addIcon = icon;
    }

    public static final void access$setDoneIcon$p(AddressBookFragment addressBookFragment, AppCompatImageView icon) {
        addressBookFragment.doneIcon = icon;
    }

    public static final void access$setEditIcon$p(AddressBookFragment addressBookFragment, AppCompatImageView icon) {
        addressBookFragment.editIcon = icon;
    }

    private final AddressListViewModel getViewModel() {
        return (AddressListViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Turns off edit mode for the selected tab only (0 addresses, 1 favorites, 2 recents). Any
     * other position, such as -1 with no tab selected, changes no flag but still clears search and
     * refreshes the icons.
     */
    public final void cancelEditing() {
        int selectedTabPosition = ((TabbedPagerBinding) getBinding()).tabLayout.getSelectedTabPosition();
        MutableLiveData<Boolean> editMode;
        if (selectedTabPosition != 0) {
            if (selectedTabPosition != 1) {
                if (selectedTabPosition == 2) {
                    editMode = getViewModel().getRecentsEditMode();
                    editMode.setValue(Boolean.FALSE);
                }
            } else {
                editMode = getViewModel().getFavoritesEditMode();
                editMode.setValue(Boolean.FALSE);
            }
        } else {
            editMode = getViewModel().getAddressesEditMode();
            editMode.setValue(Boolean.FALSE);
        }
        getViewModel().clearSearchResults();
        // updateTabState posts false again for the same flag and recomputes the icons, which hides
        // done and brings back add and edit.
        updateTabState(((TabbedPagerBinding) getBinding()).tabLayout.getSelectedTabPosition());
    }

    /**
     * Re-applies updateTabState for the selected tab, which also leaves that tab's edit mode.
     */
    public final void refreshCurrentTab() {
        updateTabState(((TabbedPagerBinding) getBinding()).tabLayout.getSelectedTabPosition());
    }

    /**
     * Attaches click handlers to whichever icons the toolbar binder found. An icon that is still
     * null gets no listener, and nothing else in this class attaches one later.
     */
    private final void setupIconListeners() {
        AppCompatImageView addIcon = this.addIcon;
        if (addIcon != null) {
            addIcon.setOnClickListener(view -> onAddClicked(this, view));
        }
        AppCompatImageView editIcon = this.editIcon;
        if (editIcon != null) {
            editIcon.setOnClickListener(view -> onEditClicked(this, view));
        }
        AppCompatImageView doneIcon = this.doneIcon;
        if (doneIcon != null) {
            doneIcon.setOnClickListener(view -> onDoneClicked(this, view));
        }
    }

    /**
     * Builds an explicit Intent for AddNewUserContactActivity and tags it through
     * SourceExtraSetter. Because REQUEST_CODE is 1002, startActivityForResult is the branch that
     * runs, so onActivityResult sees the outcome.
     */
    private static final void onAddClicked(AddressBookFragment addressBookFragment, View view) {
        int requestCode = REQUEST_CODE;
        Function1 addExtras = SourceExtraSetter.INSTANCE;
        Context context = addressBookFragment.requireContext();
        Intent intent = new Intent(context, AddNewUserContactActivity.class);
        addExtras.invoke(intent);
        if (requestCode == -1) {
            addressBookFragment.startActivity(intent);
        } else {
            addressBookFragment.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Sets the selected tab's edit flag with setValue, so observers see it at once. For example,
     * on tab 2 recentsEditMode becomes true, the event is logged with the source name for index 2,
     * and updateIconVisibility(true) leaves only done visible.
     */
    private static final void onEditClicked(AddressBookFragment addressBookFragment, View view) {
        int selectedTabPosition = ((TabbedPagerBinding) addressBookFragment.getBinding()).tabLayout.getSelectedTabPosition();
        MutableLiveData<Boolean> editMode;
        if (selectedTabPosition != 0) {
            if (selectedTabPosition != 1) {
                if (selectedTabPosition == 2) {
                    editMode = addressBookFragment.getViewModel().getRecentsEditMode();
                    editMode.setValue(Boolean.TRUE);
                }
            } else {
                editMode = addressBookFragment.getViewModel().getFavoritesEditMode();
                editMode.setValue(Boolean.TRUE);
            }
        } else {
            editMode = addressBookFragment.getViewModel().getAddressesEditMode();
            editMode.setValue(Boolean.TRUE);
        }
        BaseBindingFragment.addAnalyticalEvent$default(addressBookFragment, AnalyticsEventEnum.CONTACT_EDIT_CLICKED, false,
                ExtensionsKt.getSourceProperties(ContactSourceEnum.Companion.getNameByIndex(((TabbedPagerBinding) addressBookFragment.getBinding()).tabLayout.getSelectedTabPosition()), null), 2, null);
        addressBookFragment.updateIconVisibility(true);
    }

    /**
     * Done shares the exit path of cancelEditing, so leaving edit mode also clears the search
     * results.
     */
    private static final void onDoneClicked(AddressBookFragment addressBookFragment, View view) {
        addressBookFragment.cancelEditing();
    }

    /**
     * Passes a ToolbarBinder to inflateLayout for the toolbar layout in R.id.toolbar; the binder
     * is what fills the three icon fields.
     */
    private final void setupToolbar() {
        // Binds the inflated toolbar: title, help link and the add/edit/done icons
        final class ToolbarBinder extends Lambda implements Function1 {
            ToolbarBinder() {
                super(1);
            }

            public final void bindToolbar(View view) {
                if (view != null) {
                    TextView title = (TextView) view.findViewById(R.id.txt_title);
                    if (title != null) {
                        title.setText(AddressBookFragment.this.getString(R.string.lbl_contact_book));
                        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the title is 24sp.
                        title.setTextSize(2, 24.0F);
                    }
                }
                if (view != null) {
                    ImageView helpIcon = (AppCompatImageView) view.findViewById(R.id.iv_help);
                    if (helpIcon != null) {
                        AddressBookFragment fragment = AddressBookFragment.this;
                        helpIcon.setOnClickListener(clicked -> onHelpClicked(fragment, clicked));
                    }
                }
                // With no view, all three icon fields become null, and the null checks in the icon
                // code then skip them.
                AddressBookFragment.access$setDoneIcon$p(AddressBookFragment.this,
                        view == null ? null
                        : (AppCompatImageView) view.findViewById(R.id.iv_done));
                AddressBookFragment.access$setAddIcon$p(AddressBookFragment.this,
                        view == null ? null
                        : (AppCompatImageView) view.findViewById(R.id.iv_add));
                AddressBookFragment.access$setEditIcon$p(AddressBookFragment.this,
                        view != null
                        ? (AppCompatImageView) view.findViewById(R.id.iv_edit)
                        : null);
            }

            /**
             * Adapts the binder to Function1: it casts the argument to View and returns Unit.
             */
            @Override
            public Object invoke(Object toolbarView) {
                bindToolbar((View) toolbarView);
                return Unit.INSTANCE;
            }
        }
        inflateLayout(R.id.toolbar, R.layout.toolbar_address_updatation, true, new ToolbarBinder());
        // Starts outside edit mode: done hidden, edit shown, and add shown only if the first tab
        // is selected.
        updateIconVisibility(false);
    }

    /**
     * Does nothing while the fragment has no activity; otherwise opens the help link for the
     * contact tab.
     */
    private static final void onHelpClicked(AddressBookFragment addressBookFragment, View view) {
        FragmentActivity activity = addressBookFragment.getActivity();
        if (activity != null) {
            ExtensionsKt.openHelpLink(activity, HelpLinkKeyEnum.CONTACT_TAB, null);
        }
    }

    private final void setupViewPager() {
        FragmentManager childFragmentManager = getChildFragmentManager();
        TabsPagerAdapter tabsPagerAdapter = new TabsPagerAdapter(childFragmentManager, 1);
        this.pagerAdapter = tabsPagerAdapter;
        AddressesFragment addressesFragment = new AddressesFragment();
        String addressesTitle = getResources().getString(R.string.lbl_addresses);
        // Pages are added in the order addresses, favorites, recents. This gives tab positions 0,
        // 1 and 2, which every position switch in this class relies on.
        tabsPagerAdapter.addFragment(addressesFragment, addressesTitle);
        TabsPagerAdapter adapterForFavorites = this.pagerAdapter;
        if (adapterForFavorites != null) {
            FavoriteAddressFragment favoriteAddressFragment = new FavoriteAddressFragment();
            String favoritesTitle = getResources().getString(R.string.lbl_favorites);
            adapterForFavorites.addFragment(favoriteAddressFragment, favoritesTitle);
        }
        TabsPagerAdapter adapterForRecents = this.pagerAdapter;
        if (adapterForRecents != null) {
            RecentAddressesFragment recentAddressesFragment = new RecentAddressesFragment();
            String recentsTitle = getResources().getString(R.string.lbl_recents);
            adapterForRecents.addFragment(recentAddressesFragment, recentsTitle);
        }
        ((TabbedPagerBinding) getBinding()).viewPager.setAdapter(this.pagerAdapter);
        ((TabbedPagerBinding) getBinding()).viewPager.setOffscreenPageLimit(0);
        ((TabbedPagerBinding) getBinding()).tabLayout.setupWithViewPager(((TabbedPagerBinding) getBinding()).viewPager);
        ((TabbedPagerBinding) getBinding()).tabLayout.setTabGravity(0);
        ((TabbedPagerBinding) getBinding()).tabLayout.setSelectedTabIndicatorColor(-1);
        ((TabbedPagerBinding) getBinding()).tabLayout.setTabTextColors(-1, -1);
        ((TabbedPagerBinding) getBinding()).tabLayout.setTabIndicatorFullWidth(false);
        ((TabbedPagerBinding) getBinding()).tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // Reselecting a tab only logs; edit mode and icons stay as they are.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                AppLog.INSTANCE.logDebug("Reselectd Selected Tab" + tab.getPosition());
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each selection clears search, leaves edit mode on the new tab and recomputes its
                // icons, then logs that tab's screen event.
                AddressBookFragment.access$getViewModel(AddressBookFragment.this).clearSearchResults();
                AddressBookFragment.access$updateTabState(AddressBookFragment.this, tab.getPosition());
                AddressBookFragment.access$trackTabScreen(AddressBookFragment.this, tab.getPosition());
            }

            // The old tab is not reset here; its edit flag keeps its value until that tab is
            // selected again and updateTabState clears it.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });
        // Applies the first tab's state and logs its screen event directly during setup.
        getViewModel().clearSearchResults();
        updateTabState(0);
        BaseBindingFragment.addAnalyticalEvent$default(this, AnalyticsEventEnum.TAB_MY_ADDRESS_SCREEN, false, null, 6, null);
    }

    /**
     * Maps positions 0, 1 and 2 to the my-address, favorite and recent screen events; any other
     * position logs nothing.
     */
    private final void trackTabScreen(int position) {
        if (position != 0) {
            if (position != 1) {
                if (position != 2) {
                    return;
                }
                BaseBindingFragment.addAnalyticalEvent$default(this, AnalyticsEventEnum.TAB_RECENT_ADDRESS_SCREEN, false, null, 6, null);
                return;
            }
            BaseBindingFragment.addAnalyticalEvent$default(this, AnalyticsEventEnum.TAB_FAVORITE_ADDRESS_SCREEN, false, null, 6, null);
            return;
        }
        BaseBindingFragment.addAnalyticalEvent$default(this, AnalyticsEventEnum.TAB_MY_ADDRESS_SCREEN, false, null, 6, null);
    }

    // In edit mode only the done icon shows; the add icon is only offered on the first tab
    private final void updateIconVisibility(boolean editing) {
        if (editing) {
            AppCompatImageView doneIcon = this.doneIcon;
            if (doneIcon != null) {
                InputUtils.show(doneIcon);
            }
            AppCompatImageView addIcon = this.addIcon;
            if (addIcon != null) {
                InputUtils.hide(addIcon);
            }
            AppCompatImageView editIcon = this.editIcon;
            if (editIcon != null) {
                InputUtils.hide(editIcon);
            }
        } else {
            AppCompatImageView doneIcon = this.doneIcon;
            if (doneIcon != null) {
                InputUtils.hide(doneIcon);
            }
            AppCompatImageView addIcon = this.addIcon;
            if (addIcon != null) {
                InputUtils.show(addIcon);
            }
            AppCompatImageView editIcon = this.editIcon;
            if (editIcon != null) {
                InputUtils.show(editIcon);
            }
        }
        // This check runs after both branches, so the add icon stays hidden on tabs 1 and 2 even
        // outside edit mode. For example, on tab 2 with editing false: done is hidden, add is
        // shown and then hidden again, and edit is shown.
        if (((TabbedPagerBinding) getBinding()).tabLayout.getSelectedTabPosition() != 0) {
            AppCompatImageView addIcon = this.addIcon;
            if (addIcon != null) {
                InputUtils.hide(addIcon);
            }
        }
    }

    // Leaves edit mode for the tab, activates it and shows the edit icon only when its list has entries
    private final void updateTabState(int position) {
        // Positions other than 0, 1 and 2 return without touching any flag or icon.
        if (position != 0) {
            if (position != 1) {
                if (position != 2) {
                    return;
                }
                // postValue queues the change for the main thread rather than applying it
                // immediately, unlike the setValue calls in cancelEditing and onEditClicked.
                getViewModel().getRecentsEditMode().postValue(Boolean.FALSE);
                getViewModel().getRecentsTabActive().postValue(Boolean.TRUE);
                AppCompatImageView addIcon = this.addIcon;
                if (addIcon != null) {
                    InputUtils.hide(addIcon);
                }
                // Recomputes all three icons. When this tab is the selected one, the add icon
                // hidden above stays hidden.
                updateIconVisibility(false);
                // The edit icon is decided last and overrides updateIconVisibility: a list with no
                // value yet, or an empty list, hides it, so there is nothing to edit.
                Collection<RecentAddressMaster> recents = (Collection) getViewModel().getRecentAddresses().getValue();
                if (recents == null || recents.isEmpty()) {
                    AppCompatImageView editIcon = this.editIcon;
                    if (editIcon != null) {
                        InputUtils.hide(editIcon);
                    }
                } else {
                    AppCompatImageView editIcon = this.editIcon;
                    if (editIcon != null) {
                        InputUtils.show(editIcon);
                    }
                }
                // Closes the soft keyboard on every tab switch, but only while an activity is
                // attached.
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    InputUtils.hideKeyboard(activity);
                }
                return;
            }
            getViewModel().getFavoritesEditMode().postValue(Boolean.FALSE);
            getViewModel().getFavoritesTabActive().postValue(Boolean.TRUE);
            AppCompatImageView addIcon = this.addIcon;
            if (addIcon != null) {
                InputUtils.hide(addIcon);
            }
            updateIconVisibility(false);
            Collection<UserAddressMaster> favorites = (Collection) getViewModel().getFavoriteAddresses().getValue();
            if (favorites == null || favorites.isEmpty()) {
                AppCompatImageView editIcon = this.editIcon;
                if (editIcon != null) {
                    InputUtils.hide(editIcon);
                }
            } else {
                AppCompatImageView editIcon = this.editIcon;
                if (editIcon != null) {
                    InputUtils.show(editIcon);
                }
            }
            FragmentActivity activity = getActivity();
            if (activity != null) {
                InputUtils.hideKeyboard(activity);
            }
            return;
        }
        // Unlike tabs 1 and 2, the first tab shows the add icon before updateIconVisibility runs.
        getViewModel().getAddressesEditMode().postValue(Boolean.FALSE);
        getViewModel().getAddressesTabActive().postValue(Boolean.TRUE);
        AppCompatImageView addIcon = this.addIcon;
        if (addIcon != null) {
            InputUtils.show(addIcon);
        }
        updateIconVisibility(false);
        Collection<UserAddressMaster> addresses = (Collection) getViewModel().getUserAddresses().getValue();
        if (addresses == null || addresses.isEmpty()) {
            AppCompatImageView editIcon = this.editIcon;
            if (editIcon != null) {
                InputUtils.hide(editIcon);
            }
        } else {
            AppCompatImageView editIcon = this.editIcon;
            if (editIcon != null) {
                InputUtils.show(editIcon);
            }
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            InputUtils.hideKeyboard(activity);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contacts;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // -1 is Activity.RESULT_OK, so only a successful return from the add-contact screen clears
        // search and re-applies the current tab's state.
        if (requestCode == REQUEST_CODE && resultCode == -1) {
            getViewModel().clearSearchResults();
            refreshCurrentTab();
        }
    }

    @Override
    public void onViewReady(View view, Bundle bundle) {
        // The icon listeners are attached last, after setupToolbar has passed its binder for the
        // icon fields and setupViewPager has applied the first tab's state.
        super.onViewReady(view, bundle);
        setupToolbar();
        setupViewPager();
        setupIconListeners();
    }

    /**
     * Supplies the view model for viewModelLazy. ViewModelProvider(this) scopes it to this
     * fragment, so repeated calls return the same stored instance.
     */
    private final class ViewModelInitializer extends Lambda<AddressListViewModel> implements kotlin.jvm.functions.Function0<AddressListViewModel> {
        ViewModelInitializer() {
            super(0);
        }

        @Override
        public final AddressListViewModel invoke() {
            return new ViewModelProvider(AddressBookFragment.this).get(AddressListViewModel.class);
        }
    }
}
