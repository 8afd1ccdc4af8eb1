/*
 * Declares a State implementation that simply carries a data value.
 */
package com.dalrobex.base.usecase

class PreloadState<T>(val data: T) : State<T>
