/*
 * Fills a BoxeverService's DAO and helper fields from the two providers given at construction.
 * injectMembers asks each provider for one instance per call and assigns it through the static
 * setters. Those setters write the package-private fields directly, which only works from within
 * the service's package.
 */
package com.quamevik.emirates.boxever;

import javax.inject.Provider;

import o.MembersInjector;

public final class BoxeverService_MembersInjector implements MembersInjector<BoxeverService> {
    private final Provider<BoxeverDAO> mBoxeverDaoProvider;

    private final Provider<BoxeverHelper> mBoxeverHelperProvider;

    public BoxeverService_MembersInjector(Provider<BoxeverDAO> mBoxeverDaoProvider,
                                          Provider<BoxeverHelper> mBoxeverHelperProvider) {
        this.mBoxeverDaoProvider = mBoxeverDaoProvider;
        this.mBoxeverHelperProvider = mBoxeverHelperProvider;
    }

    public static void injectMBoxeverDao(BoxeverService instance,
                                         BoxeverDAO mBoxeverDao) {
        instance.mBoxeverDao = mBoxeverDao;
    }

    public static void injectMBoxeverHelper(BoxeverService instance,
                                            BoxeverHelper mBoxeverHelper) {
        instance.mBoxeverHelper = mBoxeverHelper;
    }

    public static MembersInjector<BoxeverService> create(
            Provider<BoxeverDAO> mBoxeverDaoProvider,
            Provider<BoxeverHelper> mBoxeverHelperProvider) {
        return new BoxeverService_MembersInjector(mBoxeverDaoProvider, mBoxeverHelperProvider);
    }

    @Override
    public final void injectMembers(BoxeverService instance) {
        injectMBoxeverDao(instance, mBoxeverDaoProvider.get());
        injectMBoxeverHelper(instance, mBoxeverHelperProvider.get());
    }
}
