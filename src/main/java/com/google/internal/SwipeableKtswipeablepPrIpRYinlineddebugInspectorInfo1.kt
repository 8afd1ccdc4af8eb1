/*
 * Contract with two nullable getters, one string and one string map, and one method that takes a
 * string.
 */
package com.google.internal

interface SwipeableKtswipeablepPrIpRYinlineddebugInspectorInfo1 {

	 fun startAutoLoginlambda14(): String?

	 fun startAutoLoginlambda15(): Map<String, String>?

	 fun TableHeadersComponentModel(model: String)
}
