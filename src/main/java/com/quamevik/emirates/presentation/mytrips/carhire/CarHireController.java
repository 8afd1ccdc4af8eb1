/*
 * Holds a CarHireView and a listener. Both are required at construction: checkNotNull throws
 * NullPointerException on either being null, and neither Listener interface declares any methods.
 */
package com.quamevik.emirates.presentation.mytrips.carhire;

import com.google.common.base.Preconditions;

public class CarHireController {

    public interface Listener {

    }

    private final Listener controllerListener;
    private final CarHireView view;

    public CarHireController(final CarHireView view, final Listener controllerListener) {
        this.controllerListener = Preconditions.checkNotNull(controllerListener);
        this.view = Preconditions.checkNotNull(view);
    }
}
