/*
 * Shows two route list pages in tabs, a toolbar with a help link and subscription labels, and an
 * upgrade button. onViewReady builds the toolbar, the button and the tabs in that order. The tab
 * listener sends one analytics event for each tab that becomes selected. updateSubscriptionState
 * runs from the toolbar callback and again on every resume. It chooses premium or free and stores
 * plan_name in preferences. It sends plan_name to Segment only when the stored value changes, and
 * it sets the mode title.
 */
package com.lorsanix.settings

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.tabs.TabLayout
import com.lorsanix.RoutePlanner
import com.lorsanix.base.BaseBindingFragment
import com.lorsanix.databinding.TabsBinding
import com.lorsanix.enums.AnalyticsEventEnum
import com.lorsanix.enums.HelpLinkKeyEnum
import com.lorsanix.enums.PlanTypeEnum
import com.lorsanix.contacts.adapter.TabsPagerAdapter
import com.lorsanix.ui.fragments.route.RouteListFragment
import com.lorsanix.utils.AppLog
import com.lorsanix.utils.InputUtils
import com.lorsanix.utils.getSubscriptionModel
import com.lorsanix.utils.getTrailInfo
import com.lorsanix.utils.isSubscriptionActive
import com.lorsanix.utils.launchSubscriptionScreen
import com.lorsanix.utils.openHelpLink
import com.lorsanix.utils.putPreferenceValue
import com.obrolio.segment.SegmentSdk
import org.json.JSONObject
import upper.route.planner.navigation.routing.app.R

class RouteTabsFragment : BaseBindingFragment<TabsBinding>(){

    override fun getLayoutId() = R.layout.fragment_route2
    /**
     * Filled in setupTabs. reloadFragments reads its pages 0 and 1.
     */
    private var pagerAdapter: TabsPagerAdapter? = null
    /**
     * Taken from the toolbar in setupToolbar. It stays null if the inflated toolbar lacks that id.
     */
    private var proUserLabel: TextView?=null
    fun setProUserLabel(label: TextView?) {
        proUserLabel=label
    }

    private var freeTrailLabel: TextView?=null
    fun setFreeTrailLabel(label: TextView?) {
        freeTrailLabel=label
    }


    /**
     * Index 0 is My routes and 1 is Completed, matching the addFragment order in setupTabs. Any
     * other position sends no event.
     */
    private fun showScreenForTab(position: Int) {
        when (position) {
            0 -> {
                addAnalyticalEvent(AnalyticsEventEnum.TAB_MY_ROUTE_SCREEN, false, null)

            }

            1 -> {
                addAnalyticalEvent(AnalyticsEventEnum.TAB_COMPLETED_ROUTE_SCREEN, false, null)

            }
        }
    }

    private fun setupTabs() {

        pagerAdapter = TabsPagerAdapter(requireActivity()
            .supportFragmentManager, 1)
        // The order of the addFragment calls fixes the positions. showScreenForTab and
        // reloadFragments both rely on this order.
        pagerAdapter?.addFragment(RouteListFragment.newInstance(0), resources.getString(R.string.lbl_my_routes))
        pagerAdapter?.addFragment(RouteListFragment.newInstance(1), resources.getString(R.string.lbl_completed))

        binding.viewPager.adapter = pagerAdapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.tabLayout.tabGravity = TabLayout.GRAVITY_FILL
        binding.tabLayout.setSelectedTabIndicatorColor(Color.WHITE)
        // Selected and unselected text share one colour, so only the indicator marks the current
        // tab.
        binding.tabLayout.setTabTextColors(Color.WHITE, Color.WHITE)
        binding.tabLayout.setTabIndicatorFullWidth(false)
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                showScreenForTab(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            // A reselection only writes a debug log and sends no analytics event.
            override fun onTabReselected(tab: TabLayout.Tab) {
                AppLog.logDebug("ReSelected Selected Tab" + tab.position)
            }
        })
        addAnalyticalEvent(AnalyticsEventEnum.TAB_MY_ROUTE_SCREEN, false, null)

    }

    private fun setupToolbar() {
        // The labels are assigned inside the callback before updateSubscriptionState runs, so that
        // call sees the toolbar views.
        inflateLayout(R.id.toolbar, R.layout.toolbar_with_logo_home, true) { view: View? ->
            val tvTitle = view?.findViewById<TextView>(R.id.txt_title)
            tvTitle?.text = getString(R.string.app_name_upper)
            view?.findViewById<AppCompatImageView>(R.id.iv_help)?.setOnClickListener {
                activity?.let { it.openHelpLink(HelpLinkKeyEnum.ROUTE_LIST) }
            }
            setFreeTrailLabel(view?.findViewById<TextView>(R.id.txtFreeTrail))
            setProUserLabel(view?.findViewById<TextView>(R.id.txtProUser))
            updateSubscriptionState()
        }
    }

    private fun setupUpgradeButton() {
        binding.upgradeButton.setOnClickListener {
            activity?.let { it.launchSubscriptionScreen("Upgrade To Pro") }
        }
    }

    /**
     * This must run after setupTabs, because it casts pages 0 and 1 of the adapter to
     * RouteListFragment.
     */
    fun reloadFragments(){
        (pagerAdapter?.getItem(0) as RouteListFragment).startObservingRefresh()
        (pagerAdapter?.getItem(1) as RouteListFragment).startObservingRefresh()
    }

    /**
     * The premium branch needs an active subscription whose plan type is not GIFT_TRAIL. An active
     * gift trial or no subscription takes the free branch. The title then shows lbl_gift_mode for
     * an active gift trial and lbl_free_mode when there is no subscription. Both branches hide the
     * container.
     */
    fun updateSubscriptionState() {
        // Holds the single plan_name key, sent as a JSONObject in the user-properties slot.
        val values: MutableMap<String?, String?> = HashMap()

        if (preferences?.let { it.isSubscriptionActive() } == true && preferences?.let { it.getSubscriptionModel() }?.e_subscription_plan_type != PlanTypeEnum.GIFT_TRAIL.value) {
            values["plan_name"] = "premium"
            // Report the plan only when it differs from the last reported one
            if (preferences?.getString("plan_name", "") != "premium") {
                SegmentSdk.setUserProperties(null, null, null, null, null, null, JSONObject(values))
                preferences?.let { it.putPreferenceValue("plan_name", "premium") }
            }
            binding.container?.let { InputUtils.hide(it) }
        } else {
            values["plan_name"] = "free"
            // The stored default is "", so the first call on a fresh install always reports. For
            // example, if the stored value is "premium" and the user is now free, the value is
            // sent and then rewritten.
            if (preferences?.getString("plan_name", "") != "free") {
                SegmentSdk.setUserProperties(null, null, null, null, null, null, JSONObject(values))
                preferences?.let { it.putPreferenceValue("plan_name", "free") }
            }
            // This runs on every pass through the free branch, not only when the plan changes.
            RoutePlanner.planManager?.onFreePlanActive()

            val remainingDays= preferences?.let { it.getTrailInfo() }?.free_trial_remaining_days
                    // The nested check separates an active gift trial from having no subscription
                    // at all.
                    binding.titleText?.text=if(preferences?.let { it.isSubscriptionActive() } == true) {
                        if(preferences?.let { it.getSubscriptionModel() }?.e_subscription_plan_type == PlanTypeEnum.GIFT_TRAIL.value)  getString(R.string.lbl_gift_mode) else  getString(R.string.lbl_free_mode)
                    }else{
                        getString(R.string.lbl_free_mode)
                    }
            binding.container?.let{ InputUtils.hide(it) }
        }
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        super.onViewReady(view, savedInstanceState)
        // The toolbar goes first because its callback already updates subscription state through
        // binding. The tabs are built last.
        setupToolbar()
        setupUpgradeButton()
        setupTabs()
    }

    override fun onResume() {
        super.onResume()
        // Re-evaluates the plan on each resume, so a change made while another screen was showing
        // appears here on return.
        updateSubscriptionState()
    }
}
