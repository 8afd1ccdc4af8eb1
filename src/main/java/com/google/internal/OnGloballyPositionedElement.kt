/*
 * Declares a contract that gives an optional text for an object of type T.
 */
package com.google.internal

interface OnGloballyPositionedElement<in T> {
    fun ImageCaptionComponentContent(`object`: T): CharSequence?
}
