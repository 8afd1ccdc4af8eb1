/*
 * Defines a closed set of behavior kinds, each a singleton object with a fixed string value, so a
 * when over BehaviorType can be exhaustive without an else branch.
 */
package com.dalrobex.userinterface.compose.models

sealed class BehaviorType {
    abstract val value: String

    object Deeplink : BehaviorType() {
        override val value = "deeplink"
    }

    object Save : BehaviorType() {
        override val value = "save"
    }

    object Dismiss : BehaviorType() {
        override val value = "dismiss"
    }

    object Back : BehaviorType() {
        override val value = "back"
    }

    object ToolbarBack : BehaviorType() {
        override val value = "toolbarBack"
    }

    object Popup : BehaviorType() {
        override val value = "popup"
    }

    object BottomSheet : BehaviorType() {
        override val value = "bottomSheet"
    }

    /**
     * Shares the value string "ComponentSelected" with RadioOptionSelected, so comparing value
     * strings cannot tell the two apart; compare the objects themselves instead.
     */
    object FareOptionSelected : BehaviorType() {
        override val value = "ComponentSelected"
    }

    object RadioOptionSelected : BehaviorType() {
        override val value = "ComponentSelected"
    }

    object Refresh : BehaviorType() {
        override val value = "refresh"
    }
}
