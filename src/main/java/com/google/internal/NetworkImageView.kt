/*
 * Declares an empty sealed class; its subclasses must be in this package and module.
 */
package com.google.internal

sealed class NetworkImageView
