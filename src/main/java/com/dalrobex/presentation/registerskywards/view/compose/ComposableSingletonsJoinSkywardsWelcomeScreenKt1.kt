/*
 * Renders JoinSkywardsWelcomeScreen from a fixed JoinSkywardsSuccessState with both click handlers
 * empty.
 */
package com.dalrobex.presentation.registerskywards.view.compose

import androidx.compose.runtime.Composable
import com.dalrobex.presentation.registerskywards.presentation.JoinSkywardsSuccessState

@Composable
private fun ComposableSingletonsJoinSkywardsWelcomeScreenKt1() {
    // The \n in title and message forces line breaks inside those strings; rank is an empty string
    // and isDarkTheme is false.
    JoinSkywardsWelcomeScreen(
        state = JoinSkywardsSuccessState(title = "WELCOME TO \n EMIRATES SKYWARDS",
            userName = "John Smith",
            rank = "",
            isDarkTheme = false,
            message = "You have successfully created an\nEmirates Skywards account",
            buttonText = "Login"),
        onClick = {},
        onSkywardsClub = {})
}
