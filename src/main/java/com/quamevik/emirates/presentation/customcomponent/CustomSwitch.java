/*
 * Shows a platform Switch whose on and off labels are localized strings looked up by key through
 * an injected TridionManager. Each constructor injects first, failing with NullPointerException if
 * ComponentHolder.component is unset, and then sets both labels. requestLayout clears the Switch's
 * cached label layouts by reflection before each layout request so changed labels are measured and
 * drawn again.
 */
package com.quamevik.emirates.presentation.customcomponent;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

import java.lang.reflect.Field;

import javax.inject.Inject;

import common.AppComponent;
import common.ComponentHolder;
import common.Logger2;
import common.TridionManager;

public class CustomSwitch extends Switch
{

    @Inject
    public TridionManager tridionManager;

    public CustomSwitch(Context paramContext)
    {
        super(paramContext);
        AppComponent component = ComponentHolder.component;
        if (component == null) {
            throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
        }
        component.inject(this);
        // The labels come from tridionManager, so they can only be set after the injection above.
        setTextOn(tridionManager.getString("myTrips.contactDetails.yes_toggle_button"));
        setTextOff(tridionManager.getString("myTrips.contactDetails.no_toggle_button"));
    }

    public CustomSwitch(Context paramContext, AttributeSet paramAttributeSet)
    {
        super(paramContext, paramAttributeSet);
        AppComponent component = ComponentHolder.component;
        if (component == null) {
            throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
        }
        component.inject(this);
        setTextOn(tridionManager.getString("myTrips.contactDetails.yes_toggle_button"));
        setTextOff(tridionManager.getString("myTrips.contactDetails.no_toggle_button"));
    }

    public CustomSwitch(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
    {
        super(paramContext, paramAttributeSet, paramInt);
        AppComponent component = ComponentHolder.component;
        if (component == null) {
            throw new NullPointerException(String.valueOf("You have to initialize this with init method before using"));
        }
        component.inject(this);
        setTextOn(tridionManager.getString("myTrips.contactDetails.yes_toggle_button"));
        setTextOff(tridionManager.getString("myTrips.contactDetails.no_toggle_button"));
    }

    // Drops the cached on/off text layouts so they are rebuilt with the current text.
    @Override
    public void requestLayout()
    {
        try
        {
            // mOnLayout and mOffLayout are private fields of android.widget.Switch, so they are
            // reached by reflection with access checks lifted.
            Field localField = Switch.class.getDeclaredField("mOnLayout");
            localField.setAccessible(true);
            localField.set(this, null);
            localField = Switch.class.getDeclaredField("mOffLayout");
            localField.setAccessible(true);
            localField.set(this, null);
        }
        catch (Exception localException)
        {
            // If a field is missing or inaccessible the exception is only logged and
            // super.requestLayout still runs, leaving the cached layouts in place.
            Logger2.logException(localException);
        }
        super.requestLayout();
    }
}
