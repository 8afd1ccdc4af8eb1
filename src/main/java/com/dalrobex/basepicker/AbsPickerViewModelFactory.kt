/*
 * Builds AbsPickerViewModel instances from injected collaborators plus per-screen arguments held
 * in mutable fields. Callers must call passSelectedItemArgument, and optionally passPickerType,
 * before the view model is created; otherwise create throws IllegalStateException. Until
 * passPickerType is called, the picker type is 1 and the custom data is an empty list.
 */
package com.dalrobex.basepicker

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.userinterface.common.pickers.country.PickerData
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher

class AbsPickerViewModelFactory <T> @Inject constructor(
    private val mapper: ItemToCharsequenceMapper<T>,
    private val loadPickerItemsUseCase: LoadPickerItemsUseCase<T>,
    private val translationProvider: TranslationProvider,
    @Named("ioDispatcher") private val ioDispatcher: CoroutineDispatcher
) : ViewModelProvider.Factory {

    private var selectedItem: T? = null

    /**
     * Kept apart from selectedItem because T may be nullable, so a null selectedItem cannot mean
     * that no argument was passed.
     */
    private var argumentPassed: Boolean = false
    private var pickerType:Int = 1
    private var customPickerData:List<PickerData> = emptyList()

    @Suppress("UNCHECKED_CAST")
    override fun <V : ViewModel> create(modelClass: Class<V>): V =
        if (argumentPassed) {
            // modelClass is not checked: whatever class is requested, an AbsPickerViewModel is
            // returned cast to V.
            AbsPickerViewModel(
                mapper = mapper,
                loadPickerItemsUseCase = loadPickerItemsUseCase,
                translationProvider = translationProvider,
                ioDispatcher = ioDispatcher,
                selectedItem = selectedItem as T,
                pickerType = pickerType,
                customPickerData = customPickerData

            ) as V
        } else {
            throw IllegalStateException("passSelectedItemArgument function has to be called before creating ${AbsPickerViewModelFactory::class.simpleName}")
        }

    fun passPickerType(pickerType:Int,customPickerData:List<PickerData>?){
        this.pickerType = pickerType
        // A null list keeps the previous custom data rather than clearing it.
        customPickerData?.let {
            this.customPickerData = it
        }
    }

    fun passSelectedItemArgument(selectableItem: T) {
        argumentPassed = true
        selectedItem = selectableItem
    }
}
