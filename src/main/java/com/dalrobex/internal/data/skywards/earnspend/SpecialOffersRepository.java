package com.dalrobex.internal.data.skywards.earnspend;

import com.dalrobex.internal.data.skywards.SWDatabase;
import com.dalrobex.internal.data.skywards.dao.SpecialOfferDao;
import com.dalrobex.internal.data.skywards.entity.SpecialOfferDbModel;
import com.dalrobex.internal.data.skywards.landingPage.SkywardsProfileRepo;
import com.dalrobex.network.skywards.LoyaltyApi;
import com.dalrobex.network.skywards.models.specialoffers.SpecialOffersResponse;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Caches partner special offers per tier with a 25-minute TTL, measured from the timestamp the DAO
 * stores for that tier.
 */
public class SpecialOffersRepository {

    /**
     * 25 min = 1,500,000 ms.
     */
    public static final long TTL_SESSION = TimeUnit.MINUTES.toMillis(25); // 25 minutes

    private SWDatabase database;

    private SkywardsProfileRepo skywardsProfileRepo;

    private LoyaltyApi loyaltyApi;

    /**
     * Create {@link SpecialOffersRepository}.
     * @param database SWDatabase
     * @param skywardsProfileRepo SkywardsProfileRepo
     * @param loyaltyApi LoyaltyApi
     */
    public SpecialOffersRepository(SWDatabase database, SkywardsProfileRepo skywardsProfileRepo, LoyaltyApi loyaltyApi) {
        this.database = database;
        this.skywardsProfileRepo = skywardsProfileRepo;
        this.loyaltyApi = loyaltyApi;
    }

    private SpecialOfferDao getSpecialOfferDao() {
        return database.specialOfferDao();
    }

    /**
     * Refresh special offers database by checking TTL and fetching new data from remote server.
     * @param tierName tier name of current user
     * @return Completable
     */
    public Completable refreshSpecialOffers(final String tierName) {
        // The network-and-insert chain is only subscribed when the TTL has expired; a fresh cache
        // completes without it.
        Completable refreshFromNetwork = getSpecialOffersFromNetwork(tierName)
                .flatMapCompletable(result -> getSpecialOfferDao().insertSpecialOffers(result, tierName));
        return getSpecialOfferDao()
                .getTimestamp(tierName)
                .switchIfEmpty(Maybe.just(0L))
                .flatMapCompletable(timestamp -> {
                    if (!hasTTLExpired(timestamp))
                        return Completable.complete();
                    return refreshFromNetwork;
                });
    }

    /**
     * Finds special offers by partner id for matching the requested offer. First check the TTL,
     * if false return local data, otherwise fetch from remote server.
     * @param tierName name of current skywards tier level.
     * @param partnerId partner id.
     * @return list of special offers.
     */
    public Single<List<SpecialOfferDbModel>> findSpecialOffersByPartnerId(String tierName, String partnerId, String partnerCategory) {
        // With no stored timestamp, flatMapSingle signals NoSuchElementException and the network
        // fallback handles it. The same fallback runs after a failed network fetch, so an expired
        // cache can trigger two requests.
        return getSpecialOfferDao()
                .getTimestamp(tierName)
                .flatMapSingle(timestamp -> {
                    if (hasTTLExpired(timestamp)) {
                        return getSpecialOffersByPartnerIdFromNetwork(tierName, partnerId, partnerCategory);
                    } else {
                        return getSpecialOfferDao().findSpecialOffersByPartnerIdSingle(tierName, partnerId, partnerCategory);
                    }
                })
                .onErrorResumeNext(getSpecialOffersByPartnerIdFromNetwork(tierName, partnerId, partnerCategory));
    }

    private Single<List<SpecialOfferDbModel>> getSpecialOffersByPartnerIdFromNetwork(String tierName, String partnerId, String partnerCategory) {
        // The full tier list is stored, then read back filtered by partner and category.
        return getSpecialOffersFromNetwork(tierName)
                .flatMap(specialOffersResponse -> getSpecialOfferDao().insertSpecialOffers(specialOffersResponse, tierName)
                        .andThen(getSpecialOfferDao().findSpecialOffersByPartnerIdSingle(tierName, partnerId, partnerCategory)));
    }

    private Single<SpecialOffersResponse> getSpecialOffersFromNetwork(String tier){
        return skywardsProfileRepo
                .getProfile()
                .map(skywardsProfileDb -> skywardsProfileDb.getCountry().getDecryptedData())
                .flatMap(country -> getPartnerListSpecialOffers(tier, country));
    }

    private Single<SpecialOffersResponse> getPartnerListSpecialOffers(String tier, String country){
        return loyaltyApi.getPartnerListSpecialOffers(tier, country);
    }

    /**
     * Finds special offers by given partnerCategory. Returns reactive query observable.
     * @param tierName name of current skywards tier level.
     * @param partnerCategory category of partner.
     * @return flowable list of special offers.
     */
    public Flowable<List<SpecialOfferDbModel>> findSpecialOffersByCategory(String tierName, String partnerCategory, String displayLocation) {
        return getSpecialOfferDao().findSpecialOffersByCategoryFlowable(tierName, partnerCategory, displayLocation);
    }

    private boolean hasTTLExpired(long timestamp) {
        // Stale once older than now minus 25 minutes: a timestamp from 26 minutes ago has expired,
        // while one exactly at the cutoff has not.
        return timestamp < System.currentTimeMillis() - TTL_SESSION;
    }
}
