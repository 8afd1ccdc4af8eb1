/*
 * Static setters used for member injection into EticketFragment. Each one writes one dependency
 * straight into the matching field of the given fragment. The class holds no state, and the
 * setters do not depend on each other, so they can be called in any order.
 */
package com.google.internal;

import com.dalrobex.base.translation.TranslationProvider;

import com.dalrobex.newmytrips.tripdetails.eticket.EticketFragment;

public final class EticketFragmentMembersInjector implements InstanceInjector<EticketFragment> {
   /**
    * Overwrites any earlier value. The argument is assigned as given, so passing null clears the
    * field.
    */
   public static void setTranslationProvider(EticketFragment fragment, TranslationProvider translationProvider) {
      fragment.translationProvider = translationProvider;
   }

   public static void setDialogMaker(EticketFragment fragment, DialogMaker dialogMaker) {
      fragment.dialogMaker = dialogMaker;
   }

   public static void setUrlValidator(EticketFragment fragment, UrlValidator urlValidator) {
      fragment.urlValidator = urlValidator;
   }

   public static void setBaseJSBridgeDependencies(EticketFragment fragment, BaseJSBridgeDependencies baseJSBridgeDependencies) {
      fragment.baseJSBridgeDependencies = baseJSBridgeDependencies;
   }

   public static void setAnalytics(EticketFragment fragment, AnalyticsApi.Tracker analytics) {
      fragment.analytics = analytics;
   }

   public static void setConsentProvider(EticketFragment fragment, ConsentProvider consentProvider) {
      fragment.consentProvider = consentProvider;
   }
}
