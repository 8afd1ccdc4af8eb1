/*
 * Assigns the TridionManager and TridionTripsUtils fields of an OlciUSInfoFragment directly, one
 * static method per field, with no null checks.
 */
package com.dalrobex.mytrips.tripdetail.olci.us;

import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;

import o.MembersInjector;
import o.TridionManager;

public final class OlciUSInfoFragment_MembersInjector implements MembersInjector<OlciUSInfoFragment> {
  public static void injectTridionManager(OlciUSInfoFragment instance, TridionManager tridionManager) {
    instance.tridionManager = tridionManager;
  }

  public static void injectTridionTripsUtils(OlciUSInfoFragment instance, TridionTripsUtils tridionTripsUtils) {
    instance.tridionTripsUtils = tridionTripsUtils;
  }
}
