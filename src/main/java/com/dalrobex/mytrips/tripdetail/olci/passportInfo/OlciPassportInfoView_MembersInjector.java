/*
 * Static helpers that each assign one dependency (TridionManager, TripsMetaDataHelper or
 * TridionTripsUtils) to the matching field of an OlciPassportInfoView. Each writes a separate
 * field, so they can run in any order, and none checks its argument.
 */
package com.dalrobex.mytrips.tripdetail.olci.passportInfo;

import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;

import o.TridionManager;
import o.TripsMetaDataHelper;
import o.aNL;

public final class OlciPassportInfoView_MembersInjector implements aNL<OlciPassportInfoView> {

  public static void injectTridionManager(OlciPassportInfoView view, TridionManager tridionManager) {
    view.tridionManager = tridionManager;
  }

  public static void injectTripsMetaDataHelper(OlciPassportInfoView view, TripsMetaDataHelper tripsMetaDataHelper) {
    view.tripsMetaDataHelper = tripsMetaDataHelper;
  }

  public static void injectTridionTripsUtils(OlciPassportInfoView view, TridionTripsUtils tridionTripsUtils) {
    view.tridionTripsUtils = tridionTripsUtils;
  }
}
