/*
 * Supplies NewBoardingPassServiceApi to Dagger by delegating to a BoardingPassServiceModule.
 * Construction only stores the module and two providers. get() resolves the network layer and
 * session storage and passes them to the static provide method, which invokes the module and turns
 * a null result into an exception.
 */
package com.dalrobex.network.services.mytrips.di;

import com.dalrobex.base.network.IEmiratesNetworkLayer;
import com.dalrobex.network.services.mytrips.NewBoardingPassServiceApi;
import com.dalrobex.network.services.session.SessionStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory providing the new boarding pass service api from {@link BoardingPassServiceModule}.
 */
@SuppressWarnings({
                          "unchecked",
                          "rawtypes"
                  })
public final class BoardingPassServiceModule_ProvideNewBoardingPassServiceApiFactory
        implements Factory<NewBoardingPassServiceApi>  {

    private final BoardingPassServiceModule module;
    private final Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider;
    private final Provider<SessionStorage> sessionStorageProvider;

    public BoardingPassServiceModule_ProvideNewBoardingPassServiceApiFactory(
    BoardingPassServiceModule module,
            Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider,
            Provider<SessionStorage> eblSessionStorageProvider) {
        this.module = module;
        this.emiratesNetworkLayerProvider = emiratesNetworkLayerProvider;
        // The constructor parameter eblSessionStorageProvider is kept as sessionStorageProvider.
        // No argument is null-checked, so a null provider fails only once get() runs.
        this.sessionStorageProvider = eblSessionStorageProvider;
    }

    @Override
    public NewBoardingPassServiceApi get() {

        // Java evaluates arguments left to right, so the network layer is resolved before session
        // storage. This matches the module method's parameter order here, which is the reverse of
        // the NewMyTripsServiceModule factories.
        return provideNewBoardingPassServiceApi(module, emiratesNetworkLayerProvider.get(), sessionStorageProvider.get());
    }

    public static BoardingPassServiceModule_ProvideNewBoardingPassServiceApiFactory create(
            BoardingPassServiceModule module,
            Provider<IEmiratesNetworkLayer> emiratesNetworkLayerProvider,
            Provider<SessionStorage> eblSessionStorageProvider) {
        return new BoardingPassServiceModule_ProvideNewBoardingPassServiceApiFactory(module, emiratesNetworkLayerProvider, eblSessionStorageProvider);
    }

    public static NewBoardingPassServiceApi provideNewBoardingPassServiceApi(BoardingPassServiceModule instance,
            IEmiratesNetworkLayer emiratesNetworkLayer,
            SessionStorage session) {
        // A null from the module becomes a NullPointerException instead of reaching the injection
        // site.
        return Preconditions.checkNotNullFromProvides(
                instance.provideNewBoardingPassServiceApi(emiratesNetworkLayer, session));
    }
}
