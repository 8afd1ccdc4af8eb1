/*
 * Holds the Gson instance, activity, dialog maker and error repository that BaseJSBridge copies
 * into private fields when constructed.
 */
package com.dalrobex.base.webview

import androidx.fragment.app.FragmentActivity
import com.dalrobex.base.repository.ErrorRepository
import com.dalrobex.base.view.DialogMaker
import com.google.gson.Gson

class BaseJSBridgeDependencies(
    val gson: Gson,
    val activity: FragmentActivity,
    val dialogMaker: DialogMaker,
    val errorRepository: ErrorRepository
)
