package com.lorsanix.ui.fragments.route

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorsanix.base.ApiResult
import com.lorsanix.base.BaseBindingFragment
import com.lorsanix.base.adapter.BindingRecyclerAdapter
import com.lorsanix.databinding.RouteDetailBinding
import com.lorsanix.databinding.ShimmerListBinding
import com.lorsanix.db.databasemodel.RouteMaster
import com.lorsanix.ui.activities.route.AddNewRouteActivity
import com.lorsanix.utils.BottomSheetDialogs
import com.lorsanix.utils.InputUtils
import com.lorsanix.utils.checkRouteCreationLimit
import com.lorsanix.utils.showErrorMessage
import com.lorsanix.utils.showSuccessMessage
import com.lorsanix.viewmodels.RouteDataViewModel
import com.lorsanix.viewmodels.SessionCheckViewModel
import upper.route.planner.navigation.routing.app.R

/**
 * One tab of the home route list: type 0 lists the routes not yet completed, type 1 the completed
 * ones (route status "2"). A card or its menu opens the route options sheet, whose edit entry
 * checks the plan before the route map opens.
 */
class RouteListFragment : BaseBindingFragment<ShimmerListBinding>() {

    companion object {
        private const val ARG_TYPE = "type"

        fun newInstance(type: Int): RouteListFragment = RouteListFragment().apply {
            arguments = Bundle().apply { putInt(ARG_TYPE, type) }
        }
    }

    private val routeViewModel by lazy { ViewModelProvider(this).get(RouteDataViewModel::class.java) }
    private val sessionViewModel by lazy { ViewModelProvider(requireActivity()).get(SessionCheckViewModel::class.java) }
    private var adapter: BindingRecyclerAdapter? = null
    private val type: Int get() = arguments?.getInt(ARG_TYPE) ?: 0

    override fun getLayoutId(): Int = R.layout.fragment_recylerview

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        super.onViewReady(view, savedInstanceState)
        adapter = BindingRecyclerAdapter.Builder(arrayListOf())
            .setLayoutId(R.layout.item_route_new)
            .setCreateCallback { holder, adapter ->
                val openOptions = View.OnClickListener {
                    (adapter.items.getOrNull(holder.adapterPosition) as? RouteMaster)?.let { showOptions(it) }
                }
                holder.itemView.setOnClickListener(openOptions)
                (holder.binding as? RouteDetailBinding)?.ivAction?.setOnClickListener(openOptions)
                // The card's star shows the favourite flag; a tap turns it over.
                (holder.binding as? RouteDetailBinding)?.ivEdit?.setOnClickListener {
                    (adapter.items.getOrNull(holder.adapterPosition) as? RouteMaster)?.let { route ->
                        routeViewModel.verifyRouteName(route.v_row_id) { startObservingRefresh() }
                    }
                }
            }
            .setBindCallback { holder, position, adapter ->
                // data binding variable ids of item_route_new: 22 the route, 27 its position
                holder.binding.setVariable(22, adapter.items.getOrNull(position))
                holder.binding.setVariable(27, position)
                holder.binding.executePendingBindings()
            }
            .build()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter

        // The empty list's Add button opens the route form with its settings, behind the same
        // route limit as the home FAB; 221 brings the route map's result back to the home screen.
        binding.noDataInclude.addButton.setOnClickListener {
            requireActivity().checkRouteCreationLimit("New Route With Settings", sessionViewModel) {
                requireActivity().startActivityForResult(Intent(requireContext(), AddNewRouteActivity::class.java), 221)
            }
        }
        routeViewModel.routeList.observe(viewLifecycleOwner) { result ->
            if (result is ApiResult.Success) showRoutes(result.data)
        }
        startObservingRefresh()
    }

    /** Reloads the list; the home screen calls it whenever it shows the routes again. */
    fun startObservingRefresh() {
        if (!isAdded) return
        routeViewModel.loadRoutes("")
    }

    private fun showRoutes(routes: List<RouteMaster>?) {
        InputUtils.hide(binding.shimmerLayout)
        InputUtils.hide(binding.progressBar)
        val shown = routes.orEmpty().filter { (it.e_status == "2") == (type == 1) }
        adapter?.replaceItems(shown)
        if (shown.isEmpty()) {
            InputUtils.hide(binding.recyclerView)
            InputUtils.show(binding.noDataInclude.root)
        } else {
            InputUtils.show(binding.recyclerView)
            InputUtils.hide(binding.noDataInclude.root)
        }
    }

    private fun confirm(message: String, onConfirmed: () -> Unit) {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.app_name)
            .setMessage(message)
            .setPositiveButton(R.string.dialog_lbl_yes) { _, _ -> onConfirmed() }
            .setNegativeButton(R.string.lbl_cancel, null)
            .show()
    }

    /** The six flags are (delete, unused, clear, duplicate, export, share). */
    private fun showOptions(route: RouteMaster) {
        BottomSheetDialogs.showRouteMapOptions(activity, sessionViewModel, route, type) { delete, _, clear, duplicate, export, share ->
            val routeId = route.v_row_id
            when {
                delete == true -> confirm("Delete this route?") {
                    routeViewModel.removeRoute(routeId) { startObservingRefresh() }
                }
                clear == true -> confirm("Clear all stops of this route?") {
                    routeViewModel.checkRouteStatus(routeId) { startObservingRefresh() }
                }
                duplicate == true -> routeViewModel.loadRouteName(routeId) { startObservingRefresh() }
                export == true -> routeViewModel.exportRoute(routeId, "csv") { response ->
                    if (response?.code == 200) {
                        activity.showSuccessMessage(response.message)
                    } else {
                        activity.showErrorMessage(response?.message)
                    }
                }
                share == true -> routeViewModel.shareRoute(routeId) { result ->
                    val link = (result as? ApiResult.Success)?.data?.data?.link
                    if (link.isNullOrEmpty()) {
                        activity.showErrorMessage(result.message)
                    } else {
                        startActivity(Intent.createChooser(
                            Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link),
                            route.v_name
                        ))
                    }
                }
            }
        }
    }
}
