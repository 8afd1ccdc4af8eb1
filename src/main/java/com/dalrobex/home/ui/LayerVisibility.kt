/*
 * Two values naming a layer position: top or bottom.
 */
package com.dalrobex.home.ui

enum class LayerVisibility {
    TOP,
    BOTTOM
}
