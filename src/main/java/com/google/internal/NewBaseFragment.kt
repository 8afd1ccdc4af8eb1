/*
 * A sealed result with two cases: Aircraft carrying a uri, or the singleton getDescriptor.
 */
package com.google.internal

sealed class NewBaseFragment {
    class Aircraft(@JvmField val uri: String) : NewBaseFragment() {
        override fun toString(): String {
            return "OnClick(uri=$uri)"
        }

        override fun hashCode(): Int {
            return uri.hashCode()
        }

        /**
         * Two Aircraft values are equal when their uri strings match, which agrees with hashCode.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Aircraft) {
                return false
            }
            return uri == other.uri
        }
    }

    object getDescriptor : NewBaseFragment()
}
