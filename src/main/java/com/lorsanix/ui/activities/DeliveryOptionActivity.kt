/*
 * Runs a delivery-options screen with five switches, whose states are read from and written to
 * shared preferences, and two lists of success and failure reasons that live in a view model and
 * are shown through BindingRecyclerAdapter. initViews sets up the toolbar and switch listeners and
 * restores the switch states, which also builds both adapters and their swipe handlers. It then
 * observes the view model's two reason lists and asks it to load them, so each emission refills an
 * adapter. Reasons are added or edited through one shared dialog layout and go to the view model
 * at once, while a swiped-away reason goes only after its undo snackbar closes without Undo.
 * Switch changes are written only when Save is pressed, and the changed and backEnabled fields
 * link the reason flows to back navigation.
 */
package com.lorsanix.ui.activities

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.lorsanix.base.BaseActivity
import com.lorsanix.base.adapter.BindingRecyclerAdapter
import com.lorsanix.base.adapter.SwipeToDeleteCallback
import com.lorsanix.databinding.DeliveryStatusItemBinding
import com.lorsanix.databinding.SettingsBinding
import com.lorsanix.db.databasemodel.DeliveryStatusMaster
import com.lorsanix.enums.AnalyticsEventEnum
import com.lorsanix.enums.HelpLinkKeyEnum
import com.lorsanix.enums.StatusSwitchEnum
import com.lorsanix.utils.DialogUtils
import com.lorsanix.utils.buildSourceMap
import com.lorsanix.utils.buildSourceValueMap
import com.lorsanix.utils.DialogUtilsKt.createDialog
import com.lorsanix.utils.getLoginResponse
import com.lorsanix.utils.hide
import com.lorsanix.utils.openFaq
import com.lorsanix.utils.putPreferenceValue
import com.lorsanix.utils.setImageResourceSafe
import com.lorsanix.utils.setSnackbarAction
import com.lorsanix.utils.show
import com.lorsanix.utils.InputUtils.showKeyboard
import com.lorsanix.utils.showMessage
import com.lorsanix.utils.showSnackBar
import com.lorsanix.utils.InputUtils.toggleKeyboard
import com.lorsanix.utils.InputUtils.toggleKeyboardForced
import com.lorsanix.utils.trackAnalyticsEvent
import com.lorsanix.viewmodels.DeliveryReasonViewModel
import upper.route.planner.navigation.routing.app.R

/**
 * A reason whose v_name equals the template_failure_reason_5 string is the fixed failure reason:
 * it is kept last in its list and can be neither edited nor swiped away.
 */
class DeliveryOptionActivity : BaseActivity() {

    /**
     * Set in onCreate from the data-binding layout; almost every view access goes through it with
     * safe calls, so a null binding makes those steps do nothing.
     */
    var binding: SettingsBinding? = null
        private set
    /**
     * Built in setupSuccessReasons and shown in recyclerSecond; onSuccessReasons refills it and
     * the swipe handler removes and reinserts rows in it directly.
     */
    private var successAdapter: BindingRecyclerAdapter? = null
    /**
     * Built in setupFailureReasons and shown in recyclerFirst; onFailureReasons refills it with
     * the fixed reason moved to the end.
     */
    private var failureAdapter: BindingRecyclerAdapter? = null
    /**
     * Only ever set to true, after a reason add, edit or swipe, so from then on hasChanges skips
     * the switch comparison.
     */
    private var changed = false
    /**
     * False from a reason swipe until its snackbar closes or Undo is tapped; while false,
     * onBackPressed ignores back, so the screen cannot close with a deletion pending.
     */
    var backEnabled = true
    /**
     * Read from the "source" intent extra, falling back to "settings", and attached to every
     * analytics event this screen sends.
     */
    var source = "settings"
        private set

    override fun getLayoutResId(): Int = R.layout.activity_delivery_option
    /**
     * Created lazily on first use and scoped to this activity through ViewModelProvider, so it
     * survives configuration changes; all reason reads and writes and the settings update go
     * through it.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(DeliveryReasonViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates the layout through data binding so binding is ready for the setup methods.
        binding = DataBindingUtil.setContentView(this, getLayoutResId())
        source = intent.getStringExtra("source") ?: "settings"
    }

    /**
     * Order matters: listeners are attached before loadSwitchStates sets the stored values, so a
     * restored switch that changes state updates group visibility. The adapters that
     * loadSwitchStates builds must exist before the observers deliver data, since replaceItems is
     * reached through a safe call and would be skipped on a null adapter.
     */
    override fun initViews(savedStanceState: Bundle?) {
        setupToolbarWithHelp()
        setupClickListeners()
        loadSwitchStates()
        observeReasons()

        // Load reasons
        viewModel.loadReasons()
        trackAnalyticsEvent(AnalyticsEventEnum.DELIVERY_OPTIONS_SCREEN_OPENED, properties = buildSourceMap(source = source))
    }

    private fun observeReasons() {
        // Type 1 reasons feed the success list and type 2 the failure list, matching the option
        // codes "1" and "2" used by showAddReasonDialog.
        viewModel.type1Reasons.observe(this) { reasons ->
            onSuccessReasons(reasons)
        }

        viewModel.type2Reasons.observe(this) { reasons ->
            onFailureReasons(reasons)
        }
    }

    /**
     * Sorts by v_name before display; a null entry or null name sorts ahead of named ones, because
     * sortedBy places null keys first. For names ["Late", "Absent"] the rows read Absent, then
     * Late.
     */
    private fun onSuccessReasons(list: List<DeliveryStatusMaster?>) {
        val sortedSuccessList = list.sortedBy { it?.v_name }.toMutableList()
        successAdapter?.replaceItems(sortedSuccessList as List<Any>)
    }

    /**
     * Keeps the fixed failure reason last whatever its name: for [Reason B, fixed, Reason A],
     * sorting orders by name, filterNot takes the fixed entry out and it is appended, so the rows
     * read Reason A, Reason B, fixed.
     */
    private fun onFailureReasons(list: List<DeliveryStatusMaster?>) {
        // If no entry carries the fixed failure name, removeItem is null: filterNot then drops
        // every null entry and nothing is appended at the end.
        val removeItem = list.find { it?.v_name == getString(R.string.template_failure_reason_5) }
        // filterNot compares with ==, so every entry equal to the found one is dropped, while only
        // that one entry is appended back.
        val updatedFailureList = list
            .sortedBy { it?.v_name }
            .filterNot { it == removeItem }
            .toMutableList()
        // the fixed failure reason always goes last
        if (removeItem != null) updatedFailureList.add(removeItem)
        failureAdapter?.replaceItems(updatedFailureList as List<Any>)
    }

    private fun setupToolbarWithHelp() {
        // dividerView is passed only if it is a Toolbar, otherwise null. The callback then sets
        // the title and turns the first image view into a help button that opens the
        // delivery-options FAQ entry.
        setupToolbar(binding?.dividerView as? Toolbar, true, R.layout.toolbar_with_imageview) {
            val txtCount: TextView? = it?.findViewById(R.id.txt_title)
            txtCount?.text = getString(R.string.lbl_delivery_options)
            val ivMenu = it?.findViewById<AppCompatImageView>(R.id.iv_first)
            ivMenu?.let {
                it.setImageResourceSafe(R.drawable.ic_help_menu)
                it.setOnClickListener { _ ->
                    this@DeliveryOptionActivity
                        .openFaq(
                            HelpLinkKeyEnum.DELIVERY_OPTIONS
                        )
                }
            }
        }
    }

    /**
     * Each switch has its own handler: switchOne and switchTwo also drive group visibility, while
     * the other three only log analytics. textTwo adds a success reason (option "1") and textOne
     * adds a failure reason (option "2").
     */
    private fun setupClickListeners() {
        binding?.switchOne?.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
            onTrackStatusChanged(buttonView, isChecked)
        }

        binding?.switchTwo?.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
            onSuccessStatusChanged(buttonView, isChecked)
        }

        binding?.switchFive?.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
            onSignatureStatusChanged(buttonView, isChecked)
        }

        binding?.switchFour?.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
            onPhotoStatusChanged(buttonView, isChecked)
        }

        binding?.switchThree?.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
            onNotesStatusChanged(buttonView, isChecked)
        }

        binding?.textTwo?.setOnClickListener { showAddReasonDialog("1") }
        binding?.textOne?.setOnClickListener { showAddReasonDialog("2") }

        binding?.saveButton?.setOnClickListener { saveSettings() }
    }

    /**
     * switchOne governs both groups. With one on and two on, both groups are shown; with one on
     * and two off, groupFirst is shown and groupSecond is left as it is; with one off, both are
     * hidden.
     */
    private fun onTrackStatusChanged(
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        if (isChecked) {
            binding?.groupFirst?.show()
            if (binding?.switchTwo?.isChecked == true) {
                binding?.groupSecond?.show()
            }
        } else {
            binding?.groupFirst?.hide()
            binding?.groupSecond?.hide()
        }

        // isPressed is true only while the user is touching the switch, so a state set in code,
        // such as by loadSwitchStates, updates visibility but sends no analytics event.
        if (buttonView.isPressed) {
            trackAnalyticsEvent(
                AnalyticsEventEnum.DELIVERY_OPTIONS_CHANGED_TRACK_STATUS,
                properties = buildSourceValueMap(
                    source = source,
                    value = StatusSwitchEnum.getStatusNameByValue(isChecked)
                )
            )
        }
    }

    /**
     * groupSecond needs both switches on, so turning switchTwo on while switchOne is off still
     * hides it.
     */
    private fun onSuccessStatusChanged(
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        if (isChecked && binding?.switchOne?.isChecked == true) {
            binding?.groupSecond?.show()
        } else {
            binding?.groupSecond?.hide()
        }

        if (buttonView.isPressed) {
            trackAnalyticsEvent(
                AnalyticsEventEnum.DELIVERY_OPTIONS_CHANGED_SUCCESS_STATUS,
                properties = buildSourceValueMap(
                    source = source,
                    value = StatusSwitchEnum.getStatusNameByValue(isChecked)
                )
            )
        }
    }

    /**
     * Only logs a user change; the value itself is read from switchFive when Save persists it.
     */
    private fun onSignatureStatusChanged(
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        if (buttonView.isPressed) {
            trackAnalyticsEvent(
                AnalyticsEventEnum.DELIVERY_OPTIONS_CHANGED_SIGNATURE_STATUS,
                properties = buildSourceValueMap(
                    source = source,
                    value = StatusSwitchEnum.getStatusNameByValue(isChecked)
                )
            )
        }
    }

    /**
     * Only logs a user change; switchFour's value is stored under is_photo_log on Save.
     */
    private fun onPhotoStatusChanged(
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        if (buttonView.isPressed) {
            trackAnalyticsEvent(
                AnalyticsEventEnum.DELIVERY_OPTIONS_CHANGED_PHOTO_STATUS,
                properties = buildSourceValueMap(
                    source = source,
                    value = StatusSwitchEnum.getStatusNameByValue(isChecked)
                )
            )
        }
    }

    /**
     * Only logs a user change; switchThree's value is stored under is_notes_log on Save.
     */
    private fun onNotesStatusChanged(
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        if (buttonView.isPressed) {
            trackAnalyticsEvent(
                AnalyticsEventEnum.DELIVERY_OPTIONS_CHANGED_NOTES_STATUS,
                properties = buildSourceValueMap(
                    source = source,
                    value = StatusSwitchEnum.getStatusNameByValue(isChecked)
                )
            )
        }
    }

    /**
     * Writes the five switch states under their preference keys, then has the view model apply the
     * settings and closes. Reason changes are not written here, because they already went to the
     * view model when they were made.
     */
    private fun saveSettings() {
        sharedPreferences.putPreferenceValue("is_arrived_log", binding?.switchOne?.isChecked)
        sharedPreferences.putPreferenceValue("is_success_log_entry", binding?.switchTwo?.isChecked)
        sharedPreferences.putPreferenceValue("is_signature_log", binding?.switchFive?.isChecked)
        sharedPreferences.putPreferenceValue("is_photo_log", binding?.switchFour?.isChecked)
        sharedPreferences.putPreferenceValue("is_notes_log", binding?.switchThree?.isChecked)

        viewModel.updateSettings()

        trackAnalyticsEvent(AnalyticsEventEnum.DELIVERY_OPTIONS_SAVED, properties = buildSourceMap(source = source))

        // RESULT_OK tells the caller the options were saved; leaving through back without saving
        // keeps the default RESULT_CANCELED.
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Each switch defaults to off when its key is missing or preferences are null. Setting
     * isChecked fires the listener only when the value differs from the switch's current state, so
     * a switch that stays off keeps the group visibility set by the layout.
     */
    private fun loadSwitchStates() {
        binding?.switchOne?.isChecked = sharedPreferences?.getBoolean("is_arrived_log", false) ?: false
        binding?.switchTwo?.isChecked = sharedPreferences?.getBoolean("is_success_log_entry", false) ?: false
        binding?.switchFive?.isChecked = sharedPreferences?.getBoolean("is_signature_log", false) ?: false
        binding?.switchFour?.isChecked = sharedPreferences?.getBoolean("is_photo_log", false) ?: false
        binding?.switchThree?.isChecked = sharedPreferences?.getBoolean("is_notes_log", false) ?: false

        // The adapters are created here, after the switch states are set and before observeReasons
        // subscribes.
        setupReasonLists()
    }

    private fun setupReasonLists() {
        setupSuccessReasons()
        setupFailureReasons()
    }

    /**
     * Row taps open the edit dialog, except on the fixed reason, which shows a message instead.
     * The item is looked up by holder.adapterPosition when the tap happens, so it reflects any
     * inserts and removals since the row was created.
     */
    private fun setupFailureReasons() {
        failureAdapter = BindingRecyclerAdapter.Builder(mutableListOf())
            .setLayoutId(R.layout.item_reason)
            .setCreateCallback { holder, adapter ->
                val binding = holder.binding as? DeliveryStatusItemBinding
                binding?.statusText?.setOnClickListener {
                    val item = adapter.items[holder.adapterPosition] as? DeliveryStatusMaster
                    item?.let {
                        if (item.v_name == getString(R.string.template_failure_reason_5)) {
                            this@DeliveryOptionActivity
                                .showMessage("This reason can't be edited.")
                        } else {
                            showEditReasonDialog(it)
                        }
                    }
                }
            }
            .setBindCallback { holder, _, adapter ->
                val item = adapter.items[holder.adapterPosition] as? DeliveryStatusMaster
                // 8 is the data binding variable id of the row item
                holder.binding.setVariable(8, item)
            }
            .build()

        binding?.recyclerFirst?.adapter = failureAdapter
        binding?.recyclerFirst?.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        setupFailureSwipeToDelete(binding?.recyclerFirst)
    }

    /**
     * Deletion has two phases: the row leaves the adapter at once, but viewModel.removeReason runs
     * only when the snackbar is dismissed by anything other than Undo. For example, swiping row 2
     * removes it; tapping Undo puts the same object back at index 2, and letting the snackbar time
     * out deletes it from storage.
     */
    private fun setupFailureSwipeToDelete(recyclerView: RecyclerView?) {
        val swipeHandler = object : SwipeToDeleteCallback(this) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                val adapter = binding?.recyclerFirst?.adapter as BindingRecyclerAdapter
                // Captured before removal so that Undo, or the fixed-reason restore, can reinsert
                // at the same index.
                val lastPosition = viewHolder.adapterPosition
                val item = adapter.items[viewHolder.adapterPosition] as? DeliveryStatusMaster
                adapter.removeItem(viewHolder.adapterPosition)

                // The fixed reason is put straight back with a message; getSwipeDirs normally
                // stops it from being swiped at all.
                if (item?.v_name == getString(R.string.template_failure_reason_5)) {
                    item?.let { adapter.insertItem(it, lastPosition) }
                    showMessage("This reason can't be deleted.")
                } else {
                    contentContainer?.showSnackBar("Reason has been deleted.", Snackbar.LENGTH_SHORT, action = {
                        setSnackbarAction(
                            R.string.btn_undo,
                            listener = {
                                item?.let { adapter.insertItem(it, lastPosition) }
                                backEnabled = true
                            }
                        )

                        addCallback(object : Snackbar.Callback() {
                            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                                // DISMISS_EVENT_ACTION means Undo was tapped, so only a timeout,
                                // swipe or other dismissal commits the delete and logs it.
                                if (event != Snackbar.Callback.DISMISS_EVENT_ACTION) {
                                    trackAnalyticsEvent(
                                        AnalyticsEventEnum.NEW_FAILURE_OPTION_DELETED,
                                        properties = buildSourceMap(source = source)
                                    )
                                    viewModel.removeReason(item)
                                }
                                // Runs for every dismissal, so back navigation comes back whether
                                // or not the delete was committed.
                                backEnabled = true
                            }
                        })
                    })
                    // Blocks back until the snackbar closes, and marks the screen as changed even
                    // if Undo follows.
                    backEnabled = false
                    changed = true
                }
            }

            // Returning 0 disables swiping for the fixed reason's row; all other rows keep the
            // directions SwipeToDeleteCallback allows.
            override fun getSwipeDirs(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                val reasonAdapter = recyclerView.adapter as? BindingRecyclerAdapter
                val item = reasonAdapter?.items?.get(viewHolder.adapterPosition) as? DeliveryStatusMaster
                return if (item?.v_name == getString(R.string.template_failure_reason_5)) {
                    0
                } else {
                    super.getSwipeDirs(recyclerView, viewHolder)
                }
            }
        }
        val itemTouchHelper = ItemTouchHelper(swipeHandler)
        itemTouchHelper.attachToRecyclerView(recyclerView)
    }

    /**
     * Works like the failure list but with no fixed reason, so every success row can be edited and
     * swiped.
     */
    private fun setupSuccessReasons() {
        successAdapter = BindingRecyclerAdapter.Builder(mutableListOf())
            .setLayoutId(R.layout.item_reason)
            .setCreateCallback { holder, adapter ->
                val binding = holder.binding as? DeliveryStatusItemBinding
                binding?.statusText?.setOnClickListener {
                    val item = adapter.items[holder.adapterPosition] as? DeliveryStatusMaster
                    item?.let { showEditReasonDialog(it) }
                }
            }
            .setBindCallback { holder, _, adapter ->
                val item = adapter.items[holder.adapterPosition] as? DeliveryStatusMaster
                // 8 is the data binding variable id of the row item
                holder.binding.setVariable(8, item)
            }
            .build()

        binding?.recyclerSecond?.adapter = successAdapter
        binding?.recyclerSecond?.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        setupSuccessSwipeToDelete(binding?.recyclerSecond)
    }

    /**
     * The same two-phase delete as the failure list, with no fixed-reason guard or getSwipeDirs
     * override; it logs NEW_SUCCESS_OPTION_DELETED when the delete is committed.
     */
    private fun setupSuccessSwipeToDelete(recyclerView: RecyclerView?) {
        val swipeHandler = object : SwipeToDeleteCallback(this) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                val adapter = binding?.recyclerSecond?.adapter as BindingRecyclerAdapter
                val lastPosition = viewHolder.adapterPosition
                val item = adapter.items[viewHolder.adapterPosition] as? DeliveryStatusMaster
                adapter.removeItem(viewHolder.adapterPosition)

                contentContainer?.showSnackBar("Reason has been deleted.", Snackbar.LENGTH_SHORT, action = {
                    setSnackbarAction(
                        R.string.btn_undo,
                        listener = {
                            item?.let { adapter.insertItem(it, lastPosition) }
                            backEnabled = true
                        }
                    )

                    addCallback(object : Snackbar.Callback() {
                        override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                            if (event != Snackbar.Callback.DISMISS_EVENT_ACTION) {
                                trackAnalyticsEvent(
                                    AnalyticsEventEnum.NEW_SUCCESS_OPTION_DELETED,
                                    properties = buildSourceMap(source = source)
                                )
                                viewModel.removeReason(item)
                            }
                            backEnabled = true
                        }
                    })
                })
                backEnabled = false
                changed = true
            }
        }
        val itemTouchHelper = ItemTouchHelper(swipeHandler)
        itemTouchHelper.attachToRecyclerView(recyclerView)
    }

    /**
     * option becomes the reason type on the new record, "1" for success and "2" for failure; any
     * other value is still saved but logs no add event. A tap with blank text does nothing and the
     * dialog stays open.
     */
    private fun showAddReasonDialog(option: String) {
        val dialogBuilder = AlertDialog.Builder(this)
        // Declared before the listeners and assigned near the end, so the click handlers use the
        // created dialog when they run.
        var dialog: Dialog? = null
        val dialogView = layoutInflater.inflate(R.layout.dialog_delivery_option, null)
        val addButton = dialogView.findViewById<TextView>(R.id.txtAdd)
        val txtTitle = dialogView.findViewById<TextView>(R.id.txtTitle)
        val txtCancel = dialogView.findViewById<TextView>(R.id.txtCancel)
        val inputTick = dialogView.findViewById<EditText>(R.id.textInputReason)

        addButton.text = "Add"
        txtTitle.text = "Add Option"

        addButton.setTextColor(ContextCompat.getColor(this, R.color.grey_color))

        dialogBuilder.setView(dialogView)

        showKeyboard(this, inputTick)

        // The name is trimmed before saving, so "  Late " is stored as "Late". This method does
        // not touch the adapters; the lists change only when the view model's reason LiveData
        // emits.
        addButton.setOnClickListener {
            if (inputTick.text.toString().trim().isNotEmpty()) {
                // Mask 451: rawId, row id, sync flag and both timestamps take their defaults.
                val status = DeliveryStatusMaster(
                    0, null,
                    sharedPreferences?.getLoginResponse()?.v_user_id ?: "",
                    inputTick.text.toString().trim(),
                    option,
                    "1", 0, null, null, 451, null
                )
                viewModel.saveReason(status)

                if (option == "1") {
                    trackAnalyticsEvent(AnalyticsEventEnum.NEW_SUCCESS_OPTION_ADDED, properties = buildSourceMap(source = source))
                } else if (option == "2") {
                    trackAnalyticsEvent(AnalyticsEventEnum.NEW_FAILURE_OPTION_ADDED, properties = buildSourceMap(source = source))
                }

                toggleKeyboard(this)
                dialog?.dismiss()
                changed = true
            }
        }
        txtCancel.setOnClickListener {
            toggleKeyboard(this)
            dialog?.dismiss()
        }

        // The field is cleared before the watcher is attached, so this initial clear does not run
        // afterTextChanged, and the Add button keeps the grey set above.
        toggleKeyboardForced(this)
        inputTick.requestFocus()
        inputTick.setText("")
        dialog = createDialog(dialogBuilder, this)

        // Switches the Add button between grey and the accent colour as the trimmed text becomes
        // empty or non-empty.
        inputTick.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                if (editable.toString().trim().isEmpty()) {
                    addButton.setTextColor(ContextCompat.getColor(this@DeliveryOptionActivity, R.color.grey_color))
                } else {
                    addButton.setTextColor(ContextCompat.getColor(this@DeliveryOptionActivity, R.color.colorAccent))
                }
            }
        })
    }

    /**
     * Edits the reason in place: v_name on the same instance the adapter holds is overwritten
     * before viewModel.updateReason, and the analytics event comes from the item's own
     * e_reason_option. Blank input is ignored, as in the add dialog.
     */
    private fun showEditReasonDialog(item: DeliveryStatusMaster) {
        val dialogBuilder = AlertDialog.Builder(this)
        var dialog: Dialog? = null
        val dialogView = layoutInflater.inflate(R.layout.dialog_delivery_option, null)
        val txtAdd = dialogView.findViewById<TextView>(R.id.txtAdd)
        val txtTitle = dialogView.findViewById<TextView>(R.id.txtTitle)
        val txtCancel = dialogView.findViewById<TextView>(R.id.txtCancel)
        val inputTick = dialogView.findViewById<EditText>(R.id.textInputReason)

        txtAdd.text = "Update"
        txtTitle.text = "Edit Option"

        dialogBuilder.setView(dialogView)

        txtAdd.setOnClickListener {
            if (inputTick.text.toString().trim().isNotEmpty()) {
                item.v_name = inputTick.text.toString().trim()
                viewModel.updateReason(item)

                if (item.e_reason_option == "1") {
                    trackAnalyticsEvent(AnalyticsEventEnum.NEW_SUCCESS_OPTION_EDITED, properties = buildSourceMap(source = source))
                } else if (item.e_reason_option == "2") {
                    trackAnalyticsEvent(AnalyticsEventEnum.NEW_FAILURE_OPTION_EDITED, properties = buildSourceMap(source = source))
                }

                toggleKeyboard(this)
                dialog?.dismiss()
                changed = true
            }
        }
        txtCancel.setOnClickListener {
            toggleKeyboard(this)
            dialog?.dismiss()
        }

        toggleKeyboardForced(this)
        inputTick.requestFocus()
        // Prefills the current name with the cursor at its end. The watcher is attached
        // afterwards, so the Update button keeps its layout colour until the text first changes.
        inputTick.setText(item.v_name)
        inputTick.setSelection(inputTick.text.length)
        dialog = createDialog(dialogBuilder, this)

        inputTick.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                if (editable.toString().trim().isEmpty()) {
                    txtAdd.setTextColor(ContextCompat.getColor(this@DeliveryOptionActivity, R.color.grey_color))
                } else {
                    txtAdd.setTextColor(ContextCompat.getColor(this@DeliveryOptionActivity, R.color.colorAccent))
                }
            }
        })
    }

    /**
     * While backEnabled is false, back is ignored entirely. With changes, a true answer from the
     * prompt saves through the Save button's click path, which also finishes the screen; a false
     * answer leaves without saving.
     */
    override fun onBackPressed() {
        if (backEnabled) {
            if (hasChanges()) {
                DialogUtils.showBackExitPrompt(this, R.string.msg_back_delivery_setting) {
                    if (it) {
                        binding?.saveButton?.performClick()
                    } else {
                        super.onBackPressed()
                    }
                }
            } else {
                super.onBackPressed()
            }
        }
    }

    /**
     * Returns true when changed is set, which happens after a reason is added, edited or
     * swiped away, even if that swipe is later undone. When changed is false it returns true
     * only if a switch differs from its stored value.
     */
    private fun hasChanges(): Boolean {
        if (!changed) {
            // Example: with is_photo_log stored false and switchFour now on, the fourth comparison
            // fails, so the method returns true.
            if (binding?.switchOne?.isChecked ==
                sharedPreferences?.getBoolean("is_arrived_log", false) &&
                binding?.switchTwo?.isChecked ==
                sharedPreferences?.getBoolean("is_success_log_entry", false) &&
                binding?.switchFive?.isChecked ==
                sharedPreferences?.getBoolean("is_signature_log", false) &&
                binding?.switchFour?.isChecked ==
                sharedPreferences?.getBoolean("is_photo_log", false) &&
                binding?.switchThree?.isChecked ==
                sharedPreferences?.getBoolean("is_notes_log", false)
            ) {
                return false
            }
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow takes the same path as the system back button, including the
            // unsaved-changes prompt and the block while a delete is pending.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
