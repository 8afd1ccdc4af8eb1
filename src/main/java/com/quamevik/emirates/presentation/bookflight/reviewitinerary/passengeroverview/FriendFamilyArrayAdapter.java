/*
 * List adapter that shows each PassengerDetails as a PassengerPanel row with a placeholder photo,
 * the full name and a check-in box. Items live in mPassengerList, which getItem and both addAll
 * overrides use directly. Every panel gets the listener supplied at construction.
 */
package com.quamevik.emirates.presentation.bookflight.reviewitinerary.passengeroverview;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.bookflight.reviewitinerary.model.PassengerDetails;
import com.quamevik.emirates.presentation.custom.module.PassengerPanel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

public class FriendFamilyArrayAdapter extends ArrayAdapter<PassengerDetails> {

	ArrayList<PassengerDetails> mPassengerList = new ArrayList<PassengerDetails>();
	PassengerPanel.Listener mListener;

	public FriendFamilyArrayAdapter(Context context, int textViewResourceId) {
		// Starts with an empty list and no listener.
		this(context, textViewResourceId, new ArrayList<PassengerDetails>(), null);
	}

	public FriendFamilyArrayAdapter(Context context, int resource, ArrayList<PassengerDetails> passengerList, PassengerPanel.Listener listener) {
		super(context, resource, passengerList);
		mPassengerList = passengerList;
		mListener = listener;
	}

	/**
	 * Builds dummy passengers; for listSize 2 the names are "Travel-mate 0" and "Travel-mate 1".
	 */
	public static ArrayList<PassengerDetails> getTestFFList(int listSize) {
		ArrayList<PassengerDetails> list = new ArrayList<PassengerDetails>();
		for (int i = 0; i < listSize; i++) {
			list.add(i, new PassengerDetails());
			list.get(i).firstName= "Travel-mate";
			list.get(i).lastName = String.valueOf(i);
		}
		return list;
	}

	@Override
	public void addAll(PassengerDetails... items) {
		// Appends straight to mPassengerList, the same list that getItem reads.
		mPassengerList.addAll(Arrays.asList(items));
	}

	@Override
	public void addAll(Collection<? extends PassengerDetails> collection) {
		mPassengerList.addAll(collection);
	}

	@Override
	public PassengerDetails getItem(int position) {
		return mPassengerList.get(position);
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		View vv = view;
		// A recycled view is reused; new rows are created as PassengerPanel, which the cast below
		// relies on.
		if (vv == null) {
			// first time to create this view
			vv = new PassengerPanel(getContext());
		} else {
			vv = view;
		}
		// Positions past the end return the view without binding any data.
		if (position < mPassengerList.size()) {
			// The tag is set on each bind, so a recycled panel carries its current position rather
			// than its old one.
			vv.setTag(R.id.tag_passenger_item_index, Integer.valueOf(position));

			PassengerPanel panel = (PassengerPanel) vv;
			panel.showSeparators().setListener(mListener)
					.setPassengerImage(
							BitmapFactory.decodeResource(getContext()
									.getResources(),
									R.drawable.dest_placeholder))
					.setPassengerName(
							mPassengerList.get(position).firstName + " " + mPassengerList.get(position).lastName)
					.showCheckInBox();
		}
		return vv;
	}
}
