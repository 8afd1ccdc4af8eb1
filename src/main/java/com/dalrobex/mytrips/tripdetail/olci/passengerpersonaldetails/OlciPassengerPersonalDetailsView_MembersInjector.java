/*
 * Static helper that assigns the given TridionManager to the mTridionManager field of an
 * OlciPassengerPersonalDetailsView.
 */
package com.dalrobex.mytrips.tripdetail.olci.passengerpersonaldetails;

import o.TridionManager;
import o.aNL;

public final class OlciPassengerPersonalDetailsView_MembersInjector implements aNL<OlciPassengerPersonalDetailsView> {

  public static void injectMTridionManager(OlciPassengerPersonalDetailsView view, TridionManager mTridionManager) {
    view.mTridionManager = mTridionManager;
  }
}
