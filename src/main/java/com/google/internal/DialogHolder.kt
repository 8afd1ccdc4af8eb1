package com.google.internal

import javax.inject.Inject

class DialogHolder @Inject constructor(val dialogMaker: DialogMaker) {
    /**
     * Assign this before the first read, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dialog: AppDialog
}
