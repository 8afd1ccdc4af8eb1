/*
 * Holds the Flight Load button in a list row and forwards its clicks to a listener given at
 * construction. The button label is set separately through setButtonText.
 */
package com.dalrobex.mytrips.tripdetail.olci;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrobex.ek.android.R;

public class OlciViewFlightLoadButtonHolder extends RecyclerView.ViewHolder {

    private final Button viewLoadButton;
    private final ViewFlightLoadButtonClickListener flightLoadButtonClickListener;

    public OlciViewFlightLoadButtonHolder(final View itemView,
                                          final ViewFlightLoadButtonClickListener flightLoadButtonClickListener) {
        super(itemView);
        // The listener is final and is not null-checked. Callers must pass a non-null listener, or
        // the click handler fails when the button is tapped.
        this.flightLoadButtonClickListener = flightLoadButtonClickListener;
        viewLoadButton = (Button) itemView.findViewById(R.id.olci_view_flight_load_button_id);
        viewLoadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes nothing about the row, so the listener has to know from its own state
                // which flight's load to show.
                flightLoadButtonClickListener.onFlightLoadButtonClicked();
            }
        });
    }

    public void setButtonText(final String buttonText) {
        this.viewLoadButton.setText(buttonText);
    }

    public interface ViewFlightLoadButtonClickListener {
        void onFlightLoadButtonClicked();
    }
}
