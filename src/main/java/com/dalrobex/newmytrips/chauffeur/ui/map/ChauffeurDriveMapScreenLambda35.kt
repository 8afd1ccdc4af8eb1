/*
 * Holds every argument of one ChauffeurDriveMapScreen call so the call can be made again later.
 * Invoking it with a Composer and an Int reruns the screen with the same stored values.
 */
package com.dalrobex.newmytrips.chauffeur.ui.map

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.focus.FocusManager

class ChauffeurDriveMapScreenLambda35(
    val paddingValues: PaddingValues,
    val loaded: ChauffeurDriveMapViewModel.State.Loaded,
    val onValue2: (Any?) -> Any?,
    val onAction3: () -> Any?,
    val flag: Boolean,
    val focusManager: FocusManager,
    val onValue6: (Any?) -> Any?,
    val onValue7: (Any?) -> Any?,
    val onValue8: (Any?) -> Any?,
    val onValue9: (Any?) -> Any?,
    val onAction10: () -> Any?,
    val onAction11: () -> Any?,
    val changed: Int,
    val changed1: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 must be a Composer and p2 an Int, or the casts throw ClassCastException. The stored
        // changed and changed1 are passed next to the new p2 unchanged.
        return ChauffeurDriveMapScreen(
            paddingValues,
            loaded,
            onValue2,
            onAction3,
            flag,
            focusManager,
            onValue6,
            onValue7,
            onValue8,
            onValue9,
            onAction10,
            onAction11,
            changed,
            changed1,
            p1 as Composer,
            p2 as Int
        )
    }
}
