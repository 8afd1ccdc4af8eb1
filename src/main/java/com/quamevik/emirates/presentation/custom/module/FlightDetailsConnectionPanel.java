/*
 * View that shows a flight's connection time from a text template fetched by key. Construction
 * injects the manager and then inflates the layout, so setConnectionHours can fetch the template,
 * convert it with TripUtils and use the result as a String.format pattern with the hours.
 */
package com.quamevik.emirates.presentation.custom.module;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrobex.ek.android.R;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.presentation.UIUtil.TripUtils;
import com.quamevik.emirates.tridion.TridionManager;

import javax.inject.Inject;

public class FlightDetailsConnectionPanel extends LinearLayout
{

    private TextView mConnectionDetailsTextView;

    public static final String STRING_SPACE = " ";
    
    @Inject
    protected TridionManager mTridionManager;
    
    final private String CONNECTION_TRIDION = "myTrip.tripDetails.flightConnectionTime";
   
    public FlightDetailsConnectionPanel(final Context context, final AttributeSet attrs,
            final int defStyle)
    {
        super(context, attrs, defStyle);
        init();
    }

    public FlightDetailsConnectionPanel(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public FlightDetailsConnectionPanel(final Context context)
    {
        super(context);
        init();
    }

    private void init()
    {
        // Injection runs first so the manager field is set before any setter can use it.
        EmiratesModule.getInstance().inject(this);
        inflate(getContext(), R.layout.panel_flight_connection_details, this);
        mConnectionDetailsTextView = (TextView) findViewById(R.id.flight_connection_details_panel_textview_connection);
    }

    /**
     * The template is fetched on every call, and the hours get a leading space, so hours "3h" are
     * inserted as " 3h".
     */
    public void setConnectionHours(String hours)
    {
        String connectionTridion = mTridionManager.getValueForTridionKey(CONNECTION_TRIDION);
        
        connectionTridion = TripUtils.replaceCurlyBraceWithJavaStringFormat(connectionTridion);
        
        mConnectionDetailsTextView.setText(String.format(connectionTridion, STRING_SPACE + hours));
    }
    
}
