/*
 * Declares the hook through which the fragment-scoped component injects fields into
 * ContactDetailsFragment, linked back to that class by @OriginatingElement.
 */
package com.dalrobex.newmytrips.contactdetails;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ContactDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ContactDetailsFragment_GeneratedInjector {
  void injectContactDetailsFragment(ContactDetailsFragment contactDetailsFragment);
}
