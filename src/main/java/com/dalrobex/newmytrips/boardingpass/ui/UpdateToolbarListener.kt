/*
 * Callbacks through which boarding pass screens set toolbar texts and control the print action.
 */
package com.dalrobex.newmytrips.boardingpass.ui

interface UpdateToolbarListener {
    fun updateTitle(dateCityCodes: String)
    fun updateSubtitle(subtitle: String)
    fun hidePrintBoardingPass(shouldHide: Boolean)
    fun setPrintBoardingPassListener(boardingPassShareListener: BoardingPassAdapter.BoardingPassShareListener)
}
