/*
 * Injected wrapper exposing a NewBoardingPassServiceApi instance as cartesianProduct.
 */
package com.google.internal

import javax.inject.Inject

class ConsentFragmentspecialinlinedviewModelsdefault5 @Inject constructor(
    val cartesianProduct: com.dalrobex.network.services.mytrips.NewBoardingPassServiceApi
)
