/*
 * Dagger module that builds the payment API through ApiClientFactory with the request context. It
 * then passes that API and the account store into CardRepositoryImpl, so the repository provider
 * depends on the API provider.
 */
package com.dalrobex.payment.di;

import com.dalrobex.payment.PaymentCardApi;

import dagger.Provides;

import o.AccountStore;
import o.ApiClientFactory;
import o.ApiRequestContext;
import o.CardRepository;
import o.CardRepositoryImpl;

@dagger.Module
public class PaymentModule {

    @Provides
    public PaymentCardApi providesPaymentCardApi(ApiClientFactory apiClient, ApiRequestContext requestContext) {
        return apiClient.create(PaymentCardApi.class, requestContext);
    }

    @Provides
    public CardRepository provideCardRepository(PaymentCardApi api, AccountStore accountStore) {
        return new CardRepositoryImpl(api, accountStore);
    }
}
