/*
 * Dagger module that builds three collaborators of the baggage allowance details screen: a list
 * adapter, a section helper and the screen's contract Model. The Model provider asks for a
 * BaggageAllowanceDetailsSectionHelper as a parameter, and Dagger resolves that through the helper
 * provider here, so the implementation choice for both interfaces is made in this one class. None
 * of the methods carries a scope annotation, so each injection gets a new instance.
 */
package com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.di;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository;
import com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.BaggageAllowanceDetailsContract;
import com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.BaggageAllowanceDetailsSectionHelper;
import com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.NewBaggageAllowanceDetailsModelImpl;
import com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.NewBaggageAllowanceDetailsSectionHelperImpl;
import com.dalrobex.mytrips.tripdetail.baggage.baggageallowancedetails.adapter.BaggageAllowanceDetailsAdapter;
import com.dalrobex.translation.BaggageAllowanceTranslationProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class BaggageAllowanceDetailsModule {

    /**
     * Takes no dependencies, so its generated factory needs only the module instance.
     */
    @Provides
    public BaggageAllowanceDetailsAdapter provideBaggageAllowanceDetailsAdapter() {
        return new BaggageAllowanceDetailsAdapter();
    }

    @Provides
    public BaggageAllowanceDetailsSectionHelper providesBaggageAllowanceDetailsSectionHelper(TranslationProvider translationProvider) {
        return new NewBaggageAllowanceDetailsSectionHelperImpl(translationProvider);
    }

    /**
     * Combines both translation sources, the section helper and the trips repository into
     * NewBaggageAllowanceDetailsModelImpl, exposed only as the contract's Model interface so
     * injecting classes depend on the interface alone.
     */
    @Provides
    public BaggageAllowanceDetailsContract.Model provideBaggageAllowanceDetailsModel(TranslationProvider translationProvider,
                                                                              BaggageAllowanceTranslationProvider baggageAllowanceTranslationProvider,
                                                                              BaggageAllowanceDetailsSectionHelper sectionHelper,
                                                                              NewMyTripsRepository newMyTripsRepository) {
        return new NewBaggageAllowanceDetailsModelImpl(translationProvider, baggageAllowanceTranslationProvider, sectionHelper, newMyTripsRepository);
    }
}
