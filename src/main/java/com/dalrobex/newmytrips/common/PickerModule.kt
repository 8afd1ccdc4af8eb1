/*
 * Tells Dagger to supply PickerDataItemToCharSequenceMapper wherever an ItemToCharsequenceMapper
 * of PickerData is injected.
 */
package com.dalrobex.newmytrips.common

import com.dalrobex.basepicker.ItemToCharsequenceMapper
import com.dalrobex.userinterface.common.pickers.country.PickerData
import dagger.Binds

@dagger.Module
abstract class PickerModule {
  @Binds
  abstract fun bindPickerDataItemToCharSequenceMapper(
      mapper: PickerDataItemToCharSequenceMapper
  ): ItemToCharsequenceMapper<PickerData>
}
