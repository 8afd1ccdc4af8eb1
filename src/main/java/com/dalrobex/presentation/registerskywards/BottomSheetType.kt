/*
 * Names which bottom sheet is shown: none, or the title selector.
 */
package com.dalrobex.presentation.registerskywards

enum class BottomSheetType {
    NONE,
    SELECT_TITLE
}
