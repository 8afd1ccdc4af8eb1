/*
 * List item holding only the title text of a section heading.
 */
package com.dalrobex.newmytrips.tripdetails.model

data class SectionHeaderListItem(val sectionTitle: String) : BaseListItem
