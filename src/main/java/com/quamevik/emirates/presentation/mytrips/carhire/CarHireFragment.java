/*
 * Inflates the car hire layout. Once the view exists, it wires a CarHireController to a
 * CarHireView built over that view, passing itself as the controller's listener.
 */
package com.quamevik.emirates.presentation.mytrips.carhire;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.common.BaseFragment;

public class CarHireFragment extends BaseFragment implements CarHireController.Listener {

	private CarHireController controller;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	    // Inflated with a null parent, so the root element's layout parameters are not resolved
	    // against the container.
	    View view = inflater.inflate(R.layout.mytrips_carhire_view, null);
	    return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
	    super.onViewCreated(view, savedInstanceState);
	    // Must run after onCreateView, because CarHireView looks up its child views in this root
	    // and throws if any required TextView is missing.
	    controller = new CarHireController(new CarHireView(view), this);
	}

}
