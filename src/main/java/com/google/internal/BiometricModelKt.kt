/*
 * Wraps a passport list as JSON inside bindStringItemToCharSequenceMapper, and unwraps it by
 * reading the RangeSliderOnChangeListener field. Both directions use TrackedValue with a Gson
 * TypeToken, and null maps to null.
 */
@file:JvmName("BiometricModelKt")

package com.google.internal

import com.dalrobex.base.model.Passport
import com.google.gson.reflect.TypeToken

fun List<Passport>?.wrapPassports(): bindStringItemToCharSequenceMapper? = this?.let {
    bindStringItemToCharSequenceMapper(
            TrackedValue.Aircraft(
                    it,
                    object : TypeToken<List<Passport>>() {}.type))
}

fun bindStringItemToCharSequenceMapper?.unwrapPassports(): List<Passport>? = this?.let {
    // The cast to List<Passport> does not check the element type.
    TrackedValue.getDescriptor(
            it.RangeSliderOnChangeListener,
            object : TypeToken<List<Passport>>() {}.type) as List<Passport>
}
