/*
 * Actions that a dynamic feature snackbar can take: open or close.
 */
package com.dalrobex.base.globalnavigation

enum class DynamicFeatureSnackbarAction {

    OPEN,

    CLOSE,
}
