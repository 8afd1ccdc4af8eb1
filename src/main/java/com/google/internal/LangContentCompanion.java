/*
 * Static member-injection helpers for HybridFlowActivity, each assigning one dependency straight
 * to the same-named field of the given activity. The class implements onUpgradeAvailablelambda0
 * typed on HybridFlowActivity but declares no instance members of its own. The helpers do not
 * depend on each other and can run in any order; each overwrites whatever its field held, and a
 * null dependency is stored as null.
 */
package com.google.internal;

import com.dalrobex.base.translation.TranslationProvider;

import com.dalrobex.base.configurations.featuretoggle.DevFeatureToggleManager;
import com.dalrobex.presentation.mytrips.hybrid.HybridFlowActivity;

import javax.inject.Named;

public final class LangContentCompanion implements onUpgradeAvailablelambda0<HybridFlowActivity> {
    /**
     * No helper checks its arguments: a null activity makes the field write throw
     * NullPointerException, and a field whose helper never ran keeps its prior value.
     */
    public static void injectDevFeatureToggleManager(HybridFlowActivity activity, DevFeatureToggleManager devFeatureToggleManager) {
        activity.devFeatureToggleManager = devFeatureToggleManager;
    }

    public static void injectConsentProvider(HybridFlowActivity activity, setChildui_release consentProvider) {
        activity.consentProvider = consentProvider;
    }

    public static void injectNewMyTripsRepository(HybridFlowActivity activity, setFactory newMyTripsRepository) {
        activity.newMyTripsRepository = newMyTripsRepository;
    }

    /**
     * translationContentProvider is a FocusStateImpl and is separate from the translationProvider
     * field set by injectTranslationProvider.
     */
    public static void injectTranslationContentProvider(HybridFlowActivity activity, FocusStateImpl translationContentProvider) {
        activity.translationContentProvider = translationContentProvider;
    }

    public static void injectGlobalAppConfig(HybridFlowActivity activity, callGetBrowserId globalAppConfig) {
        activity.globalAppConfig = globalAppConfig;
    }

    @Named("ioScheduler")
    public static void injectIoScheduler(HybridFlowActivity activity, onVisaTypeSelectorClick ioScheduler) {
        activity.ioScheduler = ioScheduler;
    }

    public static void injectSkywardMilesUpdatePublisher(HybridFlowActivity activity, getMap skywardMilesUpdatePublisher) {
        activity.skywardMilesUpdatePublisher = skywardMilesUpdatePublisher;
    }

    public static void injectGaModuleNameProvider(HybridFlowActivity activity, ThumbElement gaModuleNameProvider) {
        activity.gaModuleNameProvider = gaModuleNameProvider;
    }

    public static void injectUiUtils(HybridFlowActivity activity, setDeeplink uiUtils) {
        activity.uiUtils = uiUtils;
    }

    public static void injectSkywardsDeepLinkManager(HybridFlowActivity activity, NewNextOfKinActivity skywardsDeepLinkManager) {
        activity.skywardsDeepLinkManager = skywardsDeepLinkManager;
    }

    public static void injectJsFunctions(HybridFlowActivity activity, calculateHashCodeForMap jsFunctions) {
        activity.jsFunctions = jsFunctions;
    }

    /**
     * The analytics dependency is typed as the nested Aircraftserializer of getApproachMeasure.
     */
    public static void injectAnalytics(HybridFlowActivity activity, getApproachMeasure.Aircraftserializer analytics) {
        activity.analytics = analytics;
    }

    public static void injectBaseJSBridgeDependencies(HybridFlowActivity activity, VectorApplier baseJSBridgeDependencies) {
        activity.baseJSBridgeDependencies = baseJSBridgeDependencies;
    }

    public static void injectTranslationProvider(HybridFlowActivity activity, TranslationProvider translationProvider) {
        activity.translationProvider = translationProvider;
    }

    public static void injectUrlValidator(HybridFlowActivity activity, getShadowElevation urlValidator) {
        activity.urlValidator = urlValidator;
    }
}
