package com.quamevik.emirates.presentation.custom.module;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.dalrobex.network.mytrips.models.Passenger;
import com.quamevik.emirates.presentation.custom.component.CircularImageView;
import com.dalrobex.presentation.custom.component.LabelAndValueView;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;

import javax.inject.Inject;

import common.SessionHandler;
import common.TridionManager;
import common.GetSkywardMemberUseCase;
import common.ComponentHolder;
import common.AppComponent;
import common.MilesFormatter;
import com.quamevik.emirates.util.StringUtils;
import common.ViewUtils;

/**
 * Panel displaying the details of a passenger.
 */
public class PassengerPanel extends RelativeLayout implements View.OnClickListener {

    /**
     * Circularimageview to display the profile image.
     */
    protected CircularImageView personImageView;
    /**
     * TextView to display the passenger name.
     */
    protected TextView personNameView;
    /**
     * LabelAndValue custom view to display the infant name.
     */
    private LabelAndValueView infantNameView;
    /**
     * TextView to display the Skywards number.
     */
    protected TextView skywardsNumberView;
    /**
     * TextView to display the special message.
     */
    private TextView specialMessageView;
    /**
     * Circular image view to display the status of the profile like welcome, delete etc.
     */
    protected CircularImageView statusIconView;
    /**
     * Root view of the panel.
     */
    protected View rootView;
    /**
     * Layout holding the panel content.
     */
    protected View contentLayout;
    /**
     * ImageView to display the navigate indicator.
     */
    protected ImageView nextPageIndicator;
    /**
     * Text view to display the Edit link.
     */
    protected TextView editLinkView;
    /**
     * Api complete checkbox.
     */
    private CheckBox apiCompletedCheckBox;
    /**
     * Separator below the content layout.
     */
    private View separatorBottom;
    /**
     * Callback to get the profile image.
     */
    public ProfilePhotoListener profilePhotoListener;

    @Inject
    public TridionManager tridionManager;
    @Inject
    public SessionHandler mSessionHandler;
    @Inject
    public GetSkywardMemberUseCase getSkywardMemberUseCase;
    @Inject
    public TridionTripsUtils mTridionTripsUtils;
    private Passenger passenger;
/**
     * Constructs a new instance of PassengerPanel
     *
     * @param context the Context the PassengerPanel is running in, through which it can access the current theme,
     *                resources, etc.
     */
    public PassengerPanel(Context context) {
        super(context);
        initViews();
    }

    /**
     * Constructs a new instance of PassengerPanel
     *
     * @param context the Context the PassengerPanel is running in, through which it can access the current theme,
     *                resources, etc.
     */
    public PassengerPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    /**
     * Constructs a new instance of PassengerPanel
     *
     * @param context the Context the PassengerPanel is running in, through which it can access the current theme,
     *                resources, etc.
     */
    public PassengerPanel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    /**
     * Sets content descriptions for apiCompleteCheckBox, imageView of person, contentLayout and rootView.
     *
     * @param resDescription the suffix appended to each content description.
     */
    public void setViewContentDescription(String resDescription) {
        // The prefixes are fixed and the suffix tells panels apart. Each call replaces the earlier
        // descriptions, and a null suffix is appended as the literal "null".
        rootView.setContentDescription("cont_desc_passenger_panel_View_" + resDescription);
        apiCompletedCheckBox.setContentDescription("passengerPanel_checkBox_apiCompleted_" + resDescription);
        personImageView.setContentDescription("passengerPanel_imageView_" + resDescription);
        contentLayout.setContentDescription("passengerPanel_layout_content_" + resDescription);
    }

    /**
     * Initializes the components inside this compound view
     */
    private void initViews() {
        // Injection has to come first because the label setup below reads tridionManager. If the
        // holder's component was never set, construction fails at once with NullPointerException
        // instead of failing on a null field later.
        AppComponent appComponent = ComponentHolder.appComponent;
        if (appComponent == null) {
            throw new NullPointerException("You have to initialize this with init method before using");
        }
        appComponent.inject(this);
        // layout resource of the panel
        final int resId = 2131493173;
        inflate(getContext(), resId, this);
        rootView = findViewById(R.id.passengerPanel_view);
        contentLayout = findViewById(R.id.passengerPanel_layout_content);
        separatorBottom = findViewById(R.id.passengerPanel_view_separatorBottom);
        personImageView = (CircularImageView) findViewById(R.id.passengerPanel_imageView_personImage);
        statusIconView = (CircularImageView) findViewById(R.id.passengerPanel_imageView_status_icn);
        personNameView = (TextView) findViewById(R.id.passengerPanel_textField_personName);
        infantNameView = (LabelAndValueView) findViewById(R.id.passengerPanel_layout_infantName);
        skywardsNumberView = (TextView) findViewById(R.id.passengerPanel_textField_skywardNumber);
        specialMessageView = (TextView) findViewById(R.id.passengerPanel_textField_special);
        nextPageIndicator = (ImageView) findViewById(R.id.passengerPanel_imageView_nextPageIndicator);
        apiCompletedCheckBox = (CheckBox) findViewById(R.id.passengerPanel_checkBox_apiCompleted);
        editLinkView = (TextView) findViewById(R.id.passengerPanel_textview_edit);
        apiCompletedCheckBox = (CheckBox) findViewById(R.id.passengerPanel_checkBox_apiCompleted);
        final View backgroundView = findViewById(R.id.passengerPanel_view_opaqueBlack);
        final View separatorTopView = findViewById(R.id.passengerPanel_view_separatorTop);
        final TextView seatNumberView = (TextView) findViewById(R.id.passengerPanel_textField_seatNumber);
        final LinearLayout flightPanelsLayout = (LinearLayout) findViewById(R.id.passengerPanel_layout_flight_panels);
        final View separatorFlightDetailsView = findViewById(R.id.passengerPanel_view_separatorFlightDetails);
        editLinkView.setText(tridionManager.getString("FL_BookingContact.Pax.Panel.Edit"));
        statusIconView.setVisibility(View.GONE);
        // In the layout editor every child keeps its XML visibility. At runtime everything starts
        // hidden, and each setter reveals only its own view, so a panel shows only what callers
        // have set.
        if (!isInEditMode()) {
            final Context context = getContext();
            // label text appearance style resource
            final int textAppearance = 2131821204;
            infantNameView.setLabelAppearance(textAppearance);
            infantNameView.setTextColor(0xFF4D4D4D, 0xFF4D4D4D);
            final String passengerLabel = tridionManager.getString("mytrips.triplist.withInfant");
            infantNameView.setLabelText(passengerLabel);
            infantNameView.setVisibility(View.GONE);
            personImageView.setVisibility(View.GONE);
            personNameView.setVisibility(View.GONE);
            skywardsNumberView.setVisibility(View.GONE);
            specialMessageView.setVisibility(View.GONE);
            seatNumberView.setVisibility(View.GONE);
            nextPageIndicator.setVisibility(View.GONE);
            editLinkView.setVisibility(View.GONE);
            apiCompletedCheckBox.setVisibility(View.GONE);
            flightPanelsLayout.setVisibility(View.GONE);
            separatorFlightDetailsView.setVisibility(View.GONE);
            backgroundView.setVisibility(View.GONE);
            separatorTopView.setVisibility(View.GONE);
            separatorBottom.setVisibility(View.GONE);
            // The panel registers itself as its own click listener, and only at runtime.
            ViewUtils.setClickListener(this, this);
        }

    }

    /**
     * Sets the passenger shown in this panel.
     *
     * @param passg      the passenger whose details are displayed.
     * @param infantName the {@link String}  to display the infant name.
     */
    public void setPassenger(final Passenger passg, String infantName) {
        passenger = passg;
        //Set the passenger person image
        Bitmap passengerImage = MilesFormatter.getPassengerImage(passg, getContext());
        setPassengerImage(passengerImage);
        //Set the person name
        String personName = passg.firstName + ' ' + passg.lastname;
        personNameView.setText(personName);
        personNameView.setVisibility(View.VISIBLE);
        //Set the infant name
        if (StringUtils.isNotEmpty(infantName)) {
            setInfantName(infantName);
        }
        setSkywardsNumber(passg);
        //Visible navigate indicator
        nextPageIndicator.setVisibility(View.VISIBLE);

    }

    /**
     * Shows the passenger's Skywards number and always makes the view visible. For the logged-in
     * member, the session user's skywardsId replaces the number from the passenger. Otherwise an
     * empty number is replaced by the localized placeholder text.
     */
    private void setSkywardsNumber(final Passenger passg) {
        //SkywardsCard
        String skywardsCardNumber = MilesFormatter.getSkywardsNumber(passg);
        final boolean isMember =
                MilesFormatter.isLoggedInMember(getSkywardMemberUseCase, mSessionHandler, skywardsCardNumber,
                        passg.firstName, passg.lastname);
        if (isMember) {
            skywardsCardNumber = mSessionHandler.getCurrentUser().skywardsId;
        } else {
            if (StringUtils.isEmpty(skywardsCardNumber)) {
                skywardsCardNumber = tridionManager.getString("mytrips.triplist.skywardsNumberText");
            }
        }

        setPassengerSkywardsNumber(skywardsCardNumber);
    }

    /**
     * Sets the default background of the panel.
     */
    public final void setDefaultBackground() {
        // default background colour resource
        rootView.setBackgroundResource(2131100013);
    }

    /**
     * Sets the passenger image view.
     */
    public void setPassengerImage(Bitmap bitmap) {
        // The image view is shown even for a null bitmap, which leaves it visible but with no
        // image.
        personImageView.setImageBitmap(bitmap);
        personImageView.setVisibility(View.VISIBLE);
    }

    /**
     * Sets the infant name.
     *
     * @param infantName {@link String} to be displayed as infant name.
     */
    public void setInfantName(String infantName) {
        infantNameView.setValueText(infantName);
        infantNameView.setVisibility(View.VISIBLE);
    }

    /**
     * Sets the Skywards number.
     *
     * @param skywardsNumber {@link String} to be displayed as Skywards number.
     */
    public void setPassengerSkywardsNumber(String skywardsNumber) {
        skywardsNumberView.setText(skywardsNumber);
        skywardsNumberView.setVisibility(View.VISIBLE);
    }

    /**
     * Sets the special message and colour of the message.
     *
     * @param message     {@link String} to be displayed as special message.
     * @param statusColor {@link StatusColor} colour to be displayed as for the special message.
     */
    public void setPassengerSpecialMessage(String message, StatusColor statusColor) {
        final TextView specMessageView = specialMessageView;
        // Switching on a null statusColor throws NullPointerException. DEFAULT and any unlisted
        // value fall to gray. All colours are ARGB with full alpha.
        switch (statusColor) {
            case GREEN:
                final Resources resources2 = getResources();
                int passengerGreen = 0xFF287214;
                specMessageView.setTextColor(passengerGreen);
                break;
            case RED:
                final Resources resources1 = getResources();
                int passengerRed = 0xFFC60C30;
                specMessageView.setTextColor(passengerRed);
                break;
            case AMBER:
                final Resources resources = getResources();
                int passengerAmbers = 0xFFD64309;
                specMessageView.setTextColor(passengerAmbers);
                break;
            default:
                final Resources resources3 = getResources();
                int passengerGray = 0xFF4D4D4D;
                specMessageView.setTextColor(passengerGray);
                break;
        }

        // The view becomes visible even for a null or empty message. The colour is set before the
        // text, and the text and colour stay until the next call.
        specialMessageView.setText(message);
        specialMessageView.setVisibility(View.VISIBLE);

    }

    /**
     * Hides the next page indicator.
     */
    public final void hideNextPageIndicator() {
        nextPageIndicator.setVisibility(View.GONE);
    }

    /**
     * The request goes straight to profilePhotoListener, so the listener must be assigned before
     * this is called or a NullPointerException follows.
     */
    public void setProfilePhoto(String url, String missionCode,
                                String ekNumber) {
        profilePhotoListener.onProfilePhotoRequested(url, missionCode, ekNumber);
    }

    @Override
    public void onClick(View v) {
        // A click only re-enables the panel and its image and marks both clickable. It does not
        // navigate or change content.
        setEnabled(true);
        setClickable(true);
        personImageView.setEnabled(true);
        personImageView.setClickable(true);
    }


    /**
     * Callback that loads a profile photo on behalf of the panel. It receives the arguments given
     * to setProfilePhoto unchanged.
     */
    public interface ProfilePhotoListener {
        void onProfilePhotoRequested(String url, String missionCode,
                                     String ekNumber);
    }

    /**
     * Enum of colours like red, green, amber and gray.
     */
    public enum StatusColor {
        /**
         * DEFAULT is drawn in the same gray used for other panel text.
         */
        RED, GREEN, AMBER, DEFAULT
    }


}
