/*
 * Dagger module for the settings screen. It keeps the view it was given, wraps it in a new
 * SettingsPresenter, and builds the adapter from Tridion, that presenter and a string list bound
 * under the name RecyclerViewItems, which this module does not provide.
 */
package com.dalrobex.navigation.settings;

import dagger.Module;
import dagger.Provides;

import java.util.List;

import javax.inject.Named;

import shared.SettingsLandingAdapter;
import shared.SettingsPresenter;
import shared.SettingsView;
import shared.Tridion;

@Module
public class SettingsModule {

    private final SettingsView settingsView;

    SettingsModule(SettingsView settingsView) {
        this.settingsView = settingsView;
    }

    @Provides
    public SettingsLandingAdapter provideSettingsLandingAdapter(Tridion tridion, SettingsPresenter presenter, @Named("RecyclerViewItems") List<String> recyclerViewItems) {
        return new SettingsLandingAdapter(tridion, recyclerViewItems, presenter);
    }

    @Provides
    public SettingsPresenter providePresenter() {
        return new SettingsPresenter(settingsView);
    }

}
