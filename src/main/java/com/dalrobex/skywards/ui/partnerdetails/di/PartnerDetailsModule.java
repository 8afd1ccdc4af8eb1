/*
 * Dagger module for the partner details screen. The view, category and partner are not taken from
 * the graph; they are fixed when the module is built, so each module instance serves one partner
 * in one category. The provider combines them with repositories, session objects, the API, helpers
 * and the two named schedulers to build a new presenter.
 */
package com.dalrobex.skywards.ui.partnerdetails.di;

import com.dalrobex.internal.data.skywards.entity.CategoryDbModel;
import com.dalrobex.internal.data.skywards.entity.PartnerDbModel;
import com.dalrobex.network.skywards.EmiratesApi;
import com.quamevik.emirates.boxever.BoxeverHelper;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import o.GetKeyAction;
import o.SessionHandler;
import o.SessionManager;
import o.TierBenefitsMapper;
import o.NavigationHelper;
import o.WaitTimeHelper;
import o.PartnerDetailsContract;
import o.PartnerDetailsPresenterImpl;
import o.Scheduler;
import o.GaUrlBuilder;
import o.HybridUrlRepository;
import o.CategoryRepository;
import o.SessionRepository;
import o.PartnerDetailsRepository;

@Module
public class PartnerDetailsModule {

    /**
     * These three values come from the module's caller, not from the graph, and are passed
     * unchanged into every presenter this module builds.
     */
    private PartnerDetailsContract.View view;
    private CategoryDbModel category;
    private PartnerDbModel partner;

    public PartnerDetailsModule(PartnerDetailsContract.View view, CategoryDbModel category, PartnerDbModel partner) {
        this.view = view;
        this.category = category;
        this.partner = partner;
    }

    /**
     * Dagger supplies every parameter here; the schedulers are chosen by the "ioScheduler" and
     * "mainThreadScheduler" qualifiers.
     */
    @Provides
    public PartnerDetailsContract.Presenter providesPartnerDetailsPresenter(GetKeyAction getKeyAction, PartnerDetailsRepository partnerRepository, CategoryRepository repository, SessionRepository sessionRepository, SessionHandler globalSessionHandler, TierBenefitsMapper dataLayer, EmiratesApi api, HybridUrlRepository hybridUrlRepository, @Named("ioScheduler") Scheduler ioScheduler, @Named("mainThreadScheduler") Scheduler mainThreadScheduler, WaitTimeHelper waitTimeHelper, BoxeverHelper boxeverHelper, GaUrlBuilder gaUrlBuilder, NavigationHelper navigationHelper, SessionManager sessionManager) {
        // The constructor order differs from the parameter order: the category repository comes
        // before the partner repository, and the module's category and partner are placed after
        // getKeyAction.
        return new PartnerDetailsPresenterImpl(view, getKeyAction, category, partner, repository, partnerRepository, sessionRepository, globalSessionHandler, dataLayer, api, hybridUrlRepository, ioScheduler, mainThreadScheduler, waitTimeHelper, boxeverHelper, gaUrlBuilder, navigationHelper, sessionManager);
    }
}
