package com.google.internal;

import com.dalrobex.base.additionalInfo.InformationActivity;

/**
 * Represents a component that is used with an {@link InformationActivity}.
 */
public interface InformationComponent {
    /**
     * Attaches this component to the given activity.
     *
     * @param parent the activity this component is attached to.
     */
    void attach(InformationActivity parent);
}
