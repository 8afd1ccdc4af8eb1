/*
 * Runs a caller's block with a deserialize receiver for an integer direction and returns the
 * block's result. It also declares an Int wrapper for six direction codes, whose companion
 * functions hand out the raw codes 1 to 6 as plain Int.
 */
package com.google.internal

interface SystemEventsController1 {
    fun <T> layout_o7g1Pn8(direction: Int, block: deserialize.() -> T): T

    interface deserialize {

        fun setOrigin(): Boolean
    }

	@JvmInline
    value class childSerializers private constructor(private val value: Int) {
		
		companion object {
	        /**
	         * Functions come in pairs returning the same constant, so either name of a pair yields
	         * an equal code.
	         */
	        fun DerivedWidthModifier(): Int {
	            return BELOW
	        }
			
			fun FillElement(): Int {
	            return BELOW
	        }
			fun Direction(): Int {
	            return BEFORE
	        }
			fun setUnconsumedInsets(): Int {
	            return BEFORE
	        }
			fun FillCrossAxisSizeElement(): Int {
	            return ABOVE
	        }
			fun BoxScopeInstancematchParentSizeinlineddebugInspectorInfo1(): Int {
	            return ABOVE
	        }
			fun FlowLayoutKtrowMeasurementHelper11(): Int {
	            return RIGHT
	        }
			fun DerivedHeightModifier(): Int {
	            return RIGHT
	        }
			fun FlowLayoutKtcolumnMeasurementHelper11(): Int {
	            return AFTER
	        }
			fun ColumnMeasurePolicy(): Int {
	            return AFTER
	        }
			fun HorizontalAlignElement(): Int {
	            return LEFT
	        }
			fun onModifierLocalsUpdated(): Int {
	            return LEFT
	        }
			/**
			 * Equality depends only on the wrapped Int, so two wrappers holding 4 compare equal.
			 */
			fun FareOptionsPageTitleCompanion(first: childSerializers, second: childSerializers) = first.value == second.value
			
			private const val BEFORE = 1
        private const val AFTER  = 2
        private const val LEFT   = 3
        private const val RIGHT  = 4
        private const val ABOVE  = 5
        private const val BELOW  = 6
		}
		
		/**
		 * Maps each code to its name, so 4 gives "Right"; any value outside 1 to 6, such as 0,
		 * falls to the invalid text.
		 */
		override fun toString() = when(value) {
            BEFORE -> "Before"
            AFTER -> "After"
            LEFT -> "Left"
            RIGHT -> "Right"
            ABOVE -> "Above"
            BELOW -> "Below"
            else -> "invalid LayoutDirection"
        }
    }
	
}
