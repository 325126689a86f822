/*
 * Lets the user pick team members from device contacts and save the picked set through
 * MembersViewModel. The `contacts` LiveData is the one shared state. The view model's load result
 * fills it, and row taps flip `isSelected` and post the same list back. Search edits re-post it to
 * re-filter, and a member returned from the add screen is appended to it. Every post runs
 * handleContacts, which rebuilds the vertical contacts list and the horizontal selected strip.
 * Saving is reached through the toolbar check icon, which is shown only while the strip has items.
 */
package com.lorsanix.ui.activities.team_member

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.lorsanix.base.ApiResult
import com.lorsanix.base.BaseActivity
import com.lorsanix.base.adapter.BindingRecyclerAdapter
import com.lorsanix.databinding.ActivityAddTeamMemberChooserBinding
import com.lorsanix.databinding.ItemTeamMemberNewBinding
import com.lorsanix.databinding.TeamMemberItemBinding
import com.lorsanix.db.databasemodel.TeamMemberMaster
import com.lorsanix.utils.EmptyIntentConsumer
import com.lorsanix.utils.InputUtils
import com.lorsanix.utils.setImageResourceSafe
import com.lorsanix.utils.setSnackbarAction
import com.lorsanix.utils.showMessage
import com.lorsanix.utils.showSnackbar
import com.lorsanix.viewmodels.MembersViewModel
import upper.route.planner.navigation.routing.app.R

class AddTeamMemberChooseActivity : BaseActivity() {
    /**
     * Assigned in onCreate from the data-binding layout; any use before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityAddTeamMemberChooserBinding

    /**
     * A BindingRecyclerAdapter to manage Contacts RecyclerView.
     */
    private var contactsAdapter: BindingRecyclerAdapter? = null

    /**
     * A BindingRecyclerAdapter to manage Selected Contacts.
     */
    private var selectedAdapter: BindingRecyclerAdapter? = null

    /**
     * Request code used when opening the add member screen for a result.
     */
    private val requestCode = 101

    /**
     * An AppCompatImageView instance which is added in Toolbar.
     */
    private var headerImage: AppCompatImageView? = null

    /**
     * String var to store Search Keyword from search EditText.
     */
    private var searchText: String? = ""

    /**
     * Contacts List live data to store Contacts loaded by the view model.
     */
    private val contacts: LiveData<List<TeamMemberMaster?>> = MutableLiveData()

    /**
     * View model which loads and saves the Contacts.
     */
    private val viewModelLazy by lazy {
        // Created on first access and scoped to this activity through ViewModelProvider, so it
        // outlives configuration changes.
        ViewModelProvider(this).get(MembersViewModel::class.java)
    }

    /**
     * Layout File of this activity.
     */
    override fun getLayoutResId(): Int = R.layout.activity_add_team_member_chooser

    /**
     * Initialize footer label button and add the OnClickListener.
     */
    private fun setupAddButton() {
        binding.footerLabel.setOnClickListener {
            val bundle = Intent(this@AddTeamMemberChooseActivity, AddUpdateTeamMemberActivity::class.java)
            EmptyIntentConsumer.instance(bundle)
            if (requestCode == -1) {
                startActivity(bundle)
            } else {
                // The result comes back to onActivityResult under this same code, where the new
                // member is appended to the list already marked as selected.
                startActivityForResult(bundle, requestCode)
            }
        }
    }

    /**
     * Function to manage the Empty case in Contacts Recyclerview.
     */
    private fun updateContactsVisibility() {
        // A null adapter counts as zero items, so the status text is shown instead of the list.
        if ((contactsAdapter?.itemCount ?: 0) > 0) {
            InputUtils.show(binding.primaryList)
            InputUtils.hide(binding.statusText)
        } else {
            InputUtils.hide(binding.primaryList)
            InputUtils.show(binding.statusText)
        }
    }


    /**
     * Creates the contacts and selected contacts adapters and attaches them to their lists.
     */
    private fun setupAdapters() {
        contactsAdapter = BindingRecyclerAdapter.Builder(ArrayList<Any>())
            .setLayoutId(R.layout.item_team_member_new)
            .setCreateCallback { holder, adapter ->
                val binding = holder.binding
                if (binding is ItemTeamMemberNewBinding) {
                    // Reads the item at click time through adapterPosition rather than capturing
                    // it at creation, because holders are reused for different rows.
                    holder.binding.root.setOnClickListener {
                        val item = adapter.items[holder.adapterPosition] as TeamMemberMaster
                        val mutableLiveData = contacts as? MutableLiveData
                        mutableLiveData?.let {
                            val list = mutableLiveData.value
                            list?.let {
                                val listItem = list[list.indexOf(item)]
                                // The new flag is the negation of the tapped item's current flag,
                                // so each tap toggles it. For example, false becomes true and the
                                // contact joins the selected strip.
                                listItem?.isSelected = !(item.isSelected)
                            }
                            // Re-assigning the same list instance still notifies observers, so
                            // handleContacts rebuilds both adapters and the check icon's
                            // visibility.
                            mutableLiveData.value = list
                        }
                    }
                }
            }
            .setBindCallback { holder, _, adapter ->
                val item = adapter.items[holder.adapterPosition] as? TeamMemberMaster
                // Binding variable ids of the item layout
                holder.binding.setVariable(28, item)
                holder.binding.setVariable(15, true)
                holder.binding.setVariable(17, false)
            }
            .build()

        // Vertical list of device contacts; each row toggles selection on tap.
        binding.primaryList.adapter = contactsAdapter
        binding.primaryList.layoutManager =
            LinearLayoutManager(this@AddTeamMemberChooseActivity, LinearLayoutManager.VERTICAL, false)
        // Horizontal strip holding only the currently selected members.
        selectedAdapter = BindingRecyclerAdapter.Builder(ArrayList<Any>())
            .setLayoutId(R.layout.item_selected_contact)
            .setCreateCallback { holder, adapter ->
                val binding = holder.binding
                if (binding is TeamMemberItemBinding) {
                    // Tapping a chip always clears its flag instead of toggling. After the
                    // re-post, handleContacts filters it out of the strip.
                    binding.root.setOnClickListener {
                        val item = adapter.items[holder.adapterPosition] as TeamMemberMaster
                        val mutableLiveData = contacts as? MutableLiveData
                        mutableLiveData?.let {
                            val list = mutableLiveData.value
                            list?.let {
                                val listItem = list[list.indexOf(item)]
                                listItem?.isSelected = false
                            }
                            mutableLiveData.value = list
                        }
                    }
                }
            }
            .setBindCallback { holder, _, adapter ->
                val item = adapter.items[holder.adapterPosition] as? TeamMemberMaster
                // Binding variable id of the item layout
                holder.binding.setVariable(28, item)
            }
            .build()
        binding.secondaryList.adapter = selectedAdapter
        binding.secondaryList.layoutManager =
            LinearLayoutManager(this@AddTeamMemberChooseActivity, LinearLayoutManager.HORIZONTAL, false)
    }

    /**
     * Function to show or hide the Selected Contacts Recyclerview and the Toolbar check icon.
     */
    private fun updateSelectedVisibility() {
        // Both the strip and the check icon follow the selected count. saveSelection checks
        // `headerImage.isShown`, so hiding the icon here also blocks saving.
        if ((selectedAdapter?.itemCount ?: 0) > 0) {
            InputUtils.show(binding.secondaryList)
            headerImage?.let { InputUtils.show(it) }
        } else {
            InputUtils.hide(binding.secondaryList)
            headerImage?.let { InputUtils.makeInvisible(it) }
        }
    }


    /**
     * Initialize Contact Search Eds and add the TextWatcher.
     */
    private fun setupSearch() {
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                // The keyword is trimmed, but the clear icon below tests the untrimmed text. Input
                // of two spaces therefore shows the clear icon while filtering nothing.
                searchText = editable.toString().trim()
                (contacts as? MutableLiveData)?.value = contacts.value
                // The clear icon appears only while the field holds any characters.
                if (editable.toString().isNotEmpty()) {
                    InputUtils.show(binding.emptyIcon)
                } else {
                    InputUtils.hide(binding.emptyIcon)
                }
            }
        })
        // Clearing the field also fires afterTextChanged. Together with the explicit reset, this
        // re-posts the list so the unfiltered contacts return.
        binding.emptyIcon.setOnClickListener {
            binding.searchInput.setText("")
            searchText = ""
            (contacts as? MutableLiveData)?.value = contacts.value
        }
    }


    private fun requestContactsPermission() {
        val permission = Manifest.permission.READ_CONTACTS
        // Without READ_CONTACTS, the request result arrives in onRequestPermissionsResult. With
        // it, members load at once and arrive through membersResult.
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(permission), requestCode)
        } else {
            viewModelLazy.loadMembers()
        }
    }

    private fun observeViewModel() {
        observeContactsState()
        observeContacts()
    }

    private fun observeContactsState() {
        // Bound to this activity's lifecycle, so states are delivered only while it is started.
        viewModelLazy.membersResult.observe(this, this::handleContactsState)

    }

    /**
     * Success hides the spinner and pushes the loaded list into `contacts`, which triggers
     * handleContacts. Error only shows the message. Loading drives the spinner from its flag,
     * where null counts as not loading.
     */
    private fun handleContactsState(state: ApiResult<*>) {
        when (state) {
            is ApiResult.Success<*> -> {
                InputUtils.hide(binding.progressBar)
                (contacts as? MutableLiveData)?.value = (state.data as List<TeamMemberMaster?>?)
            }
            is ApiResult.Error -> {
                this@AddTeamMemberChooseActivity.showMessage(state.message)
            }
            is ApiResult.Loading -> {
                if (state.loading == true) {
                    InputUtils.show(binding.progressBar)
                } else {
                    InputUtils.hide(binding.progressBar)
                }
            }
        }
    }

    private fun observeContacts() {
        contacts.observe(this, this::handleContacts)
    }

    /**
     * Fills both adapters from the contacts list, applying the search keyword to the contacts list.
     */
    private fun handleContacts(list: List<TeamMemberMaster?>?) {
        // A null or empty list hides both lists and shows the status text. The check icon is left
        // as it was.
        if (list.isNullOrEmpty()) {
            InputUtils.hide(binding.primaryList)
            InputUtils.hide(binding.secondaryList)
            InputUtils.show(binding.statusText)
        } else {
            // Matching uses a case-sensitive substring test on v_name. A keyword of "An" matches
            // "Anna" but not "anna". Entries with a null or empty v_contact_id never appear in
            // this list.
            if (!searchText.isNullOrEmpty()) {
                contactsAdapter?.replaceItems(list.filter {
                    !it?.v_contact_id.isNullOrEmpty() && it?.v_name?.contains(searchText!!) == true
                }.filterNotNull().toMutableList())
            } else {
                contactsAdapter?.replaceItems(list.filter { !it?.v_contact_id.isNullOrEmpty() }.filterNotNull().toMutableList())
            }
            // The strip ignores both the keyword and v_contact_id. A member added from the add
            // screen without a contact id therefore shows only here.
            selectedAdapter?.replaceItems(list.filter { it?.isSelected == true }.filterNotNull().toMutableList())

            // Visibility is derived from the adapters after their items have been replaced, so it
            // reflects the new counts.
            updateContactsVisibility()
            updateSelectedVisibility()
        }
    }

    /**
     * Function to save the selected Contacts through the view model and finish this activity on success.
     */
    private fun saveSelection() {
        // Saving needs the icon to be on screen and at least one selected item. The view model's
        // callback finishes the activity only when it reports true, so on false the user stays
        // here.
        if (headerImage?.isShown == true && (selectedAdapter?.itemCount ?: 0) > 0) {
            viewModelLazy.saveMembers(selectedAdapter?.items as? MutableList<TeamMemberMaster>) {
                if (it) {
                    finish()
                }
            }
        } else {
            showMessage("Please selected at least one contact.")
        }
    }

    /**
     * Passed to setupToolbar as a callback. It sets the title and wires the check icon, which
     * starts invisible until something is selected.
     */
    private fun toolbarHandler(toolbar: View?) {
        toolbar?.findViewById<TextView>(R.id.txt_title)?.run {
            text = getString(R.string.lbl_add_member)
        }
        headerImage = toolbar?.findViewById(R.id.iv_first)
        headerImage?.run {
            setImageResourceSafe(R.drawable.ic_check_tick)
            InputUtils.makeInvisible(this)
            setOnClickListener {
                saveSelection()
            }
        }
    }

    /**
     * Initialize Toolbar of this activity and initialize adapters as well
     * */
    override fun initViews(savedInstanceState: Bundle?) {
        // Adapters are created before the observers and the permission request. handleContacts
        // reaches them only through safe calls, so a list delivered earlier would update nothing.
        setupToolbar(binding.divider as? Toolbar, true, R.layout.toolbar_with_imageview, this::toolbarHandler)
        setupAdapters()
        setupAddButton()
        observeViewModel()
        setupSearch()
        requestContactsPermission()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results from the add-member screen started with this activity's request code, and
        // only RESULT_OK, are handled.
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            val teamMasterItem = data?.getSerializableExtra("team_member_data") as? TeamMemberMaster
            // Cast to a mutable list so the returned member can be appended in place. If the list
            // is still null, nothing is appended and null is posted back.
            val mutableLiveData = contacts as? MutableLiveData<MutableList<TeamMemberMaster?>>
            mutableLiveData?.let {
                val list = mutableLiveData.value
                list?.let {
                    // Marked as selected before it is appended, so the re-post shows it straight
                    // away in the selected strip.
                    teamMasterItem?.isSelected = true
                    list.add(teamMasterItem)
                }
                mutableLiveData.value = list
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates the layout through data binding and stores it, which every later view access
        // depends on.
        binding = DataBindingUtil.setContentView(this, getLayoutResId())
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when {
            // When permission is granted, requestContactsPermission runs again, now takes its
            // loading branch, and starts the member load.
            grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED -> {
                requestContactsPermission()
            }
            else -> {
                // An empty result array, as when the request is interrupted, also falls here. The
                // indefinite snackbar's OK action asks for the permission again with the same
                // code.
                val rootLayout = getContentContainer()
                rootLayout?.run {
                    this.showSnackbar("For device contacts you must allow the contact permission.",
                            Snackbar.LENGTH_INDEFINITE) {
                        setSnackbarAction(R.string.btn_ok) {
                            val permission = Manifest.permission.READ_CONTACTS
                            ActivityCompat.requestPermissions(
                                    this@AddTeamMemberChooseActivity, arrayOf(permission),
                                    this@AddTeamMemberChooseActivity.requestCode)
                        }
                    }
                }
            }
        }
    }
}
