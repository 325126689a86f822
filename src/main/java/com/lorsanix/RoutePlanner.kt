package com.lorsanix

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.lorsanix.billing.BillingClientLifecycle
import com.lorsanix.config.RemoteConfig
import com.lorsanix.db.AppDatabase
import com.lorsanix.network.RetrofitClient
import com.lorsanix.repository.DataSyncRepository
import com.lorsanix.ui.activities.MainActivity
import com.lorsanix.utils.AppLog
import com.lorsanix.utils.socket.RouteSocketManager
import com.lorsanix.worker.AppUpdateDataWorker
import com.lorsanix.worker.CommonDataWorker
import com.lorsanix.worker.CountryDataWorker
import com.lorsanix.worker.FeEventAnalyticsWorker
import com.lorsanix.worker.HelpLinkDataWorker
import com.lorsanix.worker.RemoteConfigWorker
import com.lorsanix.worker.VehicleTypeDataWorker
import com.obrolio.segment.OfflineEventsImportWorker
import com.obrolio.segment.SegmentSdk
import java.util.concurrent.TimeUnit
import upper.route.planner.navigation.routing.app.R

/**
 * The Application. It starts Firebase and remote config, keeps the current activity, the socket
 * manager and the billing lifecycle, and schedules the data workers. Callers reach it through the
 * companion under the several names the code uses for the same values.
 */
class RoutePlanner : Application(), Configuration.Provider {

    /**
     * Built on first use from this Application; the first caller's instance is kept.
     */
    val billingClientLifecycle: BillingClientLifecycle by lazy {
        val billingCompanion: BillingClientLifecycle.Companion = BillingClientLifecycle.Companion
        billingCompanion.getInstance(this)
    }

    /**
     * The product details live in the billing lifecycle, so this is the same object.
     */
    val billingManager: BillingClientLifecycle
        get() = billingClientLifecycle

    /**
     * Set once the main screen has been opened after a sign-in (ActivityNavigator.launchMainActivity).
     */
    var isLoggedIn: Boolean = false

    override fun onCreate() {
        super.onCreate()
        app = this
        registerActivityLifecycleCallbacks(ActivityTracker)
        initFirebase()
        initRemoteConfig()
        requestReviewInfo()
        initSegment()
        scheduleWorkers()
    }

    /**
     * WorkManager is initialised on demand from this configuration, so no start-up provider is
     * needed in the manifest.
     */
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()

    /**
     * Fetches and activates remote config, then publishes it. The callback gets whether the fetch
     * succeeded; the values in use (fetched or defaults) are published either way.
     */
    fun refresh(onResult: (Boolean) -> Unit) {
        try {
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
                publishRemoteConfig(remoteConfig)
                onResult(task.isSuccessful)
            }
        } catch (e: Exception) {
            AppLog.logException(e)
            onResult(false)
        }
    }

    /**
     * With no google-services values in the resources, the default app is built from the
     * firebase settings (placeholders unless set), so the SDKs start and fail as they would
     * offline.
     */
    private fun initFirebase() {
        try {
            if (FirebaseApp.getApps(this).isNotEmpty() || FirebaseApp.initializeApp(this) != null) {
                return
            }
            val options = FirebaseOptions.Builder()
                .setApplicationId(RetrofitClient.setting("routeplanner.firebase.appId", "1:000000000000:android:0000000000000000"))
                .setApiKey(RetrofitClient.setting("routeplanner.firebase.apiKey", "AIza00000000000000000000000000000000000"))
                .setProjectId(RetrofitClient.setting("routeplanner.firebase.projectId", "route-planner-local"))
                .build()
            FirebaseApp.initializeApp(this, options)
        } catch (e: Exception) {
            AppLog.logException(e)
        }
    }

    /**
     * The in-app defaults are published first, so a run without the remote config host still has
     * its limits and URLs; a fetch then replaces them when it succeeds.
     */
    private fun initRemoteConfig() {
        try {
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            remoteConfig.setDefaultsAsync(remoteConfigDefaults()).addOnCompleteListener {
                publishRemoteConfig(remoteConfig)
                refresh { }
            }
        } catch (e: Exception) {
            AppLog.logException(e)
        }
    }

    private fun publishRemoteConfig(remoteConfig: FirebaseRemoteConfig) {
        try {
            DataSyncRepository.companion.getInstance().syncRemoteConfig(remoteConfig)
        } catch (e: Exception) {
            AppLog.logException(e)
        }
    }

    /**
     * Only the values a run needs: the socket and route-request hosts (from the settings), the
     * documented plan limits and timeouts, and the texts, flags and pages of the screens that
     * would show nothing without them. Every other key reads as empty or 0.
     */
    private fun remoteConfigDefaults(): Map<String, Any> = mapOf(
        "socket_url_live" to RetrofitClient.socketUrl,
        "socket_url_dev" to RetrofitClient.socketUrl,
        "route_request_url_live" to RetrofitClient.routeRequestUrl,
        "route_request_url_dev" to RetrofitClient.routeRequestUrl,
        "route_request_failed_timeout" to 900L,
        "free_route_stop_limit" to 15L,
        "growth_product_stops_limit" to 25L,
        "leader_product_stops_limit" to 150L,
        "champion_product_stops_limit" to 500L,
        "daily_pass_product_stops_limit" to 500L,
        "parcel_photo_limit" to 5L,
        "show_subscription_section" to "{\"show_manage_subscription\":true,\"show_cancel_subscription\":true,\"show_subscription_info\":true}",
        "subscription_expired_title" to "Your free trial or plan has expired",
        "subscription_expired_discount_title" to "Upgrade to continue planning routes.",
        "subscription_expired_purchase_button_text" to getString(R.string.lbl_upgade),
        "subscription_expired_free_trial_button_text" to "Claim",
        "route_max_stop_limit_exceed_title" to "Stop limit reached",
        "route_max_stop_limit_exceed_message" to "This route has the most stops your plan allows. Upgrade your plan to add more stops.",
        "subscription_title_text" to "Get started with",
        "subscription_text" to getString(R.string.app_name),
        "subscription_button_title" to getString(R.string.btn_continue),
        "subscription_button_subtitle" to "Try <TRIAL> for free",
        "chatbot_on_sales_page_close_url" to "https://chatbot.example/project/route_planner/notpurchasedsaleschatbot"
    )

    /**
     * Starts the analytics SDK (its events are dropped until then); its host is moved onto the
     * host setting by its client.
     */
    private fun initSegment() {
        try {
            SegmentSdk.initialize(this, RetrofitClient.setting("routeplanner.segmentAppId", packageName), false, false, false)
        } catch (e: Exception) {
            AppLog.logException(e)
        }
    }

    private fun requestReviewInfo() {
        try {
            reviewManager.requestReviewFlow().addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    reviewInfo = task.result
                }
            }
        } catch (e: Exception) {
            AppLog.logException(e)
        }
    }

    /**
     * Nothing else starts these workers: the reference-data, app-update, remote-config and event
     * log workers run once per start when online, the offline analytics import every 24 hours.
     */
    private fun scheduleWorkers() {
        try {
            val workManager = WorkManager.getInstance(this)
            val workers: List<Class<out ListenableWorker>> = listOf(
                CommonDataWorker::class.java,
                CountryDataWorker::class.java,
                VehicleTypeDataWorker::class.java,
                HelpLinkDataWorker::class.java,
                AppUpdateDataWorker::class.java,
                RemoteConfigWorker::class.java,
                FeEventAnalyticsWorker::class.java
            )
            for (worker in workers) {
                val request = OneTimeWorkRequest.Builder(worker)
                    .setConstraints(networkConstraints())
                    .build()
                workManager.enqueueUniqueWork(worker.simpleName, ExistingWorkPolicy.REPLACE, request)
            }
            val importRequest = PeriodicWorkRequest.Builder(OfflineEventsImportWorker::class.java, 24L, TimeUnit.HOURS)
                .setConstraints(networkConstraints())
                .build()
            workManager.enqueueUniquePeriodicWork("DailyWorkerJob", ExistingPeriodicWorkPolicy.KEEP, importRequest)
        } catch (e: Exception) {
            AppLog.logException(e)
        }
    }

    private fun networkConstraints(): Constraints =
        Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

    /**
     * Keeps the activity last created or resumed, and drops it when that activity is destroyed.
     */
    private object ActivityTracker : ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            currentActivity = activity
        }

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityResumed(activity: Activity) {
            currentActivity = activity
        }

        override fun onActivityPaused(activity: Activity) {}

        override fun onActivityStopped(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {
            if (currentActivity === activity) {
                currentActivity = null
            }
            if (mainActivity === activity) {
                mainActivity = null
            }
        }
    }

    companion object {
        private lateinit var app: RoutePlanner

        private var currentActivity: Activity? = null

        private var mainActivity: MainActivity? = null

        /**
         * Remote config as last published by DataSyncRepository.syncRemoteConfig; null until the
         * defaults are in.
         */
        private var remoteConfigValues: RemoteConfig? = null

        @JvmStatic
        fun getInstance(): RoutePlanner = app

        val instance: RoutePlanner
            @JvmName("getInstance2") get() = app

        fun getContext(): Context = app.applicationContext

        val context: Context
            @JvmName("getContextValue") get() = app.applicationContext

        fun getAppContext(): Context = app.applicationContext

        val appContext: Context
            @JvmName("getAppContextValue") get() = app.applicationContext

        fun applicationContext(): Context = app.applicationContext

        fun getActivity(): Activity? = currentActivity

        val activity: Activity?
            @JvmName("getActivityValue") get() = currentActivity

        fun getCurrentActivity(): Activity? = currentActivity

        fun setMainActivity(activity: MainActivity?) {
            mainActivity = activity
        }

        /** Told when the home tabs find the user on the free plan; nothing registers one yet. */
        var planManager: PlanListener? = null

        val database: AppDatabase
            get() = AppDatabase.getInstance(app)

        val appDatabase: AppDatabase
            get() = AppDatabase.getInstance(app)

        val socketManager: RouteSocketManager by lazy { RouteSocketManager() }

        val billingClientLifecycle: BillingClientLifecycle
            get() = app.billingClientLifecycle

        val reviewManager: ReviewManager by lazy { ReviewManagerFactory.create(app) }

        var reviewInfo: ReviewInfo? = null
            private set

        fun setRemoteConfig(remoteConfig: RemoteConfig?) {
            remoteConfigValues = remoteConfig
        }

        fun getRemoteConfig(): RemoteConfig? = remoteConfigValues

        fun remoteConfig(): RemoteConfig? = remoteConfigValues

        /**
         * Whether a network is connected. The callers use each of the names below for this one
         * check before they call the server.
         */
        fun isInternetAvailable(): Boolean {
            return try {
                val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                @Suppress("DEPRECATION")
                manager?.activeNetworkInfo?.isConnected == true
            } catch (e: Exception) {
                AppLog.logException(e)
                false
            }
        }

        fun isConnected(): Boolean = isInternetAvailable()

        fun isInternetConnected(): Boolean = isInternetAvailable()

        fun isNetworkAvailable(): Boolean = isInternetAvailable()
    }

    fun interface PlanListener {
        fun onFreePlanActive()
    }
}
