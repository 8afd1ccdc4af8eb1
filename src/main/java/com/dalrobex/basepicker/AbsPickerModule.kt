/*
 * Tells Dagger to satisfy ItemToCharsequenceMapper<String> with StringItemToCharSequenceMapper.
 */
package com.dalrobex.basepicker

import dagger.Binds
import dagger.Module

@Module
abstract class AbsPickerModule {
    @Binds
    abstract fun bindStringItemToCharSequenceMapper(stringItemToCharSequenceMapper: StringItemToCharSequenceMapper): ItemToCharsequenceMapper<String>
}
