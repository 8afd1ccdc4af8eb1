/*
 * A custom layout that displays one chauffeur booking. onFinishInflate injects dependencies, binds
 * the child views, sets the fixed labels and hides the add-car row. The owner then fills it
 * through setChauffeurData, which writes the pick-up or drop-off side, the further-information
 * text and the office telephone. setFlightDetails supplies the capacity counts that
 * isAddCarAvailable compares. Clicks are handled here: cancelling opens a confirmation dialog,
 * adding a car goes to the ChauffeurViewListener, and the telephone row opens the dialer.
 */
package com.quamevik.emirates.presentation.mytrips.chauffeurdetails;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.dalrobex.network.mytrips.models.FlightDetail;
import com.dalrobex.network.mytrips.models.TripDetails;
import com.dalrobex.network.services.open.servermodel.ChauffeurDriveResponse;
import com.dalrobex.network.services.open.servermodel.OfficesResponse;
import com.dalrobex.presentation.custom.component.LabelAndValueView;
import com.quamevik.emirates.presentation.custom.module.ChauffeurDetailsPanel;

import java.text.MessageFormat;

import javax.inject.Inject;

import common.AppComponent;
import common.CancelBookingListener;
import common.ChauffeurRules;
import common.ComponentHolder;
import common.DatePickerDialogFactory;
import common.MilesFormatter;
import common.StringHelper;
import common.TextStyler;
import common.TridionManager;
import common.TypefaceHelper;
import common.ViewUtils;

public class ChauffeurDetailsOverview extends LinearLayout implements View.OnClickListener {
    @Inject
    public ChauffeurRules mChauffeurRules;
    @Inject
    public TridionManager mTridionManager;
    @Inject
    public TypefaceHelper typefaceHelper;
    /**
     * Booked and maximum car counts for the flight. The fragment in this package raises pickUpBkd
     * or dropOffBkd directly after a car is added, and isAddCarAvailable reads them.
     */
    FlightDetail flightDetail;
    private RelativeLayout telNoLayout;
    private LabelAndValueView pickUpInfoView;
    private TextView pickUpDateTimeView;
    public RelativeLayout addCarLayout;
    private TextView telNoView;
    /**
     * Set through setViewListener. It starts null, so an add-car click before it is set throws a
     * NullPointerException.
     */
    public ChauffeurViewListener viewListener;
    private TextView contactInfoBody;
    public Button cancelBookingButton;
    public FlightDetail.Chauffer chauffeur;
    private TextView dropOffAddressView;
    private TextView furtherInfoBody;
    public TripDetails tripDetails;
    private LabelAndValueView dropOffInfoView;
    /**
     * The number chosen by setTelNo, kept for the dial intent. It stays null when no office
     * matched, and the telephone row is then hidden.
     */
    private String telephoneNumber;
    private TextView pickUpAddressView;
    private ChauffeurDetailsPanel detailsPanel;

    public ChauffeurDetailsOverview(Context context) {
        super(context);
    }

    public ChauffeurDetailsOverview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Needs both setFlightDetails and setChauffeurData to have run first. It counts only the side
     * this chauffeur serves. With isPickUp true, maxPickUp 3 and pickUpBkd 1 leave 2 free, so a
     * car can be added; a remainder of 0 or less means none.
     */
    public final boolean isAddCarAvailable() {
        FlightDetail flightDetail = this.flightDetail;
        return (this.chauffeur.isPickUp ? flightDetail.maxPickUp - flightDetail.pickUpBkd : flightDetail.maxDropOff - flightDetail.dropOffBkd) > 0;
    }

    /**
     * Runs once the XML children exist, so findViewById works here. Injection must come before the
     * label lookups that read mTridionManager.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        AppComponent component = ComponentHolder.component;
        if (component == null) {
            throw new NullPointerException("You have to initialize this with init method before using");
        }
        component.inject(this);
        this.detailsPanel = (ChauffeurDetailsPanel) findViewById(R.id.mytrips_tripdetail_chauffeurdetailspanel);
        this.detailsPanel.detailsPanelLayout.setBackgroundResource(2131100013);
        TextView pickUpLabel = (TextView) findViewById(R.id.chauffeur_detail_pickup_label);
        pickUpLabel.setText(MilesFormatter.formatLabel(new String[]{this.mTridionManager.getString("pick_up_location")}));
        this.pickUpDateTimeView = (TextView) findViewById(R.id.chauffeur_detail_pick_up_date_time);
        this.pickUpAddressView = (TextView) findViewById(R.id.chauffeur_detail_pick_up_address_value);
        this.pickUpInfoView = (LabelAndValueView) findViewById(R.id.chauffeur_detail_pick_up_info_value);
        TextView dropOffLabel = (TextView) findViewById(R.id.chauffeur_details_drop_off_label);
        dropOffLabel.setText(MilesFormatter.formatLabel(new String[]{this.mTridionManager.getString("drop_off_location")}));
        this.dropOffAddressView = (TextView) findViewById(R.id.chauffeur_details_drop_off_address_value);
        this.dropOffInfoView = (LabelAndValueView) findViewById(R.id.chauffeur_details_drop_off_info_value);
        TextView furtherInfoLabel = (TextView) findViewById(R.id.chauffeur_details_further_info_label);
        furtherInfoLabel.setText(MilesFormatter.formatLabel(new String[]{this.mTridionManager.getString("mytrips.tripdetails.chauffeurDetails.furtherInfo.title")}));
        this.furtherInfoBody = (TextView) findViewById(R.id.chauffeur_details_further_info_body);
        TextView contactInfoLabel = (TextView) findViewById(R.id.chauffer_details_contact_info_label);
        contactInfoLabel.setText(MilesFormatter.formatLabel(new String[]{this.mTridionManager.getString("myTrips.chauffeurDrive.contactInformation")}));
        this.contactInfoBody = (TextView) findViewById(R.id.chauffer_details_contact_info_body);
        this.telNoLayout = (RelativeLayout) findViewById(R.id.chauffer_details_tel_no_layout);
        this.telNoView = (TextView) findViewById(R.id.chauffer_details_tel_no);
        ViewUtils.setOnClick(this.telNoLayout, this);
        this.addCarLayout = (RelativeLayout) findViewById(R.id.chauffer_details_add_car_layout);
        // Starts hidden; it is shown only when code elsewhere, such as the fragment's result
        // handling, finds room for another car.
        this.addCarLayout.setVisibility(8);
        ViewUtils.setOnClick(this.addCarLayout, this);
        TextView textView = (TextView) findViewById(R.id.chauffer_details_add_car);
        textView.setText(this.mTridionManager.getString("mytrips.tripdetails.chauffeurDetails.addCarButton"));
        this.cancelBookingButton = (Button) findViewById(R.id.chauffer_details_cancel_booking_button);
        this.cancelBookingButton.setText(this.mTridionManager.getString("myTrips.chauffeurDrive.cancelMessageHeader"));
        ViewUtils.setOnClick(this.cancelBookingButton, this);
        TypefaceHelper.applyTextAppearance(getContext(), 2131821177, pickUpLabel, dropOffLabel, this.pickUpDateTimeView, furtherInfoLabel, contactInfoLabel);
        TypefaceHelper.applyTextAppearance(getContext(), 2131821176, this.furtherInfoBody, this.contactInfoBody, textView);
        // The street-address prefix is appended once here. setChauffeurData later appends the
        // airport name or the on-record text after it, so these views add to their text rather
        // than replace it.
        String streetAddressText = this.mTridionManager.getString("mytrips.triplist.streetAddress") + " ";
        this.pickUpAddressView.append(streetAddressText);
        this.dropOffAddressView.append(streetAddressText);
        this.pickUpInfoView.setLabelText(this.mTridionManager.getString("myTrips.viewChauffeur.Info"));
        this.pickUpInfoView.setTextAppearance(getContext(), 2131821081, 2131821082);
        this.pickUpInfoView.setFontStyleToTitle(2131821176);
        this.pickUpInfoView.setFontStyleToValue(2131821176);
        this.dropOffInfoView.setLabelText(this.mTridionManager.getString("myTrips.viewChauffeur.Info"));
        this.dropOffInfoView.setTextAppearance(getContext(), 2131821081, 2131821082);
        this.dropOffInfoView.setFontStyleToTitle(2131821176);
        this.dropOffInfoView.setFontStyleToValue(2131821176);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.chauffer_details_cancel_booking_button) {
            // Confirmation dialog. The CancelBookingListener holding this view is passed with the
            // yes text, and null is passed with the cancel text.
            DatePickerDialogFactory.createAlertDialog(getContext(), this.mTridionManager.getString("myTrips.chauffeurBaseVC.cancel_booking"), this.mTridionManager.getString("myTrips.chauffeurBaseVC.cancel_booking_dtl"), this.mTridionManager.getString("myTrips.chauffeurBaseVC.yes"), new CancelBookingListener(this), this.mTridionManager.getString("mytrips.tripdetails.chauffeurDetails.cancelButton"), null).show();
        } else if (v.getId() == R.id.chauffer_details_add_car_layout) {
            // The second argument is the listener's isDropOff flag, true exactly when this booking
            // is not a pick-up.
            this.viewListener.addCar(this.flightDetail.flightNo, !this.chauffeur.isPickUp);
        } else if (v.getId() == R.id.chauffer_details_tel_no_layout) {
            // ACTION_DIAL opens the dialer with the trimmed number as a tel: URI. If no app can
            // handle it, ActivityNotFoundException is thrown, logged and ignored. Nothing happens
            // when no number was found.
            try {
                if (this.telephoneNumber != null) {
                    String phoneNumber = MessageFormat.format("tel:{0}", this.telephoneNumber.trim());
                    Intent dialIntent = new Intent("android.intent.action.DIAL", Uri.parse(phoneNumber));
                    dialIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    getContext().startActivity(dialIntent);
                }
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Rejects null with a NullPointerException, so once set the listener cannot be cleared through
     * this method.
     */
    public void setViewListener(ChauffeurViewListener chauffeurViewListener) {
        if (chauffeurViewListener != null) {
            this.viewListener = chauffeurViewListener;
            return;
        }
        throw new NullPointerException("View listener cannot be null");
    }

    /**
     * Scans the offices in order and takes the first whose city matches case-insensitively,
     * preferring its country telephone over its plain telephone. A null city throws on
     * equalsIgnoreCase. Without a match the telephone row is hidden. Otherwise the office label
     * and the number, styled in medium font over its full length, are appended after any existing
     * text in telNoView.
     */
    public void setTelNo(String city) {
        String telephone = null;
        // The first office of the city wins; its country number is preferred
        for (OfficesResponse.OfficeDetails.Office office : this.mTridionManager.getOfficesResponse().officeDetails.officeVOs) {
            if (city.equalsIgnoreCase(office.getCityDesc())) {
                if (office.getCountryTelephone() != null) {
                    telephone = office.getCountryTelephone();
                } else {
                    telephone = office.getTelephone();
                }
                break;
            }
        }
        if (telephone == null) {
            this.telNoLayout.setVisibility(8);
            return;
        }
        TextStyler.applyStyle(this.telNoView, 2131821176);
        this.telephoneNumber = telephone;
        this.telNoView.append(this.mTridionManager.getString("myTrips.viewChauffeur.EmiratesLocalOffice") + " ");
        this.telNoView.append(TypefaceHelper.getStyledText(getContext(), telephone, "ROBOTO_MEDIUM_FONT", 0, telephone.length(), 0));
    }

    /**
     * Stores the trip and chauffeur, fills the panel, and chooses one of two layouts by isPickUp.
     * The airport becomes the pick-up or drop-off address, the other address shows the on-record
     * text, and only that side's terminal row can stay visible. Must run after onFinishInflate,
     * which binds the views it writes to.
     */
    public void setChauffeurData(TripDetails trip, FlightDetail.Chauffer chauffer, String formattedBookingRef, Spannable dateTime, String pickUpTerminal, String dropOffTerminal) {
        this.tripDetails = trip;
        this.chauffeur = chauffer;
        this.detailsPanel.setChauffeurData(this.chauffeur);
        this.detailsPanel.setBookingRef(formattedBookingRef);
        this.pickUpDateTimeView.setText(dateTime);
        String airportCode = this.chauffeur.airport;
        String furtherInfo = "";
        SpannableStringBuilder builder = new SpannableStringBuilder();
        ChauffeurDriveResponse response = this.mTridionManager.getChauffeurDriveResponse();
        // Further information is built only when the chauffeur-drive content is loaded; otherwise
        // the body is set to an empty string.
        if (response != null) {
            ChauffeurDriveResponse.Destination destination = response.destinationChauffuerDetails.get(airportCode);
            String mileage;
            if (destination != null) {
                mileage = destination.mileage;
            } else {
                mileage = "";
            }
            // The mileage for the chauffeur's airport code, with literal <p> tags stripped, leads
            // the text; a missing destination or empty mileage drops it. Example: "<p>50 km</p>"
            // gives "50 km", a blank line, the first info, a blank line, then the second info.
            if (StringHelper.isNotEmpty(mileage)) {
                builder.append(mileage.replace("<p>", "").replace("</p>", "")).append("\n\n");
            }
            builder.append(this.mTridionManager.getString("mytrips.tripdetails.chauffeurDetails.furtherInfo.firstInfo")).append("\n\n");
            builder.append(this.mTridionManager.getString("mytrips.tripdetails.chauffeurDetails.furtherInfo.secondInfo"));
            // Escaped paragraph tags and &nbsp; entities are removed from the joined text.
            furtherInfo = builder.toString().replaceAll("&lt;p&gt;", "").replaceAll("&lt;/p&gt;", "").replaceAll("&nbsp;", "");
        }
        this.furtherInfoBody.setText(furtherInfo);
        this.contactInfoBody.setText(this.mTridionManager.getString("myTrips.chauffeurDrive.contactInformationMessage"));
        if (!this.chauffeur.isPickUp) {
            this.detailsPanel.setAirport(this.mTridionManager.getString("mytrips.triplist.airportDropUpText"));
            this.dropOffAddressView.append(this.mTridionManager.getAirport(this.chauffeur.airport).airportName);
            this.pickUpAddressView.append(this.mTridionManager.getString("MyTrips_Chauffeur_OnRecord.Text"));
            this.pickUpInfoView.setVisibility(8);
            // A null terminal hides the info row instead of showing a label with no value.
            if (dropOffTerminal != null) {
                this.dropOffInfoView.setValueText(this.mTridionManager.getString("mytrips.tripdetails.chauffeurDetails.dropOff.Airport.Terminal") + " " + dropOffTerminal);
            } else {
                this.dropOffInfoView.setVisibility(8);
            }
        } else {
            this.detailsPanel.setAirport(this.mTridionManager.getString("mytrips.triplist.airportPickUpText"));
            this.pickUpAddressView.append(this.mTridionManager.getAirport(this.chauffeur.airport).airportName);
            this.dropOffAddressView.append(this.mTridionManager.getString("MyTrips_Chauffeur_OnRecord.Text"));
            if (pickUpTerminal == null) {
                this.pickUpInfoView.setVisibility(8);
            } else {
                this.pickUpInfoView.setValueText(this.mTridionManager.getString("mytrips.tripdetails.chauffeurDetails.dropOff.Airport.Terminal") + " " + pickUpTerminal);
            }
            this.dropOffInfoView.setVisibility(8);
        }
        // The panel's status line is hidden and emptied for this screen.
        ChauffeurDetailsPanel.ChauffeurDetailsPanelHolder p = new ChauffeurDetailsPanel.ChauffeurDetailsPanelHolder(this.detailsPanel);
        ChauffeurDetailsPanel panel = p.panel;
        panel.statusTextView.setVisibility(8);
        panel.statusTextView.setText("");
        this.detailsPanel = p.panel;
        // The office telephone is looked up by the city of the chauffeur's airport.
        setTelNo(this.mTridionManager.getAirport(this.chauffeur.airport).cityName);
    }

    /**
     * Must be called before isAddCarAvailable or an add-car click, both of which read this object.
     */
    public void setFlightDetails(FlightDetail fDetails) {
        this.flightDetail = fDetails;
    }

    /**
     * Implemented by the owner of this view. addCar receives the flight number and the drop-off
     * flag computed in onClick.
     */
    public interface ChauffeurViewListener {
        void addCar(String flightNo, boolean isDropOff);

        void updateChauffeurDetails(TripDetails tripDetails, FlightDetail.Chauffer chauffer);
    }
}
