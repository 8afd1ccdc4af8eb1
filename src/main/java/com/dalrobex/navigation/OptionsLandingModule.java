/*
 * Dagger module that gives an options screen the string keys it was built with, both as a named
 * binding and inside a new adapter, plus a fresh recycler view manager. The same list reference
 * from the constructor backs both. The adapter's presenter comes from another module in the
 * component.
 */
package com.dalrobex.navigation;

import dagger.Module;
import dagger.Provides;

import java.util.List;

import javax.inject.Named;

import o.MoreOptionsLandingAdapter;
import o.OptionsPresenter;
import o.OptionsRecyclerViewManager;
import o.Tridion;

@Module
public class OptionsLandingModule {

    private final List<String> items;

    public OptionsLandingModule(List<String> items) {
        this.items = items;
    }

    @Provides
    @Named("RecyclerViewItems")
    public List<String> provideOptions() {
        return items;
    }

    @Provides
    public MoreOptionsLandingAdapter provideMoreOptionsLandingAdapter(final Tridion tridion,
            final OptionsPresenter<String> presenter) {
        return new MoreOptionsLandingAdapter(tridion, items, presenter);
    }

    @Provides
    public OptionsRecyclerViewManager provideOptionsRecyclerViewManager() {
        return new OptionsRecyclerViewManager();
    }
}
