/*
 * Fills the header row of the staff standby list with a translated headline, description and
 * view-flight-load button label, then shows or hides that button based on the interaction
 * listener. refresh reads everything from the translation provider and listener, so it must run
 * after construction and again whenever the listener's visibility answer may change. The button
 * and its two spacer views always share one visibility value, and a button tap is passed straight
 * to the same listener.
 */
package com.dalrobex.mytrips.tripdetail.olci.staff.standby.view.viewholder.decorator;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dynatrace.android.callback.Callback;
import com.dalrobex.base.translation.TranslationContentProvider;
import com.dalrobex.ek.android.R;
import com.dalrobex.mytrips.tripdetail.olci.staff.standby.StandbyContract;

public class StandbyHeaderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private final TextView textViewHeadline;
    private final TextView textViewDescription;
    private final Button buttonViewFlightLoad;
    private final View vflButtonTopSpaceView;
    private final View vflButtonBottomSpaceView;
    /**
     * Must be non-null: refresh and onClick both call it without a check, and it decides both
     * button visibility and click handling.
     */
    private StandbyContract.OnItemInteractionListener onItemInteractionListener;
    private final TranslationContentProvider translationContentProvider;

    public static RecyclerView.ViewHolder create(final ViewGroup parent,
                                                 final TranslationContentProvider translationContentProvider,
                                                 StandbyContract.OnItemInteractionListener onItemInteractionListener) {
        // Passing parent with attachToRoot false gives the row the parent's layout params while
        // leaving attachment to the RecyclerView.
        return new StandbyHeaderViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_standby_header, parent, false), translationContentProvider, onItemInteractionListener);
    }

    StandbyHeaderViewHolder(final View root, final TranslationContentProvider translationContentProvider,
                            StandbyContract.OnItemInteractionListener onItemInteractionListener) {
        super(root);
        this.translationContentProvider = translationContentProvider;
        this.onItemInteractionListener = onItemInteractionListener;
        textViewHeadline = root.findViewById(R.id.textViewHeadline);
        textViewDescription = root.findViewById(R.id.textViewDescription);
        this.buttonViewFlightLoad = root.findViewById(R.id.olci_view_flight_load_button_id);
        // Only the button is clickable here; taps elsewhere on the header row reach no listener.
        buttonViewFlightLoad.setOnClickListener(this);
        this.vflButtonTopSpaceView = root.findViewById(R.id.view_flight_load_buttonTopSpaceView);
        this.vflButtonBottomSpaceView = root.findViewById(R.id.view_flight_load_buttonBottomSpaceView);
    }

    public void refresh() {
        String headlineMessage = translationContentProvider.getString("olciRewrite.staff.checkin_standby_finger_crossed_message");
        // The translation carries literal "\n" sequences; turn them into real line breaks.
        headlineMessage = headlineMessage.replace("\\n", "\n");
        textViewHeadline.setText(headlineMessage);
        textViewDescription.setText(translationContentProvider.getString("olciRewrite.staff.checkin_standby_notify_message"));
        buttonViewFlightLoad.setText(translationContentProvider.getString("olciRewrite.staff.checkin_view_flight_load"));
        // One value drives the button and both spacers, so a hidden button leaves no gap: GONE
        // removes the views from layout rather than keeping their space as INVISIBLE would.
        final int visibility = onItemInteractionListener.isViewFlightLoadButtonVisible() ? View.VISIBLE : View.GONE;
        buttonViewFlightLoad.setVisibility(visibility);
        vflButtonTopSpaceView.setVisibility(visibility);
        vflButtonBottomSpaceView.setVisibility(visibility);
    }

    @Override
    public void onClick(View v) {
        // The finally block pairs every enter call with an exit call, even when the listener
        // throws.
        Callback.onClick_enter(v);
        try {
            onItemInteractionListener.onViewFlightLoadButtonClicked();
        } finally {
            Callback.onClick_exit();
        }
    }
}
