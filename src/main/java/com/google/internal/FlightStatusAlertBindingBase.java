/*
 * Holds the flight status alert layout's views as public final fields. A subclass constructor sets
 * them once and supplies them already cast. The constructor passes 0 as the local field count to
 * ViewDataBinding, so no observable fields are tracked for this layout.
 */
package com.google.internal;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.dalrobex.presentation.custom.component.EditText;

public abstract class FlightStatusAlertBindingBase extends ViewDataBinding {

    public final View emailSeparator;

    /**
     * Root of the inflated layout; FlightStatusAlertBinding clears its tag after construction.
     */
    public final RelativeLayout rootLayout;

    public final RelativeLayout layoutEmail;

    public final TextView notificationInformation;

    public final View alertProgress;

    /**
     * Two Switches, for push and email; which is which depends only on the argument order in the
     * constructor.
     */
    public final Switch switchSelectEmail;

    public final Switch switchSelectPush;

    public final EditText textFieldEmail;

    public final androidx.appcompat.widget.Toolbar toolbar;

    public final TextView title;

    public final FrameLayout notificationLayout;

    public final View optionsSeparator;

    public final ImageButton acceptButton;

    /**
     * Parameter order, not view order in the layout, decides which argument lands in which field.
     * Several parameters share a type (two Switches, two RelativeLayouts, several Views), so
     * callers must keep exactly this order; a swap would still compile.
     */
    protected FlightStatusAlertBindingBase(Object bindingComponent, View localInflatedView, View emailSeparator, RelativeLayout rootLayout,
                                           RelativeLayout layoutEmail, TextView notificationInformation, View alertProgress, Switch switchSelectEmail, Switch switchSelectPush, EditText textFieldEmail,

                                           androidx.appcompat.widget.Toolbar toolbar, TextView title, FrameLayout notificationLayout, View optionsSeparator,
                                           ImageButton acceptButton) {

        // 0 is the count of observable local fields, which matches the subclass onFieldChange
        // returning false.
        super(bindingComponent, localInflatedView, 0);

        this.emailSeparator = emailSeparator;
        this.rootLayout = rootLayout;

        this.layoutEmail = layoutEmail;
        this.notificationInformation = notificationInformation;
        this.alertProgress = alertProgress;
        this.switchSelectEmail = switchSelectEmail;
        this.switchSelectPush = switchSelectPush;
        this.textFieldEmail = textFieldEmail;

        this.toolbar = toolbar;
        this.title = title;
        this.notificationLayout = notificationLayout;
        this.optionsSeparator = optionsSeparator;
        this.acceptButton = acceptButton;
    }
}
