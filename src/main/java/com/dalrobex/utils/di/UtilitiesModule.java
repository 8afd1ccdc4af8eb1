/*
 * Dagger module with three no-argument provider methods for utility objects. Only the fragment
 * transaction manager is marked singleton; the other two are built anew on each request.
 */
package com.dalrobex.utils.di;

import com.dalrobex.base.utils.AppUtility;
import com.dalrobex.base.view.FragmentTransactionManager;
import com.dalrobex.utils.NewImageUtils;

import dagger.Provides;

import javax.inject.Singleton;

@SuppressWarnings("unused")
@dagger.Module
public class UtilitiesModule {

    @Singleton
    @Provides
    FragmentTransactionManager provideFragmentTransactionManager(){
        return new FragmentTransactionManager();
    }

    @Provides
    NewImageUtils provideImageUtils() {
        return new NewImageUtils();
    }

    @Provides
    AppUtility provideAppUtility(){
        return new AppUtility();
    }
}
