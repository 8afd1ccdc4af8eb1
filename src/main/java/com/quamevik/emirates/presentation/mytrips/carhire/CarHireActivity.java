/*
 * Hosts the car hire screen in a single-container layout. Only on a fresh start does it add a
 * CarHireFragment under its default tag; after a restore, the fragment manager brings the fragment
 * back itself.
 */
package com.quamevik.emirates.presentation.mytrips.carhire;

import android.os.Bundle;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.presentation.common.BaseActivity;

public class CarHireActivity extends BaseActivity {
	/**
	 * Assigned only on a fresh start and stays null after a restore.
	 */
	private CarHireFragment fragment;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.single_fragment_container);
	    if(savedInstanceState == null) {
	    	fragment = new CarHireFragment();
	    	getSupportFragmentManager().beginTransaction()
	    	.add(R.id.container, fragment, fragment.getFragmentDefaultTag())
	        .commit();
	    }
	}
}
