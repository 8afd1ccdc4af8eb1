/*
 * Declares one call that takes a name, a value and a default flag, and returns a Completable.
 */
package com.google.internal

import io.reactivex.Completable

interface ChooseCountryViewModel_HiltModulesBindsModule {
    fun childSerializers(name: String, value: String, default: Boolean): Completable
}
