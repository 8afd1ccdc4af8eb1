/*
 * Keeps a BoxeverUtils instance in a private property and exposes no members.
 */
package com.google.internal

import com.dalrobex.base.analytics.boxever.BoxeverUtils

class BoxeverUtilsHolder(private val boxeverUtils: BoxeverUtils)
