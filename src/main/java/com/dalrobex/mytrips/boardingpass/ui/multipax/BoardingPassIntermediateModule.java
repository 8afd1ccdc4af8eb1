/*
 * Dagger module that supplies the presenter for the passenger list and what it needs. The view
 * given to the constructor is the one value the graph cannot build itself, so every presenter
 * built from this module talks to that one view. The presenter receives an avatar repository,
 * which is built over a travelmate repository, which is built over TravelmateApi. No provider here
 * is annotated with a scope, so each injection through this module builds new instances.
 */
package com.dalrobex.mytrips.boardingpass.ui.multipax;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import o.AvatarApi;
import o.AvatarCache;
import o.AvatarRepository;
import o.AvatarRepositoryImpl;
import o.BoardingPassIntermediateContract;
import o.GenderUtil;
import o.Scheduler;
import o.Tridion;
import o.TravelmateApi;
import o.TravelmateRepository;
import o.TravelmateRepositoryImpl;
import o.PassengerRepository;

@Module
public class BoardingPassIntermediateModule {

    /**
     * Stored once so that every presenter this module provides is bound to the fragment that
     * created the module.
     */
    private final BoardingPassIntermediateContract.View view;

    public BoardingPassIntermediateModule(BoardingPassIntermediateContract.View view) {
        this.view = view;
    }

    @Provides
    public BoardingPassIntermediateContract.Presenter provideBoardingPassIntermediatePresenterContract(PassengerRepository repository, Tridion settings,
                                                                                                AvatarRepository avatarRepository, GenderUtil genderUtil, @Named("ioScheduler") Scheduler scheduler, @Named("mainThreadScheduler") Scheduler mainThreadScheduler) {
        // Both schedulers share the type Scheduler, so the names and argument order decide which
        // is which. The first is used for subscribeOn and the second for observeOn in the
        // presenter, so swapping them would run the load on the main thread.
        return new BoardingPassIntermediatePresenter(view, repository, settings, avatarRepository, genderUtil, scheduler, mainThreadScheduler);
    }

    @Provides
    public AvatarRepository provideAvatarRepository(TravelmateRepository travelmateRepository, AvatarApi avatarApi, AvatarCache avatarCache) {
        return new AvatarRepositoryImpl(travelmateRepository, avatarApi, avatarCache);
    }

    @Provides
    public GenderUtil provideGenderUtil() {
        return new GenderUtil();
    }

    @Provides
    public TravelmateRepository provideTravelmateRepository(TravelmateApi travelmateApi) {
        return new TravelmateRepositoryImpl(travelmateApi);
    }
}
