/*
 * Dagger module that supplies LoadPickerDataForPickerTypeUseCase wherever
 * LoadPickerItemsUseCase<PickerData> is injected, so Dagger must be able to construct that class.
 */
package com.dalrobex.presentation.newPicker.countrypicker

import com.dalrobex.basepicker.LoadPickerItemsUseCase
import com.dalrobex.newmytrips.LoadPickerDataForPickerTypeUseCase
import com.dalrobex.userinterface.common.pickers.country.PickerData
import dagger.Binds
import dagger.Module

@Module
abstract class CountryPickerModule {

    @Binds
    abstract fun bindsLoadCountryPickerItemsUseCase(useCase: LoadPickerDataForPickerTypeUseCase): LoadPickerItemsUseCase<PickerData>
}
