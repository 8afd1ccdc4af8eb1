/*
 * Groups station UI models under one section type and display name, with an attribution flag.
 */
package com.dalrobex.book.airportpicker

import com.dalrobex.book.network.SectionType

data class Section(
    val sectionType: SectionType,
    val sectionName: String,
    val stations: List<StationUiModel>,
    val isPoweredByGoogle: Boolean
)
