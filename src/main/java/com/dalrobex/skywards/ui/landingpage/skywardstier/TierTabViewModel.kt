/*
 * Loads a list of content groups into observable state and turns taps on their buttons into
 * one-shot navigation, error or permission events for the view. loadData fetches the groups on the
 * IO scheduler and delivers them on the main scheduler. The result is cached in a mutable list and
 * pushed into state. handleAction validates a button, may dismiss its group, then dispatches on
 * the button type to a handler that sends an event. The tel branch stores a phone number that the
 * permission callbacks read later, so the call only starts after a grant.
 */
package com.dalrobex.skywards.ui.landingpage.skywardstier

import androidx.lifecycle.ViewModel
import com.dalrobex.base.common.IRememberMeService
import com.dalrobex.base.configurations.featuretoggle.DevFeatureToggleManager
import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.mvvm.OneShotEventsReceive
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.base.utils.PermissionHelper
import com.dalrobex.base.webview.WebViewHeadersFactory
import com.dalrobex.internal.data.skywards.landingPage.SkywardsProfileRepo
import com.dalrobex.internal.data.skywards.platinum.EnhancedPlatinumRepository
import com.dalrobex.network.skywards.models.CtaButton
import com.dalrobex.network.skywards.models.tiertab.Group
import com.dalrobex.skywards.ui.helpers.TierHelper
import com.dalrobex.skywards.ui.landingpage.skywardstier.tiertab.TierComponentTridionFormatter
import io.reactivex.Scheduler
import io.reactivex.SingleObserver
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.HashMap
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import okhttp3.ResponseBody
import org.apache.commons.lang3.StringUtils
import timber.log.Timber

/**
 * Implements the permission listener so the screen can forward permission results here; the two
 * injected schedulers split background work from main-thread delivery.
 */
class TierTabViewModel @Inject constructor(
    private val skywardsProfileRepo: SkywardsProfileRepo,
    private val enhancedPlatinumRepository: EnhancedPlatinumRepository,
    @Named("ioScheduler") private val ioThread: Scheduler,
    @Named("mainThreadScheduler") private val mainThread: Scheduler,
    private val translationProvider: TranslationProvider,
    private val rememberMeService: IRememberMeService,
    private val webViewHeadersFactory: WebViewHeadersFactory,
    private val devFeatureToggleManager: DevFeatureToggleManager,
) : ViewModel(), PermissionHelper.PermissionListener {

    /**
     * Holds every subscription made by loadData and dismissGroup so onCleared can cancel them
     * together.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Assigned only in loadData's success, so onGroupDismissClicked and dismissGroup need a
     * successful load before they run.
     */
    private lateinit var groupList:MutableList<Group>
    /**
     * Starts with no groups and no dismissed group.
     */
    private val mutableState = MutableStateFlow(TierTabState(emptyList(), null))
    val state: StateFlow<TierTabState> = mutableState.asStateFlow()
    /**
     * Set only by the tel branch of handleExternalApp and read when the call permission is
     * granted.
     */
    private lateinit var phoneNumber:String

    private val oneShotEvents = OneShotEvents<Events>()
    /**
     * The view gets only the receiving side, so events can be sent from this class alone.
     */
    val events: OneShotEventsReceive<Events> = oneShotEvents.receiveOnly()
    fun loadData() {
        skywardsProfileRepo.getComponentGroups()
            .map { it.toMutableList() }
            .subscribeOn(ioThread)
            .observeOn(mainThread)
            .subscribe(object : SingleObserver<MutableList<Group>> {
                override fun onSubscribe(d: Disposable) {
                    compositeDisposable.add(d)
                }

                override fun onSuccess(list: MutableList<Group>) {
                    groupList = list
                    mutableState.update { it.copy(groupList = groupList) }
                }

                override fun onError(e: Throwable) {
                    // Errors are not logged; the list becomes a single Group built from "empty",
                    // unlike the empty list of the initial state.
                    displayEmptyContent()
                }
            })
    }

    private fun displayEmptyContent() {
        mutableState.update { it.copy(groupList = listOf(Group("empty"))) }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes the load and dismiss requests still in flight so their callbacks no longer
        // touch this view model.
        compositeDisposable.clear()
    }

    fun handleAction(group: Group, button: CtaButton) {
        // Invalid buttons stop here with an error event, before any dismissal or navigation.
        if (!TierHelper.isValidCta(button)) {
            notifyError()
            return
        }
        // A dismissible group is dismissed before the button's own action, so one tap both removes
        // the group and navigates.
        if ("full_width_dismissible" == group.type) {
            dismissGroup(group)
        }
        // A null type, or a type outside the four listed strings, sends no event; internal_app
        // with a null uri also sends nothing.
        button.type?.let {
            when (it){
                "internal_app" -> button.uri?.let { uri ->
                    sendEvent(Events.NavigateToInternalLink(
                        internalLink = uri
                    ))
                }
                "external_app" -> handleExternalApp(button)
                "external_link" -> handleExternalLink(button)
                "internal_link_authenticated" -> handleInternalLinkAuthenticated(button)
            }
        }
    }

    fun onGroupDismissClicked(position: Int){
        // Positions at or past the end are ignored; with 3 groups, position 3 does nothing.
        if (groupList.size > position)
        dismissGroup(groupList[position])
    }


    private fun dismissGroup(group: Group){
        enhancedPlatinumRepository.dismissEnhancedPlatinumNotification( group.id)
            .subscribeOn(ioThread)
            .observeOn(mainThread)
            .subscribe(object : SingleObserver<ResponseBody> {
                override fun onSubscribe(d: Disposable) {
                    compositeDisposable.add(d)
                }

                override fun onSuccess(t: ResponseBody) {
                     // Removal happens only on success; a failed request leaves the cache
                     // unchanged and is only logged.
                     groupList.remove(group)
                    // The database write stays on the IO scheduler, as Room refuses the main thread.
                    val groups = groupList.toList()
                    ioThread.scheduleDirect { skywardsProfileRepo.updateComponentGroups(groups) }
                }

                override fun onError(e: Throwable) {
                    Timber.e(e, "Error dismissing the notification")
                }
            })
        // Runs right after subscribing, without waiting for the response, so the view sees the
        // dismissal even if the request later fails; it holds only the most recent dismissed
        // group.
        mutableState.update { it.copy(dismissGroup = group) }
    }

    private fun handleExternalApp(ctaButton: CtaButton) {
        if (StringUtils.isNotEmpty(ctaButton.uri) && ctaButton.uri?.startsWith(
                PREFIX_TEL) == true){
            ctaButton.uri?.let {
                this.phoneNumber = it.replace(PREFIX_TEL, "")
                sendEvent(Events.RequestPhoneCallPermission)
            }
            return
        }
        // Navigation needs both a package name and a store URL; if either is null nothing is sent.
        ctaButton.appPackageName?.let {packageName->
            ctaButton.storeUrl?.let {
                sendEvent(Events.NavigateToExternalApp(appPackageName = packageName, storeUrl = it))
            }
        }
    }

    private fun handleExternalLink(ctaButton: CtaButton) {
        val uri = ctaButton.uri
        // The button title is formatted into a key, and the text looked up for that key becomes
        // the web view title.
        val formatter = TierComponentTridionFormatter(ctaButton.title, translationProvider)
        val webViewTitle = translationProvider.getValueForTridionKey(formatter.format())
        uri?.let {
            sendEvent(Events.NavigateToWebView(
                url = it,
                title = webViewTitle
            ))
        }
    }

    private fun handleInternalLinkAuthenticated(ctaButton: CtaButton) {
        val url = ctaButton.uri
        val title = ctaButton.title
        val formatter = TierComponentTridionFormatter(title, translationProvider)
        val webViewTitle = translationProvider.getValueForTridionKey(formatter.format())
        val headers = webViewHeadersFactory.generateHeaders(CURRENT_PAGE_NAME)
        // When the dev toggle reports an override, the fixed chat URL replaces the button URI, so
        // even a null uri navigates.
        val newUrl = when {
            devFeatureToggleManager.isLiveChatUrlOverriden() -> "https://support.example/english/help/chat-bot/?webview=true"
            else -> url
        }
        newUrl?.let {
            // The refresh token is read at tap time and sent with headers generated for this page
            // name.
            val refreshToken = rememberMeService.rememberedRefreshToken()
            sendEvent(Events.NavigateToInternalLinkAuthenticated(
                url = it,
                title = webViewTitle,
                refreshToken = refreshToken,
                headers = headers
            ))
        }
    }

    private fun sendEvent(event:Events){
        oneShotEvents.send(event)
    }

    private fun notifyError(){
        sendEvent(Events.NotifyError)
    }

    override fun onPermissionGranted(requestCode: Int) {
        // 108 is the request code of the phone call permission
        if (requestCode == 108) {
            if (phoneNumber.isNotEmpty()) {
                sendEvent(Events.StartCall(phoneNumber))
            }
        }
    }

    override fun onPermissionDenied() {
        // A denial only logs, and the stored number is kept.
        Timber.d("Permission Denied")
    }

    override fun onPermissionDialogNeverAskedAgain() {
        // The view is sent to settings because the system will no longer show the permission
        // dialog.
        sendEvent(Events.NavigateToSettings)
    }
    data class TierTabState(val groupList: List<Group>,val dismissGroup: Group?)

    companion object {
        private const val CURRENT_PAGE_NAME = "Skywards Landing page"
        private const val PREFIX_TEL = "tel://"
    }
    /**
     * Every event the view must handle, sent once through oneShotEvents.
     */
    sealed class Events{
        data class NavigateToWebView(val url: String,val title:String) : Events()
        data class NavigateToInternalLink(val internalLink:String) : Events()
        data class NavigateToExternalApp(val appPackageName:String,val storeUrl: String) : Events()
        data class NavigateToInternalLinkAuthenticated(val url: String,val title:String,val refreshToken:String,val headers:HashMap<String,String>) : Events()
        data object RequestPhoneCallPermission:Events()
        data class StartCall(val phoneNumber: String):Events()
        data object NavigateToSettings:Events()
        data object NotifyError:Events()
    }
}
