/*
 * Dagger module that binds the options presenter for the About screen to an AboutPresenter, built
 * from the view given at construction and the injected connectivity utility.
 */
package com.dalrobex.navigation.about;

import dagger.Module;
import dagger.Provides;

import o.ConnectivityUtil;
import o.AboutPresenter;
import o.OptionsPresenter;
import o.AboutView;

@Module
public class AboutModule {

    private final AboutView view;

    /**
     * Package-private, so only code in this package, such as the About activity, can create it.
     */
    AboutModule(AboutView view) {
        this.view = view;
    }

    @Provides
    public OptionsPresenter<String> providePresenter(final ConnectivityUtil network) {
        return new AboutPresenter(view, network);
    }
}
