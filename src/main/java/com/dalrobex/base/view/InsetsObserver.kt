package com.dalrobex.base.view

import android.view.View

import java.lang.ref.WeakReference

/**
 * The view is held weakly, so an observer never keeps it alive. Once the view is collected,
 * updates are silently dropped.
 */
abstract class InsetsObserver(private val viewReference: WeakReference<View>) {

    /** Calls [updateInsets] on the referenced view, if it is still alive */
    internal fun performInsetsUpdate(left: Int, top: Int, right: Int, bottom: Int) {
        viewReference.get()?.updateInsets(left, top, right, bottom)
    }

    abstract fun View.updateInsets(left: Int, top: Int, right: Int, bottom: Int)
}
