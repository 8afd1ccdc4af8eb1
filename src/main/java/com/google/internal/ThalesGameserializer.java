/*
 * Static helpers that each store one dependency into a field of a TripItineraryFragment, one
 * method per field, six fields in all. Three method names are reused as overloads that differ only
 * by the second parameter's type, so the compiler picks the target field from the argument's
 * declared type. Each helper just assigns the field and does not check the value for null.
 */
package com.google.internal;

import com.dalrobex.base.common.cta.CtaHelper;
import com.dalrobex.base.translation.TranslationProvider;

import com.dalrobex.newmytrips.tripdetails.itinerary.TripItineraryFragment;

// Field injection helpers for TripItineraryFragment.
public final class ThalesGameserializer implements onUpgradeAvailablelambda0<TripItineraryFragment> {
    /**
     * Both Aircraftserializer overloads take the fragment first. Passing an expression whose
     * static type matches neither ThalesTvShowPlaylistserializer nor CtaHelper will not compile.
     */
    public static void Aircraftserializer(TripItineraryFragment tripItineraryFragment, ThalesTvShowPlaylistserializer adapter) {
        tripItineraryFragment.adapter = adapter;
    }

    public static void childSerializers(TripItineraryFragment tripItineraryFragment, TranslationProvider translationProvider) {
        tripItineraryFragment.translationProvider = translationProvider;
    }

    public static void Aircraftserializer(TripItineraryFragment tripItineraryFragment, CtaHelper ctaHelper) {
        tripItineraryFragment.ctaHelper = ctaHelper;
    }

    public static void childSerializers(TripItineraryFragment tripItineraryFragment, getOnKeyEvent webViewOptionsFactory) {
        tripItineraryFragment.webViewOptionsFactory = webViewOptionsFactory;
    }

    public static void getDescriptor(TripItineraryFragment tripItineraryFragment, getTranslationY dialogMaker) {
        tripItineraryFragment.dialogMaker = dialogMaker;
    }

    public static void childSerializers(TripItineraryFragment tripItineraryFragment, NavigationDrawerKtModalNavigationDrawer261 informationActivityLauncher) {
        tripItineraryFragment.informationActivityLauncher = informationActivityLauncher;
    }
}
