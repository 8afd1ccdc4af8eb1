/*
 * Keeps the loyalty profile in a local database and serves it from there, going back to the
 * network once a twenty-minute TTL has lapsed. getProfile picks between the stored profile and
 * getDataFromNetwork. getDataFromNetwork fetches the profile and clears dependent tables when the
 * tier or country has changed. It then stores the profile, updates the session and reads the
 * stored record back. The in-memory timestamp is the shared state: a network load sets it, while
 * clearSkywardsCache and invalidateTtl reset it to zero so the next getProfile call fetches again.
 */
package com.dalrobex.internal.data.skywards.landingPage

import com.dalrobex.base.configurations.repository.ConfigurationsRepository
import com.dalrobex.base.model.ConsentStatus
import com.dalrobex.base.model.Passport
import com.dalrobex.base.repository.SkywardsPassports
import com.dalrobex.base.utils.TierType
import com.dalrobex.internal.data.skywards.PassportNotFoundException
import com.dalrobex.internal.data.skywards.SWDatabase
import com.dalrobex.internal.data.skywards.entity.CategoryDbModel
import com.dalrobex.internal.data.skywards.entity.ExpiringMilesDb
import com.dalrobex.internal.data.skywards.entity.SkywardsProfileDb
import com.dalrobex.network.forceupdate.ForceUpdateException
import com.dalrobex.network.services.session.ISessionHandler
import com.dalrobex.network.skywards.LoyaltyApi
import com.dalrobex.network.skywards.model.EmailVerificationResponse
import com.dalrobex.network.skywards.models.SWGoogleWalletResponse
import com.dalrobex.network.skywards.models.SWProfileResponse
import com.dalrobex.network.skywards.models.SkywardsSectionType
import com.dalrobex.network.skywards.models.tiertab.Group
import com.dalrobex.network.skywards.models.tiertab.MoreWithMiles
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import org.apache.commons.lang3.StringUtils
import org.apache.commons.lang3.tuple.Pair


@Singleton
class SkywardsProfileRepo @Inject constructor(
    private val database: SWDatabase,
    private val loyaltyApi: LoyaltyApi,
    private val configurationsRepository: ConfigurationsRepository,
    private val sessionHandler:ISessionHandler,
) :
    SkywardsPassports {


    /**
     * Epoch millis of the last successful network load, copied from the stored profile; zero means
     * never loaded. With a timestamp of 1,000,000 and a current time of 2,300,000, the cutoff is
     * 2,300,000 - 1,200,000 = 1,100,000, so the data counts as expired.
     */
    private var timestamp: Long = 0

    // Expired when never loaded or last load is older than the TTL
    val isTtlExpired: Boolean
        get() = if (timestamp == 0L) true else timestamp < System.currentTimeMillis() - TTL_TWENTY_MINUTES

    /**
     * Resetting the timestamp along with the database makes the next getProfile call fetch from
     * the network rather than read the emptied tables.
     */
    override fun clearSkywardsCache() {
        database.deleteDb()
        timestamp = 0
    }

    /**
     * A missing passport list or a lack of an exact number match gives a failed Result rather than
     * a stream error; errors from getProfile itself still reach the subscriber as errors.
     */
    override fun getPassport(passportNumber: String): Single<Result<Passport?>> {
        return getProfile()
            .map<Result<Passport?>> { profile ->
                profile.passports?.find { passport -> passport.number == passportNumber }
                    ?.let { Result.success(it) } ?: Result.failure(
                    PassportNotFoundException()
                )
            }

    }

    /**
     * While the TTL is valid, the stored profile is read with no network call.
     */
    fun getProfile(): Single<SkywardsProfileDb> {

        return if (isTtlExpired) {
            getDataFromNetwork(false)
        } else {
            database.profileDao().profileObservable
        }
    }

    fun getMoreWithMiles():Single<MoreWithMiles> {
        // toSingle with a default emits a new, empty MoreWithMiles when nothing is stored.
        return database.profileDao().moreWithMiles.toSingle(MoreWithMiles())
    }

    fun getSkywardsMiles(): Flowable<Int> {
        return database.profileDao().skywardsMilesFlowable
    }

    fun getComponentGroups(): Single<List<Group>> {
        return database.profileDao().profileObservable.map { obj: SkywardsProfileDb -> obj.componentGroups }
    }

    fun getDataFromNetwork(ignoreTier: Boolean): Single<SkywardsProfileDb> {
        return profileApi()
            .flatMap { Single.zip(
                Single.just(it),
                isCountryChanged(it.country)
            ) { swProfileResponse: SWProfileResponse, isCountryChanged: Boolean ->
                Pair.of(swProfileResponse, isCountryChanged)
            } }
            .map {
                // The response is stored only when it carries a tier type or the caller passes
                // ignoreTier; otherwise the earlier stored profile is read back below.
                if (doesTierExist(it.left) || ignoreTier) {
                    // Tier benefits are dropped when the incoming tier type differs, ignoring
                    // case, from the stored one; a stored null also counts as a change.
                    if (it.left.tier != null && isTierTypeChanged(it.left.tier?.tierType)) {
                        database.tierBenefitsDao().deleteAllTierBenefits()
                    }
                    // A country change clears the category and partner caches because they hold
                    // data tied to the old country.
                    if (it.right) {
                        database.categoryDao().deleteAll()
                        database.partnerDetailDao().deleteAllPartnersDetails()
                        database.partnerListDao().deleteAll()
                    }
                    database.profileDao().insertProfile(it.left)
                }

                // The session title and tier are updated from the response even when the profile
                // was not stored.
                sessionHandler.updateTitle(it.left.title)
                 it.left.tier?.let {
                     sessionHandler.updateTier(TierType.convertTier(it.tierType))
                }

                // Reading back from the DAO makes the caller receive the database model, including
                // its timestamp.
                database.profileDao().profile
            }
            .doOnSuccess {
                timestamp = it.timestamp
            }
            .onErrorResumeNext { throwable: Throwable ->
                if (throwable is ForceUpdateException) {
                    return@onErrorResumeNext Single.error(throwable)
                }
                // On any other error, a stored profile is served even if stale; doOnSuccess does
                // not run on this path, so the TTL stays expired.
                database.profileDao().getProfile()?.let { SkywardsProfileDb ->
                    Single.just(SkywardsProfileDb)
                } ?: Single.error(throwable)
            }
    }

    private fun profileApi(): Single<SWProfileResponse> {
        return loyaltyApi.getSkywardsProfile()
    }

    fun deleteProfile(): Completable {
        return loyaltyApi.deleteProfile()
    }

    fun updateComponentGroups(componentGroups: List<Group>): Int {
        return database.profileDao().updateComponentGroups(componentGroups)
    }

    fun getExpiringMilesDb(): Flowable<ExpiringMilesDb> {
        return database.profileDao().expiringMilesObservable
    }

    fun getCategoriesCache(type: SkywardsSectionType): Single<List<CategoryDbModel>> {
        return database.categoryDao().countCategory(type.name)
    }

    private fun doesTierExist(swProfileResponse: SWProfileResponse?): Boolean {
        return swProfileResponse?.tier?.tierType != null
    }

    private fun isTierTypeChanged(tierType: String?): Boolean {
        return !tierType.equals(database.profileDao().tierType, ignoreCase = true)
    }

    private fun isCountryChanged(country: String?): Single<Boolean> {
        // A null or empty country counts as unchanged. Otherwise the stored country is decrypted
        // and compared ignoring case, and a failed read also yields false, so no caches are
        // cleared.
        return if (StringUtils.isEmpty(country)) {
            Single.just(false)
        } else database.profileDao().userCountry.map { encrypted ->
            !encrypted.decryptedData.equals(
                country, ignoreCase = true
            )
        }.onErrorReturnItem(false)
    }


    override fun passports(): Single<List<Passport>> {
        return getProfile().map {
            it.passports ?: listOf()
        }
    }

    /**
     * True only when at least one passport's consentStatus equals the GRANTED value.
     */
    override fun isBiometricRegistered(): Single<Boolean> {
        return getProfile().map {
            val passportList = it.passports
            if(passportList.isNullOrEmpty()) return@map false
            it.passports.filter { it.consentStatus==ConsentStatus.GRANTED.value }.isNotEmpty()
        }

    }

    fun sendVerificationEmail(): Single<EmailVerificationResponse> {
        return loyaltyApi.sendVerificationEmail()
    }

     val isAddMembershipCardToGoogleWalletEnabled: Boolean
         get() {

          return configurationsRepository.isAddMembershipCardToGoogleWalletEnabled

      }

    val skyWardsMemberShipCard: Single<SWGoogleWalletResponse>
        get() {

            return loyaltyApi.getSkywardsMemberShipCard()
        }

    /**
     * Unlike clearSkywardsCache, this keeps the stored data and only forces the next getProfile
     * call to the network.
     */
    fun invalidateTtl(){
        timestamp = 0
    }

    companion object {
        /**
         * 1,200,000 ms.
         */
        private val TTL_TWENTY_MINUTES = TimeUnit.MINUTES.toMillis(20)
    }
}
