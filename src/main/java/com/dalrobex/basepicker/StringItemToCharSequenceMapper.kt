package com.dalrobex.basepicker

import javax.inject.Inject

/**
 * Maps a String item to CharSequence by returning it unchanged.
 */
class StringItemToCharSequenceMapper @Inject constructor() : ItemToCharsequenceMapper<String> {
    override fun map(item: String): CharSequence = item
}
