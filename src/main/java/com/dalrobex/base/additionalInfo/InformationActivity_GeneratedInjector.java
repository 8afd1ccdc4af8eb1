/*
 * Lets Dagger fill an InformationActivity's fields after the activity exists.
 */
package com.dalrobex.base.additionalInfo;

public interface InformationActivity_GeneratedInjector {
    void injectInformationActivity(InformationActivity informationActivity);
}
