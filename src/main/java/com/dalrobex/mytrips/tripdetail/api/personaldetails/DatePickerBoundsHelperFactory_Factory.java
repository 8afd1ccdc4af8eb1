/*
 * Supplies DatePickerBoundsHelperFactory objects for Dagger from an ITripsMetaDataHelper provider.
 * create wraps the provider, and each get call takes one helper from it and passes it to
 * newInstance, which invokes the constructor.
 */
package com.dalrobex.mytrips.tripdetail.api.personaldetails;

import com.dalrobex.base.common.ITripsMetaDataHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatePickerBoundsHelperFactory_Factory implements Factory<DatePickerBoundsHelperFactory> {
    private final Provider<ITripsMetaDataHelper> tripsMetaDataHelperProvider;

    public DatePickerBoundsHelperFactory_Factory(Provider<ITripsMetaDataHelper> tripsMetaDataHelperProvider) {
        this.tripsMetaDataHelperProvider = tripsMetaDataHelperProvider;
    }

    @Override // javax.inject.Provider
    public DatePickerBoundsHelperFactory get() {
        return newInstance(this.tripsMetaDataHelperProvider.get());
    }

    public static DatePickerBoundsHelperFactory_Factory create(Provider<ITripsMetaDataHelper> tripsMetaDataHelperProvider) {
        return new DatePickerBoundsHelperFactory_Factory(tripsMetaDataHelperProvider);
    }

    /**
     * Takes the helper value rather than a provider, so code that already holds an
     * ITripsMetaDataHelper can call it directly.
     */
    public static DatePickerBoundsHelperFactory newInstance(ITripsMetaDataHelper iTripsMetaDataHelper) {
        return new DatePickerBoundsHelperFactory(iTripsMetaDataHelper);
    }
}
