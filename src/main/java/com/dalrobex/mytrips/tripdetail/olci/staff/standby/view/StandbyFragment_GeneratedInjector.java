/*
 * Entry point installed in the fragment component: injectStandbyFragment fills StandbyFragment's
 * @Inject fields, such as adapter and updatePublisher, for the class named in OriginatingElement.
 */
package com.dalrobex.mytrips.tripdetail.olci.staff.standby.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StandbyFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StandbyFragment_GeneratedInjector {
  void injectStandbyFragment(StandbyFragment standbyFragment);
}
