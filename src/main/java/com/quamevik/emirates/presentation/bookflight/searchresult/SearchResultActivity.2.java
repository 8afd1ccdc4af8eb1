package com.quamevik.emirates.presentation.bookflight.searchresult;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.AsyncTask;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.MarginLayoutParams;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.util.StringUtils;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.BrandDetailsDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.bookflightsearch.BrandedPowResDTO;
import com.quamevik.emirates.domain.EmiratesCache;
import com.quamevik.emirates.domain.farebranding.SelectedFlightVO;
import com.quamevik.emirates.gtm.IGTMUtilities;
import com.quamevik.emirates.presentation.UIUtil.FareBrandingUtils;
import com.quamevik.emirates.presentation.UIUtil.TridionHelper;
import com.quamevik.emirates.presentation.common.BaseActivity;
import com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener;
import com.quamevik.emirates.presentation.custom.module.FareFamiliesPanel;
import com.quamevik.emirates.presentation.custom.module.FareFamilyView;
import com.quamevik.emirates.presentation.custom.module.FlightDrawerPanel;
import com.quamevik.emirates.presentation.custom.module.FlightDrawerSubTotalPanel;
import java.util.List;

import javax.inject.Inject;

/**
 * Search results screen: a ViewPager of result fragments, a flight drawer with a subtotal panel,
 * and a full-screen sort/filter popup. Swipe and double-tap callbacks arrive through
 * SimpleGestureFilter.SimpleGestureListener.
 */
public class SearchResultActivity extends BaseActivity implements SimpleGestureFilter.SimpleGestureListener {
    /**
     * In milliseconds (400). Used both as the length of every drawer slide and as the delay before
     * the drawer lock is released. Keep the two equal, or a new toggle can start while a slide is
     * still running.
     */
    private static int DELAY_TIME = 400;

    public OnClickListener mOnClickListener;
    public FlightDrawerPanel mFlightDrawerPanel;
    public SparseArray<Boolean> mChosenFlegs;
    /**
     * Mirrored into mFlightDrawerPanel.isOpenFlightDrawer after each drawer toggle, so the two
     * flags must be changed together.
     */
    public boolean isOpenFlightDrawer;
    public ViewPager mViewPager;
    public FlightDrawerSubTotalPanel mFlightDrawerSubTotalPanel;
    public BrandedPowResDTO mBrandedPowSearchResultDTO;


    private LinearLayout mShowOnly, mFilterEkFlight, mFilterDirect, mFilterNonStop;
    private PopupWindow mPopupMenu;
    private SimpleGestureFilter detector;
    private int mCurrentIndex;
    private boolean mIsFilterEkOn;
    private boolean mIsFilterDirectOn;
    private boolean mIsFilterNonStopOn;
    private TextView mTvSortBy, mmTvEarliestArrival, mTvEarliestDeparture, mTvShortestDuration, mTvMilesEarned;
    private TextView mTvShowOnly, mTvEmiratesFlight, mTvDirectFlight, mTvNonstopFlight;
    private Switch mSwEmiratesFlight, mSwDirectFlight, mSwNonStopFlight;
    private LinearLayout mEarliestDeparture, mLowestPrice, mShortestDuration, mEarliestArrival, mMilesEarned;
    /**
     * Drawer lock. It is set when a drawer animation starts and cleared DELAY_TIME later by
     * enableFlightDrawer. While it is true, the open and close calls do nothing.
     */
    boolean isInProcess;
    private TextView mTvLowestPrice;
    /**
     * Read lazily on the first drawer call. Zero means it has not been captured yet, because
     * getHeight() returns 0 before layout.
     */
    private int mOriginViewPagerHeight;

    @Inject
    protected IGTMUtilities mGTMUtilities;


    /**
     * Refreshes fare states for the page now shown. Outside multi-city searches it then caches
     * which leg is displayed: page 0 stores "OT", page 1 stores "IN", and any other page leaves
     * the cached value unchanged.
     */
    private void updateFragment(BookFlightSearchResultFragment fragmentToShow, int index) {
        updateFareViewStatus(fragmentToShow);
        if (!FareBrandingUtils.isMultiCitySearch()) {
            if (index == 0) {
                EmiratesCache.instance().putSearchResultFlightTypeToCache("OT");
            } else if (index == 1) {
                EmiratesCache.instance().putSearchResultFlightTypeToCache("IN");
            }
        }
        showHideMenuItem();
    }

    public void callGTM() {
        AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... params) {
                mGTMUtilities.setBaseDataLayer_SearchResultActivity(EmiratesCache.instance(), mBrandedPowSearchResultDTO);
                return null;
            }
        };
        task.execute();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While the fragment's please-wait overlay is up, every touch is consumed here. Returning
        // true stops both the gesture detector and normal dispatch, so no swipe or tap gets
        // through.
        if (getGSRFragment() != null && getGSRFragment().isPleaseWaitShowing()) {
            return true;
        } else {
            // The detector sees each event before normal dispatch, so a swipe is recognised even
            // when a child view handles the touch.
            this.detector.onTouchEvent(ev);
            return super.dispatchTouchEvent(ev);
        }
    }

    /**
     * The per-leg flag from the cached list takes precedence. If the list is null or too short for
     * index, the search-wide isBrazilOTP flag is used instead. For example, a list of size 1 with
     * index 1 falls back to the DTO flag. Nothing happens when the view or the DTO is null.
     */
    public void checkOTP(BookFlightSearchResultView mSearchResultView, int index) {
        if (mSearchResultView != null && mBrandedPowSearchResultDTO != null) {
            List<Boolean> otpList = EmiratesCache.instance().getBrazilOTPList();
            if (otpList != null && otpList.size() > index) {
                mSearchResultView.checkOTP(otpList.get(index).booleanValue());
            } else {
                mSearchResultView.checkOTP(mBrandedPowSearchResultDTO.isBrazilOTP);
            }
        }
    }

    @Override
    public void onSwipe(int direction) {
        // Any swipe dismisses the GSR notification first.
        if (getGSRFragment().isGSRShowing()) {
            getGSRFragment().hideGSRNotification();
        }
        switch (direction) {
            // The flag is forced to true so closeFlightDrawer animates closed whatever state was
            // tracked. Case 2 forces it to false so openFlightDrawer animates open, and its own
            // flip then leaves it true.
            case 1:
                isOpenFlightDrawer = true;
                closeFlightDrawer();
                break;
            case 2:
                isOpenFlightDrawer = false;
                openFlightDrawer();
                break;
            // Cases 3 and 4 move one page forward or back with animation. Page 0 never moves back.
            case 3:
                if (mCurrentIndex < mViewPager.getChildCount()) {
                    mViewPager.setCurrentItem(mCurrentIndex + 1, true);
                }
                break;
            case 4:
                if (mCurrentIndex > 0) {
                    mViewPager.setCurrentItem(mCurrentIndex - 1, true);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDoubleTap() {

    }


    /**
     * Inflates the sort/filter popup at full screen size, wires the sort rows to mOnClickListener
     * and sets every label through TridionHelper. mOnClickListener must be assigned before this is
     * called, or the rows get no listener.
     */
    public void initActionMenu() {
        LayoutInflater layoutInflater = (LayoutInflater) getBaseContext()
                .getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.search_results_menu_action, null);

        mPopupMenu = new PopupWindow(
                popupView,
                MarginLayoutParams.MATCH_PARENT,
                MarginLayoutParams.MATCH_PARENT
        );

        ((TextView) findViewById(R.id.actionbar_menu_close_title)).setText(TridionHelper.getTridionString("FL_SearchResult.title"));
        LinearLayout sortBarContainer = (LinearLayout) popupView.findViewById(R.id.menu_sort_wrapper);
        sortBarContainer.setOnClickListener(mOnClickListener);

        mEarliestDeparture = (LinearLayout) popupView.findViewById(R.id.layout_earliest_departure);
        mEarliestDeparture.setOnClickListener(mOnClickListener);

        mLowestPrice = (LinearLayout) popupView.findViewById(R.id.layout_lowest_price);
        mLowestPrice.setOnClickListener(mOnClickListener);
        mTvLowestPrice = (TextView) popupView.findViewById(R.id.tvLowestPrice);
        mShortestDuration = (LinearLayout) popupView.findViewById(R.id.layout_shortest_duration);
        mShortestDuration.setOnClickListener(mOnClickListener);

        mEarliestArrival = (LinearLayout) popupView.findViewById(R.id.layout_earliest_arrival);
        mEarliestArrival.setOnClickListener(mOnClickListener);

        mMilesEarned = (LinearLayout) popupView.findViewById(R.id.layout_miles_earned);
        mMilesEarned.setOnClickListener(mOnClickListener);

        mShowOnly = (LinearLayout) popupView.findViewById(R.id.layout_show_only);
        mFilterEkFlight = (LinearLayout) popupView.findViewById(R.id.layout_filter_emirate);
        mFilterDirect = (LinearLayout) popupView.findViewById(R.id.layout_filter_direct);
        mFilterNonStop = (LinearLayout) popupView.findViewById(R.id.layout_filter_non_stop);

        //Change text to Tridion's string
        mTvSortBy = (TextView) popupView.findViewById(R.id.tvSortBy);
        mmTvEarliestArrival = (TextView) popupView.findViewById(R.id.tvEarliestArrival);
        mTvEarliestDeparture = (TextView) popupView.findViewById(R.id.tvEarliestDeparture);
        mTvShortestDuration = (TextView) popupView.findViewById(R.id.tvShortestDuration);
        mTvMilesEarned = (TextView) popupView.findViewById(R.id.tvMilesEarned);

        mTvShowOnly = (TextView) popupView.findViewById(R.id.tvShowOnly);
        mTvEmiratesFlight = (TextView) popupView.findViewById(R.id.tvEmiratesFlights);
        mTvDirectFlight = (TextView) popupView.findViewById(R.id.tvDirectFlights);
        mTvNonstopFlight = (TextView) popupView.findViewById(R.id.tvNonStopFlights);

        mSwEmiratesFlight = (Switch) popupView.findViewById(R.id.swEmiratesFlight);
        mSwDirectFlight = (Switch) popupView.findViewById(R.id.swDirectFlight);
        mSwNonStopFlight = (Switch) popupView.findViewById(R.id.swNonStopFlight);

        // In pay-with-miles mode the lowest-price row gets the miles label.
        if (FareBrandingUtils.isPayWithMiles()) {
            mTvLowestPrice.setText(TridionHelper.getTridionString("FL_SearchResults.Sorting.MilesLowest"));
        } else {
            mTvLowestPrice.setText(TridionHelper.getTridionString("FL_SearchResult.SortByLowestPrice.Text"));
        }

        mTvSortBy.setText(TridionHelper.getTridionString("FL_FilterOptions.SortBy.Title"));
        mmTvEarliestArrival.setText(TridionHelper.getTridionString("FL_SearchResult.SortByEarliestArrival.Text"));
        mTvEarliestDeparture.setText(TridionHelper.getTridionString("FL_SearchResult.SortByEarliestDeparture.Text"));
        mTvShortestDuration.setText(TridionHelper.getTridionString("FL_SearchResult.SortByShortestDuration.Text"));
        mTvMilesEarned.setText(TridionHelper.getTridionString("FL_SearchResult.SortByLowestEarnMiles.Text"));

        mTvShowOnly.setText(TridionHelper.getTridionString("FL_FilterOptions.ShowOnly.Title"));
        mTvEmiratesFlight.setText(TridionHelper.getTridionString("FL_SearchResult.ShowOnlyEmiratesFlight"));
        mTvDirectFlight.setText(TridionHelper.getTridionString("FL_SearchResult.ShowOnlyDirectFlight"));
        mTvNonstopFlight.setText(TridionHelper.getTridionString("FL_SearchResult.ShowNonStopFlightsOnly"));

        // These listeners only store the checked state in the filter flags. Nothing here applies a
        // filter.
        Switch emiratesAirlines = (Switch) popupView.findViewById(R.id.swEmiratesFlight);
        emiratesAirlines.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mIsFilterEkOn = isChecked;
            }
        });

        Switch directFlight = (Switch) popupView.findViewById(R.id.swDirectFlight);
        directFlight.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mIsFilterDirectOn = isChecked;
            }
        });

        Switch nonStopFlight = (Switch) popupView.findViewById(R.id.swNonStopFlight);
        nonStopFlight.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mIsFilterNonStopOn = isChecked;
            }
        });
    }


    /**
     * Applies only when the trip type is "RE". mChosenFlegs is keyed by leg, 0 outbound and 1
     * inbound. If the other leg has a chosen fare, the current leg's selected fares move from
     * NEXT_FLIGHT to REVIEW_SELECTION and fares clashing with the other leg's brand are flagged.
     * Otherwise selected fares move from REVIEW_SELECTION back to NEXT_FLIGHT and all
     * incompatibility flags are cleared.
     */
    public void updateFareViewStatus(BookFlightSearchResultFragment currentFragment) {
        if ("RE".equals(EmiratesCache.instance().getTripType())) {
            SelectedFlightVO selectedFlightVO = EmiratesCache.instance().getSelectedFlight();
            SearchResultExpandableListAdapter mAdapter = currentFragment.mSearchResultView.mAdapter;

            // Both legs need an entry in mChosenFlegs. A missing key returns null, and unboxing it
            // throws.
            boolean isCurrentFareFamilySelected = mChosenFlegs.get(mAdapter.mIndex);
            // The other leg is derived from the current one: index 1 gives 0, any other index
            // gives 1. selectedFlightVO.brandList must hold an entry at that position.
            int flightCode = (mAdapter.mIndex == 1) ? 0 : 1; // 0 Out bound, 1 is inbound
            boolean isNextFareFamilySelected = mChosenFlegs.get(flightCode);

            if (isNextFareFamilySelected) {
                if (isCurrentFareFamilySelected) {
                    setViewStateForFragment(FareFamilyView.FareFamilySelectedState.REVIEW_SELECTION, FareFamilyView.FareFamilySelectedState.NEXT_FLIGHT, mAdapter.getGroups(), selectedFlightVO);
                }
                updateCompatibleState(mAdapter.getGroups(), selectedFlightVO.brandList.get(flightCode));
            } else {
                if (isCurrentFareFamilySelected) {
                    setViewStateForFragment(FareFamilyView.FareFamilySelectedState.NEXT_FLIGHT, FareFamilyView.FareFamilySelectedState.REVIEW_SELECTION, mAdapter.getGroups(), selectedFlightVO);
                }
                resetCompatibleState(mAdapter.getGroups(), selectedFlightVO.brandList.get(flightCode));
            }
        }
    }


    /**
     * Skips panels that are already selected and leaves sold-out or unavailable fares untouched.
     * If the other leg's brand has combInd false, a fare is flagged when it has mCombInd or its
     * cabin letter differs. If the other brand has combInd true, every fare without mCombInd is
     * flagged. Example: with the other brand at cabin "A" and combInd false, an "A" fare without
     * combInd is cleared and a "B" fare is flagged.
     */
    private void updateCompatibleState(SparseArray<BookFlightSearchResultViewGroup> groups, BrandDetailsDTO currentFareFamilyDTO) {
        // Groups are fetched by key 0..size()-1, not by position, so keys are expected to run from
        // 0 without gaps. A missing key yields null and is skipped.
        for (int i = 0; i < groups.size(); i++) {
            BookFlightSearchResultViewGroup group = groups.get(i);
            if (group != null) {
                FareFamiliesPanel fareFamiliesPanel = group.getChildView();
                if (fareFamiliesPanel != null && !fareFamiliesPanel.isSelected()) {
                    List<FareFamilyView> list = fareFamiliesPanel.mFareFamilyViewList;
                    for (FareFamilyView fareFamilyView : list) {
                        if (!fareFamilyView.isSoldOut() && !fareFamilyView.isNotAvailable()) {
                            if (!currentFareFamilyDTO.combInd) {
                                // CombInd is false
                                char thisCabinClass = fareFamilyView.mCabinClass.charAt(0);
                                char otherCabinClass = StringUtils.isNotEmpty(currentFareFamilyDTO.cabinClass) ? currentFareFamilyDTO.cabinClass.charAt(0) : ' ';

                                if (fareFamilyView.mCombInd) {
                                    fareFamilyView.setFareBrandNotCompatible(true);
                                } else if (thisCabinClass != otherCabinClass) {
                                    fareFamilyView.setFareBrandNotCompatible(true);
                                } else if (fareFamilyView.isIncompabtible()) {
                                    fareFamilyView.setFareBrandNotCompatible(false);
                                }
                            } else {
                                // CombInd is true
                                if (!fareFamilyView.mCombInd) {
                                    fareFamilyView.setFareBrandNotCompatible(true);
                                } else if (fareFamilyView.isIncompabtible()) {
                                    fareFamilyView.setFareBrandNotCompatible(false);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Clears the incompatibility flag on every available fare in unselected panels, undoing
     * updateCompatibleState.
     */
    private void resetCompatibleState(SparseArray<BookFlightSearchResultViewGroup> groups, BrandDetailsDTO currentFareFamilyDTO) {
        for (int i = 0; i < groups.size(); i++) {
            BookFlightSearchResultViewGroup group = groups.get(i);
            if (group != null) {
                FareFamiliesPanel fareFamiliesPanel = group.getChildView();
                if (fareFamiliesPanel != null && !fareFamiliesPanel.isSelected()) {
                    List<FareFamilyView> list = fareFamiliesPanel.mFareFamilyViewList;
                    for (FareFamilyView fareFamilyView : list) {
                        if (!fareFamilyView.isSoldOut() && !fareFamilyView.isNotAvailable() && fareFamilyView.isIncompabtible()) {
                            fareFamilyView.setFareBrandNotCompatible(false);
                        }
                    }
                }
            }
        }
    }

    /**
     * Only selected fares whose state equals extepectedCurrentState change, and both the stored
     * state and the UI are updated. Unlike the compatibility passes, this also visits selected
     * panels and checks the list for null.
     */
    private void setViewStateForFragment(FareFamilyView.FareFamilySelectedState stateToSet, FareFamilyView.FareFamilySelectedState extepectedCurrentState, SparseArray<BookFlightSearchResultViewGroup> groups, SelectedFlightVO selectedFlightVO) {
        for (int i = 0; i < groups.size(); i++) {
            BookFlightSearchResultViewGroup group = groups.get(i);
            if (group != null) {
                FareFamiliesPanel fareFamiliesPanel = group.getChildView();
                if (fareFamiliesPanel != null && fareFamiliesPanel.mFareFamilyViewList != null) {
                    List<FareFamilyView> list = fareFamiliesPanel.mFareFamilyViewList;
                    for (FareFamilyView fareFamilyView : list) {
                        if (fareFamilyView.isFareSelected() && fareFamilyView.mSelectedState == extepectedCurrentState) {
                            fareFamilyView.setSelectedState(stateToSet);
                            fareFamilyView.reloadUISelectedState(stateToSet);
                        }
                    }
                }
            }
        }
    }

    public void enableFlightDrawer() {
        isInProcess = false;
    }

    /**
     * Toggles the drawer. When it is open, the subtotal panel and pager slide up by the drawer
     * panel's height. When it is closed, they slide back to 0 and the drawer panel expands. The
     * tracked state flips as soon as the animations start, not when they end.
     */
    public void openOrCloseFlightDrawer() {
        if (!isInProcess) {
            isInProcess = true;
            if (mOriginViewPagerHeight == 0) {
                mOriginViewPagerHeight = mViewPager.getHeight();
            }
            if (isOpenFlightDrawer){
                ObjectAnimator moveNearHeader = ObjectAnimator.ofFloat(mFlightDrawerSubTotalPanel, "translationY", -mFlightDrawerPanel.getHeight());
                moveNearHeader.setDuration(DELAY_TIME);
                moveNearHeader.start();

                ObjectAnimator down = ObjectAnimator.ofFloat(mViewPager, "translationY", -mFlightDrawerPanel.getHeight());
                down.setDuration(DELAY_TIME);
                down.start();

                down.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The pager is resized only after its slide ends, so it gets the space
                        // left at the new position. Adding the listener after start() still works
                        // because the end callback fires later on the main thread.
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mViewPager.getLayoutParams();
                        params.height = getAvailableSpace();
                        mViewPager.setLayoutParams(params);
                        mViewPager.requestLayout();
                        mFlightDrawerSubTotalPanel.closePanel();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });
            } else {
                ObjectAnimator moveNearHeader = ObjectAnimator.ofFloat(mFlightDrawerSubTotalPanel, "translationY", 0);
                moveNearHeader.setDuration(DELAY_TIME);
                moveNearHeader.start();

                ObjectAnimator down = ObjectAnimator.ofFloat(mViewPager, "translationY", 0);
                down.setDuration(DELAY_TIME);
                down.start();

                down.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mViewPager.getLayoutParams();
                        params.height = getAvailableSpace();
                        mViewPager.setLayoutParams(params);
                        mViewPager.requestLayout();
                        mFlightDrawerSubTotalPanel.openPanel();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });

                // The panel flag is set to the new state before doExpandCollapse so the panel
                // expands. It is written again with the same value below.
                mFlightDrawerPanel.isOpenFlightDrawer = !isOpenFlightDrawer;
                mFlightDrawerPanel.doExpandCollapse(mFlightDrawerPanel.isOpenFlightDrawer);
            }

            // The lock is released on a timer rather than on animation end, which is why both use
            // DELAY_TIME.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    enableFlightDrawer();
                }
            }, DELAY_TIME);

            isOpenFlightDrawer = !isOpenFlightDrawer;
            mFlightDrawerPanel.isOpenFlightDrawer = isOpenFlightDrawer;
        }
    }

    /**
     * If the drawer is already closed nothing animates, but the lock is still held for DELAY_TIME.
     */
    public void closeFlightDrawer() {
        if (!isInProcess) {
            isInProcess = true;
            if (mOriginViewPagerHeight == 0) {
                mOriginViewPagerHeight = mViewPager.getHeight();
            }

            if (isOpenFlightDrawer) {
                ObjectAnimator moveNearHeader = ObjectAnimator.ofFloat(mFlightDrawerSubTotalPanel, "translationY", -mFlightDrawerPanel.getHeight());
                moveNearHeader.setDuration(DELAY_TIME);
                moveNearHeader.start();

                ObjectAnimator down = ObjectAnimator.ofFloat(mViewPager, "translationY", -mFlightDrawerPanel.getHeight());
                down.setDuration(DELAY_TIME);
                down.start();

                down.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mViewPager.getLayoutParams();
                        params.height = getAvailableSpace();
                        mViewPager.setLayoutParams(params);
                        mViewPager.requestLayout();
                        mFlightDrawerSubTotalPanel.closePanel();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });

                isOpenFlightDrawer = false;
                mFlightDrawerPanel.isOpenFlightDrawer = isOpenFlightDrawer;
            }

            new Handler().postDelayed(new Runnable() {
                public void run() {
                    enableFlightDrawer();
                }
            }, DELAY_TIME);
        }
    }

    /**
     * Animates only when the drawer is tracked as closed. The state flip and doExpandCollapse run
     * in both cases.
     */
    public void openFlightDrawer() {
        if (!isInProcess) {
            isInProcess = true;
            if (mOriginViewPagerHeight == 0) {
                mOriginViewPagerHeight = mViewPager.getHeight();
            }
            if (!isOpenFlightDrawer) {
                ObjectAnimator moveNearHeader = ObjectAnimator.ofFloat(mFlightDrawerSubTotalPanel, "translationY", 0);
                moveNearHeader.setDuration(DELAY_TIME);
                moveNearHeader.start();

                ObjectAnimator down = ObjectAnimator.ofFloat(mViewPager, "translationY", 0);
                down.setDuration(DELAY_TIME);
                down.start();

                down.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mViewPager.getLayoutParams();
                        params.height = getAvailableSpace();
                        mViewPager.setLayoutParams(params);
                        mViewPager.requestLayout();
                        mFlightDrawerSubTotalPanel.openPanel();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });
            }

            new Handler().postDelayed(new Runnable() {
                public void run() {
                    enableFlightDrawer();
                }
            }, DELAY_TIME);

            isOpenFlightDrawer = !isOpenFlightDrawer;
            mFlightDrawerPanel.isOpenFlightDrawer = isOpenFlightDrawer;
            mFlightDrawerPanel.doExpandCollapse(mFlightDrawerPanel.isOpenFlightDrawer);
        }
    }

}
