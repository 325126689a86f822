/*
 * Shows the team members in a searchable list that also works as a picker when started with the
 * picker extra. Data flows from MembersViewModel through filterTeamMembers, which applies the
 * current query and the preselected id before handing rows to the BindingAdapter. In normal mode a
 * tap edits a non-admin member, and a swipe removes a non-admin row at once. The stored delete
 * waits until the undo snackbar is dismissed. In picker mode a tap returns the member as the
 * result and swiping is off. A user setting decides whether the add icon shows.
 */
package com.lorsanix.ui.activities.team_member

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorsanix.base.BaseActivity
import com.lorsanix.base.adapter.BindingAdapter
import com.lorsanix.base.adapter.SwipeToDeleteCallback
import com.lorsanix.databinding.ListSearchBinding
import com.lorsanix.databinding.TeamMemberBinding
import com.lorsanix.databinding.ItemTeamMemberNewBinding
import com.lorsanix.db.databasemodel.TeamMemberMaster
import com.lorsanix.enums.HelpLinkKeyEnum
import com.lorsanix.utils.hide
import com.lorsanix.utils.openHelpLink
import com.lorsanix.utils.runWithEvent
import com.lorsanix.utils.setImageRes
import com.lorsanix.utils.show
import com.lorsanix.utils.showSnackBar
import com.lorsanix.utils.textValue
import com.lorsanix.viewmodels.AddressSettingsViewModel
import com.lorsanix.viewmodels.MembersViewModel
import upper.route.planner.navigation.routing.app.R

class TeamMemberListActivity : BaseActivity() {

    // ── ViewModels ────────────────────────────────────────────────────────────────

    internal val listViewModel: MembersViewModel by lazy {
        // Internal so UndoSnackbarCallback can reach it to commit deletions after the snackbar
        // closes.
        ViewModelProvider(this)[MembersViewModel::class.java]
    }
    /**
     * Used here only to load the user settings that drive the add icon.
     */
    private val searchViewModel: AddressSettingsViewModel by lazy {
        ViewModelProvider(this)[AddressSettingsViewModel::class.java]
    }

    // ── Constants ─────────────────────────────────────────────────────────────────

    val requestCode = 101

    // ── Data Binding ──────────────────────────────────────────────────────────────

    private lateinit var binding: ListSearchBinding

    // ── Adapter ───────────────────────────────────────────────────────────────────

    var adapter: BindingAdapter? = null
        /**
         * Readable from outside but assigned only in setupRecyclerView.
         */
        private set

    // ── UI References ─────────────────────────────────────────────────────────────
    var firstIcon: AppCompatImageView? = null

    // ── State ─────────────────────────────────────────────────────────────────────

    var pickerOptionAvailable = false
    /**
     * Row id to mark as selected when the list loads; stays null when the intent has no extras,
     * and becomes empty when extras exist without this key.
     */
    var teamMemberId: String? = null
    /**
     * The LiveData that filterTeamMembers last observed, kept so its observer can be removed when
     * a newer query registers one.
     */
    private var observedMembers: LiveData<*>? = null

    // ── Layout ────────────────────────────────────────────────────────────────────

    override fun getLayoutResId(): Int = R.layout.activity_recylerview_with_search

    // ── Lifecycle ─────────────────────────────────────────────────────────────────

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must generate ListSearchBinding, otherwise this cast throws.
        binding = DataBindingUtil.setContentView<ViewDataBinding>(this, getLayoutResId()) as ListSearchBinding
    }

    /**
     * Order matters: extras are read before the list and filter code use pickerOptionAvailable and
     * teamMemberId, and setupToolbar runs first so its callback can assign firstIcon, which the
     * flag callback updates through a safe call.
     */
    override fun initViews(existingBundle: Bundle?) {
        setupToolbar()
        readIntentExtras()
        setupRecyclerView()
        observeFeatureFlag()
        loadMembers()
        setupSearch()
    }

    // ── Toolbar ───────────────────────────────────────────────────────────────────

    private fun setupToolbar() {
        setupToolbar(
            binding.divider as? Toolbar,
            true,
            R.layout.toolbar_with_two_imageview,
            { toolbar ->
                toolbar?.findViewById<TextView>(R.id.txt_title)?.text =
                    getString(R.string.lbl_team)
                toolbar?.findViewById<AppCompatImageView>(R.id.iv_help)
                    ?.setOnClickListener { openHelpLink(HelpLinkKeyEnum.TEAM_MEMBER_LIST) }
                // Kept in a field so observeFeatureFlag can show or hide the add icon later.
                firstIcon = toolbar?.findViewById(R.id.iv_first)
                firstIcon?.setImageRes(R.drawable.ic_plus_circle)
                firstIcon?.setOnClickListener { openAddMember() }
            }
        )
    }

    // ── RecyclerView ──────────────────────────────────────────────────────────────

    private fun setupRecyclerView() {
        // Rows are read as TeamMemberMaster by safe cast, so an item of another type binds as null
        // rather than throwing.
        adapter = BindingAdapter.Builder()
            .setLayoutSelector(MemberLayoutSelector)
            .setItemBinder { holder, _, boundAdapter ->
                val member = boundAdapter.items[holder.adapterPosition] as? TeamMemberMaster
                // Binds the member and the picker flag into the row layout by binding variable id.
                holder.binding.setVariable(28, member)
                holder.binding.setVariable(15, pickerOptionAvailable)
                holder.binding.setVariable(17, pickerOptionAvailable)
            }
            .setClickBinder { holder, boundAdapter ->
                when (val b = holder.binding) {
                    is ItemTeamMemberNewBinding ->
                        b.root.setOnClickListener {
                            // Position is read at click time, not bind time, so it follows rows
                            // that moved or were removed since binding.
                            val member = boundAdapter.items[holder.adapterPosition] as? TeamMemberMaster
                            // In picker mode any row, admin included, is returned; otherwise only
                            // a non-null, non-admin member opens for editing and admin taps do
                            // nothing.
                            if (pickerOptionAvailable) {
                                returnSelectedMember(member)
                            } else if (member != null && !member.isAdmin) {
                                openEditMember(member)
                            }
                        }
                    is TeamMemberBinding ->
                        b.root.setOnClickListener {
                            // Same rule as the other row binding, for rows built from
                            // TeamMemberBinding.
                            val member = boundAdapter.items[holder.adapterPosition] as? TeamMemberMaster
                            if (pickerOptionAvailable) {
                                returnSelectedMember(member)
                            } else if (member != null && !member.isAdmin) {
                                openEditMember(member)
                            }
                        }
                }
            }
            .build()

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        val itemTouchCallback = object : SwipeToDeleteCallback(this) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                val adapter = binding.recyclerView.adapter as BindingAdapter
                // Member and position are captured before removeItem shifts the list, so undo can
                // put the same object back where it was.
                val member = adapter.items[viewHolder.adapterPosition] as? TeamMemberMaster
                val position = viewHolder.adapterPosition
                // Only the adapter row is removed here; the stored member is deleted later by
                // UndoSnackbarCallback if undo is not tapped.
                adapter.removeItem(viewHolder.adapterPosition)

                this@TeamMemberListActivity.contentContainer?.showSnackBar(
                    "Contact Deleted Successfully.",
                    action = DeleteSnackbarConfigurer(adapter, member, position, this@TeamMemberListActivity)
                )
            }

            override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                // Example: a non-admin row with picker mode off gets the base class directions; an
                // item that is not a member casts to null and stays swipeable, since a null
                // isAdmin is not true.
                val position = viewHolder.adapterPosition
                val adapter = recyclerView.adapter as? BindingAdapter
                val member = adapter?.items?.get(position) as? TeamMemberMaster
                // Admins, and every row while picking, return 0
                return if (member?.isAdmin != true && !pickerOptionAvailable) {
                    super.getSwipeDirs(recyclerView, viewHolder)
                } else {
                    0
                }
            }
        }
        ItemTouchHelper(itemTouchCallback).attachToRecyclerView(binding.recyclerView)
    }

    // ── Feature Flag ──────────────────────────────────────────────────────────────

    private fun observeFeatureFlag() {
        // Only the string "1" shows the add icon; any other value, or a null settings object,
        // hides it.
        searchViewModel.loadUserSettings { userSetting ->
            if (userSetting?.show_teammember_feature == "1") firstIcon?.show() else firstIcon?.hide()
        }
    }

    // ── Intent Extras ─────────────────────────────────────────────────────────────

    private fun readIntentExtras() {
        intent.extras?.apply {
            // With no extras at all, both fields keep their defaults, false and null.
            pickerOptionAvailable = getBoolean("is_picker_option_available", false)
            teamMemberId = getString("team_member_Id", "")
        }
    }

    // ── Data Load ─────────────────────────────────────────────────────────────────

    private fun loadMembers() {
        // The spinner stays up until observeLoad calls back, which then builds the list with an
        // empty query so every member shows.
        binding.progressBar.show()
        listViewModel.observeLoad {
            binding.progressBar.hide()
            filterTeamMembers()
        }
    }

    // ── Search ────────────────────────────────────────────────────────────────────

    private fun setupSearch() {
        binding.editText.hint = getString(R.string.hint_team_member)
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Raw text drives the clear icon while the trimmed text drives the filter: typing
                // only spaces shows the icon yet lists every member, and "  ab " filters by "ab".
                val searchText = s.toString()
                filterTeamMembers(binding.editText.textValue()?.trim())
                binding.imageView.apply {
                    if (searchText.isNotEmpty()) show() else hide()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.imageView.setOnClickListener { clearSearch() }
    }

    private fun clearSearch() {
        // setText also fires afterTextChanged, which hides the clear icon.
        binding.editText.setText("")
        filterTeamMembers()
    }

    // ── Filtering ─────────────────────────────────────────────────────────────────

    private fun filterTeamMembers(searchQuery: String? = "") {
        // Each call registers a new observer whose lambda captures this searchQuery.
        listViewModel.observeMembers { liveData ->
            observedMembers?.removeObservers(this)
            // Removing observers from both the previous and the new LiveData leaves this activity
            // with a single observer, so an older query cannot overwrite the list when the data
            // changes.
            liveData.removeObservers(this)
            observedMembers = liveData
            // A null or empty query keeps every member; otherwise the match is a case-insensitive
            // substring on v_name, so "AB" keeps "cabin", and members with a null name drop out.
            liveData.observe(this) { members ->
                val filtered = members?.filter { member ->
                    searchQuery.isNullOrEmpty() ||
                            member?.v_name?.contains(searchQuery, ignoreCase = true) == true
                }
                // An empty result hides the list and returns before updateItems, so the adapter
                // keeps its previous rows behind the message.
                if (filtered.isNullOrEmpty()) {
                    binding.recyclerView.hide()
                    binding.emptyText.show()
                    binding.emptyText.text = getString(R.string.msg_no_team_member_found)
                    return@observe
                }
                // Flags only the first row whose id equals teamMemberId; the flag is set on the
                // member object itself and is never cleared here.
                filtered.firstOrNull { it?.v_row_id == teamMemberId }?.isSelected = true
                adapter?.updateItems(filtered.toMutableList())
                binding.recyclerView.show()
                binding.emptyText.hide()
            }
        }
    }

    // ── Navigation ────────────────────────────────────────────────────────────────

    private fun openAddMember() {
        runWithEvent("Add Team Member") {
            val intent = Intent(this, AddUpdateTeamMemberActivity::class.java)
            // requestCode is 101, so this screen is started for a result.
            if (requestCode == -1) {
                startActivity(intent)
            } else {
                startActivityForResult(intent, requestCode)
            }
        }
    }

    private fun openEditMember(member: TeamMemberMaster?) {
        runWithEvent("Edit Team Member") {
            val intent = Intent(this, AddUpdateTeamMemberActivity::class.java)
            // The member goes under "team_member_data", the same key returnSelectedMember uses.
            MemberExtraInitializer(member).invoke(intent)
            if (requestCode == -1) {
                startActivity(intent)
            } else {
                startActivityForResult(intent, requestCode)
            }
        }
    }

    private fun returnSelectedMember(member: TeamMemberMaster?) {
        val resultIntent = Intent()
        resultIntent.putExtra("team_member_data", member)
        // Ends the picker with RESULT_OK and the tapped member, possibly null, under
        // "team_member_data"; finish then closes this screen.
        setResult(RESULT_OK, resultIntent)
        finish()
    }

}
