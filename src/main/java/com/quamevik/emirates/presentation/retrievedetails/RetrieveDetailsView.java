/*
 * Layout root for the two-tab screen that passes user actions on to a Listener. The fragment fills
 * the package-private tabHost and viewPager fields after inflation, while onFinishInflate finds
 * the action bar itself and shows only its close button. Selecting a pager page moves the tab
 * strip to the same index, and each tab change is reported as onTabChange. Both fields and the
 * listener therefore have to be set before the first page or tab event.
 */
package com.quamevik.emirates.presentation.retrievedetails;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TabHost;

import com.dalrobex.ek.android.R;
import com.dalrobex.presentation.custom.component.ActionBarAcceptClose;

import common.Logger2;

/**
 * Custom view class to handle the UI events for the retrieve details view.
 */
public class RetrieveDetailsView extends LinearLayout implements TabHost.OnTabChangeListener, ViewPager.OnPageChangeListener {

	TabHost tabHost;

	ViewPager viewPager;

	/**
	 * Set through setListener; close presses are dropped while it is still null.
	 */
	private Listener listener;

	ActionBarAcceptClose actionBar;

	public RetrieveDetailsView(Context context) {
		super(context);
	}

	public RetrieveDetailsView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public RetrieveDetailsView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		actionBar = (ActionBarAcceptClose) findViewById(R.id.ws_action_header);
		actionBar.showCloseOnly();
		actionBar.setListener(new ActionBarAcceptClose.AcceptCloseListener() {

			@Override
			public void onAccept() {
				Logger2.log("Unused overridden onAcceptButtonTouched method.");
			}

			@Override
			public void onClose() {
				if (listener != null) {
					listener.onAccept();
				}
			}
		});
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		Logger2.log("Unused overridden onPageScrolled method.");
	}

	@Override
	public void onPageSelected(int position) {
		// Page positions are used directly as tab indices. TabHost ignores an index outside its
		// tab range and sends no change event when the index is already current, so a swipe gives
		// at most one onTabChange.
		tabHost.setCurrentTab(position);
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		Logger2.log("Unused overridden onPageScrollStateChanged method .");
	}

	@Override
	public void onTabChanged(String arg0) {
		listener.onTabChange();
	}

	public void setListener(Listener listener) {
		this.listener = listener;
	}

	/*
	 * Supplies empty views as tab content.
	 */
	final class EmptyTabContentFactory implements TabHost.TabContentFactory {

		private final Context context;

		public EmptyTabContentFactory(Context context) {
			this.context = context;
		}

		@Override
		public View createTabContent(String tag) {
			// A new empty View for each tab, with both minimum sizes at 0, so the content adds no
			// required size of its own.
			View v = new View(context);
			v.setMinimumWidth(0);
			v.setMinimumHeight(0);
			return v;
		}

	}

	public interface Listener {

		public void onAccept();

		public void onTabChange();
	}

	public TabHost getTabHost(){
		return tabHost;
	}

	public ViewPager getViewPager(){
		return viewPager;
	}


}
