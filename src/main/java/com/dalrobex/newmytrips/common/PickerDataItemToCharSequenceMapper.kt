/*
 * Builds the text shown for each picker item from its display name.
 */
package com.dalrobex.newmytrips.common

import com.dalrobex.basepicker.ItemToCharsequenceMapper
import com.dalrobex.userinterface.common.pickers.country.PickerData
import javax.inject.Inject
import org.apache.commons.text.WordUtils

class PickerDataItemToCharSequenceMapper @Inject constructor() :
    ItemToCharsequenceMapper<PickerData> {
  override fun map(item: PickerData): CharSequence {
    // Capitalizes the first letter of each whitespace-separated word and leaves the other letters
    // as they are, so "united states" becomes "United States".
    return WordUtils.capitalize(item.displayName)
  }
}
