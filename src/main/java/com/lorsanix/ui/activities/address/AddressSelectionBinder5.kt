/*
 * Acts as the adapter's bind callback for address rows; invoke hands off to bind, which looks up
 * the row's item by adapterPosition.
 */
package com.lorsanix.ui.activities.address

import com.lorsanix.base.adapter.BindingRecyclerAdapter
import com.lorsanix.model.address.AddressSelectionDTO

object AddressSelectionBinder5 : (BindingRecyclerAdapter.ViewHolder, Int, BindingRecyclerAdapter) -> Unit {
    fun bind(holder: BindingRecyclerAdapter.ViewHolder, position: Int, adapter: BindingRecyclerAdapter) {
        // Rows without a valid position, such as -1, are left untouched.
        if (holder.adapterPosition >= 0) {
            val selectionModel = adapter.items[holder.adapterPosition] as? AddressSelectionDTO
            holder.binding.setVariable(1, selectionModel)
        }
    }

    override fun invoke(holder: BindingRecyclerAdapter.ViewHolder, position: Int, adapter: BindingRecyclerAdapter) {
        bind(holder, position, adapter)
    }
}
