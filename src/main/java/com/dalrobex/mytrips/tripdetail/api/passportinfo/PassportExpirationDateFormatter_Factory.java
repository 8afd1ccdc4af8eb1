/*
 * Creates a PassportExpirationDateFormatter by passing a BaseAsianDateFormatter to its
 * constructor. The provider is stored at construction and read only inside get(), so each get()
 * call asks it again and returns a new formatter. newInstance performs the same construction for a
 * caller that already holds the date formatter.
 */
package com.dalrobex.mytrips.tripdetail.api.passportinfo;

import com.dalrobex.base.utils.BaseAsianDateFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class PassportExpirationDateFormatter_Factory implements Factory<PassportExpirationDateFormatter> {
    private final Provider<BaseAsianDateFormatter> asianDateFormatterProvider;

    public PassportExpirationDateFormatter_Factory(
            Provider<BaseAsianDateFormatter> asianDateFormatterProvider) {
        this.asianDateFormatterProvider = asianDateFormatterProvider;
    }

    @Override
    public PassportExpirationDateFormatter get() {
        return newInstance(asianDateFormatterProvider.get());
    }

    public static PassportExpirationDateFormatter_Factory create(
            Provider<BaseAsianDateFormatter> asianDateFormatterProvider) {
        return new PassportExpirationDateFormatter_Factory(asianDateFormatterProvider);
    }

    public static PassportExpirationDateFormatter newInstance(
            BaseAsianDateFormatter asianDateFormatter) {
        return new PassportExpirationDateFormatter(asianDateFormatter);
    }
}
