/*
 * Dagger module created with a partner-list view and the CategoryDbModel being shown. It builds
 * PartnerListPresenterImpl from those two values plus graph dependencies. It also builds
 * PartnerListAdapter from a presenter the graph supplies, which this module's own provider
 * satisfies, together with TridionManager and TypefaceHelper.
 */
package com.dalrobex.skywards.ui.earnspend.di;

import com.dalrobex.internal.data.skywards.entity.CategoryDbModel;
import com.dalrobex.network.skywards.EmiratesApi;
import com.dalrobex.skywards.ui.earnspend.partners.PartnerListPresenterImpl;
import com.quamevik.emirates.boxever.BoxeverHelper;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import o.AppConfig;
import o.ErrorHandler;
import o.GaUrlBuilder;
import o.GetKeyAction;
import o.HybridUrlRepository;
import o.PartnerListAdapter;
import o.PartnerListContract;
import o.PartnerRepository;
import o.RewardsRepository;
import o.Scheduler;
import o.SessionHandler;
import o.TierBenefitsMapper;
import o.TridionManager;
import o.TypefaceHelper;

@Module
public class PartnerListModule {
    /**
     * Passed unchanged to the presenter, whose loadPartners reports an error for a null category
     * or one with an empty id or type.
     */
    private CategoryDbModel category;
    private PartnerListContract.View view;

    public PartnerListModule(PartnerListContract.View view, CategoryDbModel category) {
        this.view = view;
        this.category = category;
    }

    @Provides
    public PartnerListAdapter providePartnerListAdapter(PartnerListContract.Presenter presenter, TridionManager tridion, TypefaceHelper typefaceHelper) {
        return new PartnerListAdapter(presenter, presenter, tridion, typefaceHelper);
    }

    /**
     * Neither provider is scoped, so each request builds a new presenter; the adapter and any
     * other consumer of the presenter receive separate instances.
     */
    @Provides
    public PartnerListContract.Presenter providesPartnerListPresenter(TierBenefitsMapper analytics, GetKeyAction browserRepository, PartnerRepository partnerRepository, RewardsRepository rewardsRepository, EmiratesApi api, HybridUrlRepository tracker, SessionHandler session, @Named("ioScheduler") Scheduler ioScheduler, @Named("mainThreadScheduler") Scheduler mainThreadScheduler, AppConfig config, BoxeverHelper boxeverHelper, GaUrlBuilder instance, ErrorHandler errorHandler) {
        // The constructor's order differs from this method's: view and GetKeyAction come first,
        // and category follows the two schedulers.
        return new PartnerListPresenterImpl(this.view, browserRepository, partnerRepository, rewardsRepository, api, tracker, session, ioScheduler, mainThreadScheduler, this.category, analytics, config, boxeverHelper, instance, errorHandler);
    }
}
