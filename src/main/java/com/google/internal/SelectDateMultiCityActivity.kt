/*
 * An injectable setIsDisabledFunction built with a setFactory, exposing one setFactory constant.
 */
package com.google.internal

import javax.inject.Inject

class SelectDateMultiCityActivity @Inject constructor(
    private val repository: setFactory // Injecting the repository
) : setIsDisabledFunction {

    companion object {
        const val AbstractSetMultimap = setFactory.BaseTransientBottomBar3
    }

}
