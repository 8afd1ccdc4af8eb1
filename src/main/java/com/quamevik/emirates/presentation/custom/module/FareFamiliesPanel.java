/*
 * Container view that lists fare family rows and, for multi-flight journeys, groups of cabin rows
 * keyed by flight index, keeping their selection and enabled state consistent. Rows enter through
 * the economy, business and first-class add methods, which put them in one container, give each a
 * list index and set its class label. Cabin groups registered with putCabinClass drive
 * setMultiSelectedFareBrand, updateChevron and isAllFlightsSelectedMulti through the per-flight
 * maps. Decisions needing outside state (whether selection is allowed, miles, chosen state,
 * comparison info, discarding) go to the FareFamiliesListener, which must be set before those
 * calls.
 */
package com.quamevik.emirates.presentation.custom.module;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.util.StringUtils;
import com.quamevik.emirates.domain.EmiratesCache;
import com.quamevik.emirates.presentation.UIUtil.TridionHelper;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FareFamiliesPanel extends LinearLayout {

	/**
	 * Callbacks the panel relies on for decisions it cannot make itself; canBeSelected,
	 * isInsufficientMiles and determineChosenStateMulti call it without a null check.
	 */
	public static interface FareFamiliesListener {
		void setOnClickListener(com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener onClickListener);

		void onComparisonInfoClick(int groupPosition);

		void onDiscardChanges();

		boolean onCanBeSelectedCheck(boolean selectedFare);

		boolean onCheckInsufficientMiles(FareFamilyView fareFamilyView);

		void updateFareViewStatus();
		
		CabinFamilyView.CabinFamilySelectedState onDetermineChosenStateMulti(CabinFamilyView cabinFamilyView, FareFamiliesPanel fareFamiliesPanel);
	}

	/**
	 * Passed back to the listener on comparison clicks so it knows which group was tapped.
	 */
	private int mGroupPosition;
	private ImageView mComparisionImageView;
	private TextView mComparisonTextView;
	private LinearLayout mFareFamilyLinearLayout;
	private LinearLayout mFareFamiliesRelativeLayoutRoot;
	private LinearLayout mFlightDetailLayout;
	private LinearLayout mArrivalFlightLayout;
	private LinearLayout mConnectionFlightLayout;
	private boolean mSelected;
	private int mIndex;
	RelativeLayout mEconomyTextRelativeLayout;
	private FareFamiliesListener mFareFamiliesListener;
	private String mSelectedFareBrand;
	private static final String EMPTY_STRING = "";
	/**
	 * Flight index to the cabin rows of that flight; a view belongs to the group whose list
	 * contains it.
	 */
	public Map<Integer, List<CabinFamilyView>> mCabinMap = new HashMap<Integer, List<CabinFamilyView>>();
	/**
	 * Flight index to the chosen fare brand, null once cleared; only flights passed to
	 * setMultiSelectedFareBrand have an entry.
	 */
	public Map<Integer, String> mCabinChosenMap = new HashMap<Integer, String>();
	/**
	 * Fare rows in insertion order; each row's index equals its position here, which
	 * deselectAllExcept uses to tell rows apart.
	 */
	public List<FareFamilyView> mFareFamilyViewList = new ArrayList<FareFamilyView>();
	/**
	 * Stays true until the first row is added by any of the three add methods, so only that row
	 * shows a top line.
	 */
	private boolean isHead = true;
	/**
	 * Shared by the comparison icon and text; it hands itself to the listener before reporting the
	 * group position.
	 */
	private com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener onClickListener = new com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener() {

		public void onViewClick(View view) {
			if (mFareFamiliesListener != null) {
				mFareFamiliesListener.setOnClickListener(this);
				mFareFamiliesListener.onComparisonInfoClick(mGroupPosition);
			}
		}
	};

	public FareFamiliesPanel(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public FareFamiliesPanel(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public FareFamiliesPanel(Context context) {
		super(context);
		init();
	}

    /**
     * Marks the panel as holding cabin rows: hides the lower fare panel and the bottom separator,
     * then stores or replaces the list for that flight index.
     */
    public void putCabinClass(int flightIndex, List<CabinFamilyView> cabinFamilyViewList)
    {
        mFareFamiliesRelativeLayoutRoot.setVisibility(View.GONE);
        findViewById(R.id.passengerPanel_view_separatorBottom).setVisibility(View.GONE);

        mCabinMap.put(flightIndex, cabinFamilyViewList);
	}

	/**
	 * The click handlers are attached here, so the comparison icon and text do nothing until a
	 * listener is set.
	 */
	public void setFareFamiliesListener(FareFamiliesListener fareFamiliesListener) {
		mFareFamiliesListener = fareFamiliesListener;
		mComparisionImageView.setOnClickListener(onClickListener);
		mComparisonTextView.setOnClickListener(onClickListener);
	}

	public String getSelectedFareBrand() {
		return mSelectedFareBrand;
	}

	public void setSelectedFareBrand(String selectedFareBrand) {
		mSelectedFareBrand = selectedFareBrand;
	}

	public boolean isSelected() {
		return mSelected;
	}

	/**
	 * Overrides View's selected state with a plain flag without calling super, and animates only
	 * the first row that reports a selected fare.
	 */
	public void setSelected(boolean selected) {
		mSelected = selected;
		for (FareFamilyView fareFamilyView : mFareFamilyViewList) {
			if (fareFamilyView.isFareSelected()) {
				fareFamilyView.doAnimationOnStatus();
				break;
			}
		}
	}

	public int getIndex() {
		return mIndex;
	}

	public void setIndex(int index) {
		mIndex = index;
	}

	/**
	 * Looks up the child views and sets the header texts from keyed string lookups; it runs from
	 * init after inflation, since the ids exist only then.
	 */
	public void populateInformation() {
		mFareFamilyLinearLayout = (LinearLayout) findViewById(R.id.fareFamilies_relativeLayout_ecomony_container);
		mComparisonTextView = (TextView) findViewById(R.id.fareFamilies_textView_comparison_economy);
		mComparisionImageView = (ImageView) findViewById(R.id.fareFamilies_imageView_info_economy);
		mFlightDetailLayout = (LinearLayout) findViewById(R.id.flight_information);
		mEconomyTextRelativeLayout = (RelativeLayout) findViewById(R.id.fareFamilies_relativeLayout_ecomony_text);
		mFareFamiliesRelativeLayoutRoot = (LinearLayout) findViewById(R.id.fareFamilies_relativeLayout_root);

		mComparisonTextView.setText(TridionHelper.getTridionString("FL_Comparison.WhatsDifference.Title"));
		((TextView) findViewById(R.id.fareFamilies_textView_ecomony)).setText(TridionHelper
				.getTridionString("FL_ReviewItinerary.searchResults.choossePreferredFare.text"));
	}

	/**
	 * Formats hour and mins as arguments 0 and 1 of the connection-time string resource.
	 */
	public void setConnectionTime(int hour, int mins) {
		Object[] params = { hour, mins };

		TextView textViewConnectionTime = (TextView) mConnectionFlightLayout
				.findViewById(R.id.textView_connection_time);
		String pattern = getResources().getString(R.string.fareFamily_connection_time);
		MessageFormat formatter = new MessageFormat(pattern);
		textViewConnectionTime.setText(formatter.format(params));
	}

	public void clearConnectionTime() {
		TextView textViewConnectionTime = (TextView) mConnectionFlightLayout
				.findViewById(R.id.textView_connection_time);
		textViewConnectionTime.setText(EMPTY_STRING);
	}

	public int getGroupPosition() {
		return mGroupPosition;
	}

	public void setGroupPosition(int groupPosition) {
		mGroupPosition = groupPosition;
	}

	/**
	 * Inflation must come first, because populateInformation finds the views it just added.
	 */
	private void init() {
		inflate(getContext(), R.layout.panel_fare_families, this);
		populateInformation();
	}

	/**
	 * Skips null entries; the first non-null row makes the container, the header text and the
	 * bottom separator visible, re-showing the separator that putCabinClass hides.
	 */
	public void addEconomyFamily(FareFamilyView... fareFamilyView) {

		for (int i = 0; i < fareFamilyView.length; i++)
		{
			if (fareFamilyView[i] != null)
			{
				if (mFareFamilyLinearLayout.getVisibility() != View.VISIBLE) {
					setEconomyFamilyVisible(View.VISIBLE);
				}

				if(mEconomyTextRelativeLayout.getVisibility() != View.VISIBLE)
				{
					mEconomyTextRelativeLayout.setVisibility(View.VISIBLE);
					findViewById(R.id.passengerPanel_view_separatorBottom).setVisibility(View.VISIBLE);
				}

				fareFamilyView[i].setParent(this);
				mFareFamilyLinearLayout.addView(fareFamilyView[i]);
				addToFareFamilyList(fareFamilyView[i]);
				if (isHead)
				{
					isHead = false;
					fareFamilyView[i].showTopLine();
				}
                fareFamilyView[i].setClassName(TridionHelper.getTridionString("FL_SearchScreen.dropdown.Class.Economy"));
			}
		}
	}

    /**
     * Unlike the economy variant, changes no visibility, so its rows show only if the container is
     * already visible.
     */
    public void addBusinessFamily(FareFamilyView... fareFamilyView)
    {
		for (int i = 0; i < fareFamilyView.length; i++)
		{
			if (fareFamilyView[i] != null)
			{
				fareFamilyView[i].setParent(this);
				mFareFamilyLinearLayout.addView(fareFamilyView[i]);
				addToFareFamilyList(fareFamilyView[i]);
				if (isHead)
				{
					isHead = false;
					fareFamilyView[i].showTopLine();
				}
                fareFamilyView[i].setClassName(TridionHelper.getTridionString("FL_SearchScreen.dropdown.Class.Business"));
			}
		}
	}

    public void addFirstClassFamily(FareFamilyView... fareFamilyView)
    {
        for (FareFamilyView fareFamilyViewa : fareFamilyView)
        {
            if (fareFamilyViewa != null)
            {
                fareFamilyViewa.setParent(this);
                mFareFamilyLinearLayout.addView(fareFamilyViewa);
                addToFareFamilyList(fareFamilyViewa);
                if (isHead)
                {
                    isHead = false;
                    fareFamilyViewa.showTopLine();
                }
                fareFamilyViewa.setClassName(TridionHelper.getTridionString("FL_SearchScreen.dropdown.Class.First"));
            }
        }
    }

	/**
	 * Example: with two rows listed, the next row gets index 2.
	 */
	private void addToFareFamilyList(FareFamilyView fareFamilyView) {
		int index = mFareFamilyViewList.size();
		mFareFamilyViewList.add(fareFamilyView);
		fareFamilyView.setIndex(index);
	}

	/**
	 * Empties only the list: the rows stay in the container, isHead stays false, and rows added
	 * later restart at index 0.
	 */
	public void clearFareFamilyViewList() {
		if (mFareFamilyViewList != null) {
			mFareFamilyViewList.clear();
		}
	}

	/**
	 * Collapses any other row that is selected and disables its background, while the given row
	 * keeps an enabled background; rows are matched by index, not identity.
	 */
	public void deselectAllExcept(FareFamilyView fareFamilyViewCurrent) {

		for (FareFamilyView fareFamilyView : mFareFamilyViewList) {
			if (fareFamilyView.getIndex() != fareFamilyViewCurrent.getIndex()) {
				if (fareFamilyView.isFareSelected()) {
					fareFamilyView.doAnimationOnStatus();
				}
				fareFamilyView.setEnableBackground(false);
			} else {
				fareFamilyView.setEnableBackground(true);
			}

		}
	}

	/**
	 * Closes every selected row and re-enables all backgrounds, undoing the disabling done by
	 * deselectAllExcept.
	 */
	public void deselectAllFareClasses() {
		for (FareFamilyView fareFamilyView : mFareFamilyViewList)
		{
            if (fareFamilyView.isFareSelected())
            {
				fareFamilyView.doOpenCloseOnStatus();
			}
			fareFamilyView.setEnableBackground(true);
		}
	}

    public void enableAllView()
    {
        for (FareFamilyView fareFamilyView : mFareFamilyViewList)
        {
            fareFamilyView.setEnableBackground(true);
        }
    }

	public void setEconomyFamilyVisible(int visible) {
		mFareFamilyLinearLayout.setVisibility(visible);
	}

	public LinearLayout getFlightDetailLayout() {
		return mFlightDetailLayout;
	}

	public void hideFareFamilyLowerPanel()
	{
		mFareFamiliesRelativeLayoutRoot.setVisibility(View.GONE);
	}

	/**
	 * Records the brand for the view's flight, then finds that view's group: the only group when
	 * one flight is registered, otherwise the list containing the view. With a brand, the view is
	 * enabled and every other row in the group is disabled, selected ones animated first; with
	 * null, all rows in the group are enabled again. Example: flights 0 and 1, a view from flight
	 * 1 and a brand set, so only flight 1's other rows are disabled. The search stops at the first
	 * matching group.
	 */
	public void setMultiSelectedFareBrand(CabinFamilyView cabinFamilyView, String selectedFareBrand)
	{
	    mCabinChosenMap.put(cabinFamilyView.getFlightIndex(), selectedFareBrand);

	    if (selectedFareBrand != null)
	    {
	        cabinFamilyView.enableView();

            for (int flightIndex : mCabinMap.keySet())
            {
                List<CabinFamilyView> cabinFamilyViewList = mCabinMap.get(flightIndex);

                boolean isCabinViewVisible = false;

                if (mCabinMap.size() == 1)
                {
                    isCabinViewVisible = true;
                }
                else
                {
                    for (CabinFamilyView cabinFamilyView2 : cabinFamilyViewList)
                    {
                        if (cabinFamilyView2 == cabinFamilyView)
                        {
                            isCabinViewVisible = true;
                            break;
                        }
                    }
                }

                if (isCabinViewVisible)
                {
                    for (CabinFamilyView cabinFamilyView2 : cabinFamilyViewList)
                    {
                        if (cabinFamilyView2.isFareSelected() && cabinFamilyView2 != cabinFamilyView)
                        {
                            cabinFamilyView2.doAnimationOnStatus();
                        }

                        if (cabinFamilyView2 != cabinFamilyView)
                        {
                            cabinFamilyView2.disableView();
                        }
                    }
                    return;
                }
            }
	    }
	    else
	    {
	        for (int flightIndex : mCabinMap.keySet())
            {
	            List<CabinFamilyView> cabinFamilyViewList = mCabinMap.get(flightIndex);

                boolean isCabinViewVisible = false;

                if (mCabinMap.size() == 1)
                {
                    isCabinViewVisible = true;
                }
                else
                {
                    for (CabinFamilyView cabinFamilyView2 : cabinFamilyViewList)
                    {
                        if (cabinFamilyView2 == cabinFamilyView)
                        {
                            isCabinViewVisible = true;
                            break;
                        }
                    }
                }

                if (isCabinViewVisible)
                {
                    for (CabinFamilyView cabinFamilyView2 : cabinFamilyViewList)
                    {
                        cabinFamilyView2.enableView();
                    }

                    break;
                }
            }
	    }
	}

    /**
     * True only if every recorded brand is non-empty; flights never passed to
     * setMultiSelectedFareBrand are not checked, and an empty map gives true.
     */
    public boolean isAllFlightsSelectedMulti()
    {
        boolean isMultiSelected = true;

        for (int flightIndex : mCabinChosenMap.keySet())
        {
            String fareBrandName = mCabinChosenMap.get(flightIndex);

            if ( StringUtils.isEmpty(fareBrandName) )
            {
                isMultiSelected = false;
                break;
            }
        }
        
        return isMultiSelected;
    }
	
    /**
     * Closes each selected cabin row across all flights; enabled state is left as it was.
     */
    public void deselectAllCabinClasses()
    {
        for (int flightIndex : mCabinMap.keySet())
        {
            List<CabinFamilyView> cabinFamilyViewList = mCabinMap.get(flightIndex);

            for (CabinFamilyView cabinFamilyView : cabinFamilyViewList)
            {
                if (cabinFamilyView.isFareSelected())
                {
                    cabinFamilyView.doOpenCloseOnStatus();
                }
            }
        }
    }
    
    /**
     * Asks the listener for the view's state and applies it, so the listener must be set.
     */
    public void determineChosenStateMulti(CabinFamilyView cabinFamilyView)
    {
        EmiratesCache.instance().getChosenLegs();
        
        CabinFamilyView.CabinFamilySelectedState selectedState = mFareFamiliesListener.onDetermineChosenStateMulti(cabinFamilyView, this);
        cabinFamilyView.setSelectedState(selectedState);
    }
    
	/**
	 * Only with more than one flight: in each group not containing the given view, the last row
	 * reporting a selected fare gets the new state. Example: three flights with the view in flight
	 * 0 update at most one row each in flights 1 and 2.
	 */
	public void updateChevron(CabinFamilyView cabinFamilyView, CabinFamilyView.CabinFamilySelectedState status)
	{
		if (mCabinMap.size() > 1)
		{
			for (int flightIndex : mCabinMap.keySet())
			{
				List<CabinFamilyView> cabinFamilyViewList = mCabinMap.get(flightIndex);
				boolean isSame = false;
				CabinFamilyView candidate = null;

				for (CabinFamilyView cabinFamilyView2 : cabinFamilyViewList)
				{
					if (cabinFamilyView2 == cabinFamilyView)
					{
						isSame = true;
					}

					if (cabinFamilyView2.isFareSelected())
					{
						candidate = cabinFamilyView2;
					}
				}

				if (isSame == false && candidate != null)
				{
					candidate.updateCabinSelectedState(status);
				}
			}
		}
	}

    /**
     * Does nothing when no listener is set.
     */
    public void discardChanges()
    {
        if (mFareFamiliesListener != null)
        {
            mFareFamiliesListener.onDiscardChanges();
        }
    }

	public boolean canBeSelected(boolean selectedFare)
	{
		return mFareFamiliesListener.onCanBeSelectedCheck(selectedFare);
	}

	public boolean isInsufficientMiles(FareFamilyView fareFamilyView)
	{
		return mFareFamiliesListener.onCheckInsufficientMiles(fareFamilyView);

	}
	
	/**
	 * Measures with unspecified modes, so the result is the height the content wants, not the
	 * laid-out height; the measured size stays overwritten until the next layout pass.
	 */
	public int getmViewHeight()
	{
	  int widthMeasureSpec   = MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.UNSPECIFIED);
      int heightMeasureSpec  =  MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
      measure(widthMeasureSpec, heightMeasureSpec);
      return getMeasuredHeight();
	}
	
	public int getCabinIndex(CabinFamilyView cabin) {
		return 0;
	}
}
