/*
 * A LinearLayout form where the user enters a last name and a booking reference, with a "book new
 * trip" section, a sample-trip info section and two confirmation dialogs. After inflation it
 * injects its text manager, finds its child views, fills labels from localized keys, sets fonts
 * and wires editor-action and click handlers. User actions go to a single Listener. All handlers
 * except the update-trip Yes button call that Listener without a null check, so the host must set
 * it before the user can act. The host reads the fields through getters and toggles the sections'
 * visibility.
 */
package com.quamevik.emirates.presentation.mytrips;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.presentation.UIUtil.DialogUtil;
import com.quamevik.emirates.presentation.UIUtil.TypefaceHelper;
import com.quamevik.emirates.presentation.custom.component.CustomTextView;
import com.dalrobex.presentation.custom.component.EditText;
import com.quamevik.emirates.tridion.ITridionManager;

import javax.inject.Inject;

/**
 * A layout which draws the user interface for Retrieve Booking Panel
 * 
 */
public class RetrieveBookingPanel extends LinearLayout implements TextView.OnEditorActionListener {

    
    /**
     * onEditorAction receives the IME action id from either text field, onAddOtherTripNoClicked
     * receives the tripId given to showAddTripConfirmDialog, and onUpdateExistingTripYesItemClick
     * receives the pnr given to showUpdateTripDetailConfirmDialog.
     */
    public interface Listener {
        void onBookNewTrip();
        void onEditorAction(int actionId);
        void onAddOtherTripYesClicked();
        void onAddOtherTripNoClicked(int tripId);
        void onUpdateExistingTripYesItemClick(String pnr);
    }

    private EditText mLastName;
    private EditText mBookingRef;

    private Button mRetrieveBooking;
    private CustomTextView mRetrieveBookingTitleView;
    private TextView mBookANewTrip;

    private LinearLayout mLayoutBookNewTrip;
    private LinearLayout mLayoutSampleInfo;

    /**
     * Assigned by the injection call in onFinishInflate; until then it is null, so every method
     * that looks up text must run after inflation.
     */
    @Inject
    protected ITridionManager mTridionManager;

    private static final String TRIDION_BOOK_TRIP_LABEL                         = "mytrips.triplist.BookNewTripBtnTitle";
    private static final String TRIDION_KEY_MYTRIPS_RETRIEVE_BOOKING_MSG        = "mytrips.tripsoverview.wouldyouliketoaddthisbiikingtoyourtrips";
    private static final String TRIDION_KEY_MYTRIPS_BOOKING_FOUND               = "mytrips.tripsoverview.bookingfound";
    private static final String TRIDION_KEY_RETRIEVE_BOOKING_TITLE              = "myTrips.retrievebookingcm.title";
    private static final String TRIDION_KEY_SAMPLE_TRIP_MSG                     = "mytrips.tripdetails.tripdetails.sampleMessage";
    private static final String TRIDION_KEY_WHR_MY_TRIP_LBL                     = "mytrips.tripdetails.tripdetails.sampleTripTitle";
    private static final String TRIDION_KEY_TRIP_BOOKING_FOUND                  = "mytrips.tripsoverview.bookingfound";
    private static final String TRIDION_KEY_TRIP_ALREADY_ADDED_WANT_TO_UPDATE   = "mytrips.tripsoverview.sametripisalreadyaddedinyourtripswouldyouliketoupdatetrip";
    

    private Listener mRetrieveBookingPanelListener;

    public RetrieveBookingPanel(Context context) {
        super(context);
    }

    public RetrieveBookingPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RetrieveBookingPanel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Injection has to happen before the first mTridionManager lookup just below, or that
        // lookup would dereference a null field.
        EmiratesModule.getInstance().inject(this);
        mRetrieveBookingTitleView = (CustomTextView)findViewById(R.id.textview_title);
        // The title text is upper-cased with the default locale before display.
        mRetrieveBookingTitleView.setText(
            mTridionManager.getValueForTridionKey(TRIDION_KEY_RETRIEVE_BOOKING_TITLE).toUpperCase());
        mLastName = (EditText) findViewById(R.id.retrieveBooking_textField_lastName);
        mBookingRef = (EditText) findViewById(R.id.retrieveBooking_textField_bookingReference);
        mRetrieveBooking = (Button) findViewById(R.id.retrieveBooking_button_retrieveBooking);
        mLayoutSampleInfo = (LinearLayout) findViewById(R.id.mytrips_sample_info_layout);
        TextView noBookedTripsText = (TextView) findViewById(R.id.txv_no_booked_trip_message);
        noBookedTripsText.setText(mTridionManager.getValueForTridionKey("You have no booked trips"));

        mBookANewTrip = (TextView) findViewById(R.id.bookANewTrip_button_bookANewTrip);
        mBookANewTrip.setText(mTridionManager.getValueForTridionKey(TRIDION_BOOK_TRIP_LABEL));
        mLayoutBookNewTrip = (LinearLayout) findViewById(R.id.layout_book_new_trip);

        TextView sampleInfoHeader = (TextView) findViewById(R.id.sample_info_header);
        sampleInfoHeader.setText(mTridionManager.getValueForTridionKey(TRIDION_KEY_WHR_MY_TRIP_LBL));

        TextView sampleInfoText = (TextView) findViewById(R.id.sample_trip_text);
        sampleInfoText.setText(mTridionManager.getValueForTridionKey(TRIDION_KEY_SAMPLE_TRIP_MSG));

        TypefaceHelper.applyFont(
            getContext(),
            TypefaceHelper.EmiratesFonts.ROBOTO_REGULAR,
            sampleInfoHeader);

        TypefaceHelper.applyFont(
            getContext(),
            TypefaceHelper.EmiratesFonts.ROBOTO_LIGHT,
            sampleInfoText);

        TypefaceHelper.applyFont(
            getContext(),
            TypefaceHelper.EmiratesFonts.ROBOTO_BOLD,
            mRetrieveBookingTitleView);
        mRetrieveBooking.setTypeface(TypefaceHelper.
            getTypeface(getContext(), TypefaceHelper.EmiratesFonts.ROBOTO_REGULAR));
        mLastName.setOnEditorActionListener(this);
        mBookingRef.setOnEditorActionListener(this);
        // The button starts disabled and nothing in this class enables it, so the host must enable
        // it through getRetrieveBooking.
        mRetrieveBooking.setEnabled(false);
        mBookANewTrip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mRetrieveBookingPanelListener.onBookNewTrip();
            }
        });
    }

    /**
     * Every action id from both fields is forwarded unfiltered. Returning false leaves the event
     * unconsumed, so the field's default IME handling still runs.
     */
    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        mRetrieveBookingPanelListener.onEditorAction(actionId);
        return false;
    }

    public EditText getLastName() {
        return mLastName;
    }
    /**
     * lastName must not be null, because it is upper-cased before being set.
     */
    public void setLastName(String lastName){
    	mLastName.setText(lastName.toUpperCase());
    }
    public EditText getBookingRef() {
        return mBookingRef;
    }
    public Button getRetrieveBooking() {
        return mRetrieveBooking;
    }

    /**
     * Display sample trip info panel.
     */
    public void showSampleInfo() {
        mLayoutSampleInfo.setVisibility(VISIBLE);
    }

    /**
     * A null layout field, meaning the view is not inflated yet, yields false instead of throwing.
     * show/hideSampleInfo do need inflation to have happened.
     */
    public boolean isSampleInfoShowing()
    {
        if (mLayoutSampleInfo != null && mLayoutSampleInfo.getVisibility() == View.VISIBLE)
        {
        	return true;
        }
        else
        {
        	return false;
        }
    }

    /**
     * Hide sample trip info panel.
     */
    public void hideSampleInfo() {
        // GONE also removes the section from layout, so the space it took collapses.
        mLayoutSampleInfo.setVisibility(GONE);
    }

    public void showBookNewTripPanel() {
        mLayoutBookNewTrip.setVisibility(VISIBLE);
    }

    public void hideBookNewTripPanel() {
        mLayoutBookNewTrip.setVisibility(GONE);
    }

    /**
     * This assigns the one Listener used by every callback in the panel and replaces any earlier
     * one.
     */
    public void setUpdateExistingTripYesClickListener(Listener listener) {
        this.mRetrieveBookingPanelListener = listener;
    }

    /**
     * Alert user to override changes that were discovered as duplicate entries
     * 
     * @param pnr
     *            booking reference
     */
    public void showUpdateTripDetailConfirmDialog(final String pnr) {
        // Shows the duplicate-trip prompt. Yes notifies the listener with the pnr and then
        // dismisses the dialog. The No button is given no handler here.
        Dialog dialog = DialogUtil.getAlertDialog(
            getContext(),
            mTridionManager.getValueForTridionKey(TRIDION_KEY_TRIP_BOOKING_FOUND),
            mTridionManager.getValueForTridionKey(TRIDION_KEY_TRIP_ALREADY_ADDED_WANT_TO_UPDATE),
            mTridionManager.getValueForTridionKey("Yes_Please"),
            new DialogInterface.OnClickListener() {
                
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // This is the only callback that checks for a missing listener; elsewhere a
                    // null listener would throw.
                    if (mRetrieveBookingPanelListener != null)
                        mRetrieveBookingPanelListener.onUpdateExistingTripYesItemClick(pnr);
                    dialog.dismiss();
                }
            },
            mTridionManager.getValueForTridionKey("No_Thanks"),
            null);
        dialog.show();
    }

    /**
     * Ask the user whether to add the found booking to their trips
     * 
     * @param tripId
     *            trip passed back when the user declines
     */
    public void showAddTripConfirmDialog(final int tripId) {

        // Uses the same dialog helper as the update prompt, but both buttons have handlers so the
        // host always hears the user's choice.
        Dialog dialog = DialogUtil.getAlertDialog(
            getContext(),
            mTridionManager
                .getValueForTridionKey(TRIDION_KEY_MYTRIPS_BOOKING_FOUND),
            mTridionManager
                .getValueForTridionKey(TRIDION_KEY_MYTRIPS_RETRIEVE_BOOKING_MSG),
            mTridionManager.getValueForTridionKey("Yes_Please"),
            new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The dialog is dismissed before the listener runs, so the callback can show
                    // further UI without this dialog on top.
                    dialog.dismiss();
                    mRetrieveBookingPanelListener.onAddOtherTripYesClicked();
                }
            },
            mTridionManager.getValueForTridionKey("No_Thanks"),
            new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    dialogInterface.dismiss();
                    mRetrieveBookingPanelListener.onAddOtherTripNoClicked(tripId);
                }
            });
        // With both flags off, neither the Back key nor an outside tap closes the dialog. The user
        // must pick Yes or No, so exactly one of the two callbacks fires.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}
