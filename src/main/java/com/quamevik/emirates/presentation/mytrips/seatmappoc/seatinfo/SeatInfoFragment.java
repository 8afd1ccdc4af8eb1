/*
 * Shows the seat information layout as a fragment, inflating it unattached so the fragment
 * machinery can add it to the container.
 */
package com.quamevik.emirates.presentation.mytrips.seatmappoc.seatinfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import o.BaseFragment;

public class SeatInfoFragment extends BaseFragment {
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View view = inflater.inflate(2131493205, container, false);
		return view;
	}
}
