/*
 * Connects the games category view model to its composable content, passing state down and sending
 * refresh and resume events back to the model.
 */
package com.dalrobex.ice.ui.games.category.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import com.dalrobex.ice.ui.games.category.GamesCategoryViewModel
import com.dalrobex.userinterface.extensions.OnResume

@Composable
fun GamesCategoryScreen(
  onBack: () -> Unit,
  model: GamesCategoryViewModel = hiltViewModel(),
) {
  // Delegated collection recomposes the content each time the view model's state emits.
  val viewState by model.state.collectAsState()

  GamesCategoryContent(
    viewState,
    onBack
  ) {
    model.onPullToRefresh()
  }

  // The screen name goes out from the resume callback rather than during composition.
  OnResume {
    model.sendScreenName()
  }
}
