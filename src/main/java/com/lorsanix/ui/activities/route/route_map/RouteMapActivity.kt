package com.lorsanix.ui.activities.route.route_map

import android.app.NotificationManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.lorsanix.RoutePlanner
import com.lorsanix.base.AbstractBaseActivity
import com.lorsanix.base.ApiResult
import com.lorsanix.databinding.CardLayoutBinding
import com.lorsanix.databinding.ActivityRouteMapBinding
import com.lorsanix.databinding.SettingsCardBinding
import com.lorsanix.db.databasemodel.RouteMaster
import com.lorsanix.db.databasemodel.RouteStopAddressMaster
import com.lorsanix.enums.AnalyticsEventEnum
import com.lorsanix.enums.GraphHopperStatusEnum
import com.lorsanix.enums.NavigationMapEnum
import com.lorsanix.model.address.AddressSelectionDTO
import com.lorsanix.repository.RouteStopManager
import com.lorsanix.ui.activities.address.AddressNewActivity
import com.lorsanix.ui.activities.importRoute.ImportRouteInstructionActivity
import com.lorsanix.ui.activities.route.ArrivedLogActivity
import com.lorsanix.ui.activities.route.EditRouteActivity
import com.lorsanix.ui.activities.route.InfoAddressActivity
import com.lorsanix.ui.activities.route.ViewStopLogActivity
import com.lorsanix.utils.AppSettings
import com.lorsanix.utils.BottomSheetDialogs
import com.lorsanix.utils.InputUtils
import com.lorsanix.utils.buildRouteBasicMap
import com.lorsanix.utils.decryptBase64
import com.lorsanix.utils.service.stopFloatingWidget
import com.lorsanix.utils.showErrorMessage
import com.lorsanix.utils.showSuccessMessage
import com.lorsanix.viewmodels.RouteMapViewModel
import upper.route.planner.navigation.routing.app.R

/**
 * The route map: a route's start, stops and end on the map and in a list. From here a route is
 * optimised (or drawn in its current order), reversed, edited, shared and started; the stops are
 * then driven one by one in the chosen navigation app and marked arrived.
 *
 * Extras: "route_id", "route_master" (the route), "edit_route_list" (opened from the route list,
 * which reloads on the result).
 */
class RouteMapActivity : AbstractBaseActivity() {

    private companion object {
        const val REQUEST_STOPS = 301
        const val REQUEST_EDIT_ROUTE = 302
        const val REQUEST_ARRIVED_LOG = 303
        const val SOURCE = "Route Map"

        // data binding variable ids: the map screen's and the stop row's view model, the stop row's
        // stop and position
        const val BR_VIEW_MODEL = 30
        const val BR_ROUTE_STOP = 24
        const val BR_POSITION = 19
    }

    lateinit var binding: ActivityRouteMapBinding

    val routeMapViewModel by lazy { ViewModelProvider(this).get(RouteMapViewModel::class.java) }

    var routeId: String = ""

    lateinit var routeDTO: RouteMaster

    var map: GoogleMap? = null

    private var editFromList = false

    /** Set by Start (and by a logged arrival): once the stops reload, the next stop is announced. */
    private var announceNextStop = false

    private val stopRows = ArrayList<View>()

    /** The title shown while the chosen calculation runs. */
    private var waitMessage: String? = null

    override fun getLayoutResId(): Int = R.layout.activity_route_map

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned here, before initViews touches any view.
        binding = DataBindingUtil.setContentView(this, getLayoutResId())
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync { googleMap ->
            map = googleMap
            if (this::routeDTO.isInitialized) showRoute(googleMap)
        }
    }

    override fun initViews(saveInstances: Bundle?) {
        val extras = intent.extras
        routeId = extras?.getString("route_id", "") ?: ""
        editFromList = extras?.getBoolean("edit_route_list", false) ?: false
        val route = extras?.getSerializable("route_master") as? RouteMaster
            ?: routeMapViewModel.findRoute(routeId)
        if (route == null) {
            finish()
            return
        }
        routeDTO = route
        if (routeId.isEmpty()) routeId = route.v_row_id ?: ""

        // Optimisation results come back over the route-result socket.
        RoutePlanner.socketManager.connect()
        binding.lifecycleOwner = this
        binding.setVariable(BR_VIEW_MODEL, routeMapViewModel)
        bindRoute()
        setupListeners()
        observeViewModel()
        onStopsChanged()
    }

    private fun setupListeners() {
        binding.ivBack.setOnClickListener { finish() }
        binding.ivSetting.setOnClickListener { showRouteMapOptions() }
        binding.ivRouteOptimization.setOnClickListener(OptimizeClickListener(this))
        binding.ivLogo.setOnClickListener(ShowRouteClickListener(this))
        binding.btnStart.setOnClickListener { onStartClicked() }
        binding.buttonLeave.text = getString(R.string.btn_go_here)
        binding.buttonLeave.setOnClickListener {
            trackScreenEvent(AnalyticsEventEnum.GO_HERE_BUTTON_CLICKED)
            currentStop()?.let { navigateTo(it) }
        }
        // The start card, the end card and the add-stop card of the stop list (included layouts;
        // their bindings may be absent, the add-stop buttons are found by id)
        val startCard: CardLayoutBinding? = binding.includeSummaryBody
        val endCard: SettingsCardBinding? = binding.includeSettings
        startCard?.root?.setOnClickListener { openStops("1") }
        endCard?.root?.setOnClickListener { openStops("3") }
        binding.root.findViewById<View>(R.id.btnAddStop)?.setOnClickListener {
            trackScreenEvent(AnalyticsEventEnum.ADD_STOP_ADDRESS_CLICKED)
            openStops("2")
        }
        binding.root.findViewById<View>(R.id.btnImport)?.setOnClickListener {
            trackScreenEvent(AnalyticsEventEnum.IMPORT_ROUTE_FROM_FILES_CLICKED)
            startActivityForResult(
                Intent(this, ImportRouteInstructionActivity::class.java).apply(RouteIdMasterExtrasSetter(this)),
                REQUEST_STOPS
            )
        }
    }

    private fun observeViewModel() {
        routeMapViewModel.observeRouteData(routeId) { liveRoute ->
            liveRoute.observe(this) { route ->
                route ?: return@observe
                // Deleted from the route settings
                if (route.e_row_status == "3") {
                    finish()
                    return@observe
                }
                val previous = routeDTO
                val wasPending = previous.e_gh_status == GraphHopperStatusEnum.PENDING.value
                routeDTO = route
                bindRoute()
                // An optimisation result arrived over the socket and was stored (a quick one may
                // come without the pending state having been seen), or the route was drawn.
                if (route.e_gh_status != previous.e_gh_status || route.is_optimized() != previous.is_optimized()) {
                    if (wasPending && route.e_gh_status == GraphHopperStatusEnum.SUCCESS.value) {
                        trackScreenEvent(AnalyticsEventEnum.ROUTE_OPTIMIZE_SUCCESS)
                    }
                    if (route.e_gh_status != GraphHopperStatusEnum.PENDING.value) onStopsChanged()
                }
            }
        }

        routeMapViewModel.stopsList.observe(this) { stops ->
            showStops(stops.orEmpty())
            showRoute(map)
            if (announceNextStop) {
                announceNextStop = false
                currentStop()?.let {
                    AppSettings.handleNextStop(it)
                    navigateTo(it)
                }
            }
        }

        routeMapViewModel.directionResult.observe(this) { result ->
            when (result) {
                is ApiResult.Loading -> {
                    // Reached only once the plan check let the calculation start.
                    if (result.loading == true) waitMessage?.let { binding.tvTitle.text = it }
                    waitMessage = null
                    showLoading(result.loading == true)
                }
                is ApiResult.Success -> {
                    val output = result.data
                    if (output != null && !output.stopsList.isNullOrEmpty()) {
                        // Drawn in the current order: the legs are stored on the stops.
                        routeMapViewModel.updateDirections(routeId, output)
                    } else {
                        // Queued for optimisation; the result comes through the route.
                        showLoading(true)
                    }
                }
                is ApiResult.NoInternet -> {
                    binding.tvTitle.text = routeDTO.v_name
                    showErrorMessage("No internet connection.")
                }
                is ApiResult.Error, is ApiResult.Failure -> {
                    binding.tvTitle.text = routeDTO.v_name
                    trackScreenEvent(AnalyticsEventEnum.ROUTE_OPTIMIZE_ERROR)
                    showErrorMessage("The route could not be calculated. Please try again.")
                }
                else -> {}
            }
        }

        routeMapViewModel.directionState.observe(this) { state ->
            when (state) {
                is ApiResult.Loading -> showLoading(state.loading == true)
                is ApiResult.Success -> onStopsChanged()
                is ApiResult.Error -> showErrorMessage(state.message)
                else -> {}
            }
        }

        routeMapViewModel.errorMessage.observe(this) { error ->
            if (error is ApiResult.Error) showErrorMessage(error.message)
        }

        routeMapViewModel.refreshRequested.observe(this) { started ->
            if (started == true) {
                routeMapViewModel.refreshRequested.value = false
                announceNextStop = true
                onStopsChanged()
            }
        }

        routeMapViewModel.routeError.observe(this) { message ->
            if (!message.isNullOrEmpty()) {
                binding.tvTitle.text = routeDTO.v_name
                showErrorMessage(message)
            }
        }
    }

    private fun bindRoute() {
        val pending = routeDTO.e_gh_status == GraphHopperStatusEnum.PENDING.value
        // A calculated route lists each stop's leg distance and arrival time; otherwise its rows
        // are for editing.
        routeMapViewModel.routeMaster.value = routeDTO
        routeMapViewModel.canEditStops.value = routeDTO.is_optimized() != 1
        if (!pending) binding.tvTitle.text = routeDTO.v_name
        showLoading(pending)
        // Avoid flags of the route's driving preference: 1 highways, 2 tolls, 3 ferries
        val prefs = routeDTO.v_drive_preference?.split(",").orEmpty()
        binding.ivAvoidHighways.visibility = if (prefs.contains("1")) View.VISIBLE else View.GONE
        binding.ivAvoidTolls.visibility = if (prefs.contains("2")) View.VISIBLE else View.GONE
        binding.ivAvoidFerries.visibility = if (prefs.contains("3")) View.VISIBLE else View.GONE

        when (routeDTO.e_status) {
            "2" -> {
                binding.btnStart.text = getString(R.string.lbl_route_stop_log)
                InputUtils.show(binding.btnStart)
                InputUtils.hide(binding.buttonLeave)
            }
            "3" -> {
                InputUtils.hide(binding.btnStart)
                InputUtils.show(binding.buttonLeave)
            }
            else -> {
                binding.btnStart.text = "Start"
                InputUtils.show(binding.btnStart)
                InputUtils.hide(binding.buttonLeave)
            }
        }
    }

    private fun showLoading(loading: Boolean) {
        binding.progressIndeterminate.visibility = if (loading) View.VISIBLE else View.GONE
    }

    /** Reloads the route's stops; the list and the map follow. */
    fun onStopsChanged() {
        routeMapViewModel.refreshStopsAsync(routeId)
    }

    /**
     * Asks whether to optimise the stop order or keep it; both pass the plan check in the view
     * model before anything is sent.
     */
    fun openRouteOptions() {
        val stops = routeMapViewModel.stopsList.value.orEmpty()
        if (stops.none { it.e_stop_address_type == "2" }) {
            showErrorMessage("Add at least one stop to the route.")
            return
        }
        AlertDialog.Builder(this)
            .setTitle(routeDTO.v_name)
            .setItems(arrayOf("Optimize route", "Keep current order")) { dialog, which ->
                dialog.dismiss()
                val optimize = which == 0
                trackScreenEvent(
                    if (optimize) AnalyticsEventEnum.ROUTE_OPTIMIZED_CLICKED else AnalyticsEventEnum.ROUTE_SKIP_OPTIMIZED_CLICKED
                )
                waitMessage = if (optimize) "Optimizing your route. Please wait..." else getString(R.string.msg_skip_optimization_wait)
                routeMapViewModel.optimizeRoute(
                    this, routeId, routeDTO.e_optimization_type, optimize, stops.toMutableList(), SOURCE
                )
            }
            .show()
    }

    private fun showRouteMapOptions() {
        val stopCount = routeMapViewModel.stopsList.value?.count { it.e_stop_address_type == "2" } ?: 0
        BottomSheetDialogs.showRouteMapOptionsDialog(this, routeDTO, stopCount) { edit, info, share, reverse ->
            when {
                edit -> {
                    trackScreenEvent(AnalyticsEventEnum.ROUTE_DETAIL_EDIT_ROUTE_CLICKED)
                    startActivityForResult(
                        Intent(this, EditRouteActivity::class.java).apply(RouteIdMasterExtrasSetter(this)),
                        REQUEST_EDIT_ROUTE
                    )
                }
                info -> {
                    trackScreenEvent(AnalyticsEventEnum.ROUTE_INFO_CLICKED)
                    BottomSheetDialogs.showRouteInfoDialog(this, routeDTO, routeMapViewModel.stopsList.value)
                }
                share -> shareRoute()
                reverse -> {
                    trackScreenEvent(AnalyticsEventEnum.REVERSE_ROUTE_CLICKED)
                    AlertDialog.Builder(this)
                        .setItems(arrayOf("Reverse whole route", "Reverse only stops")) { dialog, which ->
                            dialog.dismiss()
                            ReverseRouteAction(this).invoke(which == 0)
                        }
                        .show()
                }
            }
        }
    }

    private fun shareRoute() {
        trackScreenEvent(AnalyticsEventEnum.SHARE_ROUTE_CLICKED)
        routeMapViewModel.shareRoute(routeId) { result ->
            val link = (result as? ApiResult.Success)?.data?.data?.link
            if (link.isNullOrEmpty()) {
                showErrorMessage(result.message)
            } else {
                startActivity(Intent.createChooser(
                    Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link),
                    routeDTO.v_name
                ))
            }
        }
    }

    /**
     * Start drives an optimised (or drawn) route; a route not yet calculated gets the options
     * first. A completed route shows its stop logs instead.
     */
    private fun onStartClicked() {
        if (routeDTO.e_status == "2") {
            startActivity(Intent(this, ViewStopLogActivity::class.java).putExtra("route_id", routeId))
            return
        }
        trackScreenEvent(AnalyticsEventEnum.START_ROUTE_CLICKED)
        if (routeDTO.is_optimized() != 1) {
            openRouteOptions()
            return
        }
        routeMapViewModel.validateRouteAsync()
    }

    /** The start, end or stop screen for the given address type ("1", "3" or "2"). */
    private fun openStops(addressType: String) {
        val intent = Intent(this, AddressNewActivity::class.java).apply(RouteIdMasterExtrasSetter(this))
        intent.putExtra("address_type", addressType)
        intent.putExtra("round_trip", routeDTO.is_roundtrip() == 1)
        when (addressType) {
            "1" -> routeMapViewModel.startAddress.value?.let { StopAddressExtraSetter(it).invoke(intent) }
            "3" -> routeMapViewModel.endAddress.value?.let { StopAddressExtraSetter(it).invoke(intent) }
            else -> intent.putExtra("stop_list_management", true)
        }
        startActivityForResult(intent, REQUEST_STOPS)
    }

    /** The stop now being driven to, if the route is under way. */
    private fun currentStop(): RouteStopAddressMaster? =
        routeMapViewModel.stopsList.value?.maxWithOrNull(FirstShownComparator())
            ?.takeIf { it.shouldFirstShownCondition() }

    /** Stop rows below the fixed cards; a row opens the stop, its Arrived button logs it. */
    private fun showStops(stops: List<RouteStopAddressMaster>) {
        stopRows.forEach { binding.llStops.removeView(it) }
        stopRows.clear()
        val current = currentStop()
        setArrivalTimes(stops)
        stops.filter { it.e_stop_address_type == "2" }.forEachIndexed { index, stop ->
            val row = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, R.layout.item_stop, binding.llStops, false)
            // The row binds at once when it gets its owner, so its variables come first.
            row.setVariable(BR_ROUTE_STOP, stop)
            row.setVariable(BR_POSITION, index)
            row.setVariable(BR_VIEW_MODEL, routeMapViewModel)
            row.lifecycleOwner = this
            row.root.setOnClickListener {
                startActivity(Intent(this, InfoAddressActivity::class.java).apply(StopAddressExtraSetter(stop)))
            }
            row.root.findViewById<View>(R.id.btnArrived)?.let { arrived ->
                arrived.visibility = if (stop == current) View.VISIBLE else View.GONE
                arrived.setOnClickListener { onArrived(stop) }
            }
            binding.llStops.addView(row.root)
            stopRows.add(row.root)
        }
        // The end card's arrive button completes the route once every stop is done.
        val allDone = stops.none { it.e_stop_address_type == "2" && it.e_stop_arrival_status != "3" }
        val endCard: SettingsCardBinding? = binding.includeSettings
        endCard?.buttonSave?.setOnClickListener {
            if (routeDTO.e_status == "3" && allDone) completeRoute() else currentStop()?.let { navigateTo(it) }
        }
    }

    /**
     * The rows' distance unit is the route's; once the route is calculated, each stop's arrival
     * time is the start's departure (now, before the route starts) plus the legs driven and the
     * time spent at the stops before it.
     */
    private fun setArrivalTimes(stops: List<RouteStopAddressMaster>) {
        stops.forEach { it.displayDistanceUnits = routeDTO.e_units }
        if (routeDTO.is_optimized() != 1) return
        var time = stops.firstOrNull { it.e_stop_address_type == "1" }?.i_start_time?.toLongOrNull()
            ?.takeIf { it > 0 } ?: System.currentTimeMillis()
        stops.filter { it.e_stop_address_type != "1" }.forEach { stop ->
            time += ((stop.d_duration_value?.toDoubleOrNull() ?: 0.0) * 1000).toLong()
            stop.setDisplayTime(time.toString())
            time += stop.i_stop_duration * 1000
        }
    }

    /** Arrival at a stop opens its log (outcome, reason, notes, signature, photo). */
    private fun onArrived(stop: RouteStopAddressMaster) {
        trackScreenEvent(AnalyticsEventEnum.ARRIVED_TO_ADDRESS_BUTTON_CLICKED)
        startActivityForResult(
            Intent(this, ArrivedLogActivity::class.java).apply(StopAddressExtraSetter(stop)),
            REQUEST_ARRIVED_LOG
        )
    }

    private fun completeRoute() {
        routeMapViewModel.markCurrentStopArrived { completed ->
            if (completed) {
                (getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.cancelAll()
                stopFloatingWidget(this)
                showSuccessMessage("Route completed.")
                onStopsChanged()
            }
        }
    }

    /** Opens the route's navigation app with the stop as destination. */
    private fun navigateTo(stop: RouteStopAddressMaster) {
        val lat = stop.d_latitude
        val lng = stop.d_longitude
        val app = NavigationMapEnum.values().firstOrNull { it.value == routeDTO.e_default_navigation_map }
            ?: NavigationMapEnum.GOOGLE
        val uri = when (app) {
            NavigationMapEnum.GOOGLE -> "google.navigation:q=$lat,$lng"
            NavigationMapEnum.WAZE -> "https://waze.com/ul?ll=$lat,$lng&navigate=yes"
            else -> "geo:$lat,$lng?q=$lat,$lng"
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(app.packageName)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:$lat,$lng?q=$lat,$lng")))
            } catch (e: ActivityNotFoundException) {
                showErrorMessage("No navigation app is installed.")
            }
        }
    }

    /** Draws the stops as markers and the route's shape, and fits the camera to them. */
    fun showRoute(map: GoogleMap?) {
        map ?: return
        map.clear()
        val stops = routeMapViewModel.stopsList.value.orEmpty()
        val bounds = LatLngBounds.Builder()
        var hasPoints = false
        stops.forEachIndexed { index, stop ->
            val latLng = stop.latLng ?: return@forEachIndexed
            val hue = when (stop.e_stop_address_type) {
                "1" -> BitmapDescriptorFactory.HUE_GREEN
                "3" -> BitmapDescriptorFactory.HUE_RED
                else -> if (stop.e_stop_arrival_status == "3") BitmapDescriptorFactory.HUE_AZURE else BitmapDescriptorFactory.HUE_ORANGE
            }
            map.addMarker(
                MarkerOptions().position(latLng)
                    .title(stop.v_address_title.decryptBase64().ifEmpty { "${index + 1}" })
                    .icon(BitmapDescriptorFactory.defaultMarker(hue))
            )
            bounds.include(latLng)
            hasPoints = true
        }
        val shape = routeDTO.v_gEncodedPolyline
        if (!shape.isNullOrEmpty()) {
            map.addPolyline(PolylineOptions().addAll(decodePolyline(shape)).color(Color.BLUE).width(8f))
        }
        if (hasPoints) {
            binding.mapView.post {
                try {
                    map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 80))
                } catch (e: IllegalStateException) {
                    // The map has no size yet.
                }
            }
        }
    }

    /** Google's encoded polyline format, precision 5. */
    private fun decodePolyline(encoded: String): List<LatLng> {
        val points = ArrayList<LatLng>()
        var index = 0
        var lat = 0
        var lng = 0
        while (index < encoded.length) {
            for (coordinate in 0..1) {
                var shift = 0
                var result = 0
                var byte: Int
                do {
                    if (index >= encoded.length) return points
                    byte = encoded[index++].code - 63
                    result = result or ((byte and 0x1f) shl shift)
                    shift += 5
                } while (byte >= 0x20)
                val delta = if (result and 1 != 0) (result shr 1).inv() else result shr 1
                if (coordinate == 0) lat += delta else lng += delta
            }
            points.add(LatLng(lat / 1e5, lng / 1e5))
        }
        return points
    }

    fun trackScreenEvent(event: AnalyticsEventEnum) {
        trackEvent(event, routeDTO.buildRouteBasicMap(SOURCE))
    }

    /**
     * An optimisation of this route failed (SocketResultHandler): the message, with the stop it
     * names, is shown once the screen has settled, and the stops reload.
     */
    fun showDelayedMessage(reqId: String?, msg: String?, stop: RouteStopAddressMaster?) {
        Handler(Looper.getMainLooper()).postDelayed({
            if (isFinishing || !this::routeDTO.isInitialized) return@postDelayed
            if (reqId != null && !routeDTO.v_gh_queue_id.isNullOrEmpty() && routeDTO.v_gh_queue_id != reqId) return@postDelayed
            trackScreenEvent(AnalyticsEventEnum.ROUTE_OPTIMIZE_ERROR)
            val stopTitle = stop?.v_address_title.decryptBase64()
            val message = msg?.takeIf { it.isNotEmpty() } ?: "The route could not be optimized."
            showErrorMessage(if (stopTitle.isEmpty()) message else "$message\n$stopTitle")
            onStopsChanged()
        }, 800L)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_STOPS -> {
                // A start or end picked on the stop screen comes back as "addressData": it becomes
                // the route's start or end, and the user's depot (a round trip ends where it starts).
                val picked = data?.getBundleExtra("addressData")
                val selection = picked?.getParcelable<AddressSelectionDTO>("search_criteria")
                val type = picked?.getString("address_type")
                if (resultCode == RESULT_OK && selection != null && (type == "1" || type == "3")) {
                    val stop = RouteStopManager.getInstance().buildStop(routeId, selection, type)
                    val start = if (type == "1") stop else routeMapViewModel.startAddress.value
                    val end = if (type == "3") stop
                        else if (routeDTO.is_roundtrip() == 1) start else routeMapViewModel.endAddress.value
                    routeMapViewModel.updateRouteAddresses(routeId, start, end, true)
                }
                LoadingReloadAction(this).invoke()
            }
            REQUEST_EDIT_ROUTE -> if (resultCode == RESULT_OK) {
                (data?.extras?.getSerializable("route_master") as? RouteMaster)?.let {
                    routeDTO = it
                    bindRoute()
                }
                onStopsChanged()
            }
            REQUEST_ARRIVED_LOG -> if (resultCode == RESULT_OK) {
                announceNextStop = true
                onStopsChanged()
            }
        }
    }

    override fun finish() {
        if (editFromList && this::routeDTO.isInitialized) {
            setResult(RESULT_OK, Intent().putExtra("route_master", routeDTO))
        }
        super.finish()
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        // Back from the plan screen when a calculation was refused: the title is the route's again.
        if (this::routeDTO.isInitialized && binding.progressIndeterminate.visibility != View.VISIBLE) bindRoute()
    }

    override fun onPause() {
        binding.mapView.onPause()
        super.onPause()
    }

    override fun onStop() {
        binding.mapView.onStop()
        super.onStop()
    }

    override fun onDestroy() {
        binding.mapView.onDestroy()
        super.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }
}
