/*
 * Turns a drawable name given as text into a resource id while composing, using the current
 * Android context. If no drawable has that name, it falls back to a bundled image.
 */
package com.dalrobex.userinterface.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.dalrobex.userinterface.R
import kotlin.text.startsWith

object ResourceDrawable {
    @Composable
    fun getId(drawable: String): Int {
        val context = LocalContext.current
        val resources = context.resources
        // The name is lowercased before the lookup, so "Icn_Home" looks up icn_home. getIdentifier
        // returns 0 when nothing matches.
        var resourceId = resources.getIdentifier(drawable.lowercase(), "drawable", context.packageName)
        if (resourceId == 0){
            // For example, a missing "ICN_TAIL_X" starts with icn_tail when case is ignored, so it
            // becomes icn_tail_ly.
            resourceId = if (drawable.startsWith("icn_tail", ignoreCase = true)){
                R.drawable.icn_tail_ly
            }
            else{
                R.drawable.ic_fallback
            }
        }
        return resourceId
    }
}
