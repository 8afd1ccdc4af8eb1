/*
 * Supplies DateOfBirthFormatter objects for Dagger by wrapping a BaseAsianDateFormatter provider.
 * create makes the factory, and get reads the provider once per call and passes the value to
 * newInstance, which calls the DateOfBirthFormatter constructor.
 */
package com.dalrobex.mytrips.tripdetail.api.personaldetails;

import com.dalrobex.base.utils.BaseAsianDateFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DateOfBirthFormatter_Factory implements Factory<DateOfBirthFormatter> {
    private final Provider<BaseAsianDateFormatter> asianDateFormatterProvider;

    public DateOfBirthFormatter_Factory(Provider<BaseAsianDateFormatter> asianDateFormatterProvider) {
        this.asianDateFormatterProvider = asianDateFormatterProvider;
    }

    @Override // javax.inject.Provider
    public DateOfBirthFormatter get() {
        // A new provider lookup happens for each requested formatter, and this factory keeps no
        // formatter of its own.
        return newInstance(this.asianDateFormatterProvider.get());
    }

    public static DateOfBirthFormatter_Factory create(Provider<BaseAsianDateFormatter> asianDateFormatterProvider) {
        return new DateOfBirthFormatter_Factory(asianDateFormatterProvider);
    }

    public static DateOfBirthFormatter newInstance(BaseAsianDateFormatter baseAsianDateFormatter) {
        return new DateOfBirthFormatter(baseAsianDateFormatter);
    }
}
