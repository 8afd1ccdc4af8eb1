package com.google.internal

/**
 * Keeps its BoxeverUtils private and declares no members of its own.
 */
class BoxeverUtilsHolder(private val boxeverUtils: BoxeverUtils)
