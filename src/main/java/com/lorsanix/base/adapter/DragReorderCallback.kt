/*
 * Lets the user reorder the rows of a BindingRecyclerAdapter by long-press dragging them up or
 * down, with swiping disabled. onMove walks the dragged item one step at a time through
 * adapter.items towards the target. For each adjacent pair of RouteStopAddressMaster items it
 * exchanges their optimised order index and stop address type, so those values stay with the list
 * positions rather than with the items. Finally it calls moveItem, which only notifies the adapter
 * of the change.
 */
package com.lorsanix.base.adapter

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.lorsanix.db.databasemodel.RouteStopAddressMaster
import java.util.Collections

abstract class DragReorderCallback : ItemTouchHelper.Callback() {

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // Drag is allowed up and down; swipe flags are 0.
        return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
    }

    override fun isLongPressDragEnabled() = true

    override fun isItemViewSwipeEnabled() = false

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {

        // The cast throws ClassCastException if the RecyclerView has a different adapter.
        val adapter = recyclerView.adapter as BindingRecyclerAdapter

        // Rows of different view types refuse to trade places.
        if (viewHolder.itemViewType != target.itemViewType) {
            return false
        }

        val sourcePosition = viewHolder.adapterPosition
        val targetPosition = target.adapterPosition

        // Each swap also exchanges the order index and stop type of the two stops
        if(sourcePosition < targetPosition){
            for (i in sourcePosition until targetPosition) {
                Collections.swap(adapter.items, i, i + 1)

                // as? gives null for other item types; the other item of the pair then receives
                // order index 0 and stop type "2".
                var sourceObj : RouteStopAddressMaster ? = adapter.items[i] as? RouteStopAddressMaster
                var targetObj : RouteStopAddressMaster ? = adapter.items[i+1] as? RouteStopAddressMaster

                var sourceOrderIndex = sourceObj?.i_optimised_order_Index ?: 0
                var sourceEStopAddressType = sourceObj?.e_stop_address_type
                var targetOrderIndex = targetObj?.i_optimised_order_Index ?: 0
                var targetEStopAddressType = targetObj?.e_stop_address_type

                sourceObj?.i_optimised_order_Index = targetOrderIndex
                // "2" is used only when the other item has no stop type.
                sourceObj?.e_stop_address_type = targetEStopAddressType?: "2"
                targetObj?.i_optimised_order_Index = sourceOrderIndex
                targetObj?.e_stop_address_type = sourceEStopAddressType?: "2"

            }
        }
        else if(targetPosition+1 <= sourcePosition){
            // Walks down from the source, mirroring the upward loop: 3 to 1 swaps (3,2) and then
            // (2,1).
            for (i in sourcePosition downTo targetPosition+1) {
                Collections.swap(adapter.items, i, i - 1)

                var sourceObj : RouteStopAddressMaster ? = adapter.items[i] as? RouteStopAddressMaster
                var targetObj : RouteStopAddressMaster ? = adapter.items[i-1] as? RouteStopAddressMaster

                var sourceOrderIndex = sourceObj?.i_optimised_order_Index ?: 0
                var sourceEStopAddressType = sourceObj?.e_stop_address_type
                var targetOrderIndex = targetObj?.i_optimised_order_Index ?: 0
                var targetEStopAddressType = targetObj?.e_stop_address_type

                sourceObj?.i_optimised_order_Index = targetOrderIndex
                sourceObj?.e_stop_address_type = targetEStopAddressType?: "2"
                targetObj?.i_optimised_order_Index = sourceOrderIndex
                targetObj?.e_stop_address_type = sourceEStopAddressType?: "2"
            }
        }


        // items is already in its final order here, so the adapter only needs to animate the move.
        adapter.moveItem(sourcePosition, targetPosition)

        // true tells ItemTouchHelper that the move has been applied.
        return true
    }
}
