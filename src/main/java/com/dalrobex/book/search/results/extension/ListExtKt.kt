/*
 * Renders each UIComponent in the list, in list order, within the calling composable.
 */
package com.dalrobex.book.search.results.extension

import androidx.compose.runtime.Composable
import com.dalrobex.userinterface.compose.components.UIComponent

@Composable
fun List<UIComponent>.Render() {
    this.forEach {
        it.Render()
    }
}
