/*
 * Actions the audio category list emits: open an item by uri, or go back.
 */
package com.dalrobex.ice.ui.audio.category

sealed class AudioCategoryAction {
    data class OnClick(val uri: String) : AudioCategoryAction()
    object Pop : AudioCategoryAction()
}
