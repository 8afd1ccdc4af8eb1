package com.google.internal;

import com.dalrobex.newmytrips.contactdetails.ContactDetailsActivity;

public interface ActivityInjector {
    /**
     * Called with the activity whose dependencies are to be set.
     */
    void inject(ContactDetailsActivity contactDetailsActivity);
}
