/*
 * Restyles a list row when its focus changes and, on gaining focus, passes the row's JSON to the
 * owning screen. The screen is reached through the selection state's listener, which must be an
 * AlignmentStart or the cast throws. The focus and menu colour pairs are applied according to the
 * new focus state.
 */
package com.lansano.otpublishers.headless.UI.TVUI.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.lansano.otpublishers.headless.UI.TVUI.fragments.AlignmentStart;
import com.lansano.otpublishers.headless.UI.UIProperty.Behaviourserializer;

import org.json.JSONObject;

public final class AlignmentCenter implements android.view.View.OnFocusChangeListener {

    public final Aircraft selectionState;
    public final JSONObject itemJson;
    public final Aircraft.childSerializers holder;
    public final Behaviourserializer colors;

    public AlignmentCenter(Aircraft selectionState, JSONObject itemJson,
            Aircraft.childSerializers holder, Behaviourserializer colors) {
        this.selectionState = selectionState;
        this.itemJson = itemJson;
        this.holder = holder;
        this.colors = colors;
    }

    @Override
    public final void onFocusChange(View view, boolean gainedFocus) {
        Aircraft selectionState = this.selectionState;
        JSONObject itemJson = this.itemJson;
        Aircraft.childSerializers holder = this.holder;
        Behaviourserializer colors = this.colors;
        TextView detailText;
        String textColor;

        if (gainedFocus) {
            Aircraft.Aircraftserializer listener = selectionState.listener;
            // A position of -1 marks a holder with no row position, so the selection update below
            // is skipped while the colours still change.
            int adapterPosition = holder.getAdapterPosition();
            AlignmentStart start = (AlignmentStart) listener;
            start.CardComponentModel(itemJson);
            // Remember the newly focused row and reset the fragment's selection flag
            if (adapterPosition != -1) {
                Aircraft adapter = start.adapter;
                // Only a change of row clears the flag: refocusing row 3 while selectedPosition is
                // already 3 leaves selectionHandled as it was.
                if (adapterPosition != adapter.selectedPosition) {
                    adapter.selectedPosition = adapterPosition;
                    start.selectionHandled = false;
                }
            }
            // Color.parseColor throws IllegalArgumentException on an unparseable string, so every
            // colour in the set must be a valid colour string.
            holder.itemLayout.setBackgroundColor(Color.parseColor(colors.focusColor));
            holder.nameText.setTextColor(Color.parseColor(colors.focusTextColor));
            detailText = holder.detailText;
            textColor = colors.focusTextColor;
        } else {
            holder.itemLayout.setBackgroundColor(Color.parseColor(colors.menuColor));
            holder.nameText.setTextColor(Color.parseColor(colors.menuTextColor));
            detailText = holder.detailText;
            textColor = colors.menuTextColor;
        }
        // Both branches end here, giving the detail text the same colour as the name text.
        detailText.setTextColor(Color.parseColor(textColor));
    }
}
