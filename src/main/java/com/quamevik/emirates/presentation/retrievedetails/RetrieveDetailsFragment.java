/*
 * Builds the screen that holds two tabs, one for each retrieval flow, and links its tab strip to a
 * pager. onCreateView injects dependencies from the shared component and inflates
 * RetrieveDetailsView. It then sets the action bar title and tab labels from keyed strings and
 * adds two tabs whose content is an empty view. The view is registered as both tab and page
 * listener, and a RetrieveDetailsPresenter is built over the view, the fragment manager and this
 * fragment, which acts as its Listener for close.
 */
package com.quamevik.emirates.presentation.retrievedetails;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import com.dalrobex.ek.android.R;

import javax.inject.Inject;

import common.AppComponent;
import common.BaseFragment;
import common.ComponentHolder;
import common.HostActivity;
import common.RetrieveDetailsPresenter;
import common.TridionManager;

/**
 * Hosts the tabs for retrieving a forgotten password or Skywards number.
 */
public class RetrieveDetailsFragment extends BaseFragment implements RetrieveDetailsPresenter.Listener {

	/**
	 * Filled by component.inject in onCreateView and null until then, so nothing may read it
	 * earlier.
	 */
	@Inject
	public TridionManager tridionManager;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		AppComponent component = ComponentHolder.component;
		// ComponentHolder.component must be set before this fragment creates its view; otherwise
		// onCreateView throws NullPointerException instead of injecting.
		if (component == null) {
			throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
		}
		component.inject(this);
		RetrieveDetailsView view = (RetrieveDetailsView) inflater.inflate(R.layout.retrieve_details_fragment_view, container, false);
		view.actionBar.setTitle(tridionManager.getString("login.retrievedetails.title"));

		view.tabHost = (TabHost) view.findViewById(R.id.retrieveDetails_tab_tabHost);
		// setup must run before addTab when the TabHost is found by id rather than provided by a
		// TabActivity.
		view.tabHost.setup();

		// Both tabs use the same indicator layout
		View passwordTab = LayoutInflater.from(view.getContext()).inflate(2131492918, null);
		passwordTab.setId(R.id.retrieveDetails_tab_password);
		((TextView) passwordTab.findViewById(R.id.tab_title))
				.setText(tridionManager.getString("login.retrievedetails.password.text").toUpperCase());

		View skywardsNumberTab = LayoutInflater.from(view.getContext()).inflate(2131492918, null);
		TextView skywardsNumberTitle = (TextView) skywardsNumberTab.findViewById(R.id.tab_title);
		skywardsNumberTitle.setId(R.id.retrieveDetails_tab_skywardsNumber);
		skywardsNumberTitle.setText(tridionManager.getString("login.retrievedetails.skywardsnumber.text"));

		TabHost.TabSpec passwordSpec = view.tabHost.newTabSpec("PWD").setIndicator(passwordTab);
		// The tab content is only an empty View from EmptyTabContentFactory, so each tab serves as
		// a label.
		passwordSpec.setContent(view.new EmptyTabContentFactory(view.getContext()));
		view.tabHost.addTab(passwordSpec);

		TabHost.TabSpec skywardsNumberSpec = view.tabHost.newTabSpec("SKN").setIndicator(skywardsNumberTab);
		skywardsNumberSpec.setContent(view.new EmptyTabContentFactory(view.getContext()));
		view.tabHost.addTab(skywardsNumberSpec);

		// Tabs are added password first ("PWD"), then "SKN", so tab index 0 is the password tab
		// and index 1 the other one.
		view.tabHost.setOnTabChangedListener(view);

		view.viewPager = (ViewPager) view.findViewById(R.id.viewpager);
		view.viewPager.setOnPageChangeListener(view);

		new RetrieveDetailsPresenter(view, getFragmentManager(), this);
		return view;

	}

	@Override
	public void close() {
		// getActivity is null once the fragment is detached, and then close does nothing.
		if(getActivity() != null) {
			HostActivity host = (HostActivity) getActivity();
			host.finish();
			// An enter animation of 0 means no animation for the screen underneath while this one
			// runs the fade-out.
			host.overridePendingTransition(0, R.anim.activity_fase_out);
		}

	}
}
