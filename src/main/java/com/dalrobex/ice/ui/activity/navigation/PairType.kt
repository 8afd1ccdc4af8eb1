/*
 * Enumerates the ways to pair; PASSCODE is the only value defined.
 */
package com.dalrobex.ice.ui.activity.navigation

internal enum class PairType {
  PASSCODE
}
