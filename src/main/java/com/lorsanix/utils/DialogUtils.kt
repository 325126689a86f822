package com.lorsanix.utils

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.lorsanix.RoutePlanner
import com.lorsanix.db.databasemodel.RouteMaster
import com.lorsanix.model.common.CampaignAlertModel
import com.lorsanix.ui.activities.billing.SubscriptionExpiredActivity
import upper.route.planner.navigation.routing.app.R
import java.io.File

/**
 * The app's alert dialogs. Each answer goes back through its callback; a dialog is only shown
 * while its activity is alive.
 */
object DialogUtils {

    private fun Context.canShow(): Boolean = this !is Activity || (!isFinishing && !isDestroyed)

    private fun Context.textOr(resId: Int, fallback: Int): String = getString(if (resId != 0) resId else fallback)

    /**
     * A yes/no question. The message is [message] when given, else [messageRes]; zero resources
     * fall back to the default title-less dialog with "Yes" and "No".
     */
    fun showConfirmation(
        context: Context,
        titleRes: Int = 0,
        messageRes: Int = 0,
        positiveButtonRes: Int = 0,
        negativeButtonRes: Int = 0,
        message: String? = null,
        onResult: (Boolean) -> Unit
    ) {
        if (!context.canShow()) return
        val builder = AlertDialog.Builder(context)
        if (titleRes != 0) builder.setTitle(titleRes)
        when {
            message != null -> builder.setMessage(message)
            messageRes != 0 -> builder.setMessage(messageRes)
        }
        builder.setCancelable(false)
        builder.setPositiveButton(context.textOr(positiveButtonRes, R.string.dialog_lbl_yes)) { dialog, _ ->
            dialog.dismiss()
            onResult(true)
        }
        builder.setNegativeButton(context.textOr(negativeButtonRes, R.string.dialog_lbl_no)) { dialog, _ ->
            dialog.dismiss()
            onResult(false)
        }
        builder.show()
    }

    /** Asked on back with unsaved changes: true saves first, false leaves without saving. */
    fun showBackExitPrompt(activity: Activity, messageRes: Int, onResult: (Boolean) -> Unit) =
        showConfirmation(activity, messageRes = messageRes, onResult = onResult)

    /** A message with one OK button; [onOk] runs after it is closed. */
    fun showAlert(context: Context, title: String? = null, info: String?, onOk: () -> Unit = {}) {
        if (!context.canShow()) return
        val builder = AlertDialog.Builder(context)
        if (title != null) builder.setTitle(title)
        builder.setMessage(info ?: "")
        builder.setCancelable(false)
        builder.setPositiveButton(R.string.btn_ok) { dialog, _ ->
            dialog.dismiss()
            onOk()
        }
        builder.show()
    }

    fun showApiFailure(context: Context?) {
        context ?: return
        showAlert(context, info = context.getString(R.string.msg_went_wrong))
    }

    fun showBillingUnavailable(activity: Activity) {
        showAlert(activity, info = "Google Play billing is not available on this device. Please check that the Play Store app is installed and signed in.")
    }

    /** The e-mail is already registered: true opens e-mail login. */
    fun showEmailExistsDialog(activity: Activity, onResult: (Boolean) -> Unit) =
        showConfirmation(
            activity,
            positiveButtonRes = R.string.btn_ok,
            negativeButtonRes = R.string.lbl_cancel,
            message = "An account with this e-mail already exists. Do you want to log in?",
            onResult = onResult
        )

    /** Explains the location permission before it is requested; true when the user agrees. */
    fun showLocationPermissionDialog(activity: Activity, onResult: (Boolean) -> Unit) =
        showConfirmation(activity, messageRes = R.string.dialog_msg_location_desc, onResult = onResult)

    /**
     * The trial or plan has expired: the lock screen opens, and the returned dialog tells the user
     * so until it is closed.
     */
    fun showTrialExpiredDialog(activity: Activity): Dialog {
        val dialog = AlertDialog.Builder(activity)
            .setMessage("Your free trial or plan has expired. Upgrade to continue planning routes.")
            .setCancelable(false)
            .setPositiveButton(R.string.btn_ok) { d, _ ->
                d.dismiss()
                activity.startActivity(Intent(activity, SubscriptionExpiredActivity::class.java))
            }
            .create()
        if (activity.canShow()) dialog.show()
        return dialog
    }

    /**
     * A newer version is on the Play Store, with the title, text and type stored by the app-update
     * check: Update opens its page; only a non-critical update can be put off.
     */
    fun showAppUpdateDialog(activity: Activity) {
        if (!activity.canShow()) return
        val prefs = activity.getSharedPreferences()
        val builder = AlertDialog.Builder(activity)
            .setTitle(prefs.getString("app_update_title", null))
            .setMessage(prefs.getString("app_update_text", null) ?: "A new version of the app is available.")
            .setCancelable(false)
            .setPositiveButton(R.string.btn_update) { d, _ ->
                d.dismiss()
                val uri = Uri.parse("market://details?id=${activity.packageName}")
                try {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
                } catch (e: ActivityNotFoundException) {
                    activity.openUrl("https://play.google.com/store/apps/details?id=${activity.packageName}")
                }
            }
        if (prefs.getString("app_update_type", null) != "critical") {
            builder.setNegativeButton(R.string.lbl_cancel) { d, _ ->
                d.dismiss()
                prefs.putPreferenceValue("is_app_update_dialog_should_show", false)
                prefs.putPreferenceValue("lastAppUpdateTime", (currentTimeMillis() / 1000L).toString())
            }
        }
        builder.show()
    }

    /**
     * The campaign from remote config. The chosen action and its link go to [onAction]; closing
     * gives a null action.
     */
    fun showCampaignAds(activity: Activity, onAction: (String?, String?) -> Unit) {
        val json: String? = RoutePlanner.getRemoteConfig()?.upperCrewCampaignAlertValues
        val campaign: CampaignAlertModel = try {
            Gson().fromJson(json, CampaignAlertModel::class.java)
        } catch (e: Exception) {
            null
        } ?: return
        if (!activity.canShow()) return
        val actions = listOf(
            Triple("more_detail", campaign.more_details_text, campaign.more_details_url),
            Triple("pricing", campaign.pricing_text, campaign.pricing_url),
            Triple("book_demo", campaign.book_a_demo_text, campaign.book_a_demo_url),
            Triple("contact_us", campaign.contact_us_text, campaign.contact_us_url),
            Triple("trail", campaign.start_a_free_trial_text, campaign.start_a_free_trial_url),
            Triple("not_interest", campaign.skip_for_now_text, campaign.skip_for_now_url)
        )
        val message = StringBuilder(campaign.description)
        campaign.points.forEach { message.append("\n• ").append(it) }
        // The actions are a list under the message (a dialog's own item list hides when it has a message).
        val list = ListView(activity)
        list.adapter = ArrayAdapter(activity, android.R.layout.simple_list_item_1, actions.map { it.second })
        val dialog = AlertDialog.Builder(activity)
            .setTitle(campaign.title)
            .setMessage(message.toString())
            .setView(list)
            .setNegativeButton(R.string.lbl_cancel) { d, _ ->
                d.dismiss()
                onAction(null, null)
            }
            .show()
        list.setOnItemClickListener { _, _, which, _ ->
            dialog.dismiss()
            onAction(actions[which].first, actions[which].third)
        }
    }

    /** A stop-log image: the local file when it exists, else the server copy. */
    fun showImageDialog(activity: Activity, serverBaseUrl: String?, localFileName: String?) {
        if (!activity.canShow()) return
        val imageView = ImageView(activity)
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        imageView.adjustViewBounds = true
        val localFile = localFileName?.let { File(it) }
        val source: Any? = if (localFile != null && localFile.exists()) localFile else serverBaseUrl
        Glide.with(activity).load(source).into(imageView)
        AlertDialog.Builder(activity)
            .setView(imageView)
            .setPositiveButton(R.string.btn_ok) { d, _ -> d.dismiss() }
            .show()
    }

    /**
     * The stop limit of a paid plan is reached: the remote title and message (or a default) with
     * an Upgrade button that runs [onUpgradeClick].
     */
    fun checkRouteCreationLimit(
        context: Activity,
        route: RouteMaster?,
        maxCount: Int,
        planType: String?,
        onUpgradeClick: () -> Unit
    ) {
        if (!context.canShow()) return
        val config = RoutePlanner.getRemoteConfig()
        val title = config?.routeMaxStopLimitExceedTitle ?: "Stop limit reached"
        val message = config?.routeMaxStopLimitExceedMessage
            ?: "Your plan allows $maxCount stops per route. Upgrade your plan to add more stops."
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton("Upgrade") { d, _ ->
                d.dismiss()
                onUpgradeClick()
            }
            .setNegativeButton(R.string.lbl_cancel) { d, _ -> d.dismiss() }
            .show()
    }
}
