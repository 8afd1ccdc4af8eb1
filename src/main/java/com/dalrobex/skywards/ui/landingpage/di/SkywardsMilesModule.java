/*
 * Provides the miles tab presenter. It pairs the view held since construction with fourteen
 * injected collaborators, including the key action, the API, the connectivity check, two named
 * schedulers, a browser-id helper and the error handler. The presenter uses these to load tab
 * content and handle card taps.
 */
package com.dalrobex.skywards.ui.landingpage.di;

import com.dalrobex.network.skywards.EmiratesApi;
import com.dalrobex.skywards.ui.landingpage.skywardsmiles.MilesTabPresenterImpl;
import com.quamevik.emirates.boxever.BoxeverHelper;

import dagger.Provides;

import javax.inject.Named;

import common.ConnectivityUtil;
import common.ErrorHandler;
import common.GaUrlBuilder;
import common.GetKeyAction;
import common.HybridUrlRepository;
import common.MilesTabContract;
import common.Scheduler;
import common.ShareUrlBuilder;
import common.StringProvider;
import common.TierBenefitsInteractor;
import common.TierBenefitsMapper;
import common.TridionManager;

@dagger.Module
public class SkywardsMilesModule {
    /**
     * The contract view that becomes the presenter's view through BasePresenter.
     */
    private MilesTabContract.View view;

    public SkywardsMilesModule(MilesTabContract.View view) {
        this.view = view;
    }

    @Provides
    public MilesTabContract.Presenter providesMilesTabPresenter(GetKeyAction getKeyAction, TierBenefitsInteractor dataManager, EmiratesApi apiWrapper, HybridUrlRepository resourceProvider, ConnectivityUtil sessionManager, TridionManager profileManager, StringProvider stringProvider, ShareUrlBuilder shareUrlBuilder, TierBenefitsMapper gaHelper, @Named("ioScheduler") Scheduler ioScheduler, @Named("mainThreadScheduler") Scheduler mainThreadScheduler, BoxeverHelper boxever, GaUrlBuilder urlBuilder, ErrorHandler errorHandler) {
        // The order here follows the constructor, not the parameter list: api comes before
        // resourceProvider and dataManager. The ConnectivityUtil named sessionManager is what the
        // presenter asks isConnected on.
        return new MilesTabPresenterImpl(this.view, getKeyAction, apiWrapper, resourceProvider, dataManager, sessionManager, profileManager, stringProvider, shareUrlBuilder, gaHelper, ioScheduler, mainThreadScheduler, boxever, urlBuilder, errorHandler);
    }
}
