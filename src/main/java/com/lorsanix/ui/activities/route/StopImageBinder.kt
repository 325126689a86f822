/*
 * Binds one row of a BindingRecyclerAdapter to a stop parcel image. It looks the item up by the
 * holder's adapterPosition, not by the position argument it is given, and sets the item and a
 * fixed flag on the row binding.
 */
package com.lorsanix.ui.activities.route

import com.lorsanix.base.adapter.BindingRecyclerAdapter
import com.lorsanix.db.databasemodel.StopsParcelImages

object StopImageBinder : (BindingRecyclerAdapter.ViewHolder, Int, BindingRecyclerAdapter) -> Unit{
    override fun invoke(p1: BindingRecyclerAdapter.ViewHolder, p2: Int, p3: BindingRecyclerAdapter) {
        p3.bindStopImages(p1, p2)
    }

    private fun BindingRecyclerAdapter.bindStopImages(
            holder: BindingRecyclerAdapter.ViewHolder,
            _viewPosition: Int
    ) {
        val item = items[holder.adapterPosition]
        // An item of any other type becomes null here, and null is then bound.
        val obj = item as? StopsParcelImages
        // Passes the image item and a true flag to the row binding by variable id
        holder.binding.setVariable(
                6,
                obj
        )
        holder.binding.setVariable(16, true)
    }
}
