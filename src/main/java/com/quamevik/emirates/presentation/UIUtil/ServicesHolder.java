/*
 * Lazily creates one holder on first use, field-injects it from the component held in
 * ComponentHolder, and hands out its TridionTripsUtils. The constructor throws
 * NullPointerException while that component is null, so calls must come after it is set.
 */
package com.quamevik.emirates.presentation.UIUtil;

import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;

import javax.inject.Inject;

import o.AppComponent;
import o.ComponentHolder;

@Deprecated
public class ServicesHolder {
    private static ServicesHolder instance;

    @Inject
    public TridionTripsUtils mTridionTripsUtils;

    private ServicesHolder() {
        AppComponent component = ComponentHolder.component;
        if (component == null) {
            throw new NullPointerException("You have to initialize this with init method before using");
        }
        component.inject(this);
    }

    public static TridionTripsUtils getTridionTripsUtils() {
        if (instance == null) {
            instance = new ServicesHolder();
        }
        return instance.mTridionTripsUtils;
    }
}
