package com.lorsanix.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A data-binding list adapter whose rows may use different layouts: the layout selector picks
 * each row's layout (which doubles as its view type), the item binder fills a row and the click
 * binder wires a newly created row.
 */
class BindingAdapter private constructor(builder: Builder) : RecyclerView.Adapter<BindingAdapter.BindingHolder>() {

    private val layoutSelector: ((Int, BindingAdapter) -> Int)? = builder.layoutSelector
    private val layoutId: Int = builder.layoutId
    private val itemBinder: ((BindingHolder, Int, BindingAdapter) -> Unit)? = builder.itemBinder
    private val clickBinder: ((BindingHolder, BindingAdapter) -> Unit)? = builder.clickBinder

    /** The adapter's own list; change it through the methods below so the rows follow. */
    var items: MutableList<Any?> = builder.items ?: arrayListOf()
        private set

    /** Replaces every row; a null list empties the adapter. */
    fun updateItems(newItems: List<Any?>?) {
        items = newItems?.toMutableList() ?: arrayListOf()
        notifyDataSetChanged()
    }

    fun addItem(item: Any?, position: Int = items.size) {
        val index = position.coerceIn(0, items.size)
        items.add(index, item)
        notifyItemInserted(index)
    }

    fun removeItem(position: Int) {
        if (position !in items.indices) return
        items.removeAt(position)
        notifyItemRemoved(position)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = layoutSelector?.invoke(position, this) ?: layoutId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false)
        return BindingHolder(binding).also { clickBinder?.invoke(it, this) }
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        itemBinder?.invoke(holder, position, this)
        holder.binding.executePendingBindings()
    }

    open class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    class Builder(internal var items: MutableList<Any?>? = null) {
        internal var layoutId: Int = -1
        internal var layoutSelector: ((Int, BindingAdapter) -> Int)? = null
        internal var itemBinder: ((BindingHolder, Int, BindingAdapter) -> Unit)? = null
        internal var clickBinder: ((BindingHolder, BindingAdapter) -> Unit)? = null

        /** One layout for every row, when no selector is set. */
        fun setLayoutId(layoutId: Int) = apply { this.layoutId = layoutId }

        fun setLayoutSelector(selector: (Int, BindingAdapter) -> Int) = apply { layoutSelector = selector }

        fun setItemBinder(binder: (BindingHolder, Int, BindingAdapter) -> Unit) = apply { itemBinder = binder }

        fun setClickBinder(binder: (BindingHolder, BindingAdapter) -> Unit) = apply { clickBinder = binder }

        fun build(): BindingAdapter = BindingAdapter(this)
    }
}
