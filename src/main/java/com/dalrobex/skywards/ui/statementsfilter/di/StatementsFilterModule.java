/*
 * Dagger module that builds a new StatementsFilterPresenter for the view given to its constructor
 * whenever a StatementsFilterContract.Presenter is requested.
 */
package com.dalrobex.skywards.ui.statementsfilter.di;

import dagger.Provides;

import common.StatementsFilterContract;
import common.StatementsFilterPresenter;

@dagger.Module
public class StatementsFilterModule {

    private StatementsFilterContract.View2 view;

    public StatementsFilterModule(StatementsFilterContract.View2 view) {
        this.view = view;
    }


    @Provides
    public StatementsFilterContract.Presenter provideStatementsFilterPresenter() {
        return new StatementsFilterPresenter(view);
    }
}
