/*
 * Dagger module for the voucher screen. It keeps a navigator and a view given at construction,
 * provides a voucher repository built from the API, database and interactor, and provides a
 * presenter that combines both fields with that repository, the category repository, session
 * handler, tracking mapper, named schedulers and a helper.
 */
package com.dalrobex.skywards.ui.partnerdetails.voucher.di;

import com.dalrobex.internal.data.skywards.SWDatabase;
import com.dalrobex.network.skywards.SkywardsMacGyverApi;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import o.SessionHandler;
import o.TierBenefitsMapper;
import o.VoucherContract;
import o.VoucherPresenterImpl;
import o.Scheduler;
import o.SkywardsHelper;
import o.CategoryRepository;
import o.TierBenefitsInteractor;
import o.VoucherRepository;

@Module
public class VoucherModule {

    /**
     * The navigator and view come from whoever builds the module and are handed to every presenter
     * it provides.
     */
    private VoucherContract.Navigator navigator;
    private VoucherContract.View view;

    public VoucherModule(VoucherContract.Navigator navigator, VoucherContract.View view) {
        this.navigator = navigator;
        this.view = view;
    }

    /**
     * The constructor takes the database before the API, the reverse of this method's parameter
     * order.
     */
    @Provides
    public VoucherRepository providesVoucherRepository(SkywardsMacGyverApi macGyver,
                                            SWDatabase database,
                                            TierBenefitsInteractor repository) {
        return new VoucherRepository(database, macGyver, repository);
    }

    /**
     * The voucher repository parameter can come from the provider above, so a new one may be built
     * for each presenter, because neither provider declares a scope.
     */
    @Provides
    public VoucherContract.Presenter providesVoucherPresenter(CategoryRepository repository,
                                                VoucherRepository voucherRepository,
                                                SessionHandler globalSessionHandler,
                                                TierBenefitsMapper dataLayer,
                                                @Named("ioScheduler") Scheduler ioScheduler,
                                                @Named("mainThreadScheduler") Scheduler mainThreadScheduler,
                                                SkywardsHelper skywardsHelper) {
        return new VoucherPresenterImpl(navigator, view, repository, voucherRepository, globalSessionHandler, dataLayer, ioScheduler, mainThreadScheduler, skywardsHelper);
    }

}
