/*
 * Contract for a boarding-pass parent, with one no-argument, no-result callback.
 */
package com.dalrobex.newmytrips.boardingpass

interface BoardingPassParentContainer {
  fun showOfflinePanelOrShake()
}
