/*
 * Contract for producing a template, with one occurrence unless told otherwise.
 */
package com.dalrobex.base.utils

interface IComponentTemplate<T> {
    fun getTemplate(occurrences: Int = 1): T
}
