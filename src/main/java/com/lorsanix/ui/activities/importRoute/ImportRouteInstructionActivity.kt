/*
 * Shows a web page of route-import instructions and, when remote config allows it, a button that
 * leads on to the import selection screen. initViews reads the route extras, then sets up the
 * toolbar, web view and buttons. All of these use binding, so they depend on onCreate having
 * assigned it first. The route id and RouteMaster are kept only to be handed to the next screen.
 */
package com.lorsanix.ui.activities.importRoute

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.lorsanix.RoutePlanner
import com.lorsanix.base.BaseActivity
import com.lorsanix.databinding.WebViewBinding
import com.lorsanix.db.databasemodel.RouteMaster
import com.lorsanix.enums.SupportEnum
import com.lorsanix.utils.AppLog
import com.lorsanix.utils.InputUtils
import upper.route.planner.navigation.routing.app.R

class ImportRouteInstructionActivity : BaseActivity() {

    private lateinit var binding: WebViewBinding
    private var routeId: String? = null
    private var routeMaster: RouteMaster? = null

    override fun getLayoutResId(): Int = R.layout.activity_import_instructions

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so any access before this assignment throws.
        binding = DataBindingUtil.setContentView(this, getLayoutResId())
    }

    private fun readExtras() {
        intent.extras?.let { extra ->
            routeId = extra.getString("route_id", "")
            if (extra.getSerializable("route_master") != null) {
                // The cast throws if the extra is a Serializable of another type.
                routeMaster = extra.getSerializable("route_master") as RouteMaster
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        readExtras()
        setupToolbarTitle()
        setupWebView()
        setupImportButtons()
    }

    private fun setupToolbarTitle() {
        setupToolbar(binding.toolbar as? Toolbar, true, R.layout.toolbar_title) { title ->
            val txtTitle = title?.findViewById<TextView>(R.id.txt_title)
            txtTitle?.text = getString(R.string.lbl_import_route)
        }
    }

    private fun setupImportButtons() {
        // Only a value of exactly 1 shows the import option; a null config compares false and
        // hides it.
        val showImport = RoutePlanner.getRemoteConfig()?.showImportOptionApp == 1L

        if (showImport) {
            InputUtils.show(binding.btnImport)
            InputUtils.show(binding.llORSection)
            InputUtils.show(binding.tvInstructionFile)
        } else {
            InputUtils.hide(binding.btnImport)
            InputUtils.hide(binding.llORSection)
            InputUtils.hide(binding.tvInstructionFile)
        }

        // The listener is set even when the button is hidden.
        binding.btnImport.setOnClickListener {
            openImportSelection(it)
        }
    }

    private fun setupWebView() {
        val webSettings = binding.webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.setSupportZoom(false)
        webSettings.builtInZoomControls = false
        // A cached copy is used whenever one exists, even if stale, before going to the network.
        webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK

        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                InputUtils.hide(binding.progressBar)
            }

            // Every link on the instruction page is opened in an external app
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Every branch returns true, so the WebView never navigates itself; if no app can
                // open the link, the failure is only logged.
                return try {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(intent)
                        true
                    } catch (e: Exception) {
                        AppLog.logException(e)
                        true
                    }
                } catch (e: Throwable) {
                    true
                }
            }
        }

        // Shown before loading so it stays visible until onPageFinished hides it.
        InputUtils.show(binding.progressBar)
        binding.webView.loadUrl(SupportEnum.IMPORT_INSTRUCTION.pageUrl)
    }

    private fun openImportSelection(view: View) {
        startActivity(Intent(this, ImportSelectionNewActivity::class.java).apply {
            putExtra("route_id", routeId)
            putExtra("route_master", routeMaster)
            // Forwarding the result lets the next screen reply to this screen's caller, since this
            // one finishes right after.
            addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
        })
        finish()
    }
}
