/*
 * Dagger module for the boarding pass screen, created with the screen's view so that the presenter
 * it provides is bound to that view. It also supplies the pager adapter, the analytics wrapper and
 * the barcode repository. The adapter and the presenter each take two schedulers, told apart by
 * the names ioScheduler and mainThreadScheduler. The component this module is added to must bind
 * those schedulers, along with the boarding pass repository and the text lookup.
 */
package com.dalrobex.mytrips.boardingpass.ui;

import com.quamevik.emirates.gtm.IGTMUtilities;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import o.AppConfig2;
import o.BarcodeRepository;
import o.BarcodeRepositoryImpl;
import o.BoardingPassAnalytics;
import o.BoardingPassAnalyticsImpl;
import o.BoardingPassContract;
import o.BoardingPassRepository;
import o.ColorProvider;
import o.NewBoardingPassAdapter;
import o.NewBoardingPassPresenter;
import o.Scheduler;
import o.Tridion;

@Module
public class NewBoardingPassModule {

    /**
     * Held for the module's lifetime and given to every presenter it provides; the pager fragment
     * passes itself here.
     */
    private final BoardingPassContract.View view;

    /**
     * Package-private, so only classes in this package, such as the pager fragment, can create the
     * module.
     */
    NewBoardingPassModule(final BoardingPassContract.View view) {
        this.view = view;
    }

    @Provides
    public NewBoardingPassAdapter provideNewBoardingPassAdapter(final Tridion tridion,
                                                                final BarcodeRepository barcodeRepository,
                                                                final BoardingPassRepository boardingPassRepository,
                                                                final ColorProvider colorProvider,
                                                                @Named("ioScheduler") final Scheduler ioScheduler,
                                                                @Named("mainThreadScheduler") final Scheduler mainThreadScheduler) {
        return new NewBoardingPassAdapter(tridion, barcodeRepository, boardingPassRepository, colorProvider, ioScheduler, mainThreadScheduler);
    }

    /**
     * Bound under the contract interface, so anything injecting BoardingPassContract.Presenter
     * gets this implementation wired to the stored view. Being unscoped, each injection builds a
     * new presenter.
     */
    @Provides
    public BoardingPassContract.Presenter provideNewBoardingPassPresenter(final BoardingPassRepository boardingPassRepository,
                                                                          final Tridion tridion,
                                                                          final BoardingPassAnalytics analytics,
                                                                          final AppConfig2 appConfig,
                                                                          @Named("ioScheduler") final Scheduler ioScheduler,
                                                                          @Named("mainThreadScheduler") final Scheduler mainThreadScheduler) {
        return new NewBoardingPassPresenter(this.view, boardingPassRepository, tridion, analytics, appConfig, ioScheduler, mainThreadScheduler);
    }

    @Provides
    public BoardingPassAnalytics provideBoardingPassAnalytics(final IGTMUtilities gtmUtilities) {
        return new BoardingPassAnalyticsImpl(gtmUtilities);
    }

    @Provides
    public BarcodeRepository provideBarcodeRepository() {
        return new BarcodeRepositoryImpl();
    }
}
