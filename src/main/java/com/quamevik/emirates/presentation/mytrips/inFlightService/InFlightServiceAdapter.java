/*
 * Binds an array of FleetList entries to list rows, each with a title, an optional trimmed summary
 * and an icon chosen by category ID. Rows are recycled through a ViewHolder stored in the view
 * tag. Lookups and font setup therefore happen once per inflated row, and content is rebound on
 * every call. A row's position doubles as its item ID.
 */
package com.quamevik.emirates.presentation.mytrips.inFlightService;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.datapipeline.parse.dataobject.InFlightServiceDTO.Response.MyTripsDomainObject.ServiceByFlight.AircraftDetails.FleetList;
import com.quamevik.emirates.presentation.UIUtil.TypefaceHelper;
import com.quamevik.emirates.presentation.UIUtil.TypefaceHelper.EmiratesFonts;

public class InFlightServiceAdapter extends BaseAdapter {

	/**
	 * getView compares these category IDs case-insensitively against FleetList.categoryId, and
	 * each one selects a single icon drawable.
	 */
	public static final String CATEGORY_ENTERTAINMENT = "222798";
	public static final String CATEGORY_IN_FLIGH_COMMUNICATION = "222799";
	public static final String CATEGORY_SEATING = "222795";
	public static final String CATEGORY_WINING = "1640368";
	public static final String CATEGORY_DINING = "222800";
	public static final String EMPTY_STRING = "";

	private FleetList[] mItems;
	private Context mContext;

	public InFlightServiceAdapter(Context context , FleetList[] fleets) {
		mContext = context;
		mItems = fleets;
	}

	@Override
	public int getViewTypeCount() {
		// Returns the BaseAdapter default of a single view type. Every row uses one layout, so any
		// convertView can be reused for any position.
		return super.getViewTypeCount();
	}

	@Override
	public int getCount() {
		// mItems must not be null. An empty array gives an empty list.
		return mItems.length;
	}

	@Override
	public Object getItem(int position) {
		return mItems[position];
	}

	@Override
	public long getItemId(int position) {
		// The position serves as the ID, so IDs are not stable if the array changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;

		// For a new row, the layout is inflated against the parent for its layout params but not
		// attached. The children are found and their typefaces set once, and the holder is stored
		// in the tag for reuse.
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.in_flight_service_list_item, parent, false);
			holder = new ViewHolder();
			holder.tvFleetName = (TextView) convertView
					.findViewById(R.id.tv_fleet_name);
			holder.tvFleetName.setTypeface(TypefaceHelper.getTypeface(mContext,
					EmiratesFonts.ROBOTO_MEDIUM));
			holder.tvFleetSummary = (TextView) convertView
					.findViewById(R.id.tv_fleet_summary);
			holder.tvFleetSummary.setTypeface(TypefaceHelper.getTypeface(
					mContext, EmiratesFonts.ROBOTO_LIGHT));
			holder.imgFleet = (ImageView) convertView
					.findViewById(R.id.img_fleet);
			convertView.setTag(holder);
		} else {
			// A recycled row may still show another fleet's data, so every field below is set
			// again on each call.
			holder = (ViewHolder) convertView.getTag();
		}

		FleetList fleet = mItems[position];
		holder.tvFleetName.setText(fleet.title);

		// For example, a summary of "  Free Wi-Fi " is shown as "Free Wi-Fi", while null or ""
		// hides the view so no empty gap remains. A summary of only spaces passes this check and
		// is shown as empty text.
		if (fleet.summary != null && !fleet.summary.equals(EMPTY_STRING)) {
			holder.tvFleetSummary.setVisibility(View.VISIBLE);
			holder.tvFleetSummary.setText(fleet.summary.trim());
		} else {
			holder.tvFleetSummary.setVisibility(View.GONE);
		}

		// categoryId must be non-null. An ID outside the five constants clears the icon.
		if (fleet.categoryId.equalsIgnoreCase(CATEGORY_ENTERTAINMENT)) {
			holder.imgFleet.setImageResource(R.drawable.icn_service_ice);
		} else if (fleet.categoryId.equalsIgnoreCase(CATEGORY_SEATING)) {
			holder.imgFleet.setImageResource(R.drawable.icn_service_suite);
		} else if (fleet.categoryId
				.equalsIgnoreCase(CATEGORY_IN_FLIGH_COMMUNICATION)) {
			holder.imgFleet.setImageResource(R.drawable.icn_service_wifi);
		} else if (fleet.categoryId.equalsIgnoreCase(CATEGORY_DINING)) {
			holder.imgFleet.setImageResource(R.drawable.icn_service_meal);
		} else if (fleet.categoryId.equalsIgnoreCase(CATEGORY_WINING)) {
			holder.imgFleet.setImageResource(R.drawable.icn_service_wine);
		} else {
			// The icon is cleared explicitly so a recycled row does not keep the previous fleet's
			// icon.
			holder.imgFleet.setImageDrawable(null);
		}

		return convertView;
	}

	/**
	 * Caches the three child views of a row so that rebinding skips findViewById.
	 */
	private class ViewHolder {
		public TextView tvFleetName;
		public TextView tvFleetSummary;
		public ImageView imgFleet;
	}

}
