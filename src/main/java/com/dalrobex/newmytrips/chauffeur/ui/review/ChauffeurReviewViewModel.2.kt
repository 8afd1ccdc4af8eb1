package com.dalrobex.newmytrips.chauffeur.ui.review

import com.dalrobex.newmytrips.chauffeur.state.ChauffeurInfoDescription
import com.dalrobex.newmytrips.chauffeur.state.ExtraChargeInfo
import com.dalrobex.newmytrips.chauffeur.state.pickups.ChauffeurPickupsResponse

/**
 * A null restriction maps to null. The trim removes backslashes and double quotes only at the two
 * ends, never inside the HTML.
 */
fun ChauffeurPickupsResponse.Drive.MileageRestriction?.asExtraChargeInfo(): ExtraChargeInfo? = this?.let {
    // The HTML payload may arrive wrapped in escaped quotes
    val pdfLink = it.htmlText.trim('\\', '\"')
    ExtraChargeInfo(
        heading = it.title,
        paragraphs = listOf(
            ChauffeurInfoDescription.Paragraph(it.subtitle + "\n\n"),
            ChauffeurInfoDescription.Heading(it.notesTitle + "\n"),
            ChauffeurInfoDescription.HtmlFormattedText(pdfLink)
        ),
        it.viewEvent,
        it.clickEvent,
        it.viewDropdownEvent
    )
}
