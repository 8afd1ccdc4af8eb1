/*
 * Dagger module that supplies the external web view presenter by constructing an
 * ExternalWebViewPresenter from the injected repository, view and router, with no scope
 * annotation, so each injection gets a new presenter.
 */
package com.dalrobex.booking.webview.external;

import dagger.Provides;

import o.ExternalWebViewContract;
import o.ExternalWebViewPresenter;
import o.WebViewRepository;
import o.WebViewRouter;
import o.WebViewView;

@dagger.Module
public class ExternalWebViewModule {

    @Provides
    public ExternalWebViewContract.Presenter provideExternalWebViewPresenter(WebViewRepository repository,
                                                                             WebViewView webViewView,
                                                                             WebViewRouter router) {
        return new ExternalWebViewPresenter(repository, webViewView, router);
    }
}
