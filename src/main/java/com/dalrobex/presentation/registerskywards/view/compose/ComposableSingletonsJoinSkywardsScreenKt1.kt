/*
 * Declares a private composable with an empty body, so it emits no UI.
 */
package com.dalrobex.presentation.registerskywards.view.compose

import androidx.compose.runtime.Composable

@Composable
private fun ComposableSingletonsJoinSkywardsScreenKt1() {

}
