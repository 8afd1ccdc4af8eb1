/*
 * Supplies list rows for social network choices, showing each SocialNetworkItem's name and icon
 * from the row layout. The adapter keeps the given list as is, so count, items and rows all read
 * that same list. Each getView call inflates a new row and tags it with a ViewHolder.
 */
package com.quamevik.emirates.presentation.mytrips.socialsharing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrobex.ek.android.R;

import java.util.List;

public class SocialSharingAdapter extends BaseAdapter {

	private Context mContext;
	private List<SocialNetworkItem> mItems;

	public SocialSharingAdapter(Context context, List<SocialNetworkItem> items) {
		this.mContext = context;
		// Stores the list itself, so later changes to it show up in count and rows.
		this.mItems = items;
	}

	@Override
	public int getViewTypeCount() {
		return super.getViewTypeCount();
	}

	@Override
	public int getCount() {
		return mItems.size();
	}

	@Override
	public Object getItem(int position) {
		return mItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the position, so it matches getItem only while the list order stays the same.
		return position;
	}

	/**
	 * Inflates a new row view for the passed position and fills it with the item's name and icon.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SocialNetworkItem item = mItems.get(position);

		// A null parent means the row's layout params are not taken from the list.
		View view = LayoutInflater.from(this.mContext).inflate(R.layout.meal_selector_listview_item,
				null);
		ViewHolder viewHolder = new ViewHolder();
		viewHolder.tvName = (TextView) view.findViewById(R.id.tv_meal_name);
		viewHolder.imgIcon = (ImageView) view.findViewById(R.id.img_meal_info);

		viewHolder.tvName.setText(item.getName());
		viewHolder.imgIcon.setImageResource(item.getIcon());

		view.setTag(viewHolder);
		return view;
	}

	public static class ViewHolder {
		public TextView tvName;
		public ImageView imgIcon;
	}
}
