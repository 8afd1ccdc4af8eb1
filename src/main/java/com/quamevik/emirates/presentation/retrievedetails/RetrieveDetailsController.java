/*
 * Links a tabbed RetrieveDetailsView with a ViewPager of two pages. It registers itself as the
 * view's listener, installs a page adapter built on the given fragment manager, and moves the
 * pager to whichever tab the tab host reports as current. Close clicks from the view are passed on
 * to RetrieveDetailsControllerListener as onCloseButtonTouch. Page 0 holds
 * RetrievePasswordFragment and page 1 holds RetrieveSkywardsNumberFragment, matching the tab
 * indexes one to one.
 */
package com.quamevik.emirates.presentation.retrievedetails;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.quamevik.emirates.presentation.common.BaseFragment;

/** The controller for the view and tab fragments of the retrieve details screen */
public class RetrieveDetailsController
	implements RetrieveDetailsView.RetrieveDetailsViewListener
{
	// //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// LISTENER
	// //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	public interface RetrieveDetailsControllerListener
	{
        public void onEmiratesLocalOfficeTextClicked();

		public void onCloseButtonTouch();
	}

	// //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// STATE
	// //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	private FragmentManager mFragmentManager;
	private RetrieveDetailsView mDetailsView;
	private RetrieveDetailsControllerListener mListener;

	// //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// CONSTRUCTOR
	// //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	public RetrieveDetailsController(RetrieveDetailsView view,
		FragmentManager supportFragmentManager,
		RetrieveDetailsControllerListener listener)
	{
		mDetailsView = view;
		// Registering here routes the view's tab and close events to onTabChanged and
		// onCloseButtonClick below.
		mDetailsView.setListener(this);
		mListener = listener;
		mFragmentManager = supportFragmentManager;
		createPageAdapter();
	}

	// //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// HELPER
	// //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	private void createPageAdapter()
	{
		mDetailsView.getViewPager().setAdapter(new TabPageAdapter(mFragmentManager));
	}

	// //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// IMPL
	// //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	@Override
	public void onTabChanged()
	{
		// If the tab host or the pager is absent, the tab change is ignored. Otherwise the tab
		// index is used directly as the page index, so tab 1 shows page 1.
		if (mDetailsView.getTabHost() != null && mDetailsView.getViewPager() != null)
		{
			int tabSelectedIndex = mDetailsView.getTabHost().getCurrentTab();
			mDetailsView.getViewPager().setCurrentItem(tabSelectedIndex);
		}
	}

	@Override
	public void onCloseButtonClick()
	{
		mListener.onCloseButtonTouch();
	}

	public class TabPageAdapter
		extends
			FragmentPagerAdapter
	{
		public TabPageAdapter(FragmentManager fm)
		{
			super(fm);
		}

		/**
		 * FragmentPagerAdapter calls this only when it holds no fragment for the position yet.
		 * With getCount at 2, the pager asks only for positions 0 and 1, and each request gets a
		 * new fragment instance.
		 */
		@Override
		public Fragment getItem(int position)
		{
			BaseFragment fragment = null;
			switch (position)
			{
				case 0:
					fragment = new RetrievePasswordFragment();
					break;
				case 1:
					fragment = new RetrieveSkywardsNumberFragment();
					break;
				default:
					break;
			}
			return fragment;
		}

		@Override
		public int getCount()
		{
			return 2;
		}
	}
}
