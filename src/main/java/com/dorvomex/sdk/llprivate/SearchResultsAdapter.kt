/*
 * Adapts the list of search results to RecyclerView rows, using the layout resource id of each
 * result's subtype as its view type. getItemViewType picks the layout,
 * llFaultTolerantOnCreateViewHolder inflates that same id into a SearchResultViewHolder, and
 * llFaultTolerantOnBindViewHolder attaches a click handler and hands the row to the holder to
 * fill.
 */
package com.dorvomex.sdk.llprivate

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorvomex.sdk.R

class SearchResultsAdapter(private val llViewModel: LLViewModel,
                           private val searchResultOnClickListener:OnSearchResultClickListener
) : LLFaultTolerantRecyclerViewAdapter<SearchResultViewHolder, SearchResult>() {

    interface OnSearchResultClickListener {
        fun onSearchResultClick(searchResult: SearchResult)
    }

    override fun llFaultTolerantOnCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is a layout id returned by getItemViewType, so it can be inflated directly.
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return SearchResultViewHolder(view, llViewModel, dataItems, searchResultOnClickListener)
    }

    override fun llFaultTolerantOnBindViewHolder(holder: SearchResultViewHolder, position: Int) {
        val searchResult = dataItems[position]

        // Replaced on every bind so a recycled row reports the item now bound to it, not one it
        // showed earlier.
        holder.itemView.setOnClickListener(LLFaultTolerantClickListener(){
            searchResultOnClickListener.onSearchResultClick(searchResult)
        })

        holder.onBind(searchResult)
    }

    override fun getItemViewType(position: Int): Int {
        val item = dataItems[position]
        // Any other SearchResult subtype throws, since no row layout exists for it.
        return when (item) {
            is SearchSuggestion -> {
                R.layout.ll_search_suggestion_row
            }
            is SearchResultPOI -> {
                R.layout.ll_search_result_poi_row
            }
            else -> throw IllegalStateException("Unhandled SearchResult type for [$item]")
        }
    }

    /**
     * The empty body means detaching runs no code of this class.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
    }
}
