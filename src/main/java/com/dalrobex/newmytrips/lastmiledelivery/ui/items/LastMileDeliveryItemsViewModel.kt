/*
 * Holds the screen state for a list of last-mile delivery items, plus a stream of one-shot error
 * events. State starts with translated title and button text and a Loading content state. The init
 * coroutine loads the items from the repository once and maps each to a display Item. It then
 * replaces Loading with either an ItemList or an Empty state built from two translation keys. If
 * the load throws, the exception handler logs the error, sends ShowError and sets that same Empty
 * state.
 */
package com.dalrobex.newmytrips.lastmiledelivery.ui.items

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.newmytrips.lastmiledelivery.state.LastMileDeliveryRepository
import com.dalrobex.newmytrips.lastmiledelivery.ui.items.LastMileDeliveryItemsState.ContentState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

class LastMileDeliveryItemsViewModel
@Inject
internal constructor(
    private val lastMileDeliveryRepository: LastMileDeliveryRepository,
    private val translationProvider: TranslationProvider
) : ViewModel() {

    // The title and add-button text are resolved once, at construction, so later translation
    // changes do not reach them.
    private val _state =
        MutableStateFlow(
            LastMileDeliveryItemsState(
                title =
                    translationProvider.getValueForTridionKey("last.mile.delivery.main.nav.title"),
                addButtonText =
                    translationProvider.getValueForTridionKey(
                        "last.mile.delivery.main.add.baggage.claim"
                    ),
                contentState = ContentState.Loading
            )
        )
    val state = _state.asStateFlow()

    private val _events = OneShotEvents<Event>()
    val events = _events.receiveOnly()

    // Runs when the init load throws anything other than cancellation. The message falls back to
    // toString() when the throwable has none.
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable)
        _events.send(Event.ShowError(throwable.message ?: throwable.toString()))
        // Uses the same Empty texts as a result with no items, so a failed load differs on screen
        // only by the error event.
        _state.update {
            it.copy(
                contentState =
                    ContentState.Empty(
                        translationProvider.getValueForTridionKey(
                            "last.mile.delivery.main.title"
                        ),
                        translationProvider.getValueForTridionKey(
                            "last.mile.delivery.contact.disclaimer"
                        )
                    )
            )
        }
    }

    init {
        viewModelScope.launch(exceptionHandler) {
            // Mapping keeps the repository's order and copies only displayDate, title, pir and
            // description.
            val contentItems =
                lastMileDeliveryRepository.getItems().map {
                    LastMileDeliveryItemsState.Item(
                        it.displayDate,
                        it.title,
                        it.pir,
                        it.description
                    )
                }

            _state.update {
                it.copy(
                    contentState =
                        if (contentItems.isEmpty()) {
                            ContentState.Empty(
                                translationProvider.getValueForTridionKey(
                                    "last.mile.delivery.main.title"
                                ),
                                translationProvider.getValueForTridionKey(
                                    "last.mile.delivery.contact.disclaimer"
                                )
                            )
                        } else {
                            ContentState.ItemList(contentItems)
                        }
                )
            }
        }
    }
}
