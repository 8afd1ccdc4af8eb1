/*
 * Shows a model's child component models as a vertically scrolling lazy list, building each child
 * through ComponentFactory and handing it the same onClick callback, so every child's Behaviour
 * reaches this component's owner.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import unnamed.Behaviour
import unnamed.PassengerMealReviewComponentModel

class PassengerMealReviewComponent(
    val model: PassengerMealReviewComponentModel,
    private val onClick: (Behaviour) -> Unit
) : UIComponent {

    @Composable
    override fun Render() {
        LazyColumn(
            state = rememberLazyListState(),
            reverseLayout = false,
            horizontalAlignment = Alignment.Start
        ) {
            // ComponentFactory.create runs again whenever an item recomposes, so the child
            // components are not kept between compositions.
            items(model.components) { currentModel ->
                ComponentFactory.create(currentModel, onClick).Render()
            }
        }
    }
}
