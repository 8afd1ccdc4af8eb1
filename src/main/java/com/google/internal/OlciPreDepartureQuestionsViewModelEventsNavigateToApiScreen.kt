/*
 * Declares a singleton with no members that serves as a Maps Compose MapNode.
 */
package com.google.internal

import com.google.maps.android.compose.MapNode

object OlciPreDepartureQuestionsViewModelEventsNavigateToApiScreen : MapNode
