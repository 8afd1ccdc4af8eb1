/*
 * Top panel of an itinerary tile that holds two alternative layouts, one for flights and one for
 * bus or train legs, and shows one of them per setData call. onFinishInflate looks up each panel's
 * children inside that panel, because both panels reuse the same child ids. Flight data also
 * drives a carrier logo or a flown-flight overlay. setBackgroundColor paints both panels, and
 * animateViews plays one shared animation on whatever views other code has added to animatedViews.
 */
package com.dalrobex.mytrips.tripdetail.itinerary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.dalrobex.mytrips.viewmodel.TripItinerary;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import o.AppComponent;
import o.BitmapRounder;
import o.ComponentHolder;
import o.MilesFormatter;
import o.TextFormatter;
import o.TridionManager;

public class TripItineraryTopPanelView extends FrameLayout {

    @Inject
    public TridionManager tridionManager;

    private View flightPanel, topPanelOverlay;
    private LinearLayout transportPanel;
    private ImageView fintailIcon;
    public TextView flightDepartDate;
    private TextView flightRouteView;
    public TextView flightNumberView;
    public TextView transportDepartDate;
    private TextView transportTypeView, transportRouteView;
    public TextView transportNumberView;

    /**
     * Created empty in onFinishInflate and filled only from outside this class; animateViews runs
     * over its current contents.
     */
    public List<View> animatedViews;

    public TripItineraryTopPanelView(Context context) {
        super(context);
        AppComponent component = ComponentHolder.appComponent;
        if (component == null) {
            throw new NullPointerException("You have to initialize this with init method before using");
        }
        component.inject(this);
    }

    public TripItineraryTopPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppComponent component = ComponentHolder.appComponent;
        if (component == null) {
            throw new NullPointerException("You have to initialize this with init method before using");
        }
        component.inject(this);
    }

    public TripItineraryTopPanelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppComponent component = ComponentHolder.appComponent;
        if (component == null) {
            throw new NullPointerException("You have to initialize this with init method before using");
        }
        component.inject(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        flightPanel = findViewById(R.id.trip_itinerary_flight_item_top_panel);
        transportPanel = (LinearLayout) findViewById(R.id.trip_itinerary_bus_train_item_top_panel);

        // Searched inside flightPanel, not the whole frame, because the transport panel has
        // children with the same ids and a frame-wide lookup could return the wrong one.
        flightDepartDate = (TextView) flightPanel.findViewById(R.id.trip_itinerary_depart_date);
        flightRouteView = (TextView) flightPanel.findViewById(R.id.trip_itinerary_from_to);
        flightNumberView = (TextView) flightPanel.findViewById(R.id.trip_itinerary_ek_no);
        fintailIcon = (ImageView) flightPanel.findViewById(R.id.trip_itinerary_fintail_icon);

        transportDepartDate = (TextView) transportPanel.findViewById(R.id.trip_itinerary_depart_date);
        transportTypeView = (TextView) transportPanel.findViewById(R.id.trip_itinerary_transport_type);
        transportRouteView = (TextView) transportPanel.findViewById(R.id.trip_itinerary_from_to);
        transportNumberView = (TextView) transportPanel.findViewById(R.id.trip_itinerary_ek_no);

        topPanelOverlay = findViewById(R.id.top_panel_overlay);

        animatedViews = new ArrayList<>();
    }


    /**
     * Needs onFinishInflate to have run. isTransport chooses which panel is shown and filled, and
     * the hidden panel keeps whatever text it had before.
     */
    public void setData(TripItinerary itinerary, boolean isTransport) {
        if (isTransport) {
            transportPanel.setVisibility(View.VISIBLE);
            flightPanel.setVisibility(View.GONE);

            transportDepartDate.setText(itinerary.getDepartDate());
            transportTypeView.setText(itinerary.getAircraftAndTransport(tridionManager));
            // The route text is the localized "to" template filled with the depart and arrival
            // cities, then passed through MilesFormatter.format; the flight branch builds it the
            // same way.
            transportRouteView.setText(MilesFormatter.format(new String[]{TextFormatter.format(tridionManager.getText("mytripsRewrite.tripDetails.itinerary.to"), itinerary.getDepartCity(), itinerary.getArrivalCity())}));
            transportNumberView.setText(itinerary.getFlightNumber());
        } else {
            transportPanel.setVisibility(View.GONE);
            flightPanel.setVisibility(View.VISIBLE);

            flightDepartDate.setText(itinerary.getDepartDate());
            flightRouteView.setText(MilesFormatter.format(new String[]{TextFormatter.format(tridionManager.getText("mytripsRewrite.tripDetails.itinerary.to"), itinerary.getDepartCity(), itinerary.getArrivalCity())}));
            flightNumberView.setText(itinerary.getFlightNumber());
            // A flown flight hides the logo and shows the overlay; otherwise the overlay is
            // hidden. Because each branch sets both, reusing the view for another itinerary resets
            // them.
            if (itinerary.isFlownFlight()) {
                fintailIcon.setVisibility(View.GONE);
                topPanelOverlay.setVisibility(View.VISIBLE);
            } else {
                topPanelOverlay.setVisibility(View.GONE);
                fintailIcon.setVisibility(View.VISIBLE);
                // The logo image view is switched to software rendering before its drawable is
                // set.
                fintailIcon.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

                // Render operating carrier logo if codeShare is true.
                if (itinerary.isCodeShare()) {
                    // The operating carrier number is used only when it is non-blank and longer
                    // than two characters, so "XY123" gives "XY". Otherwise the first two
                    // characters of the flight number are used, which requires that number to have
                    // at least two.
                    if (itinerary.getOperCarrierFltNo() != null && !itinerary.getOperCarrierFltNo().trim().isEmpty()
                            && itinerary.getOperCarrierFltNo().length() > 2) {
                        fintailIcon.setImageDrawable(BitmapRounder.getAirlineLogo(itinerary.getOperCarrierFltNo().substring(0, 2), getContext(), itinerary.getAircraft()));
                    } else {
                        fintailIcon.setImageDrawable(BitmapRounder.getAirlineLogo(itinerary.getFlightNumber().substring(0, 2), getContext(), itinerary.getAircraft()));
                    }
                } else {
                    fintailIcon.setImageDrawable(BitmapRounder.getAirlineLogo(itinerary.getFlightNumber().substring(0, 2), getContext(), itinerary.getAircraft()));
                }
            }
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        flightPanel.setBackgroundColor(color);
        transportPanel.setBackgroundColor(color);
    }

    public final void animateViews() {
        // One Animation instance is loaded per call and shared by every view in animatedViews; an
        // empty list plays nothing.
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.trip_itinerary_expanded_tile_share_element_anim);
        for (View view : animatedViews) {
            view.startAnimation(animation);
        }
    }
}
