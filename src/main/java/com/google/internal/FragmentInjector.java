/*
 * Declares one method taking a ContactDetailsFragment to act upon.
 */
package com.google.internal;

import com.dalrobex.newmytrips.contactdetails.ContactDetailsFragment;

public interface FragmentInjector {
    void inject(ContactDetailsFragment contactDetailsFragment);
}
