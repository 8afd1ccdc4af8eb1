/*
 * Allocates one null slot per combined flow to hold its latest value.
 */
package com.dalrobex.newmytrips.chauffeur.ui.map

import kotlinx.coroutines.flow.Flow

internal class CombineValuesArrayFactory(private val flows: Array<out Flow<*>>) : () -> Array<Any?> {
override fun invoke(): Array<Any?> {
return arrayOfNulls<Any?>(flows.size)
}
}
