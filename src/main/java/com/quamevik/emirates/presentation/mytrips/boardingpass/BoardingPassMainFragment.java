/*
 * Shows one passenger's boarding passes in a swipeable pager, with one page for each flight
 * segment that has a matching pass. setDetails must be called before the view is created, because
 * onCreateView hands the stored booking fields to a new BoardingPassMainController. The controller
 * calls back onDataLoaded to build the pages and showDeliveryOptionsScreen to open the delivery
 * options screen. Its showGSR and hideGSR calls are forwarded to the host activity, which is cast
 * to BoardingPassActivity. The options menu comes from mMenuOptions: setMenuItems fills the map
 * and invalidates the menu, then onPrepareOptionsMenu rebuilds the menu from the map.
 */
package com.quamevik.emirates.presentation.mytrips.boardingpass;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.datapipeline.parse.dataobject.BoardingPassDTO.Response.TripsDomainObject.BoardingPassRes.FLT;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrieveCheckInPaxInfoDTO.Response.MyTripsDomainObject.PaxResponse.Rec;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrieveCheckInPaxInfoDTO.Response.MyTripsDomainObject.PaxResponse.Rec.Flt;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrieveCheckInPaxInfoDTO.Response.MyTripsDomainObject.PaxResponse.Rec.Pax;
import com.quamevik.emirates.presentation.UIUtil.TripUtils;
import com.quamevik.emirates.presentation.common.BaseFragment;
import com.dalrobex.presentation.custom.component.ActionBarAcceptClose;
import com.dalrobex.presentation.custom.component.GSRNotification.GSR_TYPE;
import com.quamevik.emirates.presentation.mytrips.deliveryoptions.DeliveryOptionsActivity;
import com.quamevik.emirates.tridion.ITridionManager;

import java.util.Hashtable;
import java.util.Vector;

import javax.inject.Inject;

/**
 * BoardingPassMainFragments displays a parent fragment for all paxs
 */
public class BoardingPassMainFragment extends BaseFragment implements
		BoardingPassFragment.MainListener,
		BoardingPassMainController.Listener {

    private BoardingPassMainController mController;
    private String mLastName;
    private String mPnr;
    private String mSurname;
    private String mEticketNo;
    /**
     * Maps menu item ids to their enabled state. Every key is made visible in
     * onPrepareOptionsMenu, and its value sets whether the item is enabled.
     */
    private Hashtable<Integer, Boolean> mMenuOptions = new Hashtable<Integer, Boolean>();
    private ViewPager mViewPager;
    /**
     * Passed to the controller and to every page. onRefreshSwipe sets it to false before
     * reloading.
     */
    private boolean isLastViewed;

    @Inject
    protected ITridionManager mTridionManager;
    private ActionBarAcceptClose mActionBarAcceptClose;

    /*
     * (non-Javadoc)
     * 
     * @see android.support.v4.app.Fragment#onCreateView(android.view.LayoutInflater,
     * android.view.ViewGroup, android.os.Bundle)
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Injection must run before setUpActionBar, which reads mTridionManager to get the title.
        EmiratesModule.getInstance().inject(this);
        View rootView = inflater.inflate(R.layout.activity_boarding_pass_main, container,
                false);
        mViewPager = (ViewPager) rootView.findViewById(R.id.boarding_pass_main_pager);
        // The controller gets the setDetails values as they stand now, so calling setDetails after
        // this point does not reach this controller.
        mController = new BoardingPassMainController(rootView, mLastName, mPnr, mSurname,
                mEticketNo, isLastViewed, this);
        setUpActionBar();
        setMenuItems();
        return rootView;
    }

    @Override
    public void onDataLoaded(Rec rec, Pax pax, String origin,
            FLT[] boardingPasses, String travloyaltyID) {
        // Pages are ordered with rec.flt first, then each rec.out.flt in array order. A segment
        // with no matching pass is skipped, so there can be anywhere from zero to one plus the
        // outbound count of pages.
        Vector<BoardingPassFragment> frags = new Vector<BoardingPassFragment>();
        
        FLT boardingPass = getFlt(boardingPasses, rec.flt);
        if (boardingPass != null) {
            BoardingPassFragment bpf = new BoardingPassFragment();
            // For the first page, rec.flt is passed as both flight arguments. Later pages pass
            // their own segment and then rec.flt.
            bpf.setDetails(mPnr, rec.flt, rec.flt, pax,
                    origin, boardingPass, mEticketNo, travloyaltyID,
                    this, isLastViewed);
            frags.add(bpf);
        }

        if ((rec.out != null) && (rec.out.flt.length > 0)) {
            for (Flt fl : rec.out.flt) {
                boardingPass = getFlt(boardingPasses, fl);
                if (boardingPass != null) {
                    BoardingPassFragment bpf = new BoardingPassFragment();
                    bpf.setDetails(mPnr, fl, rec.flt, pax,
                            origin, boardingPass, mEticketNo, travloyaltyID,
                            this, isLastViewed);
                    frags.add(bpf);
                }
            }
        }

        // Each load builds a new adapter, and its constructor reserves a fresh range of item ids.
        BoardingPassAdapter adapter = new BoardingPassAdapter(getFragmentManager(), frags);
        mViewPager.setAdapter(adapter);

    }

    /**
     * Scans the passes in order and returns the first one whose formatted flight number matches
     * the segment's, ignoring case. Returns null if none matches. A null boardingPasses array
     * throws in the for-each.
     */
    private FLT getFlt(FLT[] boardingPasses, Flt flt2) {
        for (FLT bp : boardingPasses) {
            if (TripUtils.getFormattedFlightNo(flt2.fnr).equalsIgnoreCase(TripUtils.getFormattedFlightNo(bp.fnr))) {
                return bp;
            }

        }
        return null;
    }

    public void setDetails(String pnr, String lastName, String surName,
            String eTicketNo, boolean isLastView) {
        mPnr = pnr;
        mLastName = lastName;
        mSurname = surName;
        mEticketNo = eTicketNo;
        isLastViewed = isLastView;
    }

    @Override
    public void onRefreshSwipe() {
        // Does nothing until onCreateView has created the controller.
        if (mController != null) {
            isLastViewed = false;
            mController.loadBoardingPass(isLastViewed);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.support.v4.app.Fragment#onCreate(android.os.Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, the framework would not call this fragment's onPrepareOptionsMenu or
        // onOptionsItemSelected.
        setHasOptionsMenu(true);
    }

    protected void setMenuItems() {

        mMenuOptions.clear();
        // Delivery options is the only entry, and it is enabled.
        mMenuOptions
                .put(new Integer(R.id.action_view_delivery_options), new Boolean(true));
        // Asks the activity to rebuild its menu so that onPrepareOptionsMenu applies the new map.
        // This runs from onCreateView, when the fragment is attached.
        getActivity().invalidateOptionsMenu();
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.support.v4.app.Fragment#onCreateOptionsMenu(android.view.Menu,
     * android.view.MenuInflater)
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Clearing first stops items from being added again on each prepare. Items not in
        // mMenuOptions keep the visibility set in menu_boarding_pass.
        menu.clear();
        getActivity().getMenuInflater().inflate(R.menu.menu_boarding_pass, menu);
        if (mMenuOptions != null) {
            for (Integer j : mMenuOptions.keySet()) {
                // Every key must exist in menu_boarding_pass, because findItem returns null for an
                // unknown id.
                menu.findItem(j).setVisible(true);
                menu.findItem(j).setEnabled(mMenuOptions.get(j));
            }
        }
        super.onPrepareOptionsMenu(menu);
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.support.v4.app.Fragment#onOptionsItemSelected(android.view.MenuItem)
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean onOptionsItemSelected = false;
        int i = item.getItemId();
        switch (i) {
            case R.id.action_view_delivery_options:
                // The controller gathers the flight and passenger values, then calls back
                // showDeliveryOptionsScreen.
                mController.showDeliveryOptions();
                onOptionsItemSelected = true;
                break;
            default:
                onOptionsItemSelected = super.onOptionsItemSelected(item);
                break;
        }
        return onOptionsItemSelected;
    }

    @Override
    public void showDeliveryOptionsScreen(String departDestination,
            String flightNumber, String passengerFirstName, String passengerLastName) {
        ((BoardingPassActivity) getActivity()).mDoExitAnimation = false;
        // The extras combine the booking fields from setDetails with the flight and passenger
        // values supplied by the controller. The boolean flag marks the boarding pass screen as
        // the caller.
        Intent intent = new Intent(getActivity(), DeliveryOptionsActivity.class);
        intent.putExtra("lastName", mLastName);
        intent.putExtra("pnr", mPnr);
        intent.putExtra("surname", mSurname);
        intent.putExtra("deptDestination",
                departDestination);
        intent.putExtra("flightNo", flightNumber);
        intent.putExtra("eTicketNo", mEticketNo);
        intent.putExtra("extra_passenger_first_name", passengerFirstName);
        intent.putExtra("extra_passenger_last_name", passengerLastName);
        intent.putExtra("extra_boarding_pass_screen", true);
        startActivity(intent);
        // The new screen slides up from the bottom, and this screen has no exit animation.
        getActivity().overridePendingTransition(R.anim.slide_up_from_bottom, 0);

    }

    public void setUpActionBar() {
        ActionBar actionbar = getActivity().getActionBar();
        setUpActionBar(actionbar);
    }

    @Override
    public void showGSR(GSR_TYPE gsr_type, String title, String toastMsg) {
        ((BoardingPassActivity) getActivity()).showGsrNotification(
                gsr_type, title, toastMsg);
    }

    @Override
    public void hideGSR() {
        ((BoardingPassActivity) getActivity()).hideGSRNotification();

    }

    /**
     * Key passed to mTridionManager to get the action bar title text.
     */
    public static final String TRIDION_MY_TRIPS_TRIP_DETAILS_BP_LABEL = "myTrips.passengerDetails.ViewBoardingPassButton";

    public void setUpActionBar(ActionBar actionbar) {
        // The action bar must exist and its custom view must be an ActionBarAcceptClose, or this
        // cast fails.
        mActionBarAcceptClose = (ActionBarAcceptClose) actionbar.getCustomView();
        mActionBarAcceptClose.setBackgroundColor(getResources().getColor(R.color.white));
        mActionBarAcceptClose.setTitle(mTridionManager.getValueForTridionKey(TRIDION_MY_TRIPS_TRIP_DETAILS_BP_LABEL));
        // Shows only the close action; the accept callback below does nothing.
        mActionBarAcceptClose.makeCloseActionbar();
        mActionBarAcceptClose
                .setListener(new ActionBarAcceptClose.Listener() {

                    @Override
                    public void onCloseButtonTouched(ActionBarAcceptClose actionBarAcceptClose) {
                        ((BoardingPassActivity) getActivity()).mDoExitAnimation = false;
                        getActivity().finish();
                        // Replaces the default finish transition with a slide down to the bottom,
                        // after the host's mDoExitAnimation flag was cleared above.
                        getActivity().overridePendingTransition(0, R.anim.slide_down_to_bottom);
                    }

                    @Override
                    public void onAcceptButtonTouched(ActionBarAcceptClose actionBarAcceptClose) {
                    }
                });
    }
    
    /**
     * Serves a fixed list of BoardingPassFragment pages, copied into its own vector when the
     * adapter is built.
     */
    public static class BoardingPassAdapter extends FragmentPagerAdapter {

        Vector<BoardingPassFragment> boardingPassFragments = new Vector<BoardingPassFragment>();

        /**
         * Static counter shared by every adapter in the process. Each constructor reserves as many
         * consecutive ids as it has pages.
         */
        private static long sNextItemId = 0;
        private final long mFirstItemId;

        public BoardingPassAdapter(FragmentManager fm,
                Vector<BoardingPassFragment> boardingPassFragments) {
            super(fm);
            this.boardingPassFragments.addAll(boardingPassFragments);
            mFirstItemId = sNextItemId;
            // Example: a first adapter with 3 pages gets ids 0 to 2, and the next one with 2 pages
            // gets ids 3 to 4.
            sNextItemId += this.boardingPassFragments.size();
        }

        @Override
        public long getItemId(int position) {
            // FragmentPagerAdapter tags its fragments by item id. Because ids never repeat across
            // loads, a reload creates new pages instead of reattaching fragments left from the
            // previous adapter.
            return mFirstItemId + position;
        }

        @Override
        public int getCount() {
            return boardingPassFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return boardingPassFragments.get(position);
        }
    }
}
