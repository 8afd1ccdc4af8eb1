/*
 * Dagger module that supplies the presenter for US info. The callback is fixed when the module is
 * constructed. The repository, Tridion content manager and the named io and main-thread schedulers
 * come from the dependency graph, and each provision passes them all to a new UsInfoPresenter.
 */
package com.dalrobex.mytrips.tripdetail.us.di;

import dagger.Provides;

import javax.inject.Named;

import o.Scheduler;
import o.TridionManager;
import o.UsInfo;
import o.UsInfoPresenter;
import o.UsInfoRepository;

@dagger.Module
public class ApiUsInfoModule {

    private final UsInfo.Callback callback;

    public ApiUsInfoModule(UsInfo.Callback callback) {
        this.callback = callback;
    }

    /**
     * This method has no scope annotation, so every injection request builds a fresh presenter,
     * and all of them share the one callback held by the module.
     */
    @Provides
    public UsInfo.Presenter provideUsDetailsInfoPresenter(TridionManager tridionManager,
                                                          UsInfoRepository usInfoRepository,
                                                          @Named("ioScheduler") Scheduler ioScheduler,
                                                          @Named("mainThreadScheduler") Scheduler mainThreadScheduler)
    {
        return new UsInfoPresenter(
                callback,
                usInfoRepository,
                ioScheduler,
                mainThreadScheduler,
                tridionManager
        );
    }
}
