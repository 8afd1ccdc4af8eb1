/*
 * Contract for any object that accepts a text value through setText.
 */
package com.google.internal

interface OlciNextOfKinFragment {
    fun setText(text: String)
}
