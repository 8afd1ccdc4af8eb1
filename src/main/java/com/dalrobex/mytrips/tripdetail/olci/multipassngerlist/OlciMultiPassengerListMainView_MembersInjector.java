/*
 * Static helper that assigns the given TridionManager to the tridionManager field of an
 * OlciMultiPassengerListMainView, with no checks.
 */
package com.dalrobex.mytrips.tripdetail.olci.multipassngerlist;

import o.TridionManager;
import o.aNL;

public final class OlciMultiPassengerListMainView_MembersInjector implements aNL<OlciMultiPassengerListMainView> {

  public static void injectTridionManager(OlciMultiPassengerListMainView view, TridionManager tridionManager) {
    view.tridionManager = tridionManager;
  }
}
