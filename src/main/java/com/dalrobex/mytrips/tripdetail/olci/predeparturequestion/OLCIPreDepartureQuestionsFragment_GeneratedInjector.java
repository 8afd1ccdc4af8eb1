/*
 * Hilt entry point installed in the fragment component, through which the fragment's injected
 * fields, including those of its base class, are filled in.
 */
package com.dalrobex.mytrips.tripdetail.olci.predeparturequestion;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OLCIPreDepartureQuestionsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OLCIPreDepartureQuestionsFragment_GeneratedInjector {
  /**
   * Hilt calls this with the fragment instance to have its fields injected.
   */
  void injectOLCIPreDepartureQuestionsFragment(
      OLCIPreDepartureQuestionsFragment oLCIPreDepartureQuestionsFragment);
}
