/*
 * A CoordinatorLayout subclass that adds no behavior. Its three constructors only pass their
 * arguments to the superclass, which lets layouts inflate it by class name so FlightStatusFragment
 * can cast to it.
 */
package com.dalrobex.flightstatus.search;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;

/**
 * Root layout of the flight status screen.
 */

public class FlightStatusView extends CoordinatorLayout {

    public FlightStatusView(Context context) {
        super(context);
    }

    public FlightStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public FlightStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
