/*
 * Hosts a boarding-pass view whose behaviour lives in a `BoardingPassController`. The owner calls
 * `setDetails` first, and `onCreateView` later hands those stored values to a new controller,
 * along with this fragment as its listener. `onCreateView` injects `mTridionManager` and inflates
 * the layout. It then fills the static labels with English strings looked up by key. The
 * controller's callbacks go two ways: notification show, hide and query calls go to the hosting
 * `BoardingPassActivity`, and reload requests go to the `MainListener` given in `setDetails`.
 */
package com.quamevik.emirates.presentation.mytrips.boardingpass;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.datapipeline.parse.dataobject.BoardingPassDTO;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrieveCheckInPaxInfoDTO;
import com.quamevik.emirates.presentation.common.BaseFragment;
import com.dalrobex.presentation.custom.component.GSRNotification;
import com.quamevik.emirates.tridion.ITridionManager;

import javax.inject.Inject;

/** The fragment which holds the {@link BoardingPassOverview} */
public class BoardingPassFragment extends BaseFragment implements BoardingPassController.Listener {

    /**
     * Callback set through `setDetails`; `reloadBoardingPass` forwards to it so the owner can
     * refresh.
     */
    interface MainListener {
        void onRefreshSwipe();
    }

    /**
     * Set by the inject call at the start of `onCreateView`, so it is null before the view is
     * created.
     */
    @Inject
    protected ITridionManager mTridionManager;

    /**
     * Each key is passed to `getEnglishValueForTridionKey` in `onCreateView` to get one label's
     * text.
     */
    private static final String TRIDION_KEY_MYTRIPS_BP_GATE_LABEL = "mytrips.boardingpass.gate_label";
    private static final String TRIDION_KEY_MYTRIPS_BP_ZONE = "mytrips.tripdetails.boarding_pass.boarding_zone";
    private static final String TRIDION_KEY_MYTRIPS_BP_CHECKIN_LABEL = "mytrips.tripdetails.flight.check_in";
    private static final String TRIDION_KEY_MYTRIPS_BP_ARRIVE_BY = "mytrips.tripdetails.olci.checkin_close_desc";
    private static final String TRIDION_KEY_MYTRIPS_BP_SECURITY = "mytrips.tripdetails.flight.security";
    private static final String TRIDION_KEY_MYTRIPS_BP_CLEAR_BY = "mytrips.tripdetails.flight.security_clear_by";
    private static final String TRIDION_KEY_MYTRIPS_BP_SEAT = "mytrips.tripdetails.boarding_pass.seat";
    private static final String TRIDION_KEY_MYTRIPS_BP_OPENS_AT = "mytrips.tripdetails.flight.boarding.open_at";
    private static final String TRIDION_KEY_MYTRIPS_BP_BOARDING_LBL = "mytrips.tripdetails.flight.boarding";
    /**
     * Separator placed between the two looked-up strings that form the opens-at label.
     */
    private static final String SPACE = " ";

    private BoardingPassOverview mRootView;

    /**
     * These fields and the flight, passenger and listener fields below are set only by
     * `setDetails` and read in `onCreateView`.
     */
    private String mTimeStamp;
    private String mPnr;
    private String mTierType;
    private String mEticketNo;

    private TextView mGateLabel;
    private TextView mZoneLabel;
    private TextView mCheckInStartLabel;
    private TextView mArriveByLabel;
    private TextView mSecurityLabel;
    private TextView mClearByLabel;
    private TextView mSeatlabel;
    private TextView mOpensAtLabel;
    private MainListener mMainListener;

    private BoardingPassController mBoardingPassController;
    private BoardingPassDTO.Response.TripsDomainObject.BoardingPassRes.FLT mFlightBoardingPass;
    private RetrieveCheckInPaxInfoDTO.Response.MyTripsDomainObject.PaxResponse.Rec.Flt mCurrentFlight;
    private RetrieveCheckInPaxInfoDTO.Response.MyTripsDomainObject.PaxResponse.Rec.Flt mParentFlight;
    private RetrieveCheckInPaxInfoDTO.Response.MyTripsDomainObject.PaxResponse.Rec.Pax mPax;
    private boolean isLastViewed;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must come before the label lookups below, which call `mTridionManager`.
        EmiratesModule.getInstance().inject(this);

        // The cast needs the layout's root to be a `BoardingPassOverview`; any other root throws
        // `ClassCastException`.
        mRootView = (BoardingPassOverview) inflater.inflate(R.layout.mytrips_boarding_pass_fragment, container, false);

        // The controller gets the field values as they are now, so a later `setDetails` call does
        // not reach it until the view is created again.
        mBoardingPassController = new BoardingPassController(mRootView, mPnr, mCurrentFlight, mParentFlight, mPax,
                mTierType, mFlightBoardingPass, mEticketNo, mTimeStamp, isLastViewed, this);

        // Read from the hosting activity's intent; false when the extra is absent.
        mRootView.setRefreshRequire(getActivity().getIntent().getBooleanExtra("is_intent_from_gobal_navigation", false));

        // Each label is found by id, then given its looked-up text; a missing id would give null
        // and fail on `setText`.
        mGateLabel = (TextView) mRootView.findViewById(R.id.boarding_pass_gate_label);
        mGateLabel.setText(mTridionManager.getEnglishValueForTridionKey(TRIDION_KEY_MYTRIPS_BP_GATE_LABEL));
        mZoneLabel = (TextView) mRootView.findViewById(R.id.boarding_zone);
        mZoneLabel.setText(mTridionManager.getEnglishValueForTridionKey(TRIDION_KEY_MYTRIPS_BP_ZONE));
        mCheckInStartLabel = (TextView) mRootView.findViewById(R.id.boarding_checkin_start);
        mCheckInStartLabel.setText(mTridionManager.getEnglishValueForTridionKey(TRIDION_KEY_MYTRIPS_BP_CHECKIN_LABEL));
        mArriveByLabel = (TextView) mRootView.findViewById(R.id.boarding_arrive_by);
        mArriveByLabel.setText(mTridionManager.getEnglishValueForTridionKey(TRIDION_KEY_MYTRIPS_BP_ARRIVE_BY));
        mSecurityLabel = (TextView) mRootView.findViewById(R.id.boarding_security_label);
        mSecurityLabel.setText(mTridionManager.getEnglishValueForTridionKey(TRIDION_KEY_MYTRIPS_BP_SECURITY));
        mClearByLabel = (TextView) mRootView.findViewById(R.id.boarding_security_clear_by);
        mClearByLabel.setText(mTridionManager.getEnglishValueForTridionKey(TRIDION_KEY_MYTRIPS_BP_CLEAR_BY));
        mSeatlabel = (TextView) mRootView.findViewById(R.id.boarding_seat);
        mSeatlabel.setText(mTridionManager.getEnglishValueForTridionKey(TRIDION_KEY_MYTRIPS_BP_SEAT));
        mOpensAtLabel = (TextView) mRootView.findViewById(R.id.boarding_starts_at);
        // Joins two looked-up values with one space: the boarding label and the opens-at text.
        mOpensAtLabel.setText(mTridionManager.getEnglishValueForTridionKey(TRIDION_KEY_MYTRIPS_BP_BOARDING_LBL)
                + SPACE + mTridionManager.getEnglishValueForTridionKey(TRIDION_KEY_MYTRIPS_BP_OPENS_AT));
        return mRootView;
    }

    @Override
    public void showGSR(GSRNotification.GSR_TYPE type, String title, String message) {
        // Skipped when detached or finishing; otherwise the host is cast to
        // `BoardingPassActivity`, so any other host throws.
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((BoardingPassActivity) getActivity()).showGsrNotification(type, title, message);
        }
    }

    @Override
    public void hideGSR() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((BoardingPassActivity) getActivity()).hideGSRNotification();
        }
    }

    @Override
    public boolean isGSRShowing() {
        // Reports false when there is no activity or it is finishing, instead of asking the host.
        return getActivity() != null && !getActivity().isFinishing() ? ((BoardingPassActivity) getActivity())
                .isGSRShowing() : false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The controller is null until `onCreateView` has run, so resume is forwarded only after
        // that.
        if (mBoardingPassController != null) {
            mBoardingPassController.onResume();
        }
    }

    @Override
    public void reloadBoardingPass() {
        // With no listener given to `setDetails`, a reload request does nothing.
        if (mMainListener != null) {
            mMainListener.onRefreshSwipe();
        }
    }

    /**
     * Only stores its arguments; it has an effect only when called before `onCreateView`, which is
     * where the controller reads them.
     */
    public void setDetails(String pnr,
            RetrieveCheckInPaxInfoDTO.Response.MyTripsDomainObject.PaxResponse.Rec.Flt currentFlight,
            RetrieveCheckInPaxInfoDTO.Response.MyTripsDomainObject.PaxResponse.Rec.Flt parentFlight,
            RetrieveCheckInPaxInfoDTO.Response.MyTripsDomainObject.PaxResponse.Rec.Pax pax, String tierType,
            BoardingPassDTO.Response.TripsDomainObject.BoardingPassRes.FLT flightBoardingPass, String eticketNo,
            String timeStamp, MainListener mainListener, boolean isLastViewed) {
        this.mPnr = pnr;
        this.isLastViewed = isLastViewed;
        this.mTierType = tierType;
        this.mCurrentFlight = currentFlight;
        this.mParentFlight = parentFlight;
        this.mPax = pax;
        this.mFlightBoardingPass = flightBoardingPass;
        this.mEticketNo = eticketNo;
        this.mTimeStamp = timeStamp;
        this.mMainListener = mainListener;
    }
}
