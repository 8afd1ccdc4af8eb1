/*
 * Drives a server-built results screen. The view model loads components through
 * ServiceDrivenRepository, sorts them into header, body, footer and floating footer, and publishes
 * a single SearchResultState through a StateFlow. At start-up it reads request parameters or a
 * deep-link URL from SavedStateHandle; refresh, openBottomSheet and onSave later replace parts of
 * that same state. Failures in most of its coroutines go to a shared handler that swaps the screen
 * for a translated error, but a bottom-sheet failure only replaces the sheet, and onSave ends by
 * sending CloseActivity with an ActivityResult.
 */
package com.dalrobex.service.driven.viewmodel

import com.dalrobex.base.webview.Header
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dalrobex.base.analytics.AnalyticFacade
import com.dalrobex.base.mvvm.BaseViewModel
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.network.ErrorResponseException
import com.dalrobex.network.TechnicalError
import com.dalrobex.network.support.dataprovider.Result
import com.dalrobex.service.driven.RequestParameters
import com.dalrobex.service.driven.RequestUrlParameter
import com.dalrobex.service.driven.extensions.toServiceDrivenResultResponse
import com.dalrobex.service.driven.repository.ServiceDrivenRepository
import com.dalrobex.service.driven.serializers.ResponseComponentsSerializer
import com.dalrobex.userinterface.compose.models.Analytics
import com.dalrobex.userinterface.compose.models.Error
import com.dalrobex.userinterface.compose.models.Event
import com.dalrobex.userinterface.compose.models.Metadata
import com.dalrobex.userinterface.compose.models.ModalBottomSheetState
import com.dalrobex.userinterface.compose.models.Screen
import com.dalrobex.userinterface.compose.models.SearchResultBaseComponentModel
import com.dalrobex.userinterface.compose.models.SearchResultState
import com.dalrobex.userinterface.compose.models.SearchResultsContent
import com.dalrobex.userinterface.compose.models.ServiceDrivenResultResponse
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.Behaviour
import unnamed.FloatingFooterComponentModel
import unnamed.FooterComponentModel
import unnamed.HeaderComponentsModel
import unnamed.ToolbarComponentContent
import unnamed.ToolbarComponentModel

internal const val TRIDION_KEY_ERROR_TITLE = "booking.error_mode.technical_error.HEADLINE"

/**
 * Keeps the map's key order and returns a read-only copy; for example mapOf("a" to "1") gives
 * [Header("a", "1")].
 */
fun Map<String, String>.toHeaderList(): List<Header> {
    val headers = mutableListOf<Header>()
    this.keys.forEach {
        val value = this[it]
        if (value != null) {
            headers.add(Header(it, value))
        }
    }
    return headers.toList()
}

class ServiceDrivenViewModel @Inject constructor(
    private val serviceDrivenRepository: ServiceDrivenRepository,
    private val translationProvider: TranslationProvider,
    private val analyticFacade: AnalyticFacade,
    private val savedStateHandle: SavedStateHandle,
    private val responseComponentsSerializer: ResponseComponentsSerializer
) : BaseViewModel<SearchResultState, SearchResultEvent>() {

    /**
     * The starting state shows loading with an empty screen name and toolbar title, until the
     * first fetch or error replaces it.
     */
    private val _state: MutableStateFlow<SearchResultState> = MutableStateFlow(
        SearchResultState(
            metadata = Metadata(
                analytics = Analytics(screen = Screen(""))
            ),
            mainContent = SearchResultsContent(header = listOf(ToolbarComponentModel(ToolbarComponentContent(
                title = ""
            ))), error = null),
            isLoading = true,
            modalBottomSheetState = ModalBottomSheetState.Hidden
        )
    )

    override val state: StateFlow<SearchResultState>
        get() = _state

    /**
     * Shared by the start-up, refresh and save coroutines: it shows only an empty-titled toolbar
     * with the error, stops loading and hides the sheet, so the earlier body is dropped.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        _state.value = _state.value.copy(
            mainContent = SearchResultsContent(
                header = listOf(
                    ToolbarComponentModel(
                        content = ToolbarComponentContent(
                            title = ""
                        )
                    )
                ),
                error = createError(throwable)
            ),
            isLoading = false,
            modalBottomSheetState = ModalBottomSheetState.Hidden
        )
    }

    /**
     * "Request parameters" takes priority over "url". If neither is present, the Throwable reaches
     * exceptionHandler, which shows the error screen.
     */
    init {
        viewModelScope.launch(exceptionHandler) {
            val requestParameters = savedStateHandle.get<RequestParameters>("Request parameters")
            if (requestParameters != null) {
                handleRequestParameter(requestParameters)
            } else {
                val requestUrl = savedStateHandle.get<String>("url")
                if (requestUrl != null) {
                    handleDeeplink(requestUrl)
                } else {
                    Timber.e("RequestParameters and  requestUrl is null")
                    throw Throwable("Required param is null")
                }
            }
        }
    }


    /**
     * A RequestUrlParameter loads straight from its uri; any other parameters go to search. Both
     * results replace the whole state.
     */
    private fun handleRequestParameter(requestParameters: RequestParameters) {
        if (requestParameters is RequestUrlParameter) {
            viewModelScope.launch(exceptionHandler) {
                _state.value = serviceDrivenRepository.fetchResultsFromUrl(requestParameters.uri).toState()
            }
        } else {
            viewModelScope.launch(exceptionHandler) {
                _state.value = serviceDrivenRepository.search(requestParameters).toState()
            }
        }
    }

    /**
     * fetch returns a flow, so this coroutine keeps collecting, and each Success replaces the
     * entire state.
     */
    private fun handleDeeplink(requestUrl: String) {
        viewModelScope.launch(exceptionHandler) {
            serviceDrivenRepository.fetch(requestUrl).collect { result ->
                when (result) {
                    is Result.Error -> {
                        val error = createError(result.exception)
                        // An error only shows while the body is empty, so content already on
                        // screen is kept when a later result in the flow fails.
                        if (state.value.mainContent.body.isEmpty()) {
                            val mainContent =
                                _state.value.mainContent.copy(
                                    error = error
                                )
                            _state.value =
                                _state.value.copy(
                                    mainContent = mainContent
                                )
                        }
                    }

                    is Result.Success -> {
                        result.element.toServiceDrivenResultResponse(responseComponentsSerializer).toState()
                            .also {
                                _state.value = it
                            }
                    }
                }
            }
        }
    }

    /**
     * Turns a response into a complete state with loading off. The sheet opens only when
     * bottomSheetComponents is not empty, so it closes again if a later response has none.
     */
    private fun ServiceDrivenResultResponse.toState() =
        SearchResultState(
            metadata = metadata,
            mainContent = content(
                this
            ),
            isLoading = false,
            modalBottomSheetState = if (bottomSheetComponents.isNotEmpty()) ModalBottomSheetState.Visible(
                ModalBottomSheetState.SheetContent(
                    list = bottomSheetComponents,
                    error = null
                )
            ) else ModalBottomSheetState.Hidden
        )


    /**
     * The headline is looked up on every call, even for ErrorResponseException, which does not use
     * it.
     */
    private fun createError(throwable: Throwable): Error {
        val headline = translationProvider.getValueForTridionKey(
            "booking.error_mode.technical_error.HEADLINE"
        )
        // TechnicalError shows the headline with its own message. ErrorResponseException shows
        // only its message, with no title. Anything else shows the headline with the generic
        // "001.detail" text.
        return when (throwable) {
            is TechnicalError ->
                Error(
                    errorTitle = headline,
                    errorMessage = throwable.errorMessage
                )
            is ErrorResponseException -> {
                Error(
                    errorMessage = throwable.message
                )
            }
            else ->
                Error(
                    errorTitle = headline,
                    errorMessage = translationProvider.getValueForTridionKey("001.detail")
                )
        }
    }

    fun openBottomSheet(behaviour: Behaviour) {
        // This handler differs from exceptionHandler: a failure shows an empty sheet holding the
        // error and leaves the main content as it was.
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            _state.value =
                _state.value.copy(
                    modalBottomSheetState = ModalBottomSheetState.Visible(
                        ModalBottomSheetState.SheetContent(
                            list = emptyList(),
                            error = createError(throwable)
                        )
                    )
                )
        }) {
            val cta = behaviour.cta
            val actionUri = cta.actionUri
            // actionUri wins over inline content. With neither, the sheet is hidden rather than
            // opened empty.
            if (actionUri != null) {
                _state.value =
                    _state.value.copy(
                        modalBottomSheetState = ModalBottomSheetState.Visible(
                            ModalBottomSheetState.SheetContent(
                                list = serviceDrivenRepository.fetchResultsFromUrl(actionUri).components,
                                error = null
                            )
                        )
                    )
            } else {
                val content = cta.content
                if (content != null) {
                    _state.value =
                        _state.value.copy(
                            modalBottomSheetState = ModalBottomSheetState.Visible(
                                ModalBottomSheetState.SheetContent(
                                    list = content.components,
                                    error = null
                                )
                            )
                        )
                } else {
                    _state.value =
                        _state.value.copy(
                            modalBottomSheetState = ModalBottomSheetState.Hidden
                        )
                }
            }
        }
    }

    /**
     * There is no exception handler here, so a failure in trackEvent is not turned into an error
     * state.
     */
    fun logEvent(event: Event) {
        viewModelScope.launch {
            analyticFacade.trackEvent(
                name = event.name,
                attributes = event.attributes
            )
        }
    }

    fun refresh(uri: String) {
        // The state is set before launching, so loading shows and the sheet hides at once, ahead
        // of the fetch.
        _state.value =
            _state.value.copy(isLoading = true, modalBottomSheetState = ModalBottomSheetState.Hidden)
        viewModelScope.launch(exceptionHandler) {
            _state.value =
                serviceDrivenRepository.fetchResultsFromUrl(uri).toState()
        }
    }

    /**
     * Loading is set inside the coroutine, so it is not shown until the coroutine runs. If
     * actionUri is null, the !! throws inside the coroutine and exceptionHandler shows the error
     * screen instead of closing.
     */
    fun onSave(behaviour: Behaviour) {
        viewModelScope.launch(exceptionHandler) {
            _state.value =
                _state.value.copy(isLoading = true, modalBottomSheetState = ModalBottomSheetState.Hidden)
            val activityResult = serviceDrivenRepository.save(behaviour.cta.actionUri!!)
                .let {
                    // Only the response's cta is used; its header map goes through toHeaderList
                    // into the Parcelable result.
                    ActivityResult(
                        action = it.cta.action,
                        actionUri = it.cta.actionUri,
                        refreshUri = it.cta.refreshUri,
                        webViewHeaders = it.cta.webViewHeaders.toHeaderList()
                    )
                }
            // This is sent only after save succeeds; a failure goes to exceptionHandler and no
            // event is sent.
            sendEvent(SearchResultEvent.CloseActivity(activityResult))
        }
    }

    /**
     * Each component goes into one bucket. For example, [Toolbar, X, Footer] gives header
     * [Toolbar], body [X], footer [Footer] and floatingFooter [].
     */
    private fun content(sduiResultResponse: ServiceDrivenResultResponse) = SearchResultsContent(
        header = header(sduiResultResponse.components),
        body = body(sduiResultResponse.components),
        floatingFooter = floatingFooter(sduiResultResponse.components),
        footer = footer(sduiResultResponse.components),
        error = null
    )

    /**
     * The body is whatever the other three filters do not claim, so new component types end up
     * here by default.
     */
    private fun body(searchResults: List<SearchResultBaseComponentModel>): List<SearchResultBaseComponentModel> {
        return searchResults.filter { !isTopBarContent(it) && !isBottomBarContent(it) && !isFloatingBottomBarContent(
            it
        ) }
    }

    private fun floatingFooter(searchResults: List<SearchResultBaseComponentModel>): List<SearchResultBaseComponentModel> {
        return searchResults.filter { isFloatingBottomBarContent(it) }
    }

    private fun footer(searchResults: List<SearchResultBaseComponentModel>): List<SearchResultBaseComponentModel> {
        return searchResults.filter { isBottomBarContent(it) }
    }

    private fun header(searchResults: List<SearchResultBaseComponentModel>): List<SearchResultBaseComponentModel> {
        return searchResults.filter { isTopBarContent(it) }
    }


    private fun isFloatingBottomBarContent(model: SearchResultBaseComponentModel) =
        model is FloatingFooterComponentModel


    private fun isBottomBarContent(model: SearchResultBaseComponentModel) =
        model is FooterComponentModel

    /**
     * Both toolbars and header components count as top-bar content and are placed in header.
     */
    private fun isTopBarContent(model: SearchResultBaseComponentModel) =
        model is ToolbarComponentModel || model is HeaderComponentsModel


    /**
     * Only the sheet state is reset; the main content and loading flag stay as they are.
     */
    fun onBottomSheetClosed() {
        _state.value = _state.value.copy(modalBottomSheetState = ModalBottomSheetState.Hidden)
    }
}
