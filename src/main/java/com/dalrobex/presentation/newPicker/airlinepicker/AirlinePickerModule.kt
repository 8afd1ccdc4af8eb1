/*
 * Dagger module that provides LoadAirlinePickerItemsUseCase wherever
 * LoadPickerItemsUseCase<String> is injected.
 */
package com.dalrobex.presentation.newPicker.airlinepicker

import com.dalrobex.basepicker.LoadPickerItemsUseCase
import dagger.Binds
import dagger.Module

@Module
abstract class AirlinePickerModule {

    @Binds
    abstract fun bindLoadAirlinePickerItemsUseCase(useCase: LoadAirlinePickerItemsUseCase): LoadPickerItemsUseCase<String>
}
