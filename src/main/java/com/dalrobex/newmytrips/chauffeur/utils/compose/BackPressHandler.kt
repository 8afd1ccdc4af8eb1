/*
 * Sends system back presses to navigation first: one remembered callback pops the back stack and
 * calls the root-screen action only when nothing could be popped. The callback is added to the
 * dispatcher on entry and removed on disposal or when the dispatcher changes.
 */
package com.dalrobex.newmytrips.chauffeur.utils.compose

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.navigation.NavController

@Composable
fun BackPressHandler(
    dispatcher: OnBackPressedDispatcher? = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher,
    navController: NavController,
    onRootScreenBackPressed: () -> Unit
) {
    // Lets the remembered callback call the newest lambda instead of the one captured at first
    // composition.
    val currentOnBackPressed by rememberUpdatedState(onRootScreenBackPressed)
    val backCallback = remember {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val popBackStackSuccess = navController.popBackStack()
                if (!popBackStackSuccess)
                    currentOnBackPressed()
            }
        }
    }
    DisposableEffect(key1 = dispatcher) {
        dispatcher?.addCallback(backCallback)
        onDispose { backCallback.remove() }
    }
}
