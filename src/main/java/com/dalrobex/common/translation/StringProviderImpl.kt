package com.dalrobex.common.translation

import android.content.Context

/**
 * Resolves string resources through the application context.
 */
class StringProviderImpl(private val context: Context) : StringProvider {
    override fun getString(id: Int): String = context.getString(id)
}
