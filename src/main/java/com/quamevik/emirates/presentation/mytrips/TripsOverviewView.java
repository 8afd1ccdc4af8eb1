/*
 * Shows a vertical, scrolling list of trip panels together with a booking-retrieval form, and
 * forwards user actions to one Listener supplied by the caller. onFinishInflate creates the inner
 * LinearLayout, but it only joins the ScrollView when addFullView is called. addRetrieveTripView
 * appends the form, and addTrip inserts trip panels before the last child. Panels are found either
 * by a lower-cased booking-reference tag or by a view id derived from the trip id. Two int fields
 * hold the id of the panel whose name is being edited and the panel whose delete button is
 * exposed, with -1 meaning none. setListener must be called before user input arrives.
 */
package com.quamevik.emirates.presentation.mytrips;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.application.service.IRememberMeService;
import com.quamevik.emirates.presentation.UIUtil.TripUtils;
import com.dalrobex.presentation.custom.component.EditText;
import com.quamevik.emirates.presentation.custom.module.TripOverviewPanel;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;
import com.quamevik.emirates.tridion.ITridionManager;

import javax.inject.Inject;

/**
 * The full view: a ScrollView holding a LinearLayout with the retrieve booking panel and the trip panels
 */
public class TripsOverviewView extends FrameLayout implements EditText.OnFocusChangedListener,
EditText.OnTextChangedListener {

    /**
     * Base value for the custom trip panel ids
     */
    private final int UNIQUE_ID_GENERATOR = 65433;

    /**
     * Tridion keys for displaying labels
     */
    private static final String TRIDION_KEY_RETRIEVE_BOOKING_LAST_NAME = "myTrips.retrievebookingcm.lastname";

    private static final String TRIDION_KEY_RETRIEVE_BOOKING_MY_BOOKING_REF = "myTrips.retrievebookingcm.bookingref";

    private static final String TRIDION_KEY_RETRIEVE_BOOKING_BUTTON_LABEL = "mytrips.tripdetails.tripdetails.btnRetrive";

    public static final String EMPTY_STRING = "";

    /**
     * These fields and mRememberMeService are set by the members injector when either constructor
     * calls inject(this), so they are filled before onFinishInflate and every later method runs.
     */
    @Inject
    protected ITridionManager mTridionManager;

    @Inject
    TridionTripsUtils mTridionTripsUtils;

    /**
     * the listener
     */
    private Listener mListener;

    /**
     * The ScrollView, having mLinearLayout included
     */
    private ScrollView mTripListView;
    /**
     * The LinearLayout, containing the retrieve booking panel and all trip panels
     */
    private LinearLayout mLinearLayout;

    /**
     * The retrieve trip panel
     */
    private RetrieveBookingPanel mRetrieveBookingPanel;

    /**
     * the click listener on update existing trip view
     */
    RetrieveBookingPanel.Listener mUpdateExistingTripYesClickListener = new RetrieveBookingPanel.Listener() {

        // Each callback forwards a retrieve-panel event to mListener and drops any argument the
        // Listener method does not take, such as the id in onEditorAction.
        @Override
        public void onUpdateExistingTripYesItemClick(String updatedLastName) {
            mListener.onUpdateExistingConfirmationYesClick(updatedLastName);

        }

        @Override
        public void onAddOtherTripYesClicked() {
            mListener.onAddOtherTripConfirmationYesClicked();

        }

        @Override
        public void onAddOtherTripNoClicked(int removeId) {
            mListener.onAddOtherTripConfirmationNoClicked(removeId);

        }

        @Override
        public void onEditorAction(int id) {
            mListener.onEditorAction();
        }

        @Override
        public void onBookNewTrip() {
            mListener.onBookNewTripClick();

        }
    };

    /**
     * the on click listener on button's layout
     */
    public com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener mOnClickListener =
            new com.quamevik.emirates.presentation.custom.clicklistener.OnClickListener() {

        // Dispatches on the clicked view's id; the remove and retrieve cases each notify the
        // listener and then call enableView on this listener, and any other id is ignored.
        @Override
        public void onViewClick(final View v) {

            switch (v.getId())
            {
            case R.id.tripGeneric_button_remove:
                // Passes the view two levels above the remove button, so the button must sit at
                // least two levels deep inside a View for this cast to succeed.
                mListener.onRemoveButtonClicked(mLinearLayout, (View)v.getParent().getParent());
                enableView();
                break;
            case R.id.retrieveBooking_button_retrieveBooking:
                mListener.onRetrieveBookingButtonClick();
                enableView();
                break;

            default:
                break;
            }



        }
    };

    /**
     * Id of the panel whose trip name is in edit mode, -1 if none.
     */
    private int mActiveTripEditModePanelId = -1;

    /**
     * Id of the panel whose delete button is exposed, -1 if none.
     */
    private int mActiveTripDeleteModePanelId = -1;

    @Inject
    IRememberMeService mRememberMeService;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The ScrollView is looked up here because inflated children are present only once
        // inflation finishes; the LinearLayout is created but not yet attached.
        mTripListView = (ScrollView) findViewById(R.id.trip_list_overview);
        mLinearLayout = new LinearLayout(getContext());
        mLinearLayout.setOrientation(LinearLayout.VERTICAL);
        // LayoutTransition animates panels as they are added to, removed from or hidden in the
        // list.
        mLinearLayout.setLayoutTransition(new LayoutTransition());
    }

    /**
     * the constructor
     * 
     * @param context
     */
    public TripsOverviewView (final Context context) {
        super(context);
        // Injection runs in the constructor, so the injected fields are ready for any method
        // called afterwards.
        EmiratesModule.getInstance().inject(this);
    }

    /**
     * constructor used when inflating from a layout
     * 
     * @param context
     *            the context
     * @param attrs
     *            attr
     */
    public TripsOverviewView (final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // This is the constructor used when the view is inflated from XML, and it injects in the
        // same way.
        EmiratesModule.getInstance().inject(this);
    }

    /**
     * adds the retrieve booking panel to the list, once
     */
    public void addRetrieveTripView ()
    {
        // The null guard makes repeated calls do nothing. The panel is appended after any trips
        // already present, and addTrip later inserts trips before the last child, so the form
        // stays at the bottom.
        if (mRetrieveBookingPanel == null)
        {
            mRetrieveBookingPanel = (RetrieveBookingPanel) inflate(getContext(), R.layout.mytrip_retrievebooking_layout, null);
            // The two hints and the button label are looked up by key in the injected manager.
            mRetrieveBookingPanel.getLastName().setHint(
                    mTridionManager.getValueForTridionKey(TRIDION_KEY_RETRIEVE_BOOKING_LAST_NAME));
            mRetrieveBookingPanel.getBookingRef().setHint(
                    mTridionManager.getValueForTridionKey(TRIDION_KEY_RETRIEVE_BOOKING_MY_BOOKING_REF));
            mRetrieveBookingPanel.getRetrieveBooking().setText(mTridionManager.getValueForTridionKey(
                    TRIDION_KEY_RETRIEVE_BOOKING_BUTTON_LABEL));

            // This view handles text changes and focus changes for both fields through
            // OnTextChanged, OnFocusLose and onFocusSet below.
            mRetrieveBookingPanel.getLastName().setOnTextChangedListener(this);
            mRetrieveBookingPanel.getBookingRef().setOnTextChangedListener(this);
            mRetrieveBookingPanel.getLastName().setOnCustomFocusChangedListener(this);
            mRetrieveBookingPanel.getBookingRef().setOnCustomFocusChangedListener(this);
            mRetrieveBookingPanel.getRetrieveBooking().setOnClickListener(mOnClickListener);

            mRetrieveBookingPanel.setUpdateExistingTripYesClickListener(mUpdateExistingTripYesClickListener);
            // Tapping the form's background closes any trip name that is being edited.
            mRetrieveBookingPanel.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(final View v) {
                    disableTripNameEditMode();
                }
            });
            // Goes into the inner list, which is visible only after addFullView attaches it to the
            // ScrollView.
            mLinearLayout.addView(mRetrieveBookingPanel);
        }
    }

    public RetrieveBookingPanel getRetrieveBookingView() {

        return mRetrieveBookingPanel;
    }

    public void showHowToRetrieveTripInfo() {
        // The show and hide helpers create the form on demand, so they can be called before
        // addRetrieveTripView.
        if (mRetrieveBookingPanel == null) {
            addRetrieveTripView();
        }
        mRetrieveBookingPanel.showSampleInfo();

    }

    public void hideHowToRetrieveTripInfo() {
        if (mRetrieveBookingPanel == null) {
            addRetrieveTripView();
        }
        mRetrieveBookingPanel.hideSampleInfo();

    }

    public void removeSampleTrip() {
        // The sample panel is looked up by its tag and only set to GONE, so it remains a child of
        // the list and can still be found by tag.
        final TripOverviewPanel sampleView = getTripOverViewPanel("ABCDEF");
        if (sampleView != null)
        {
            sampleView.setVisibility(View.GONE);
        }
        // Hiding the retrieval help also creates the form if it does not exist yet.
        hideHowToRetrieveTripInfo();

    }

    public void showBookNewTrip() {
        if (mRetrieveBookingPanel == null) {
            addRetrieveTripView();
        }
        mRetrieveBookingPanel.showBookNewTripPanel();

    }

    public void hideBookNewTrip() {
        if (mRetrieveBookingPanel == null) {
            addRetrieveTripView();
        }
        mRetrieveBookingPanel.hideBookNewTripPanel();

    }

    public void removeTripFromList(final String bookingRefToDelete) {

        // The lookup uses the lower-cased reference, so matching ignores case.
        final TripOverviewPanel delTripPanel = getTripOverViewPanel(bookingRefToDelete);

        if (mLinearLayout != null)
        {
            mLinearLayout.removeView(delTripPanel);
        }

    }

    public void resetDeleteTripToList(final String bookingRefToDelete) {

        final TripOverviewPanel delTripPanel = getTripOverViewPanel(bookingRefToDelete);

        if (mLinearLayout != null)
        {
            // Shows a panel that was hidden and calls its resetDeleteTrip.
            delTripPanel.setVisibility(View.VISIBLE);

            delTripPanel.resetDeleteTrip();
        }

    }

    public void addFullView() {

        // ScrollView accepts only one direct child, so this must be called once, after
        // onFinishInflate.
        mTripListView.addView(mLinearLayout);

    }

    @Override
    public void OnTextChanged(final View view, final String s) {

        // Each text change in either form field triggers length validation; the new text itself is
        // not forwarded.
        mListener.validateInputDataLength(view);

    }

    public void setListener(final Listener listener) {
        // Every callback in this class calls mListener without a null check, so this must be set
        // before any user interaction.
        mListener = listener;
    }

    /**
     * Adds the new trip view or updates the trip name
     * 
     * @param tripData
     * @param isSample
     * @param addAtPos
     */
    public void AddOrUpdateTripView(final TripObject tripData, final boolean isSample, final int addAtPos) {
        // An existing panel only gets its name updated, and isSample and addAtPos are ignored.
        // Appending an empty string turns a null reference into the text "null" instead of failing
        // here.
        final TripOverviewPanel overViewPanel = getTripOverViewPanel(tripData.getTripBookingRef() + "");
        if (overViewPanel != null)
        {
            overViewPanel.setTripName(tripData.getTripName());
        }
        else
        {
            addTrip(tripData, isSample, addAtPos);
        }

    }

    /**
     * Adds the trip to the overview list
     * 
     * @param tripData
     * @param isSample
     * @param addAtPos
     */
    private void addTrip(final TripObject tripData, final boolean isSample, final int addAtPos) {
        if (TripUtils.isCheckInAvailable(
                mTridionTripsUtils.getTimeZoneFromAirport(tripData.getTripDepartureCityCode()),
                tripData.getTripDepartureDate()))
        {
            TripUtils.isOnlyCodeShareFlight(tripData.getFlightDetails());
        }
        // Every panel gets the trip data, the departure time zone derived from the departure city
        // code, the listeners and swipe support. Only non-sample panels get the delete listener
        // and the rename, delete and click modes enabled below.
        final TripOverviewPanel.TripOverviewPanelBuilder builder = new TripOverviewPanel.TripOverviewPanelBuilder(new TripOverviewPanel(getContext()))
        .setTripId(Integer.toString(tripData.getTripId()))
        .setTripPNR(tripData.getTripBookingRef())
        .setTripName(tripData.getTripName())
        .setTripDepartureAndDestinationCity(tripData.getTripDepartureCity(), tripData.getTripDestinationCity())
        .setDepartureAndArrivalDates(tripData.getTripDepartureDate(), tripData.getTripArivalDate())
        .setBookingReference(tripData.getTripBookingRef())
        .setTripSummary(tripData.getTripSummary(tripData.getFlightDetails())).setTripIsSample(isSample)
        .setBackgroundImageForCity(mTridionTripsUtils.getImageUrl(tripData.getTripOverviewImageAirportCode()))
        .showBookingSpecialOnHold(tripData.getBookingType())
        .setHoldBookingExpiry(tripData.getHoldBookingExpiryTime())
        .setDeptCityTimeZone(mTridionTripsUtils.getTimeZoneFromAirport(tripData.getTripDepartureCityCode()))
        .setOnClickListener(new TripOverviewPanel.TripOverViewPanelOnClickListener() {

            @Override
            public void onPanelClicked(final TripOverviewPanel panelClicked) {
                // A tap opens the trip only while no edit-mode id is stored. In either case the
                // tap then closes any rename and any exposed delete button.
                if (mActiveTripEditModePanelId == -1)
                {
                    mListener.isContactDetailAvail(panelClicked, tripData.getTripBookingRef(), tripData.getPassgengerSurname());
                }

                disableTripNameEditMode();
                disableTripPanelDeleteMode();

            }

            @Override
            public void onTripNameChanged(final String oldName, final String newName) {
                // The listener receives the numeric trip id, both names, the passenger surname and
                // the booking reference; afterwards the stored edit id is cleared.
                mListener.onTripNameUpdated(tripData.getTripId(), oldName, newName, tripData.getPassgengerSurname(),
                        tripData.getTripBookingRef());
                mActiveTripEditModePanelId = -1;
                
            }
            

            @Override
            public void resetEditPanelId() {
                mActiveTripEditModePanelId = -1;

            }

        })
        .setScrollListener(new TripOverviewPanel.TripOverViewPanelScrollListener() {

            @Override
            public void onScroll() {
                // Scrolling inside a panel closes any rename in progress.
                disableTripNameEditMode();
            }
        })
        .setTripRenameStyleListener(new TripOverviewPanel.TripRenameStyleListener() {

            @Override
            public void singleModeEdit() {
                disableTripNameEditMode();
            }
        })
        .setTripNameOnLongClickListener(new TripOverviewPanel.TripOverViewPanelTripNameOnLongClickListener() {

            @Override
            public void onTripNameLongClickListener(final String id) {
                // Closes the rename on any other panel first, then records this one. The id maps
                // to a view id the same way setId does below, e.g. trip id 12 gives 65433 + 12 =
                // 65445.
                disableTripNameEditMode();
                mActiveTripEditModePanelId = getUniqueCustomId(String.valueOf(id));
            }
        })
        .setTripOverViewPanelDeleteButtonExposedListener(
                new TripOverviewPanel.TripOverViewPanelDeleteButtonExposedListener() {

                    @Override
                    public void onTripOverViewPanelDeleteButtonExposedListener(final String id,
                            final boolean isExposed) {
                        // When a different panel exposes its delete button, the previously exposed
                        // one is swiped closed first. In all exposing cases the new id is
                        // recorded, and hiding a button (isExposed false) leaves the stored id
                        // unchanged.
                        if (isExposed
                                && mActiveTripDeleteModePanelId != -1
                                && mActiveTripDeleteModePanelId != getUniqueCustomId(String
                                        .valueOf(id)))
                        {
                            disableTripPanelDeleteMode();
                            mActiveTripDeleteModePanelId = getUniqueCustomId(String.valueOf(id));
                        }
                        else if (isExposed)
                        {
                            mActiveTripDeleteModePanelId = getUniqueCustomId(String.valueOf(id));
                        }
                    }
                });
        // Sample trips get no delete listener and no rename, delete or click mode, so they cannot
        // be deleted, renamed or opened.
        if (!isSample)
        {
            builder.setDeleteListener(new TripOverviewPanel.TripOverViewPanelDeleteClickListener() {

                @Override
                public void onDeleteItemClick(final String bookingRef, final String lastname) {
                    mListener.onTripDeletion(bookingRef, lastname);
                }
            });
            builder.enableTripNameEditMode();
            builder.enableDeleteMode();
            builder.enableTripClickMode();
        }
        final TripOverviewPanel tripOverviewPanel = builder.build();
        tripOverviewPanel.enableSwipe();
        // The keyed tags hold the booking reference, the surname and an automation label. The
        // plain tag set next holds the lower-cased reference that getTripOverViewPanel,
        // resetTripName and resetTripDate search for.
        tripOverviewPanel.setTag(R.id.chauffeur_detail_panel_booking_ref, tripData.getTripBookingRef());
        tripOverviewPanel.setTag(R.id.passenger_surname, tripData.getPassgengerSurname());
        tripOverviewPanel.setTag(tripData.getTripBookingRef().toLowerCase() + ""); 
        tripOverviewPanel.setTag(R.id.automation, "tripGeneric_relativeLayout_tripOverview");
        // Setting this view id lets the edit and delete tracking find the panel with findViewById,
        // e.g. trip id 7 gives view id 65440.
        tripOverviewPanel.setId(getUniqueCustomId(String.valueOf(tripData.getTripId())));
        // A position inside the current children inserts there; any position at or past the end
        // inserts at the top. For example, with 3 children addAtPos 2 inserts at index 2, while
        // addAtPos 3 inserts at 0, so a new trip never lands after the last child.
        if (addAtPos < mLinearLayout.getChildCount())
        {
            mLinearLayout.addView(tripOverviewPanel, addAtPos);
        }
        else
        {
            mLinearLayout.addView(tripOverviewPanel, 0);
        }
    }

    /**
     * Derives a view id from the given numeric trip id
     * 
     * @param id
     *            the numeric trip id
     * @return the view id
     */
    private int getUniqueCustomId(final String id) {
        // Integer.valueOf throws NumberFormatException for non-numeric text, and a trip id close
        // to Integer.MAX_VALUE wraps the sum to a negative number.
        return UNIQUE_ID_GENERATOR + Integer.valueOf(id);
    }

    public void removeAllTrips() {
        if (mLinearLayout != null) {
            final int linearChildCount = mLinearLayout.getChildCount();
            if (linearChildCount > 1) {
                // Keeps only the last child, which is the retrieve form whenever it was appended
                // after the trips. For example, with 4 children, removeViews(0, 3) removes indexes
                // 0 to 2. With one child or none, nothing is removed.
                mLinearLayout.removeViews(0, linearChildCount - 1);
            }
        }
    }

    public boolean getStoredExpiryScreenSeenPref()
    {
        try {
            String loginUserName = "";
            // All guests share the single Guest key, and other users are keyed by their remembered
            // username.
            if (mRememberMeService.wasLoggedInAsGuest()){
                loginUserName = "Guest";
            }else{
                loginUserName = mRememberMeService.rememberedUsername();
            }
            final SharedPreferences sp = PreferenceManager
                    .getDefaultSharedPreferences(getContext());
            // Only the key's presence is checked, not its stored value; a remembered name x gives
            // the key wasExpiredScreenShown_x.
            return sp.contains("wasExpiredScreenShown_" + loginUserName);
        }catch (final Exception e){
            e.printStackTrace();
            // Any exception counts as the screen having been seen.
            return true;
        }
    }

    /**
     * Stores that the expired screen has been seen for the current user, if not stored yet
     * 
     * @param value
     */
    public void putStoredExpiryScreenSeenPref(final boolean value) {
        String loginUserName = "";
        try {
            final SharedPreferences sp = PreferenceManager
                    .getDefaultSharedPreferences(getContext());
            if (mRememberMeService.wasLoggedInAsGuest()){
                loginUserName = "Guest";
            }else{
                loginUserName = mRememberMeService.rememberedUsername();
            }

            // Writes only when the key is absent. In that case true stores the flag, and false
            // removes a key that is already missing, so a flag that has been set is never changed
            // here.
            if (!sp.contains("wasExpiredScreenShown_" + loginUserName)){
                final SharedPreferences.Editor ed = sp.edit();
                if (value)
                {
                    ed.putBoolean("wasExpiredScreenShown_" + loginUserName, true);
                }
                else
                {
                    ed.remove("wasExpiredScreenShown_" + loginUserName);
                }
                // commit writes synchronously, and its boolean result is ignored; exceptions are
                // printed and not rethrown.
                ed.commit();
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * disables the trip name edit modes
     */
    public void disableTripNameEditMode() {
        // Does nothing when no id is stored. Otherwise it finds the recorded panel by its derived
        // view id.
        if (mLinearLayout != null && mActiveTripEditModePanelId != -1)
        {
            final TripOverviewPanel panelInEditMode = (TripOverviewPanel) mLinearLayout
                    .findViewById(mActiveTripEditModePanelId);
            // The stored id is cleared when that panel is gone or was actually in edit mode.
            if (panelInEditMode == null) {
                mActiveTripEditModePanelId = -1;
            } else if (panelInEditMode.isTripNameInEditMode()){
                panelInEditMode.disableEditModeForTripName();
                mActiveTripEditModePanelId = -1;
            }
        }
    }

    /**
     * hides the delete button of the active trip panel
     */
    public void disableTripPanelDeleteMode() {
        // The delete button is closed by simulating a right swipe on the panel. The stored id
        // keeps its value after this call.
        if (mLinearLayout != null && mActiveTripDeleteModePanelId != -1)
        {
            final TripOverviewPanel panelInDeleteMode = (TripOverviewPanel) mLinearLayout
                    .findViewById(mActiveTripDeleteModePanelId);
            if (panelInDeleteMode != null)
            {
                panelInDeleteMode.onSwipeRight();
            }
        }
    }

    /**
     * Matching is exact on the lower-cased text, so callers may pass any case. Returns null when
     * no view matches or before onFinishInflate has created the list.
     */
    public TripOverviewPanel getTripOverViewPanel(final String id) {
        if (mLinearLayout != null)
        {
            final TripOverviewPanel tripOverviewPanel = ((TripOverviewPanel) mLinearLayout.findViewWithTag(id
                    .toLowerCase() + ""));
            if (tripOverviewPanel != null)
            {
                return tripOverviewPanel;
            }
        }
        return null;
    }

    public void showLastNameValidationError(final String error) {
        // These error helpers require the retrieve form to exist; each sets or clears the error on
        // one field.
        mRetrieveBookingPanel.getLastName().setErrorText(error);

    }

    public void showBookingRefValidationError(final String error) {
        mRetrieveBookingPanel.getBookingRef().setErrorText(error);
    }

    public void lastNameValidationSucceeded() {
        mRetrieveBookingPanel.getLastName().hideError();
    }

    public void bookingRefValidationSucceeded() {
        mRetrieveBookingPanel.getBookingRef().hideError();
    }

    /**
     * The view must be the custom EditText for this cast to succeed.
     */
    public void hideViewError(final View v)
    {
        ((EditText) v).hideError();
    }

    /**
     * Implemented by the caller to receive every user action from this view. In
     * isContactDetailAvail, addTrip passes the passenger surname as the third argument.
     */
    public interface Listener {

        void onUpdateExistingConfirmationYesClick(final String updatedLastName);

        void onAddOtherTripConfirmationYesClicked();

        void onAddOtherTripConfirmationNoClicked(final int removeId);

        void onTripDeletion(String bookingRef, String tripName);

        void onTripNameUpdated(int tripId, String oldName, String newName, String lastNameFromResponse,
                final String bookingReference);

        void isContactDetailAvail(final TripOverviewPanel panelSelected, final String bookingRef, final String pnr);

        void onEditorAction();

        void onBookNewTripClick();

        void validateInputDataLength(View view);

        void validateDataOnFocusChange(View view);

        void onRetrieveBookingButtonClick();

        void onRemoveButtonClicked(LinearLayout mLinearLayout2, View view);

    }

    public void enableClicksOnView() {
        // Makes the same enableView call that onViewClick makes after each click it handles.
        mOnClickListener.enableView();
    }

    public void focusOnLastName() {
        // Both focus helpers require the retrieve form to exist.
        getRetrieveBookingView().getLastName().requestFocus();

    }

    public void focusOnPnr() {
        getRetrieveBookingView().getBookingRef().requestFocus();

    }

    public boolean onBackPressed() {
        boolean booleanToReturn = false;
        // Looks up the panel recorded as being renamed. Returns true only when a rename was
        // cancelled, which also clears the stored id, so the caller knows the back press was used.
        final TripOverviewPanel panelInEditMode = (TripOverviewPanel) mLinearLayout
                .findViewById(mActiveTripEditModePanelId);
        if (panelInEditMode != null && panelInEditMode.isEditMode()){
            panelInEditMode.cancelEditModeForTripName();
            booleanToReturn = true;
            mActiveTripEditModePanelId = -1;
        }
        return booleanToReturn;
    }

    @Override
    public void OnFocusLose(final View view) {
        // Losing focus in a form field triggers validation, while gaining focus does nothing.
        mListener.validateDataOnFocusChange(view);

    }

    @Override
    public void onFocusSet(final View view) {
    }

    /**
     * Reset the trip name on existing trip view
     * 
     * @param tripName
     * @param bookingRef
     */
    public void resetTripName(final String tripName, final String bookingRef) {
        // A panel with this booking reference must exist, because the lookup result is used
        // without a check.
        final TripOverviewPanel tripOverviewPanel = (TripOverviewPanel) mLinearLayout.findViewWithTag(bookingRef
                .toLowerCase() + "");
        tripOverviewPanel.setTripName(tripName);
    }

    
    public void resetTripDate(final String bookingRefToCheck,final float countDown,
    		final String startTimeTripTime,final String endTimeTripTime)
    {
        if (mLinearLayout != null)
        {
            final View tripOverviewPanel = mLinearLayout.findViewWithTag("" + bookingRefToCheck.toLowerCase());
            // The instanceof test skips any view with this tag that is not a trip panel. The
            // countdown and both times are passed to the panel unchanged.
            if(tripOverviewPanel!=null && ( tripOverviewPanel instanceof TripOverviewPanel))
            {
                ((TripOverviewPanel)tripOverviewPanel).setCountDown
            (countDown,startTimeTripTime,endTimeTripTime);
            }
        }
    }

}
