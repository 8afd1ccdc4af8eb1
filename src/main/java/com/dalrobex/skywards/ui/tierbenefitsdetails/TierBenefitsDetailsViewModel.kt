/*
 * Loads the details of a single tier benefit together with the member's current tier and exposes
 * them as a StateFlow of display state. loadData turns on the loader and reads the profile. It
 * turns the decrypted tier type into a TierTypeContent, then zips it with the benefit record, with
 * the work on the io scheduler and delivery on the main-thread scheduler. On success,
 * handleResponse builds a TierBenefitsContentModel and publishes it. displayBenefitIcon then
 * chooses between the benefit icon and a padlock by comparing the member's tier with the benefit's
 * tier. On error the loader is only turned off.
 */
package com.dalrobex.skywards.ui.tierbenefitsdetails

import androidx.lifecycle.ViewModel
import com.dalrobex.internal.data.skywards.entity.SkywardsProfileDb
import com.dalrobex.internal.data.skywards.entity.TierBenefitsDbModel
import com.dalrobex.internal.data.skywards.landingPage.SkywardsProfileRepo
import com.dalrobex.internal.data.skywards.tierBenefits.TierBenefitsDetailsRepository
import com.dalrobex.skywards.data.tiers.TierTypeContent
import com.dalrobex.skywards.ui.helpers.TierBenefitsContentModel
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import org.apache.commons.lang3.tuple.Pair
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Named

class TierBenefitsDetailsViewModel @Inject constructor(
    private val benefitsDetailsRepository: TierBenefitsDetailsRepository,
    private val profileRepo: SkywardsProfileRepo,
    @param:Named("ioScheduler")
    val subscribeOn: Scheduler,
    @param:Named("mainThreadScheduler")
    val observeOn: Scheduler,
) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()
    /**
     * Starts with the loader off and nothing to display.
     */
    private val mutableState: MutableStateFlow<TierBenefitsDetailsState> =
        MutableStateFlow(
                TierBenefitsDetailsState(
                showLoader = false,
                displayContent = null,
                displayBenefitIcon = null,
                displayPadlock = null,
            ),
        )
    val state = mutableState.asStateFlow()

    fun loadData(tierItemId: String) {
        // Show loader when loading data and hide when data is loaded
        mutableState.update {
            // The loader is turned on right away, before the request is subscribed, and stays on
            // until onSuccess or onError.
            it.copy(showLoader = true)
        }

        // The profile is read first. The benefit request is built only inside flatMap, after the
        // profile's tier has been mapped.
        profileRepo.getProfile()
            .map { profileDb: SkywardsProfileDb ->
                TierTypeContent.initWith(
                    profileDb.tierType.decryptedData,
                )
            }
            .flatMap { tier: TierTypeContent ->
                val tierTypeSingle = Single.just(tier)
                val tierBenefitsItemsSingle = benefitsDetailsRepository.getTierBenefits(tierItemId)
                return@flatMap Single.zip(
                    tierTypeSingle,
                    tierBenefitsItemsSingle,
                ) { tier1, tierBenefits -> Pair.of(tier1, tierBenefits) }
            }
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
            .subscribe(object : SingleObserver<Pair<TierTypeContent, TierBenefitsDbModel>> {
                // Adding the disposable here lets clear in onCleared cancel a request that is
                // still running.
                override fun onSubscribe(d: Disposable) {
                    compositeDisposable.add(d)
                }

                // left is the member's current tier and right is the benefit record.
                override fun onSuccess(t: Pair<TierTypeContent, TierBenefitsDbModel>) {
                    handleResponse(
                        t.left,
                        t.right,
                    )
                }

                override fun onError(e: Throwable) {
                    Timber.e(e)
                    // Only the loader is reset. Any content published by an earlier load stays in
                    // state.
                    mutableState.update {
                        it.copy(showLoader = false)
                    }
                }
            })
    }

    private fun handleResponse(
        tier: TierTypeContent,
        dbModel: TierBenefitsDbModel,
    ) {
        // The benefit's tier is derived from dbModel.tier through initWith, and displayBenefitIcon
        // compares it with the member's tier.
        val contentModel = TierBenefitsContentModel.Builder()
            .title(dbModel.title)
            .message(dbModel.description)
            .analyticsValue(dbModel.analyticsValue)
            .imageUrl(dbModel.image)
            .tier(TierTypeContent.initWith(dbModel.tier))
            .iconUrl(dbModel.icon)
            .build()

        // Content is published and the loader hidden in one update before the icon decision, so a
        // collector can briefly see content with neither icon nor padlock set.
        mutableState.update {
            it.copy(
                showLoader = false,
                displayContent = contentModel,
            )
        }

        displayBenefitIcon(tier, contentModel)
    }

    private fun displayBenefitIcon(
        currentTier: TierTypeContent,
        contentModel: TierBenefitsContentModel,
    ) {
        // This uses TierTypeContent equality. When the tiers match, the icon URL is shown, and
        // otherwise a padlock carrying the member's current tier. Each branch sets only its own
        // field, and the other field keeps its previous value.
        if (currentTier == contentModel.tier) {
            mutableState.update {
                it.copy(
                    displayBenefitIcon = contentModel.iconUrl,
                )
            }
        } else {
            mutableState.update {
                it.copy(
                    displayPadlock = currentTier,
                )
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // clear cancels the subscriptions but leaves the composite usable.
        compositeDisposable.clear()
    }

    /**
     * displayBenefitIcon and displayPadlock stay null until the first successful load.
     */
    data class TierBenefitsDetailsState(
        val showLoader: Boolean,
        val displayContent: TierBenefitsContentModel?,
        val displayBenefitIcon: String?,
        val displayPadlock: TierTypeContent?,
    )
}
