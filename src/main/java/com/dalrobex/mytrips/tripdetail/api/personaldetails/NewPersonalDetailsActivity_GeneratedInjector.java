/*
 * Declares the call a component uses to inject a NewPersonalDetailsActivity.
 */
package com.dalrobex.mytrips.tripdetail.api.personaldetails;

public interface NewPersonalDetailsActivity_GeneratedInjector {
    void injectNewPersonalDetailsActivity(NewPersonalDetailsActivity newPersonalDetailsActivity);
}
