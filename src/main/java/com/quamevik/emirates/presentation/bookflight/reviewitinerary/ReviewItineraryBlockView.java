/*
 * Shows one block of the itinerary review screen with an optional heading. Every constructor
 * inflates the block layout into this vertical LinearLayout, binds the label and starts with it
 * hidden. setBlockLabel shows the label and its two separators for a non-null value, and hides all
 * three for null.
 */
package com.quamevik.emirates.presentation.bookflight.reviewitinerary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;

public class ReviewItineraryBlockView extends LinearLayout {

    // MEMBERS

    // UI Members
    protected TextView label;

    // METHODS

    // CONSTRUCTORS
    public ReviewItineraryBlockView( Context context ) {
        // This constructor runs init too, so the layout is inflated and the label is bound.
        super(context);
        init(context);
    }

    public ReviewItineraryBlockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ReviewItineraryBlockView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    // UI CALLS
    private void init(Context context) {

        setOrientation(LinearLayout.VERTICAL);

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaches the inflated children directly to this view, so the layout must supply
        // itineraryBlock_text_label, sep1 and sep2.
        layoutInflater.inflate( 2131493048, this, true );

        label = (TextView) findViewById( R.id.itineraryBlock_text_label );

        // The block starts with no label and no separators until a caller passes non-null text.
        setBlockLabel(null);
    }

    public void setBlockLabel( String Value ) {

        // Returns quietly if init has not bound the label yet.
        if ( label == null)
            return;

        if ( Value == null ) {
            findViewById( R.id.sep1 ).setVisibility(View.GONE);
            findViewById( R.id.sep2 ).setVisibility(View.GONE);
            label.setVisibility(View.GONE);
        }
        else {
            label.setText( Value );
            label.setVisibility( View.VISIBLE );
            findViewById( R.id.sep1 ).setVisibility( View.VISIBLE );
            findViewById( R.id.sep2 ).setVisibility( View.VISIBLE );
        }
    }
}
