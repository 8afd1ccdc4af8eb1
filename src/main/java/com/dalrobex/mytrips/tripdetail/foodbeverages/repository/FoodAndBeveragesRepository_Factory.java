/*
 * Builds FoodAndBeveragesRepository instances for Dagger by pairing an API client with a stream
 * data provider builder. create() wires the two providers, get() pulls a value from each, and
 * newInstance passes them straight to the repository constructor.
 */
package com.dalrobex.mytrips.tripdetail.foodbeverages.repository;

import com.dalrobex.mytrips.tripdetail.foodbeverages.api.FoodAndBeveragesApi;
import com.dalrobex.network.support.dataprovider.StreamDataProviderBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FoodAndBeveragesRepository_Factory implements Factory<FoodAndBeveragesRepository> {
    private final Provider<FoodAndBeveragesApi> foodAndBeveragesApiProvider;
    private final Provider<StreamDataProviderBuilder> streamDataProviderBuilderProvider;

    public FoodAndBeveragesRepository_Factory(Provider<FoodAndBeveragesApi> foodAndBeveragesApiProvider, Provider<StreamDataProviderBuilder> streamDataProviderBuilderProvider) {
        this.foodAndBeveragesApiProvider = foodAndBeveragesApiProvider;
        this.streamDataProviderBuilderProvider = streamDataProviderBuilderProvider;
    }

    @Override // javax.inject.Provider
    public FoodAndBeveragesRepository get() {
        // This factory keeps nothing between calls, so each get() constructs a new repository from
        // whatever the providers return at that moment.
        return newInstance(this.foodAndBeveragesApiProvider.get(), this.streamDataProviderBuilderProvider.get());
    }

    public static FoodAndBeveragesRepository_Factory create(Provider<FoodAndBeveragesApi> foodAndBeveragesApiProvider, Provider<StreamDataProviderBuilder> streamDataProviderBuilderProvider) {
        return new FoodAndBeveragesRepository_Factory(foodAndBeveragesApiProvider, streamDataProviderBuilderProvider);
    }

    public static FoodAndBeveragesRepository newInstance(FoodAndBeveragesApi foodAndBeveragesApi, StreamDataProviderBuilder streamDataProviderBuilder) {
        return new FoodAndBeveragesRepository(foodAndBeveragesApi, streamDataProviderBuilder);
    }
}
