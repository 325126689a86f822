/*
 * Binds each parcel image row as a function object given to setBindCallback, loading the row item
 * into its data binding variables.
 */
package com.lorsanix.ui.activities.route

import com.lorsanix.base.adapter.BindingRecyclerAdapter
import com.lorsanix.db.databasemodel.StopsParcelImages

internal object ParcelImageBinder : (BindingRecyclerAdapter.ViewHolder, Int, BindingRecyclerAdapter) -> Unit {
    private fun bindItem(
        holder: BindingRecyclerAdapter.ViewHolder,
        i: Int,
        adapter: BindingRecyclerAdapter,
    ) {
        // The item is looked up by holder.adapterPosition rather than i, and a
        // non-StopsParcelImages item binds null.
        val item = adapter.items.get(holder.adapterPosition) as? StopsParcelImages
        // data binding variable ids of the item layout
        holder.binding.setVariable(6, item)
        holder.binding.setVariable(16, false)
    }

    override fun invoke(holder: BindingRecyclerAdapter.ViewHolder, i: Int, adapter: BindingRecyclerAdapter) {
        bindItem(holder, i, adapter)
    }
}
