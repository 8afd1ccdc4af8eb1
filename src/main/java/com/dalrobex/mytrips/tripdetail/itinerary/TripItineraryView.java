/*
 * Scrolling itinerary screen made of a RecyclerView driven by TripItineraryAdapter, plus a message
 * area whose call-to-action clicks go to a TripItineraryViewListener. The first updateItineraries
 * call, or one made while the adapter is empty, builds the adapter. Later calls swap the data in
 * place, carry over each tile's expanded state and try to keep the scroll position. The setters at
 * the end only fill and toggle the message area.
 */
package com.dalrobex.mytrips.tripdetail.itinerary;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.dalrobex.mytrips.viewmodel.TripItinerary;

import javax.inject.Inject;

import o.AppComponent;
import o.ComponentHolder;
import o.FeatureFlags;
import o.RecyclerViewUtils;
import o.ScreenUtils;
import o.TridionManager;
import o.TripItineraryAdapter;
import o.ViewUtils;

public class TripItineraryView extends NestedScrollView implements View.OnClickListener {

    private RecyclerView recyclerView;
    private TripItineraryAdapter adapter;

    private RelativeLayout messageLayout;
    private TextView messageText;
    private Button callToActionButton;
    /**
     * Holds the result of FeatureFlags.isEnabled() at inflation time, deciding whether the button
     * text is upper-cased.
     */
    private boolean upperCaseButton;

    @Inject
    public TridionManager tridionManager;

    public interface TripItineraryViewListener {
        void onCallToActionClick();
    }

    /**
     * Must be set before the button can be clicked, since onClick calls it without a null check.
     */
    private TripItineraryViewListener listener;

    public TripItineraryView(Context context) {
        super(context);
        AppComponent component = ComponentHolder.appComponent;
        if (component == null) {
            throw new NullPointerException("You have to initialize this with init method before using");
        }
        component.inject(this);
    }

    public TripItineraryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppComponent component = ComponentHolder.appComponent;
        if (component == null) {
            throw new NullPointerException("You have to initialize this with init method before using");
        }
        component.inject(this);
    }

    public TripItineraryView(Context context, AttributeSet attrs, int defStyleAttr) {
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

        recyclerView = (RecyclerView) findViewById(R.id.itinerary_recycler_view);
        // Up to 30 offscreen item views are kept ready before being recycled.
        recyclerView.setItemViewCacheSize(30);
        RecyclerViewUtils.configure(recyclerView, false);
        // A LinearLayoutManager is required, because updateItineraries casts the layout manager
        // back to that type.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        messageLayout = (RelativeLayout) findViewById(R.id.itinerary_message_bg);
        messageText = (TextView) messageLayout.findViewById(R.id.message_text);

        callToActionButton = (Button) messageLayout.findViewById(R.id.call_to_action_button);
        ViewUtils.setClickListener(callToActionButton, this);
        upperCaseButton = FeatureFlags.isEnabled();
        if (upperCaseButton) {
            callToActionButton.setText(tridionManager.getText("mytripsRewrite.tripDetails.itinerary.btn_title_review_flight_changes").toUpperCase());
        } else {
            callToActionButton.setText(tridionManager.getText("mytripsRewrite.tripDetails.itinerary.btn_title_review_flight_changes"));
        }

        if (ScreenUtils.isTablet(getContext())) {
            int width = ScreenUtils.getWidth(getContext());
            // On tablets the side padding totals about 30% of screen width. Width 1200 gives (1200
            // * 0.3) / 2 = 180 px per side, leaving 840 for content.
            int padding = (int) ((width * 0.30000000000000004) / 2);
            this.setPadding(padding, 0, padding, 0);
        }
    }

    /**
     * Returns this view itself, for callers that need it typed as a NestedScrollView.
     */
    public NestedScrollView getNestedScrollView() {
        return this;
    }

    public final void updateItineraries(TripItinerary[] itineraries, TripItineraryAdapter.StateListener listener, int stopOverLayoutVersion, boolean reviewLayoutVisible) {
        // A new adapter is built only here. Only this path uses listener, stopOverLayoutVersion
        // and reviewLayoutVisible; later calls keep the values the adapter was built with.
        if (adapter == null || adapter.getItemCount() == 0) {
            adapter = new TripItineraryAdapter(getContext(), tridionManager, listener, itineraries, stopOverLayoutVersion, reviewLayoutVisible);
            recyclerView.setAdapter(adapter);
        } else {
            // Keep the current scroll position while the data is replaced
            LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
            int firstVisiblePosition = layoutManager.ʻ();
            View firstVisibleView = layoutManager.ˏ(firstVisiblePosition);
            // The scroll anchor is captured before the swap. When there is no view for that
            // position, the new array is applied without restoring the scroll position.
            float firstVisibleTop = firstVisibleView != null ? firstVisibleView.getTop() : 0;
            {

                TripItinerary[] oldItineraries = adapter.itineraries;
                // Expanded state carries over only when both arrays have the same length, pairing
                // entries by index. With 3 old and 3 new entries, new entry 1 takes old entry 1's
                // flag if trip reference (compared with ==), depart date and departure time (case
                // ignored) all match; with 3 old and 4 new, nothing carries over.
                if (oldItineraries.length == itineraries.length) {
                    for (int i = 0; i < oldItineraries.length; i++) {
                        if ((oldItineraries[i].getTripReference() == itineraries[i].getTripReference()) &&
                                oldItineraries[i].getDepartDate().equalsIgnoreCase(itineraries[i].getDepartDate()) &&
                                oldItineraries[i].getDepartureTime().equalsIgnoreCase(itineraries[i].getDepartureTime())) {
                            itineraries[i].setIsExpanded(oldItineraries[i].isExpanded());
                        }
                    }
                }
                // The adapter's array is replaced directly and a full data-set change is
                // signalled, so every row rebinds.
                adapter.itineraries = itineraries;
                adapter.notifyDataSetChanged();
                if (firstVisibleView != null) {
                    // Scrolls back to the captured position at its old top offset, so the visible
                    // rows stay in place despite the full rebind.
                    layoutManager.scrollToPositionWithOffset(firstVisiblePosition, (int) firstVisibleTop);
                }
            }
        }
    }

    public void setTripItineraryViewListener(TripItineraryViewListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Only the call-to-action button is handled; clicks from any other id are ignored.
        switch (v.getId()) {
            case R.id.call_to_action_button:
                listener.onCallToActionClick();
                break;
        }
    }

    public void setMessageText(String message) {
        messageText.setText(message);
    }

    public void setCallToActionButtonVisible(boolean isVisible) {
        callToActionButton.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public void setItineraryMessageLayoutVisible(boolean isVisible) {
        messageLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }
}
