/*
 * Supplies a BaggageAllowanceDetails.Model by fetching four dependencies from their providers and
 * passing them, with a fixed module, to the module's model-building method. The static method
 * holds the null check, so get() and any direct caller of it get the same guard.
 */
package com.google.internal;

import javax.inject.Provider;

import com.dalrobex.base.translation.TranslationProvider;

import com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.di.BaggageAllowanceDetailsModule;

public final class BaggageAllowanceDetailsFactory implements Factory
{
    private BaggageAllowanceDetailsModule module;
    private Provider<DetailsFactory> factoryProvider;
    private Provider<TranslationProvider> elementProvider;
    private Provider<LengthCompanion> companionProvider;
    private Provider<DetailsDependency> dependencyProvider;

    public BaggageAllowanceDetailsFactory(BaggageAllowanceDetailsModule module, Provider<TranslationProvider> elementProvider, Provider<DetailsDependency> dependencyProvider, Provider<LengthCompanion> companionProvider, Provider<DetailsFactory> factoryProvider)
    {
        this.module = module;
        this.elementProvider = elementProvider;
        this.dependencyProvider = dependencyProvider;
        this.companionProvider = companionProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public final Object get()
    {
        // Each call asks every provider again, so whether instances are shared across calls
        // depends on how those providers are scoped, not on this class.
        BaggageAllowanceDetailsModule module = this.module;
        TranslationProvider element = this.elementProvider.get();
        DetailsDependency dependency = this.dependencyProvider.get();
        LengthCompanion companion = this.companionProvider.get();
        DetailsFactory factory = this.factoryProvider.get();
        return provideBaggageAllowanceDetails(module, element, dependency, companion, factory);
    }

    public static BaggageAllowanceDetails.Model provideBaggageAllowanceDetails(BaggageAllowanceDetailsModule module, TranslationProvider element, DetailsDependency dependency, LengthCompanion companion, DetailsFactory factory)
    {
        BaggageAllowanceDetails.Model model = module.provideBaggageAllowanceDetailsModel(element, dependency, companion, factory);
        // A null model becomes a NullPointerException here rather than reaching callers that
        // expect a non-null value.
        if (model == null)
        {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return model;
    }
}
