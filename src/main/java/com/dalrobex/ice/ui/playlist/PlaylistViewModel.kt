package com.dalrobex.ice.ui.playlist

import com.dalrobex.ice.utils.IFEError

/**
 * True only for an IFEError whose code is exactly the string "104".
 */
private fun Throwable.is104Error() = this is IFEError && code == "104"
