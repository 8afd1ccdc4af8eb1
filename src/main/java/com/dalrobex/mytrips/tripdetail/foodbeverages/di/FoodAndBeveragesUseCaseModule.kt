/*
 * Dagger module binding FoodAndBeveragesUseCase to NewFoodAndBeveragesUseCaseImpl; @Binds methods
 * have no body, hence the abstract class.
 */
package com.dalrobex.mytrips.tripdetail.foodbeverages.di

import com.dalrobex.mytrips.tripdetail.foodbeverages.FoodAndBeveragesUseCase
import com.dalrobex.mytrips.tripdetail.foodbeverages.NewFoodAndBeveragesUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
abstract class FoodAndBeveragesUseCaseModule {
    @Binds
    abstract fun bindFoodAndBeveragesUseCase(newFoodAndBeveragesUseCase: NewFoodAndBeveragesUseCaseImpl): FoodAndBeveragesUseCase
}
