package com.google.internal

import androidx.compose.ui.Modifier

/**
 * Layout node that measures its child and places it with [block] applied as its layer block.
 */
class RCMessageJsonKey(
	var block: Function1<LayerScope, Unit>
) : Modifier.Node(), MeasuringModifierNode {
	override fun LayoutMeasureScope.measure_3p2s80s(
		measurable: MeasurableChild,
		constraints: Long
	): LayoutResult {
		val placeable = measurable.measure(constraints)
		// The layout keeps the child's measured size and places the child at offset 0,0 with block
		// as its layer block.
		return deserialize(placeable.width, placeable.height) {
			MeasuredContent.Aircraft.deserialize(this, placeable, 0, 0, block, 4)
		}
	}

	override fun toString(): String = "BlockGraphicsLayerModifier(block=$block)"
	override val shouldAutoInvalidate: Boolean get() = false
}
