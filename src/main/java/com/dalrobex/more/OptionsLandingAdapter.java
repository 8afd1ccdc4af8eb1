/*
 * Feeds a list of option keys into a RecyclerView. onCreateViewHolder builds
 * MoreOptionsLandingViewHolder rows that share one translation provider and one click listener.
 * onBindViewHolder passes the key at each position to its row, which translates the key for
 * display.
 */
package com.dalrobex.more;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.base.translation.TranslationContentProvider;
import com.dalrobex.more.legal.OnItemClickInterface;

import java.util.List;

public class OptionsLandingAdapter extends RecyclerView.Adapter<MoreOptionsLandingViewHolder> {
	private final TranslationContentProvider translationContentProvider;
	/**
	 * Kept by reference, and getItemCount and onBindViewHolder read it live, so its size and order
	 * define the rows.
	 */
	private final List<String> items;
	private final OnItemClickInterface onItemClickInterface;

    public OptionsLandingAdapter(TranslationContentProvider translationContentProvider, List<String> items, OnItemClickInterface onItemClickInterface) {
        this.translationContentProvider = translationContentProvider;
        this.items = items;
        this.onItemClickInterface = onItemClickInterface;
    }

	@Override
	public MoreOptionsLandingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return MoreOptionsLandingViewHolder.create(LayoutInflater.from(parent.getContext()), parent, translationContentProvider, onItemClickInterface);
	}

	@Override
	public void onBindViewHolder(MoreOptionsLandingViewHolder holder, int position) {
		holder.setContent(items.get(position));
	}

	@Override
	public int getItemCount() {
		return items.size();
	}
}
