/*
 * Keeps a draggable overlay window on screen over other apps. It shows the current route stop and
 * has buttons to complete the stop or the route and to open the stop list. onCreate gets the
 * window manager and screen size, adds a hidden remove target at the bottom centre, then inflates
 * and adds the floating card. onStartCommand reads the stop from the intent extras, fills the text
 * views and wires the two buttons, so it relies on setup having found those views. Dragging the
 * card moves it, and releasing it over the remove target stops the service. Completion results
 * arrive through StopCompletionManager callbacks, which may open the arrival screen, advance to
 * the next stop, or cancel notifications and stop the service.
 */
package com.lorsanix.utils.service

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.graphics.Point
import android.os.Build
import android.os.IBinder
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import com.lorsanix.RoutePlanner
import com.lorsanix.db.databasemodel.RouteStopAddressMaster
import com.lorsanix.repository.StopCompletionManager
import com.lorsanix.ui.activities.route.ArrivedLogActivity
import com.lorsanix.ui.activities.route.route_map.RouteMapActivity
import com.lorsanix.utils.AppSettings
import com.lorsanix.utils.decryptBase64
import com.lorsanix.utils.isDarkModeEnabled
import com.lorsanix.utils.currentTimeMillis
import com.lorsanix.utils.hide
import com.lorsanix.utils.setImageResourceSafe
import com.lorsanix.utils.show
import upper.route.planner.navigation.routing.app.R
import kotlin.math.roundToInt

class FloatingWidgetService : Service() {

    private val logTag = "TAG_Float"
    private var addressDetailBig: TextView? = null
    private var addressTitle: TextView? = null
    private var addressDetail: TextView? = null
    private var completeButton: androidx.appcompat.widget.AppCompatButton? = null
    private var stopListButton: androidx.appcompat.widget.AppCompatButton? = null
    private var stopAddressTypeIcon: ImageView? = null
    /**
     * Holds 1 or 2. It is handed to the layout binding as variable 11, so the layout reacts
     * whenever the value changes. Setup sets it from dark mode (1 when dark), and toggleTheme
     * flips it.
     */
    private var themeState: ObservableField<Int> = ObservableField(1)
    /**
     * Re-read from removeImage's layout params on every ACTION_DOWN. The same values give both the
     * size of the drop zone and the size removeView returns to when the finger leaves it.
     */
    private var collapsedWidth = 0
    private var collapsedHeight = 0
    private var removeImage: androidx.appcompat.widget.AppCompatImageView? = null
    private var removeView: View? = null
    /**
     * Resolved on first use, which happens only inside a button click, not when the service is
     * created.
     */
    private val serviceLazy by lazy { StopCompletionManager.Holder.INSTANCE.getInstance() }
    private var windowManager: WindowManager? = null
    private var floatingView: View? = null
    private var cardLayout: CardView? = null
    var normalLayout: ConstraintLayout? = null
        private set
    var bigLayout: ConstraintLayout? = null
        private set
    private var closeIcon: androidx.appcompat.widget.AppCompatImageView? = null
    private var routeId: String? = null
    var stopAddressMaster: RouteStopAddressMaster? = null
        private set
    private var addressTitleBig: TextView? = null
    /**
     * Filled in pixels in onCreate and read only by the drop-zone test in the touch listener.
     */
    private val screenSize = Point()


    companion object {
        // Kept on the companion, so it is shared across instances. It turns true on every
        // onStartCommand and false in onDestroy.
        private var running: Boolean = false

        fun isRunning(): Boolean {
            return running
        }
    }

    /**
     * Returning null means clients can only start this service, never bind to it.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Fills both the compact and the expanded views from the same record, decoding each stored
     * field as it goes. If decoding throws, the exception is only logged, and any field after the
     * failing one keeps its previous text.
     */
    private fun loadUi() {
        Log.d(logTag, "Load UI Start")
        try {
            addressDetailBig?.text = stopAddressMaster?.l_address?.decryptBase64()
            addressTitle?.text = stopAddressMaster?.v_address_title?.decryptBase64()
            addressDetail?.text = stopAddressMaster?.l_address?.decryptBase64()
            // Type "2" is a regular stop and gets a 1-based order prefix: an
            // i_optimised_order_Index of 0 shows as "1. <title>". Any other type is treated as the
            // route end: it shows the end icon and relabels the complete button.
            if (stopAddressMaster?.e_stop_address_type == "2") {
                addressTitleBig?.text = (stopAddressMaster?.i_optimised_order_Index?.plus(1)?.toString()) + ". " + stopAddressMaster?.v_address_title?.decryptBase64()
                stopAddressTypeIcon?.hide()
            } else {
                addressTitleBig?.text = stopAddressMaster?.v_address_title?.decryptBase64()
                stopAddressTypeIcon?.show()
                completeButton?.text = "Complete Route"
                stopAddressTypeIcon?.setImageResourceSafe(R.drawable.ic_end_location)

            }
        } catch (e: Exception) {
            Log.e("TAG_Floating", e.message.toString())
        }

        Log.d(logTag, "Load UI End")
    }

    /**
     * Chooses its call from the stop type. Type "2" completes this stop; any other type completes
     * the whole route. Both calls report back asynchronously through the lambdas below.
     */
    private fun onCompleteClick(view: View) {
        if (stopAddressMaster?.e_stop_address_type == "2") {
            serviceLazy.completeStop(stopAddressMaster?.v_row_id, "Bubble Navigation") { isArrived, routeStopAddressMaster, routeLogsMaster, status ->
                if (routeStopAddressMaster != null && status == "1" && routeStopAddressMaster.e_row_status == "1") {
                    // When arrived, any ArrivedLogActivity already on top is finished and a fresh
                    // one is started. NEW_TASK is needed because a Service has no activity task to
                    // launch into. The widget then switches from the expanded layout to the
                    // compact one.
                    if (isArrived == true) {
                        try {
                            if (RoutePlanner.getActivity() is ArrivedLogActivity) {
                                (RoutePlanner.getActivity() as ArrivedLogActivity).finish()
                            }
                            if (baseContext != null) {
                                val intent = Intent(baseContext, ArrivedLogActivity::class.java)
                                intent.putExtra("route_stop_address_master", routeStopAddressMaster)
                                intent.putExtra("isFromService", true)
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                baseContext.startActivity(intent)
                            }
                            normalLayout?.show()
                            bigLayout?.hide()
                            sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
                        } catch (ex: java.lang.Exception) {
                            Log.d(logTag, "Complete Stop Arrival screen Exception")
                        }
                    } else {
                        // When not arrived, only this stop's notification (tag "Route-<route id>",
                        // id = stop id) is cancelled, and the logs record is handed on for the
                        // next stop.
                        if (routeLogsMaster != null) {
                            cancelNotification(("Route-" + stopAddressMaster?.v_route_id), stopAddressMaster?.id)
                            AppSettings.handleNextStop(routeLogsMaster)
                        }
                    }
                } else {
                    val notificationManager =
                        baseContext?.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
                    notificationManager?.cancelAll()
                    stopSelf()
                    sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
                }
            }

        } else {
            // Completing the route also ends the overlay: the notification is cleared and the
            // service stops, which removes both windows in onDestroy.
            serviceLazy.completeRoute(stopAddressMaster?.v_row_id, "Bubble Navigation") {
                cancelNotification(("Route-" + stopAddressMaster?.v_route_id), stopAddressMaster?.id)
                stopSelf()
            }
        }


    }

    /**
     * Records the click through the manager, which returns the route. The route map opens only if
     * the route is active (row status "1"). Otherwise the service cancels all notifications and
     * stops, as in the failure branch of onCompleteClick.
     */
    private fun onStopListClick(view: View) {


        try {
            serviceLazy.trackStopListClick(stopAddressMaster?.v_row_id, "Bubble Navigation") { routeMaster, status ->
                if (routeMaster != null && routeMaster.e_row_status == "1") {


                    if (baseContext != null) {
                        val intent = Intent(baseContext, RouteMapActivity::class.java)
                        intent.putExtra("route_id", routeMaster.v_row_id)
                        intent.putExtra("route_master", routeMaster)
                        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        baseContext.startActivity(intent)
                    }
                } else {
                    val notificationManager = baseContext?.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
                    notificationManager?.cancelAll()
                    stopSelf()
                    sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
                }
            }
        } catch (ex: Exception) {
            Log.d(logTag, "Start command Exception")
        }


        Log.d(logTag, "Succcess Code")
    }


    /**
     * Builds the card window. Android O and later require TYPE_APPLICATION_OVERLAY for windows
     * drawn over other apps. FLAG_NOT_FOCUSABLE leaves key input with whatever app is underneath.
     */
    private fun setupFloatingView() {
        try {
            val params: WindowManager.LayoutParams
            val LAYOUT_FLAG: Int
            LAYOUT_FLAG = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                @Suppress("DEPRECATION")
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            } else {
                @Suppress("DEPRECATION")
                WindowManager.LayoutParams.TYPE_PHONE
            }
            val layoutInflater = LayoutInflater.from(this)
            floatingView = layoutInflater.inflate(R.layout.floating_layout, null)

            var floatingBinding: ViewDataBinding? = null
            floatingBinding = DataBindingUtil.bind(floatingView!!)
            floatingBinding?.setVariable(11, themeState)
            Log.d(logTag, "Set Binding Variable")

            params = WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    LAYOUT_FLAG,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT
            )
            // With BOTTOM|END gravity, params.x and params.y are offsets from the right and bottom
            // edges: the card starts 15 px from the right and 250 px from the bottom.
            params.gravity = Gravity.BOTTOM or Gravity.END
            params.x = 15
            params.y = 250
            windowManager?.addView(floatingView, params)
            themeState.set(if (isDarkModeEnabled()) 1 else 2)
            Log.d(logTag, "Set Theme to " + themeState.get())
            cardLayout = floatingView?.findViewById(R.id.cvLayout)
            normalLayout = floatingView?.findViewById(R.id.constraintNormalView)
            bigLayout = floatingView?.findViewById(R.id.constraintBigView)
            closeIcon = floatingView?.findViewById(R.id.ivClose)
            addressTitleBig = floatingView?.findViewById(R.id.txtAddressTitleBig)
            addressDetailBig = floatingView?.findViewById(R.id.txtAddressDetailBig)
            addressTitle = floatingView?.findViewById(R.id.txtAddressTitle)
            addressDetail = floatingView?.findViewById(R.id.txtAddressDetail)
            stopAddressTypeIcon = floatingView?.findViewById<AppCompatImageView>(R.id.ivStopAddressType)
            completeButton = floatingView?.findViewById(R.id.btnComplete)
            stopListButton = floatingView?.findViewById(R.id.btnStopList)
            val downIcon = floatingView?.findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.ic_down)
            val upIcon = floatingView?.findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.ic_up)
            val themeIcon = floatingView?.findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.iv_theme)
            downIcon?.setOnClickListener { showNormalView(it) }
            upIcon?.setOnClickListener { showBigView(it) }
            themeIcon?.setOnClickListener {
                toggleTheme(it)
            }
            closeIcon?.setOnClickListener {
                onCloseClick(view = it)
            }
            // Local state captured by the touch listener and kept across its events. isLongPressed
            // is true only while the finger is inside the remove zone.
            var isLongPressed = false
            var lastPressTime: Long = 0

            cardLayout?.setOnTouchListener(object : View.OnTouchListener {
                private var initialX = 0
                private var initialY = 0
                private var initialTouchX = 0f
                private var initialTouchY = 0f

                @SuppressLint("ClickableViewAccessibility")
                override fun onTouch(v: View?, event: MotionEvent): Boolean {
                    val xPos = event.rawX.toInt()
                    val yPos = event.rawY.toInt()
                    when (event.action) {
                        // Stores the window offset and the raw touch point at press time. Each
                        // MOVE is measured from these values, not from the previous event.
                        MotionEvent.ACTION_DOWN -> {
                            collapsedWidth = removeImage?.layoutParams?.width ?: 0
                            collapsedHeight = removeImage?.layoutParams?.height ?: 0
                            initialX = params.x
                            initialY = params.y
                            initialTouchX = event.rawX
                            initialTouchY = event.rawY
                            lastPressTime = currentTimeMillis()
                            return true
                        }

                        // Releasing the finger hides the target. If the release happens inside the
                        // zone, the service stops, and onDestroy removes both windows.
                        MotionEvent.ACTION_UP -> {

                            removeView?.hide()
                            if (isLongPressed) {
                                stopSelf()
                            }

                            isLongPressed = false
                            return true
                        }

                        MotionEvent.ACTION_MOVE -> {
                            // The zone is a band 1.5 collapsed widths either side of the screen
                            // centre, reaching up 1.5 collapsed heights from the bottom. Example:
                            // a 1080×2340 screen with a 100×100 target gives x in 390..690 and y ≥
                            // 2190.
                            var x1 = (screenSize.x / 2) - collapsedWidth * 1.5
                            var x2 = (screenSize.x / 2) + collapsedWidth * 1.5
                            var y1 = (screenSize.y) - collapsedHeight * 1.5
                            // Dragged onto the remove target at the bottom centre of the screen
                            if (xPos.toDouble() in x1..x2 && yPos >= y1) {
                                isLongPressed = true
                                x1 = screenSize.x / 2.toDouble()
                                y1 = screenSize.y.toDouble()
                                val x2 = x1
                                val y2 = y1
                                val outerRadius = dpToPx().toFloat()
                                // The height check lets the target grow only while it is at
                                // collapsed size. Repeated MOVE events inside the zone therefore
                                // enlarge it once (100 → 150) instead of compounding.
                                if (removeView?.layoutParams != null && (removeView?.layoutParams?.height == collapsedHeight)) {
                                    removeView?.layoutParams?.height = (collapsedHeight * 1.5).toInt()
                                    removeView?.layoutParams?.width = (collapsedWidth * 1.5).toInt()
                                    val param = removeView!!.layoutParams as WindowManager.LayoutParams
                                    windowManager?.updateViewLayout(removeView, param)
                                }

                            } else {
                                // Leaving the zone restores the collapsed size and clears the
                                // flag, so a release outside the zone does not stop the service.
                                isLongPressed = false
                                removeView?.layoutParams?.height = collapsedHeight
                                removeView?.layoutParams?.width = collapsedWidth
                                (removeView?.layoutParams as? WindowManager.LayoutParams)?.let {
                                    windowManager?.updateViewLayout(removeView, it)
                                }
                            }
                            // The code subtracts current from start because END/BOTTOM gravity
                            // makes offsets grow leftward and upward. Dragging 40 px right gives X
                            // = -40, which lowers params.x by 40 and moves the card right.
                            val X: Float = (initialTouchX - event.rawX).roundToInt().toFloat()
                            val Y: Float = (initialTouchY - event.rawY).roundToInt().toFloat()
                            params.x = initialX + X.toInt()
                            params.y = initialY + Y.toInt()
                            windowManager?.updateViewLayout(floatingView, params)
                            removeView?.show()
                            return true
                        }
                    }
                    // Other actions, such as ACTION_CANCEL, are not consumed and leave the
                    // target's visibility unchanged.
                    return false
                }
            })
            Log.d(logTag, "Configuration Set")
        } catch (e: java.lang.Exception) {
            // Any failure here is only logged. Views that were not yet found stay null, and the
            // later null-safe calls on them do nothing.
            Log.e(logTag, "Configuration Error")
        }
    }


    /**
     * Wired to the down icon. It hides the compact layout and shows the expanded one.
     */
    private fun showNormalView(view: View) {
        normalLayout?.hide()
        bigLayout?.show()
    }

    /**
     * Wired to the up icon. It shows the compact layout and hides the expanded one.
     */
    private fun showBigView(view: View) {
        normalLayout?.show()
        bigLayout?.hide()
    }

    /**
     * Any value other than 1, including null, becomes 1.
     */
    private fun toggleTheme(view: View) {
        if (this.themeState.get() == 1) {
            this.themeState.set(2)
        } else {
            this.themeState.set(1)
        }
    }

    private fun onCloseClick(view: View) {
        stopSelf()
    }

    /**
     * Inflates the remove target, which stays hidden until a drag starts. Both branches build
     * identical params and differ only in the window type, chosen by SDK level. The window is
     * anchored at the bottom centre, matching the drop-zone test.
     */
    private fun addRemoveView(): androidx.appcompat.widget.AppCompatImageView? {
        val layoutInflater = LayoutInflater.from(this)
        removeView = layoutInflater.inflate(R.layout.remove_floating_widget_layout, null)
        var LAYOUT_TYPE: Int
        var params: WindowManager.LayoutParams
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            LAYOUT_TYPE = WindowManager.LayoutParams.TYPE_PHONE
            params = WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    LAYOUT_TYPE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT
            )
        } else {
            LAYOUT_TYPE = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            params = WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    LAYOUT_TYPE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT
            )
        }
        params.gravity = Gravity.BOTTOM or Gravity.CENTER

        removeView?.hide()
        // removeImage's layout params later supply collapsedWidth and collapsedHeight on each
        // touch-down.
        removeImage = removeView?.findViewById(R.id.remove_img)
        windowManager!!.addView(removeView, params)
        return removeImage
    }

    /**
     * Cancels one notification by tag and id. A null id falls back to 1.
     */
    private fun cancelNotification(notificationCode: String?, notificationId: Int?) {
        val ns = baseContext?.getSystemService(Context.NOTIFICATION_SERVICE)
        val nMgr = ns as? NotificationManager
        nMgr?.cancel(notificationCode, notificationId ?: 1)
        sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
    }

    private fun dpToPx(): Int {
        val density = applicationContext.resources.displayMetrics.density
        // Converts a fixed 25 dp to pixels, rounding up: at density 2.75 this gives 68.75 → 69.
        return Math.ceil(25.toDouble() * density).toInt()
    }

    /**
     * The order matters. The window manager and screen size must exist before either window is
     * added, and the remove target is built before the card whose touch listener resizes it.
     */
    override fun onCreate() {
        super.onCreate()
        setTheme(R.style.AppTheme);
        windowManager = getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        windowManager?.getDefaultDisplay()?.getSize(screenSize)
        addRemoveView()
        setupFloatingView()
        Log.d(logTag, "Added Floating View")
    }

    /**
     * Removes only the windows that were actually inflated, so a failed setup does not pass null
     * to removeView.
     */
    override fun onDestroy() {
        super.onDestroy()
        Log.e(logTag, "Destory Called")
        running = false
        if (floatingView != null) {
            windowManager?.removeView(floatingView)
        }
        if (removeView != null) {
            windowManager?.removeView(removeView)
        }
    }


    override fun onRebind(intent: Intent?) {
        super.onRebind(intent)
        Log.d(logTag, "On Rebind")
        Log.d(logTag, "On Rebind = Theme " + themeState.get())
    }

    /**
     * Each start with extras replaces the displayed stop and re-attaches the button listeners.
     * START_STICKY lets the system restart the service with a null intent, and in that case the
     * bundle is null and the current content stays.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        running = true
        val bundle = intent?.extras
        if (bundle != null) {
            Log.d(logTag, "Bundle check.")
            // A missing route_id becomes an empty string rather than null.
            routeId = bundle.getString("route_id", "") ?: ""
            stopAddressMaster = bundle.getSerializable("route_stop_address_master") as? RouteStopAddressMaster
            Log.d(logTag, "Load UI Data")
            loadUi()
            completeButton?.setOnClickListener { view ->
                onCompleteClick(view)
            }
            stopListButton?.setOnClickListener { view ->
                onStopListClick(view)
            }

        }
        Log.d(logTag, "Return Sticky")
        return START_STICKY
    }
}
