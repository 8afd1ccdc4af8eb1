/*
 * Models a sheet that is either hidden or visible. Only the visible state carries the passenger
 * item list and an optional error, and a when over this sealed type must cover both states.
 */
package com.google.internal

sealed class OlciMultiPassengerListControllerOlciMultiPassengerControllerListener {
    object Hidden : OlciMultiPassengerListControllerOlciMultiPassengerControllerListener()
    data class Visible(val sheetContent: SheetContent) : OlciMultiPassengerListControllerOlciMultiPassengerControllerListener()

    data class SheetContent(
        val list: List<PassengerListItem>,
        val error: OlciMultiPassengerListController1?
    )
}
