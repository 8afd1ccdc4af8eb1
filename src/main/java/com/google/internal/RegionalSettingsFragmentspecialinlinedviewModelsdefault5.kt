/*
 * A singleton, injected with the factory named kotlinxJsonCacheFactory and a floatValue, whose
 * inner classes hold a lambdanew1 with a requestId or wrap such a holder.
 */
package com.google.internal

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class RegionalSettingsFragmentspecialinlinedviewModelsdefault5 @Inject constructor(
    @Named("kotlinxJsonCacheFactory") private val cacheFactory: getKindSetui_release,
    private val connectivityUtil: floatValue
) {
    inner class getDescriptor<T>(val multiset: deserialize<T>)
    inner class deserialize<T>(
        val builder: lambdanew1<T>
    ) {
        /**
         * Reading this before it is assigned throws UninitializedPropertyAccessException.
         */
        lateinit var requestId: String
    }

}
