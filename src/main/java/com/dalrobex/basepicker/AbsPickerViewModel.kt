/*
 * Loads picker items once on the IO dispatcher, marks the item equal to the selected one, and
 * exposes Loading, Loaded or Failed states as LiveData. The lazy inner flow emits Loading and then
 * either the marked list or a translated error message. The public state combines the latest inner
 * state with the latest search text, so each new query filters the last emitted state without
 * calling the loader again. Matching uses the mapper's text.
 */
package com.dalrobex.basepicker

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.base.utils.toLiveData
import com.dalrobex.userinterface.common.pickers.country.PickerData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

class AbsPickerViewModel<T>(
    private val mapper: ItemToCharsequenceMapper<T>,
    loadPickerItemsUseCase: LoadPickerItemsUseCase<T>,
    private val translationProvider: TranslationProvider,
    ioDispatcher: CoroutineDispatcher,
    selectedItem: T,
    pickerType: Int,
    customPickerData: List<PickerData>
) : ViewModel() {

    sealed interface State
    object Loading : State
    class Loaded<T>(val items: List<SelectableItem<T>>) : State
    data class Failed(val message: String) : State

    private val innerState: Flow<State> by lazy {
        flow {
            emit(Loading)
            try {
                val items = withContext(ioDispatcher) {
                    loadPickerItemsUseCase.load(pickerType, customPickerData)
                }.map {
                    // Selection is by equality, so every equal item is marked if there are
                    // duplicates, and none is marked if nothing matches.
                    SelectableItem(it, it == selectedItem)
                }
                emit(Loaded(items))
            } catch (e: Throwable) {
                emit(Failed(e.translateError()))
            }
        }
    }

    /**
     * Starts empty, which counts as blank, so the first combined value is the unfiltered state.
     */
    private val searchTextState = MutableStateFlow("")

    // Loaded items are filtered by the current search text; other states pass through unchanged.
    @Suppress("UNCHECKED_CAST")
    val state: LiveData<State> by lazy {
        // For example, the query "ge" keeps an item mapped to "Germany" because the match ignores
        // case, while a query of only spaces is blank and shows all items.
        innerState.combine(searchTextState) { currentState, searchText ->
            if (currentState !is Loaded<*> || searchText.isBlank()) {
                currentState
            } else {
                (currentState as Loaded<T>).let { currentLoadedState ->
                    Loaded(
                        currentLoadedState.items.filter { mapper.map(it.item).contains(searchText, true) }
                    )
                }
            }
        }.toLiveData(viewModelScope)
    }

    private fun Throwable.translateError(): String {
        // The exception message is used as a translation key; a null message or a lookup that
        // returns null falls back to the generic key below.
        val errorCode = message?.let { translationProvider.getValueForTridionKey(it) }
        return errorCode ?: translationProvider.getValueForTridionKey("001.detail")
    }

    fun onSearchQueryUpdated(searchQuery: String) {
        searchTextState.value = searchQuery
    }

}
