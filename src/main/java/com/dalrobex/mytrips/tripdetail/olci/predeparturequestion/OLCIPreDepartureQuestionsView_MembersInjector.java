/*
 * Static helper that assigns the given TridionManager to the tridionManager field of an
 * OLCIPreDepartureQuestionsView.
 */
package com.dalrobex.mytrips.tripdetail.olci.predeparturequestion;

import o.TridionManager;
import o.aNL;

public final class OLCIPreDepartureQuestionsView_MembersInjector implements aNL<OLCIPreDepartureQuestionsView> {

  public static void injectTridionManager(OLCIPreDepartureQuestionsView view, TridionManager tridionManager) {
    view.tridionManager = tridionManager;
  }
}
