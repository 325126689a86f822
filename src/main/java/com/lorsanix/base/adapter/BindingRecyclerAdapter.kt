/*
 * Adapts a RecyclerView to one data-binding layout shared by every row, leaving row contents to
 * caller callbacks. A Builder collects the items, layout id and callbacks, and build() passes it
 * to the private constructor, which copies them once in init. onCreateViewHolder inflates the
 * layout and runs the create callback. onBindViewHolder passes the holder, position and adapter to
 * the bind callback, which reads items itself. Each mutator edits the items list and then sends
 * the matching notify call.
 */
package com.lorsanix.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class BindingRecyclerAdapter private constructor(builder: Builder) :
    RecyclerView.Adapter<BindingRecyclerAdapter.ViewHolder>() {

    /**
     * -1 is only a placeholder; init always replaces it with the builder's value.
     */
    private var layoutId = -1
    private var onBindCallback: ((ViewHolder, Int, BindingRecyclerAdapter) -> Unit)? = null
    private var onCreateCallback: ((ViewHolder, BindingRecyclerAdapter) -> Unit)? = null
    private var stableIds = false

    /**
     * Assigning a new list redraws every row, whereas replaceItems refills the current list in
     * place.
     */
    var items: MutableList<Any> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    init {
        // The builder's list object itself becomes items, so both refer to the same list.
        items = builder.getItems() ?: arrayListOf()
        layoutId = builder.getLayoutId()
        // callback is lateinit in Builder, so building without setBindCallback throws
        // UninitializedPropertyAccessException here.
        onBindCallback = builder.getBindCallback()
        onCreateCallback = builder.getCreateCallback()
        stableIds = builder.isStableIds()
    }

    /**
     * A null list leaves the items untouched, while an empty list clears them.
     */
    fun <T : Any> replaceItems(newItems: List<T>?) {
        newItems?.run {
            items.clear()
            items.addAll(this)
            notifyDataSetChanged()
        }
    }

    fun <T : Any> addItem(item: T) {
        items.add(item)
        // add appends, so the new row is always at the last index.
        notifyItemInserted(items.size - 1)
    }

    fun <T : Any> appendItems(newItems: List<T>?) {
        newItems?.run {
            // The start is captured before addAll; with 3 items and 2 new ones, rows 3 and 4 are
            // announced.
            val positionStart = items.size
            items.addAll(this)
            notifyItemRangeInserted(positionStart, this.size)
        }
    }

    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * Only notifies; the caller must already have reordered items, as DragReorderCallback.onMove
     * does.
     */
    fun moveItem(fromPosition: Int, toPosition: Int){
        notifyItemMoved(fromPosition, toPosition)
    }

    /**
     * Returns the same value as items.size in both branches.
     */
    override fun getItemCount() = if (items.isNotEmpty()) items.size else 0

    override fun getItemId(position: Int): Long {
        // With stableIds the id is the position, so an item's id changes whenever it moves.
        return if (stableIds) position.toLong() else super.getItemId(position)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The callback gets the bound position. executePendingBindings applies pending changes
        // now, so the row is laid out with its data.
        onBindCallback?.invoke(holder, position, this)
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            layoutId,
            parent,
            false
        )

        return ViewHolder(binding).also {
            // Runs once per created holder, so it suits one-time setup such as click listeners,
            // unlike the bind callback, which runs on every rebind.
            onCreateCallback?.invoke(it, this)
        }
    }

    fun removeItem(position: Int) {
        items.removeAt(position)
        notifyItemRemoved(position)
    }

    fun <T : Any> insertItem(item: T, position: Int) {
        items.add(position, item)
        notifyItemInserted(position)
    }

    fun <T : Any> updateItem(item: T) {
        // The row is found with equals; an item absent from the list gives index -1.
        notifyItemChanged(items.indexOf(item))
    }

    companion object

    open class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
    /**
     * Setters return the Builder so calls can be chained before build().
     */
    open class Builder(private var items: MutableList<Any>?) {
        private var stableIds = false
        private var layoutId = -1
        private lateinit var callback: (ViewHolder, Int, BindingRecyclerAdapter) -> Unit
        private var createCallback: ((ViewHolder, BindingRecyclerAdapter) -> Unit)? = null

        fun build(): BindingRecyclerAdapter = BindingRecyclerAdapter(this)

        fun getBindCallback(): (ViewHolder, Int, BindingRecyclerAdapter) -> Unit {
            return callback
        }

        fun isStableIds(): Boolean {
            return stableIds
        }

        fun getLayoutId(): Int {
            return layoutId
        }

        fun getCreateCallback(): ((ViewHolder, BindingRecyclerAdapter) -> Unit)? {
            return createCallback
        }

        fun getItems(): MutableList<Any>? {
            return items
        }

        fun setBindCallback(callback: (ViewHolder, Int, BindingRecyclerAdapter) -> Unit): Builder {
            this.callback = callback
            return this
        }

        fun setCreateCallback(onCreateCallback: (ViewHolder, BindingRecyclerAdapter) -> Unit): Builder {
            this.createCallback = onCreateCallback
            return this
        }

        fun setLayoutId(layoutId: Int): Builder {
            this.layoutId = layoutId
            return this
        }
    }
}
