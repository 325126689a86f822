/*
 * Shows a generated report's link, passed in through intent extras, and lets the user copy it to
 * the clipboard, share it as plain text or open it. initViews builds the toolbar first, then reads
 * the extras into fields, then wires the click handlers. Each user action first logs an analytics
 * event carrying the report type and format read from those extras.
 */
package com.lorsanix.ui.activities.report

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.lorsanix.base.BaseActivity
import com.lorsanix.databinding.ActivityExportedAddressBinding
import com.lorsanix.enums.AnalyticsEventEnum
import com.lorsanix.enums.HelpLinkKeyEnum
import com.lorsanix.utils.AppLog
import com.lorsanix.utils.AppSettings
import com.lorsanix.utils.openHelpLink
import com.lorsanix.utils.openUrl
import com.lorsanix.utils.setImageResourceSafe
import com.lorsanix.utils.showSnackbar
import upper.route.planner.navigation.routing.app.R
import java.util.HashMap

/**
 * Shows the link of a generated report and lets the user copy, share or open it.
 */
class ExportedAddressActivity : BaseActivity() {

    override fun getLayoutResId(): Int = R.layout.activity_exported_address

    private lateinit var binding: ActivityExportedAddressBinding
    /**
     * Holds the "file_name" extra; the copy, share and open actions all use this value, and a
     * missing extra leaves it empty.
     */
    private lateinit var fileName: String
    private lateinit var reportType: String
    private lateinit var format: String
    /**
     * Set inside the toolbar callback; stays null if the inflated toolbar has no txt_title view.
     */
    private var titleView: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutResId())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 210 is forwarded to AppSettings; every other code gets just the super
        // call.
        if (requestCode == 210) {
            AppSettings.handleResult(this)
        }
    }

    /**
     * Sets up the toolbar, reads the passed arguments and registers the click listeners.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        // Toolbar setup runs first so titleView can exist before initFromIntent writes the screen
        // title, and the extras must be read before analyticsParams touches the lateinit fields.
        setupToolbar()
        initFromIntent()
        setupClickListeners()
        addAnalyticalEvent(AnalyticsEventEnum.REPORT_GENERATED_SCREEN_OPENED, false, analyticsParams(), false, false)
    }

    private fun initFromIntent() {
        val extras = intent.extras
        // A missing bundle or key yields an empty string, so every lateinit field is set once this
        // method returns.
        fileName = extras?.getString("file_name", "") ?: ""
        reportType = extras?.getString("report_type", "") ?: ""
        format = extras?.getString("format", "") ?: ""
        // Shows only the text after the last slash, e.g. "dir/sub/report.pdf" becomes
        // "report.pdf"; a value with no slash is shown whole.
        binding.txtSubtitle.text = fileName.substringAfterLast("/")
        // Skipped when titleView is still null.
        titleView?.text = extras?.getString("screen_title", "") ?: ""
    }

    private fun analyticsParams(): HashMap<String, Any?> {
        return hashMapOf(
            "report_type" to reportType,
            "format" to format,
        )
    }

    /**
     * Copies the name of generated file to clipboard.
     */
    private fun copyToClipboard() {
        addAnalyticalEvent(AnalyticsEventEnum.COPY_REPORT_CLICKED, false, analyticsParams(), false, false)
        try {
            val clipboard = getSystemService(CLIPBOARD_SERVICE)
                as ClipboardManager
            clipboard.setPrimaryClip(
                ClipData.newPlainText("text", fileName)
            )
            // No snackbar appears when contentContainer is null; an exception from the clipboard
            // service is logged rather than shown.
            contentContainer?.showSnackbar(getString(R.string.clipboard_copied))
        } catch (e: Exception) {
            AppLog.logException(e)
        }
    }

    /**
     * Shares file name using a chooser menu.
     */
    private fun shareReport() {
        addAnalyticalEvent(AnalyticsEventEnum.SHARE_REPORT_CLICKED, false, analyticsParams(), false, false)
        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, fileName)
            type = "text/plain"
        }
        // The chooser is given no title of its own.
        startActivity(Intent.createChooser(intent, null))
    }

    /**
     * Adds a toolbar with title and a help icon.
     * On clicking the icon, opens the help link for generated reports.
     */
    private fun setupToolbar() {
        // The as? cast hands null to setupToolbar when viewDivider is not a Toolbar, and the
        // lookups below use ?. because the callback's view argument is nullable.
        setupToolbar(
            binding.viewDivider as? Toolbar,
            true,
            R.layout.toolbar_with_imageview
        ) { view ->
            titleView = view?.findViewById(R.id.txt_title)
            val firstImageView = view?.findViewById<AppCompatImageView?>(R.id.iv_first)
            firstImageView?.apply {
                this.setImageResourceSafe(R.drawable.ic_help_menu)
            }
            firstImageView?.setOnClickListener {
                openHelpLink(HelpLinkKeyEnum.GENERATED_REPORT)
            }
        }
    }

    private fun setupClickListeners() {
        binding.txtTitle.setOnClickListener {
            copyToClipboard()
        }
        binding.txtAction.setOnClickListener { shareReport() }
        binding.cardFirst.setOnClickListener {
            addAnalyticalEvent(AnalyticsEventEnum.OPENED_REPORT_LINK, false, analyticsParams(), false, false)
            // An empty value from a missing extra is still passed to openUrl.
            openUrl(fileName)
        }
    }
}
