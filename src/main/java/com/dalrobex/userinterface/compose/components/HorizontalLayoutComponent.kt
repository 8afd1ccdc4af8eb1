/*
 * Turns a HorizontalLayoutComponentModel into a Compose row of child components. Render maps the
 * model's style id to an arrangement, a width modifier, a shape and colors. It then wraps a Row in
 * a Surface that uses those values. Each child is built through ComponentFactory with the same
 * onClick, so taps on nested children reach this component's caller. Everything is rebuilt from
 * the model on each composition, and the class keeps no state of its own.
 */
package com.dalrobex.userinterface.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.dynatrace.agent.compose.userinteraction.sensor.DTFunctionNameModifier
import com.dalrobex.userinterface.compose.theme.regulationTextBackground
import unnamed.Behaviour
import unnamed.HorizontalLayoutComponentModel

/**
 * These are style ids that Render compares with the model's style id; any other id, or a null
 * style, keeps the defaults. The left and right ids map to Arrangement.Start and Arrangement.End,
 * which swap sides in right-to-left layouts.
 */
private const val SPACE_BETWEEN = "alignment.space.between"
const val START_ALIGN = "alignment.left"
const val CENTER_ALIGN = "alignment.center"
const val END_ALIGN = "alignment.right"
const val START_ALIGN_WITH_YELLOW_BACKGROUND = "alignment.left.regulation.background.yellow"

class HorizontalLayoutComponent(val horizontalLayoutComponentModel: HorizontalLayoutComponentModel,
                                val onClick: (Behaviour?) -> Unit) : UIComponent {
    @Composable
    override fun Render() {
        // These are the defaults when no style id matches: children are packed at the start, the
        // row is only as wide as its content, and every instance gets the same fixed content
        // description.
        var horizontalArrangement = Arrangement.Start; var modifier = Modifier
                .then(DTFunctionNameModifier("Render"))
                .wrapContentWidth()
                .semantics { contentDescription = "horizontalLayout" }

        var backgroundColor = Color.Unspecified
        var shape: Shape = RectangleShape
        var contentColor = MaterialTheme.colors.onSurface

        when (horizontalLayoutComponentModel.style?.id) {
            START_ALIGN -> {
                horizontalArrangement = Arrangement.Start
            }
            CENTER_ALIGN -> {
                horizontalArrangement = Arrangement.Center
                // Center, SpaceBetween and End only have spare space to distribute once the row
                // spans its parent's width, so these three cases add fillMaxWidth.
                modifier = modifier.fillMaxWidth()
            }
            SPACE_BETWEEN -> {
                horizontalArrangement = Arrangement.SpaceBetween
                modifier = modifier.fillMaxWidth()
            }
            END_ALIGN -> {
                horizontalArrangement = Arrangement.End
                modifier = modifier.fillMaxWidth()
            }

            START_ALIGN_WITH_YELLOW_BACKGROUND -> {
                horizontalArrangement = Arrangement.Start
                // The padding sits on the Row inside the Surface, so the rounded yellow background
                // extends 8dp beyond the children on every side.
                modifier = modifier.wrapContentWidth().padding(8.dp)
                shape = RoundedCornerShape(4.dp)
                backgroundColor = regulationTextBackground
                // Surface provides this as the content color, so child text drawn with default
                // colors appears black on the yellow background.
                contentColor = Color.Black
            }

        }

        Surface(shape = shape,
                color = backgroundColor,
                contentColor = contentColor) {
            Row(modifier = modifier,
                    horizontalArrangement = horizontalArrangement,
                    verticalAlignment = Alignment.CenterVertically) {
                horizontalLayoutComponentModel.components.forEach { component ->
                    ComponentFactory.create(component, onClick).Render()
                }
            }
        }
    }
}
