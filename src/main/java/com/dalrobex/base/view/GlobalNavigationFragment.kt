/*
 * Base fragment that, once its view exists, finds the toolbar by toolbarId, titles it with
 * moduleTitle and passes it with the resolved hamburgerColor to the host activity. On each resume
 * it asks the host to ensure its offline snackbar is shown. The host must implement
 * ToolbarInitializeListener and be a NewBaseActivity, or the casts throw ClassCastException.
 */
package com.dalrobex.base.view

import android.app.Application
import android.os.Bundle
import android.view.View

import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import com.dalrobex.base.hilt_support.NewBaseActivity

import javax.inject.Inject

abstract class GlobalNavigationFragment : Fragment() {

    @Inject
    // This variable is never directly used in this class
    @Suppress("unused")
    lateinit var dummyInjectableField: Application

    protected abstract val moduleTitle: String

    @get:IdRes
    protected abstract val toolbarId: Int

    @get:ColorRes
    protected abstract val hamburgerColor: Int

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleToolbar(view.findViewById(toolbarId), hamburgerColor)
    }

    fun handleToolbar(toolbar: Toolbar?, @ColorRes hamburgerColor: Int) {
        // If the layout has no view with toolbarId, toolbar setup is skipped without error.
        toolbar ?: return
        toolbar.title = moduleTitle
        (requireActivity() as ToolbarInitializeListener).initToolbar(toolbar, resources.getColor(hamburgerColor))
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as NewBaseActivity).ensureOfflineSnackBar()
    }
}
