/*
 * Defines chauffeur info text as headings, plain paragraphs or HTML-formatted text, each an inline
 * wrapper around one String.
 */
package com.dalrobex.newmytrips.chauffeur.state

import kotlin.jvm.JvmInline

sealed interface ChauffeurInfoDescription {
    @JvmInline
    value class Heading(val value: String) : ChauffeurInfoDescription

    @JvmInline
    value class Paragraph(val value: String) : ChauffeurInfoDescription

    @JvmInline
    value class HtmlFormattedText(val value: String) : ChauffeurInfoDescription
}
