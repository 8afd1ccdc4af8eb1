/*
 * Injected holder keeps a DialogMaker and a late-set AlertDialog; reading dialog before it is
 * assigned throws.
 */
package com.google.internal

import androidx.appcompat.app.AlertDialog
import com.dalrobex.base.view.DialogMaker
import javax.inject.Inject

class DialogHolder @Inject constructor(val dialogMaker: DialogMaker) {
    lateinit var dialog: AlertDialog
}
