/*
 * Drives a voucher or donation detail screen: it resolves the partner and category, loads the
 * voucher with the member's miles balance and number, and submits a redemption. Inputs come either
 * from deep-link parameters or from setIntentParameters, and one of these must be called before
 * loading. loadModels confirms that the category and partner exist and then calls loadData, which
 * builds the VoucherCart held in state. UI-facing data lives in a single StateFlow of
 * VoucherState, while one-time actions such as errors and navigation go through the events
 * channel. All Rx subscriptions share one CompositeDisposable, which is cleared when the view
 * model is cleared.
 */
package com.dalrobex.skywards.ui.partnerdetails.voucher

import androidx.lifecycle.ViewModel
import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.mvvm.OneShotEventsReceive
import com.dalrobex.common.forceupdate.app.BaseConsumerFactory
import com.dalrobex.internal.data.notificationdb.EncryptedField
import com.dalrobex.internal.data.skywards.earnspend.CategoryRepository
import com.dalrobex.internal.data.skywards.entity.CategoryDbModel
import com.dalrobex.internal.data.skywards.entity.PartnerDbModel
import com.dalrobex.internal.data.skywards.entity.VoucherDb
import com.dalrobex.internal.data.skywards.partnerdetail.VoucherRepository
import com.dalrobex.network.services.session.ISessionHandler
import com.dalrobex.network.skywards.models.VoucherProduct
import com.dalrobex.network.skywards.models.VoucherRequest
import com.dalrobex.skywards.ui.helpers.deeplink.SkywardsDeepLinkManager
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named

class VoucherViewModel @Inject constructor(
    private val categoryRepository: CategoryRepository,
    private val voucherRepository: VoucherRepository,
    private val sessionHandler: ISessionHandler,
    @Named("ioScheduler")
    private val subscribeOn: Scheduler,
    @Named("mainThreadScheduler")
    private val observeOn: Scheduler,
    private val baseConsumerFactory: BaseConsumerFactory
) : ViewModel(), VoucherConsumerCallbackInterface {

    private val compositeDisposable = CompositeDisposable()
    /**
     * Set only by setDeepLinkParameters; loadModels dereferences it with !!, so it must be set
     * before that call.
     */
    private var deepLinkParameters: SkywardsDeepLinkManager.DeepLinkParameters? = null
    /**
     * Read by loadData together with voucherId; either setter can fill both.
     */
    private var partnerId: String? = null
    private var voucherId: String? = null
    /**
     * Filled by setIntentParameters or by the lookup in isContentFound, and needed together with
     * partnerDbModel for onBackPressed to navigate.
     */
    private var categoryDbModel: CategoryDbModel? = null
    private var partnerDbModel: PartnerDbModel? = null
    /**
     * Remembered from the loaded voucher so that the purchase error consumer receives the same
     * type.
     */
    private var type: String? = null

    /**
     * Starts with the loader, both layouts and the purchase button all off, and no cart or
     * product.
     */
    private val mutableState = MutableStateFlow(
        VoucherState(
            showLoader = false,
            showDonationLayout = false,
            showVoucherLayout = false,
            enablePurchaseButton = false,
            voucherProduct = null,
            voucherCart = null
        )
    )
    val state: StateFlow<VoucherState> = mutableState.asStateFlow()

    /**
     * Only the receive side is exposed, so just this class can send events.
     */
    private val oneShotEvents = OneShotEvents<Events>()
    val events: OneShotEventsReceive<Events> = oneShotEvents.receiveOnly()

    fun setDeepLinkParameters(deepLinkParameters: SkywardsDeepLinkManager.DeepLinkParameters) {
        this.deepLinkParameters = deepLinkParameters
        // Copies the ids out so that loadData works the same way whichever setter was used.
        partnerId = this.deepLinkParameters!!.partnerId
        voucherId = this.deepLinkParameters!!.voucherId
    }

    fun loadModels() {
        mutableState.update { it.copy(showLoader = true) }
        val categoryList = categoryRepository.getCategories(deepLinkParameters!!.type)
        val partnerList = categoryRepository.getPartnerList(
            deepLinkParameters!!.category,
            deepLinkParameters!!.type
        )
        // zip emits only after both lookups succeed, and an error from either one goes straight to
        // the error consumer.
        val single: Single<Boolean> = Single.zip(
            categoryList, partnerList
        ) { categoryDbModels: List<CategoryDbModel>, partnerDbModels: List<PartnerDbModel> ->
            apply(categoryDbModels, partnerDbModels)
        }
            .observeOn(observeOn)
            .subscribeOn(subscribeOn)

        compositeDisposable.add(
            single.subscribe(
                { isContentFound ->
                    if (isContentFound) {
                        // Only runs once both models have been found, so the voucher is never
                        // fetched for an unknown partner or category.
                        loadData()
                    } else {
                        notifyError("Empty content")
                    }
                }, { throwable: Throwable ->
                    throwable.localizedMessage?.let {
                        // A throwable with a null localizedMessage sends no event, but the next
                        // line still hides the loader.
                        notifyError(it)
                    }
                    mutableState.update { state -> state.copy(showLoader = false) }
                }
            )
        )
    }

    private fun apply(
        categoryDbModels: List<CategoryDbModel>,
        partnerDbModels: List<PartnerDbModel>
    ): Boolean {
        return isContentFound(categoryDbModels, partnerDbModels)
    }

    /**
     * Has a side effect: it stores the found models in the fields that onBackPressed later reads.
     */
    private fun isContentFound(
        categoryDbModels: List<CategoryDbModel>,
        partnerDbModels: List<PartnerDbModel>
    ): Boolean {
        // Without deep-link parameters, any models passed to setIntentParameters are kept and only
        // checked for null.
        if (deepLinkParameters != null) {
            categoryDbModel =
                findCategoryDbModelWithId(deepLinkParameters!!.category, categoryDbModels)
            partnerDbModel = findPartnerDbModelWithApiId(
                deepLinkParameters!!.partnerId,
                partnerDbModels
            )
        }
        return categoryDbModel != null && partnerDbModel != null
    }

    private fun findPartnerDbModelWithApiId(
        apiId: String,
        partnerDbModels: List<PartnerDbModel>,
    ): PartnerDbModel? {
        // Returns the first case-insensitive match, so "ab12" finds a partner whose apiId is
        // "AB12", and any duplicates after it are ignored.
        return partnerDbModels.firstOrNull {
            it.apiId.equals(apiId, ignoreCase = true)
        }
    }

    private fun findCategoryDbModelWithId(
        category: String,
        categoryDbModels: List<CategoryDbModel>,
    ): CategoryDbModel? {
        return categoryDbModels.firstOrNull {
            it.id.equals(category, ignoreCase = true)
        }
    }

    fun loadData() {
        // Null ids are passed through unchanged, and how they are handled is left to the
        // repository.
        val voucherSingle = voucherRepository.getVoucher(voucherId, partnerId)
        val skywardsMilesSingle = voucherRepository.getSkywardsMiles()
        val skywardsNumberSingle = voucherRepository.getSkywardsNumber()

        mutableState.update { it.copy(showLoader = true) }
        // Waits for the voucher, the miles balance and the encrypted member number, then builds
        // the cart with the number decrypted.
        val cartSingle = Single.zip(
            voucherSingle,
            skywardsMilesSingle,
            skywardsNumberSingle
        ) { voucher: VoucherDb, milesBalance: Int, encryptedField: EncryptedField ->
            VoucherCart(encryptedField.decryptedData, milesBalance, voucher)
        }
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
            .doOnSubscribe { disposable: Disposable -> compositeDisposable.add(disposable) }

        compositeDisposable.add(
            cartSingle.subscribe(
            { cart: VoucherCart? ->
                mutableState.update { it.copy(showLoader = false, voucherCart = cart) }
                // The cart is stored before this check, so state holds it even when no layout is
                // chosen.
                if (cart != null && cart.voucher != null) {
                    type = cart.voucher.type
                    // "donation" shows the donation layout, and every other type, including
                    // "voucher", shows the voucher layout. Both flags only ever get set to true
                    // here.
                    when (type) {
                        "donation" -> {
                            mutableState.update { it.copy(showDonationLayout = true) }
                        }
                        "voucher" -> {
                            mutableState.update { it.copy(showVoucherLayout = true) }
                        }
                        else -> {
                            mutableState.update { it.copy(showVoucherLayout = true) }
                        }
                    }
                }
            }
            ) { throwable: Throwable ->
                notifyError(throwable.localizedMessage ?: throwable.toString())
            }
        )
    }

    fun handlePurchase(cart: VoucherCart) {
        // For example, totalMiles 5000 against a balance of 3000 sends the not-enough-miles event
        // with the voucher type and makes no request.
        if (cart.totalMiles > cart.skywardsMiles) {
            oneShotEvents.send(Events.ShowNotEnoughMilesMessage(cart.voucher.type))
            return
        }
        val voucherRequest = getVoucherRequest(cart)
        // getVoucherRequest returns null only when there is no current session.
        if (voucherRequest == null) {
            notifyError("Cannot make request because the are missing data for the user")
            return
        }
        makePurchaseRequest(cart, voucherRequest)
    }

    private fun getVoucherRequest(cart: VoucherCart): VoucherRequest? {
        // Builds the request from the cart and the signed-in session; without a session there is
        // no request.
        val sessionData = sessionHandler.currentSessionData
        if (sessionData == null) {
            return null
        } else {
            val voucher = cart.voucher
            // Only the first entry of voucherProducts supplies the product code, so an empty list
            // throws here.
            val voucherRequestBuilder = VoucherRequest.Builder()
                .activityCode(voucher.activityCode)
                .activityType(voucher.activityType)
                .numberOfUnits(cart.numberOfUnits)
                .partnerCode(voucher.partnerCode)
                .productCode(voucher.voucherProducts.get(0).productCode)
            //pax name handling
            val title = sessionData.title!!.uppercase(Locale.getDefault())
            // Pax name is built as LASTNAME/FIRSTNAMETITLE
            val lastname = sessionData.lastName!!.uppercase(Locale.getDefault())
            // A null title, last name or first name throws at its !!. Each part is upper-cased
            // with the device's default locale.
            val firstname = sessionData.firstName!!.uppercase(Locale.getDefault())
            // For example, last name "Doe", first name "Jane" and title "Ms" give "DOE/JANEMS".
            val paxName = String.format("%s/%s%s", lastname, firstname, title)

            // Pax Name
            voucherRequestBuilder.paxName(paxName)

            // Skywards number
            voucherRequestBuilder.skywardsNumber(cart.skywardsNumber)
            return voucherRequestBuilder.build()
        }
    }

    private fun makePurchaseRequest(
        cart: VoucherCart,
        voucherRequest: VoucherRequest
    ) {
        // The button is disabled while the request runs, and the success path turns it back on.
        mutableState.update { it.copy(showLoader = true, enablePurchaseButton = false) }
        val result = voucherRepository.redeemVoucher(voucherRequest)
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
        compositeDisposable.add(
            result.subscribe(
            { purchaseState: Int ->
                cart.skywardsMiles = purchaseState
                mutableState.update { it.copy(showLoader = false, enablePurchaseButton = true) }
                oneShotEvents.send(Events.ShowPurchaseScreen(cart))
            }, baseConsumerFactory.make(
                VoucherConsumerCallback(type, this)
            )
            )
        )
    }

    fun onIncrement(cart: VoucherCart, product: VoucherProduct) {
        // With maxQuantity 3, a product at 3 only gets the error event; a product at 2 is added to
        // the cart and goes to 3.
        if (product.quantity >= product.maxQuantity) {
            oneShotEvents.send(Events.ShowErrorMessageForProduct(product))
        } else {
            cart.addProductToList(product)
            updateProduct(product, product.quantity + 1)
        }
    }

    fun onDecrement(cart: VoucherCart, product: VoucherProduct) {
        // The quantity never drops below 1: at 1 this does nothing and sends no event.
        if (product.quantity > 1) {
            cart.removeProductFromList(product)
            updateProduct(product, product.quantity - 1)
        }
    }

    /**
     * Changes the product object itself, clears any earlier error text, and puts that same object
     * into state.
     */
    private fun updateProduct(product: VoucherProduct, quantity: Int) {
        product.quantity = quantity
        product.errorMessage = ""
        mutableState.update { it.copy(voucherProduct = product) }
    }

    private fun notifyError(message: String) {
        // Every error path ends the loader, so the UI is never left in a loading state when an
        // error is shown.
        mutableState.update { it.copy(showLoader = false) }
        oneShotEvents.send(Events.ShowError(message))
    }

    fun onTermsAndConditionsClick(termsAndConditions: String) {
        oneShotEvents.send(Events.OpenTermsAndConditionsScreen(termsAndConditions))
    }

    fun onBackPressed(taskRoot: Boolean) {
        // Only sends navigation when the screen is the task root and both models are known;
        // otherwise it sends nothing.
        if (taskRoot && categoryDbModel != null && partnerDbModel != null) {
            oneShotEvents.send(Events.NavigateBack(partnerDbModel!!, categoryDbModel!!))
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes every pending load and purchase so that no callbacks arrive after the view
        // model is gone.
        compositeDisposable.clear()
    }


    /**
     * The overrides below implement VoucherConsumerCallbackInterface, turning consumer callbacks
     * into state changes or events.
     */
    override fun showLoading(isLoading: Boolean) {
        mutableState.update { it.copy(showLoader = isLoading) }
    }

    override fun showPurchaseError(type: String) {
        oneShotEvents.send(Events.ShowPurchaseError(type))
    }

    override fun enablePurchaseButton(isEnabled: Boolean) {
        mutableState.update { it.copy(enablePurchaseButton = isEnabled) }
    }

    override fun displayUnAuthorizedExceptionDialog() {
        oneShotEvents.send(Events.ShowUnAuthorizedDialog)
    }

    override fun displayForceUpdateError(message: String) {
        oneShotEvents.send(Events.ShowForceUpgradeDialog(message))
    }

    /**
     * One-time UI actions, so each is delivered once instead of being replayed like state.
     */
    sealed class Events {
        data class ShowPurchaseError(
            val type: String,
        ) : Events()

        data class ShowErrorMessageForProduct(
            val product: VoucherProduct,
        ) : Events()

        data class ShowPurchaseScreen(
            val cart: VoucherCart,
        ) : Events()

        data class ShowError(
            val message: String,
        ) : Events()

        data class ShowNotEnoughMilesMessage(
            val ctaType: String,
        ) : Events()

        data class OpenTermsAndConditionsScreen(
            val termsAndConditions: String
        ) : Events()

        data class NavigateBack(
            val partnerDbModel: PartnerDbModel,
            val categoryDbModel: CategoryDbModel
        ) : Events()

        data class ShowForceUpgradeDialog(val message: String) : Events()

        object ShowUnAuthorizedDialog : Events()
    }

    /**
     * Immutable snapshot, changed only through copy inside mutableState.update.
     */
    data class VoucherState(
        val showLoader: Boolean,
        val showDonationLayout: Boolean,
        val showVoucherLayout: Boolean,
        val enablePurchaseButton: Boolean,
        val voucherProduct: VoucherProduct?,
        val voucherCart: VoucherCart?,
    )

    /**
     * Alternative to setDeepLinkParameters that fills the ids and models directly. It leaves
     * deepLinkParameters unset, so loadModels would fail on its !!, and loadData can be called
     * instead.
     */
    fun setIntentParameters(
        partnerId: String?,
        voucherId: String?,
        categoryDbModel: CategoryDbModel?,
        partnerDbModel: PartnerDbModel?
    ) {
        this.partnerId = partnerId
        this.voucherId = voucherId
        this.categoryDbModel = categoryDbModel
        this.partnerDbModel = partnerDbModel
    }
}
