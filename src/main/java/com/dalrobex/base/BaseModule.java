/*
 * Declares Dagger bindings for the base layer around one MutableLiveData<Boolean> owned by the
 * module instance. The named LiveData binding returns that field, so the network-state view model
 * factory and every ShowOfflineInfoPanelOrShakeCallback built here share it. The callback posts
 * true into the same object the factory receives. NavigationHelper and CtaHelper are each handed
 * that callback. The remaining methods build objects from their parameters, and the activity
 * Lifecycle is taken from the injected FragmentActivity.
 */
package com.dalrobex.base;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.dalrobex.base.common.cta.CtaHelper;
import com.dalrobex.base.common.cta.UriStarter;
import com.dalrobex.base.connectivity.ConnectivityUtil;
import com.dalrobex.base.network.state.NetworkStateProvider;
import com.dalrobex.base.network.state.ShowOfflineInfoPanelOrShakeCallback;
import com.dalrobex.base.networkstate.NetworkStateViewModelFactory;
import com.dalrobex.base.repository.ErrorRepository;
import com.dalrobex.base.view.DialogMaker;
import com.dalrobex.base.webview.BaseJSBridgeDependencies;
import com.dalrobex.internal.data.skywards.landingPage.SkywardsProfileRepo;
import com.dalrobex.internal.data.skywards.platinum.EnhancedPlatinumRepository;
import com.dalrobex.internal.data.skywards.tierBenefits.TierBenefitsRepository;
import com.dalrobex.skywards.ui.helpers.NavigationHelper;
import com.google.gson.Gson;

import dagger.Provides;

import io.reactivex.Scheduler;

import javax.inject.Named;

@dagger.Module
public class BaseModule {

    /**
     * Created with the no-argument constructor, so getValue() returns null until the first post.
     * Each BaseModule instance owns its own flag.
     */
    private final MutableLiveData<Boolean> offlineInfoPanelShownLiveData = new MutableLiveData<>();

    /**
     * No scope annotation here, so Dagger calls this method for every request of the named
     * LiveData. It returns the one instance held by this module, so callers share it.
     */
    @Provides
    @Named("OfflineInfoPanelShownLiveData")
    MutableLiveData<Boolean> provideOfflineInfoPanelShownLiveData() {
        return offlineInfoPanelShownLiveData;
    }

    @Provides
    @Named("NetworkStateViewModelFactory")
    ViewModelProvider.Factory provideNetworkStateViewModel(
            NetworkStateProvider networkStateProvider,
            @Named("mainThreadScheduler") Scheduler observeOn,
            @Named("OfflineInfoPanelShownLiveData") MutableLiveData<Boolean> offlineInfoPanelShownLiveData) {
        return new NetworkStateViewModelFactory(networkStateProvider, observeOn,
                offlineInfoPanelShownLiveData);
    }

    @Provides
    ShowOfflineInfoPanelOrShakeCallback provideShowOfflineInfoPanelOrShakeCallback(
            ConnectivityUtil connectivityUtil,
            @Named("OfflineInfoPanelShownLiveData") MutableLiveData<Boolean> offlineInfoPanelShownLiveData) {
        // Connectivity is checked each time the callback runs, not when it is provided. With no
        // network it posts true; with a network it does nothing, and it never posts false.
        // postValue may be called from any thread and delivers the value on the main thread.
        return () -> {
            if (!connectivityUtil.isNetworkAvailable())
                    offlineInfoPanelShownLiveData.postValue(true);
        };
    }

    @Provides
    @Named("activityLifecycle")
    Lifecycle provideLifecycle(FragmentActivity view){
        // The returned Lifecycle belongs to the injected FragmentActivity, so it follows that
        // activity's states rather than any fragment's.
        return view.getLifecycle();
    }

    @Provides
    NavigationHelper provideNavigationHelper(Context context,
                                             ShowOfflineInfoPanelOrShakeCallback showOfflineInfoPanelOrShakeCallback,
                                             ConnectivityUtil connectivityUtil,
                                             TierBenefitsRepository tierBenefitsRepository,
                                             SkywardsProfileRepo skywardsProfileRepo,
                                             EnhancedPlatinumRepository enhancedPlatinumRepository,
                                             @Named("ioScheduler") Scheduler ioThread,
                                             @Named("mainThreadScheduler") Scheduler mainThread)
    {
        // ioThread is passed before mainThread. Both are Scheduler, so swapping them would still
        // compile but would give the helper the wrong threads.
        return new NavigationHelper(context,showOfflineInfoPanelOrShakeCallback,connectivityUtil,
                tierBenefitsRepository, skywardsProfileRepo,
                enhancedPlatinumRepository,ioThread,mainThread);
    }

    @Provides
    CtaHelper provideCtaHelper(UriStarter starter, ConnectivityUtil connectivityUtil,ShowOfflineInfoPanelOrShakeCallback callback){
        return new CtaHelper(starter,connectivityUtil,callback);
    }

    @Provides
    BaseJSBridgeDependencies provideBaseJSInterfaceDependencies(Gson gson, FragmentActivity activity, DialogMaker dialogMaker, ErrorRepository errorRepository) {
        return new BaseJSBridgeDependencies(gson, activity, dialogMaker, errorRepository);
    }
}
