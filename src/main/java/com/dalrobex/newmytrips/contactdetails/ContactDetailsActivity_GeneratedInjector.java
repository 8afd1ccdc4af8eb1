/*
 * Declares the hook through which the activity-scoped component injects fields into
 * ContactDetailsActivity, linked back to that class by @OriginatingElement.
 */
package com.dalrobex.newmytrips.contactdetails;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ContactDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ContactDetailsActivity_GeneratedInjector {
  void injectContactDetailsActivity(ContactDetailsActivity contactDetailsActivity);
}
