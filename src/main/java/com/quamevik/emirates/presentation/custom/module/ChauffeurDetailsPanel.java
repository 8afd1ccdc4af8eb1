/*
 * A custom chauffeur panel that inflates its layout into itself and gets its text manager by
 * injection from the shared application component. It then styles its rows and hides every
 * optional one. Callers reveal rows piece by piece: setAirport shows the icon, setDate shows the
 * pickup time and date, and setBookingRef shows the separator with the booking reference. The
 * styling and hiding are skipped in the layout editor's edit mode, so a preview shows the layout
 * unchanged. No method here reveals the address, car type or arrow rows.
 */
package com.quamevik.emirates.presentation.custom.module;

import android.content.Context;
import android.text.Spannable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.dalrobex.network.mytrips.models.FlightDetail;
import com.dalrobex.presentation.custom.component.LabelAndValueView;
import com.quamevik.emirates.presentation.custom.component.ViewWithSeparator;

import javax.inject.Inject;

import o.AppComponent;
import o.ComponentHolder;
import o.TridionManager;

public class ChauffeurDetailsPanel extends ViewWithSeparator {

    /**
     * Gives typed access to a panel from a plain View by casting it once in the constructor, so
     * the view passed in must be a ChauffeurDetailsPanel or the cast throws ClassCastException.
     */
    public static final class ChauffeurDetailsPanelHolder {
        public ChauffeurDetailsPanel panel;

        public ChauffeurDetailsPanelHolder(View view) {
            this.panel = (ChauffeurDetailsPanel) view;
        }
    }

    public RelativeLayout detailsPanelLayout;
    private FlightDetail.Chauffer chauffeur;
    private ImageView icon;
    private TextView airport;
    private TextView pickupTimeDate;
    private TextView address;
    private LabelAndValueView bookingRefView;
    private LabelAndValueView carTypeView;
    public TextView numberOfCars;
    private View separator;
    private ImageView arrowIcon;
    @Inject
    public TridionManager tridionManager;

    /**
     * Every constructor calls the matching superclass constructor and then initViews, so any
     * instance needs ComponentHolder.component set beforehand.
     */
    public ChauffeurDetailsPanel(Context context) {
        super(context);
        initViews();
    }

    public ChauffeurDetailsPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ChauffeurDetailsPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Only keeps the model reference; no view text changes here.
     */
    public void setChauffeurData(FlightDetail.Chauffer chauffer) {
        this.chauffeur = chauffer;
    }

    private void initViews() {
        AppComponent component = ComponentHolder.component;
        // A missing component fails fast with an explicit exception rather than failing later on
        // an uninjected tridionManager.
        if (component == null) {
            throw new NullPointerException("You have to initialize this with init method before using");
        }
        // Injection must come before the styling below, because the booking reference label reads
        // its text from tridionManager.
        component.inject(this);

        inflate(getContext(), R.layout.component_chauffeur_details_panel, this);
        detailsPanelLayout = (RelativeLayout) findViewById(R.id.mytrips_chauffeur_details_panel_layout);
        icon = (ImageView) findViewById(R.id.chauffeur_detail_panel_icon);
        airport = (TextView) findViewById(R.id.chauffeur_detail_panel_airport);
        pickupTimeDate = (TextView) findViewById(R.id.chauffeur_detail_panel_pickup_time_date);
        address = (TextView) findViewById(R.id.chauffeur_detail_panel_address);
        bookingRefView = (LabelAndValueView) findViewById(R.id.chauffeur_detail_panel_booking_ref);
        numberOfCars = (TextView) findViewById(R.id.chauffeur_detail_panel_number_of_cars);
        carTypeView = (LabelAndValueView) findViewById(R.id.chauffeur_detail_panel_car_type);
        separator = findViewById(R.id.chauffeur_detail_panel_separator);
        arrowIcon = (ImageView) findViewById(R.id.chauffeur_detail_panel_arrow);

        // The layout editor's edit mode skips styling and hiding.
        if(!isInEditMode()) {
            airport.setTextAppearance(getContext(), R.style.TextView_Vonbold500_Color_63656A_Size_21sp);
            pickupTimeDate.setTextAppearance(getContext(), R.style.TextView_Vonbold600_Color_979A9F_Size_16sp);
            // Optional rows start hidden; each setter below makes its own row visible when data
            // arrives.
            pickupTimeDate.setVisibility(View.GONE);
            address.setVisibility(View.GONE);

            // The label text comes from the text manager by key, while the car type label below
            // uses a string resource.
            bookingRefView.setLabelText(tridionManager.getText("mytrips.triplist.bookingReference"));
            bookingRefView.setTextAppearance(getContext(), R.style.TextView_Vonbold500_Color_63656A_Size_21sp,
                    R.style.TextView_Vonbold600_Color_979A9F_Size_16sp);
            bookingRefView.setFontStyleToTitle(R.style.AvenirNextRegular);
            bookingRefView.setFontStyleToValue(R.style.AvenirNextDemiBold);
            bookingRefView.setVisibility(View.GONE);

            carTypeView.setLabelText(R.string.mytrips_detailspage_car_type_uppercase);
            carTypeView.setTextAppearance(getContext(), R.style.TextView_Vonbold500_Color_63656A_Size_21sp,
                    R.style.TextView_Vonbold600_Color_979A9F_Size_16sp);
            carTypeView.setFontStyleToTitle(R.style.AvenirNextRegular);
            carTypeView.setFontStyleToValue(R.style.AvenirNextDemiBold);
            carTypeView.setVisibility(View.GONE);

            numberOfCars.setTextAppearance(getContext(), R.style.TextView_Vonbold500_Color_63656A_Size_21sp);
            numberOfCars.setVisibility(View.GONE);
            separator.setVisibility(View.GONE);
            arrowIcon.setVisibility(View.GONE);
            icon.setVisibility(View.GONE);

        }
    }
    

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    /**
     * Shows the airport text together with the icon and resets the airport margins.
     */
    public void setAirport(String connectionInfo) {
        airport.setText(connectionInfo);
        setAirportMargin(false);
        icon.setVisibility(View.VISIBLE);
    }

    /**
     * Replaces the airport's layout params with wrap-content LinearLayout params that have a top
     * margin from margin_7dp and no bottom margin, whichever value isDateShowing has.
     */
    private void setAirportMargin(boolean isDateShowing){
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int topMargin = (int) getResources().getDimension(R.dimen.margin_7dp);
        int bottomMargin = 0;
        if (isDateShowing) {

            linearLayoutParams.setMargins(0, topMargin, 0, bottomMargin);

            airport.setLayoutParams(linearLayoutParams);
        } else {

            linearLayoutParams.setMargins(0, topMargin, 0, bottomMargin);
            airport.setLayoutParams(linearLayoutParams);
        }
    }

    /**
     * Shows the pickup text only once it is set, then reapplies the airport margins.
     */
    public void setDate(Spannable spannable) {
        pickupTimeDate.setText(spannable);
        pickupTimeDate.setVisibility(View.VISIBLE);
        setAirportMargin(true);
    }

    /**
     * The separator is revealed together with the booking reference, since it starts hidden in
     * initViews.
     */
    public void setBookingRef(String connectionInfo) {
        separator.setVisibility(View.VISIBLE);
        bookingRefView.setVisibility(View.VISIBLE);
        bookingRefView.setValueText(connectionInfo);
    }


}
