/*
 * Hosts the JoinSkywardsScreen sample, with its do-nothing callbacks, inside a Material 3 Surface
 * for themed colours.
 */
package com.dalrobex.presentation.registerskywards.view.compose

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

@Composable
private fun ComposableSingletonsJoinSkywardsScreenKt3() {
    Surface { ComposableSingletonsJoinSkywardsScreenKt2() }
}
