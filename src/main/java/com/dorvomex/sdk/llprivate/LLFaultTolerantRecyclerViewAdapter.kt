/*
 * A base RecyclerView adapter whose framework callbacks call the llFaultTolerant methods inside
 * try blocks and log failures through llLogFailure. Subclasses create and bind the view holders,
 * and dataItems holds the rows that updateDataItems replaces and the default count measures.
 */
package com.dorvomex.sdk.llprivate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class LLFaultTolerantRecyclerViewAdapter<T, V>: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    abstract fun llFaultTolerantOnCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    abstract fun llFaultTolerantOnBindViewHolder(holder: T, position: Int)

    var dataItems = arrayListOf<V>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        try {
            return llFaultTolerantOnCreateViewHolder(parent, viewType)
        }
        catch (throwable: Throwable) {
            llLogFailure(throwable)
            // Rethrown after logging, because onCreateViewHolder must return a holder and has none
            // to give.
            throw throwable
        }
    }

    override fun getItemCount(): Int {
        var itemCount = 0
        try {
            itemCount = llFaultTolerantGetItemCount()
        }
        catch (throwable: Throwable) {
            llLogFailure(throwable)
        }
        // Falls back to 0 when counting throws, so the list shows no rows.
        return itemCount
    }

    open fun llFaultTolerantGetItemCount(): Int = dataItems.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            // The cast is unchecked, so a holder of the wrong type fails inside the try and is
            // logged.
            @Suppress("UNCHECKED_CAST")
            llFaultTolerantOnBindViewHolder(holder as T, position)
        }
        catch (throwable: Throwable) {
            llLogFailure(throwable)
        }
    }

    fun updateDataItems(newDataItems: List<V>) {
        dataItems.clear()
        dataItems.addAll(newDataItems.toList())
        notifyDataSetChanged()
    }
}
