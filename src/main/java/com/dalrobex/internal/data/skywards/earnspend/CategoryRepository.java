/*
 * Serves loyalty categories and partner lists from the local SWDatabase cache, refreshing from
 * LoyaltyApi when the stored timestamp is more than 24 hours old. Each public read first asks a
 * DAO for the cache timestamp and then takes either the database or the network path. The network
 * path loads the profile through SkywardsProfileRepo to get the decrypted country, calls the API,
 * writes the response into the database and then reads the rows back from the database. Network
 * failures fall back to whatever rows are already cached.
 */
package com.dalrobex.internal.data.skywards.earnspend;

import com.dalrobex.internal.data.skywards.SWDatabase;
import com.dalrobex.internal.data.skywards.entity.Analytics;
import com.dalrobex.internal.data.skywards.entity.CategoryDbModel;
import com.dalrobex.internal.data.skywards.entity.CtaButton;
import com.dalrobex.internal.data.skywards.entity.Event;
import com.dalrobex.internal.data.skywards.entity.PartnerDbModel;
import com.dalrobex.internal.data.skywards.entity.PromotionEntity;
import com.dalrobex.internal.data.skywards.entity.SkywardsProfileDb;
import com.dalrobex.internal.data.skywards.landingPage.SkywardsProfileRepo;
import com.dalrobex.network.skywards.LoyaltyApi;
import com.dalrobex.network.skywards.models.CallToActionButton;
import com.dalrobex.network.skywards.models.EventId;
import com.dalrobex.network.skywards.models.Promotion;
import com.dalrobex.network.skywards.models.SWCategoriesResponse;
import com.dalrobex.network.skywards.models.SWPartnerListResponse;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class CategoryRepository {
    /**
     * 24 hours is 86,400,000 ms, the one freshness window shared by categories and partner lists.
     */
    private static final long TTL_24_HOURS = TimeUnit.HOURS.toMillis(24);

    private final SWDatabase swDatabase;
    private final LoyaltyApi loyaltyApi;

    private final SkywardsProfileRepo skywardsProfileRepo;

    @Inject
    public CategoryRepository(SWDatabase swDatabase, SkywardsProfileRepo skywardsProfileRepo, LoyaltyApi loyaltyApi) {
        this.swDatabase = swDatabase;
        this.skywardsProfileRepo = skywardsProfileRepo;
        this.loyaltyApi = loyaltyApi;
    }

    /**
     * An error from the timestamp query, such as no cached row, is caught by onErrorResumeNext and
     * sends the call to the network.
     */
    public Single<List<CategoryDbModel>> getCategories(final String type) {
        return swDatabase.categoryDao().getTimestamp(type).flatMap(timestamp -> {
            final long now = System.currentTimeMillis();
            final long oldestAcceptedCacheDate = now - TTL_24_HOURS;
            // A timestamp taken 25 hours ago is older than now minus 24 hours, so it is refetched;
            // one taken 23 hours ago is served from the database.
            if (timestamp < oldestAcceptedCacheDate) {
                return getCategoriesFromNetwork(type);
            } else {
                return Single.just(readCategoryFromDb(type));
            }
        }).onErrorResumeNext((Throwable __) -> getCategoriesFromNetwork(type));
    }


    public Single<CategoryDbModel> getCategoryByPartnerId(final String type, String partnerId) {
        // The match ignores case; singleOrError fails when no category matches and when more than
        // one category matches.
        return getCategories(type).flattenAsObservable(list -> list).filter(item -> partnerId.equalsIgnoreCase(item.getId())).singleOrError();
    }

    public Single<PartnerDbModel> getPartnerById(String category, String type, String partnerId) {
        // Searches the sorted partner list for the category, matching on getApiId; zero or several
        // matches end in an error.
        return getPartnerList(category, type).flattenAsObservable(list -> list).filter(item -> partnerId.equalsIgnoreCase(item.getApiId())).singleOrError();
    }

    private Single<List<CategoryDbModel>> getCategoriesFromNetwork(final String type) {
        // The call needs the profile first, because the API request is keyed by the user's
        // country.
        return skywardsProfileRepo.getProfile().flatMap(profile -> getCategories(type,profile)).map(networkResponse -> {
            // When the database or its DAO is missing, the write is skipped but the read below
            // still runs.
            if (swDatabase != null && swDatabase.categoryDao() != null) {
                swDatabase.categoryDao().insertListWithType(networkResponse.getCategories(), type);
            }
            // Returning the database read instead of the response means callers get rows in the
            // stored form for this type, and onErrorReturn turns profile or API failures into the
            // cached rows instead of an error.
            return readCategoryFromDb(type);
        }).onErrorReturn(__ ->
                readCategoryFromDb(type)
        );
    }

   private Single<SWCategoriesResponse> getCategories(String type,SkywardsProfileDb profile){
        return loyaltyApi.getCategories(type,profile.getCountry().getDecryptedData());

   }

    /**
     * toSortedList with no comparator orders partners by PartnerDbModel's natural ordering, on
     * both the cache and the network path.
     */
    public Single<List<PartnerDbModel>> getPartnerList(final String categoryId, final String categoryType) {
        return swDatabase.partnerListDao().getTimestamp(categoryId, categoryType).flatMap(timestamp -> {
            final long now = System.currentTimeMillis();
            final long oldestAcceptedCacheDate = now - TTL_24_HOURS;
            if (timestamp < oldestAcceptedCacheDate) {
                return getPartnersFromNetwork(categoryId, categoryType);
            } else {
                return Single.just(readPartnerListFromDb(categoryType, categoryId));
            }
        }).onErrorResumeNext((Throwable __) -> getPartnersFromNetwork(categoryId, categoryType)).toObservable().flatMapIterable(list -> list)
                .toSortedList();
    }

    private Single<List<PartnerDbModel>> getPartnersFromNetwork(final String categoryId, final String categoryType) {
        return skywardsProfileRepo.getProfile().flatMap(profile -> getPartnersByCategory(categoryId, categoryType,profile))
                .map(networkResponse -> {
                    if (swDatabase != null && swDatabase.partnerListDao() != null) {
                        // Clearing the category and type first drops partners that the new
                        // response no longer lists; promotions are inserted without a matching
                        // delete.
                        swDatabase.partnerListDao().deleteAll(categoryId, categoryType);
                        swDatabase.partnerListDao().insertPartnerList(networkResponse.getPartnerDetailList(), categoryId, categoryType);
                        // Promotions are converted to PromotionEntity tagged with categoryId and
                        // categoryType, which is what readPromotionEntityFromDb queries by.
                        swDatabase.promotionsListDao().insertPromotionList(transformEntityFromNetworkToDatabase(networkResponse.getPromotionsList(), categoryId, categoryType));
                    }

                    return readPartnerListFromDb(categoryType, categoryId);
                }).onErrorReturn(__ ->
                        readPartnerListFromDb(categoryType, categoryId));
    }
    private Single<SWPartnerListResponse> getPartnersByCategory(String categoryId, String categoryType, SkywardsProfileDb skywardsProfileDb){
        return loyaltyApi.getPartnersByCategory(categoryId, categoryType, skywardsProfileDb.getCountry().getDecryptedData());
    }

    private List<CategoryDbModel> readCategoryFromDb(String type) {
        return swDatabase.categoryDao().getAll(type);
    }

    /**
     * The type is passed before the id, and the calls above pass them in that order.
     */
    private List<PartnerDbModel> readPartnerListFromDb(String type, String id) {
        return swDatabase.partnerListDao().getPartnerListByCategoryIdAndType(type, id);
    }

    public Single<List<PromotionEntity>> readPromotionEntityFromDb(String categoryId, String type) {
        return swDatabase.promotionsListDao().getPromotions(categoryId, type);
    }

    /**
     * Builds one entity per promotion, keeping its order value, through the overloads below:
     * promotion to CtaButton to Analytics to Event; an empty list gives an empty result.
     */
    private List<PromotionEntity> transformEntityFromNetworkToDatabase(List<Promotion> promotionsList, final String categoryId, final String categoryType) {
        List<PromotionEntity> promotionEntities = new ArrayList<>();
        for (final Promotion promotion : promotionsList) {
            promotionEntities.add(new PromotionEntity(promotion.getPromotionId(), promotion.getTitle(), promotion.getSubtitle(), promotion.getImage(),
                    transformEntityFromNetworkToDatabase(promotion.getCta()), promotion.getOrder(), categoryId, categoryType));

        }
        return promotionEntities;
    }

    /**
     * The CTA title is stored only as its getTridionKey value, not as the whole title object.
     */
    private CtaButton transformEntityFromNetworkToDatabase(CallToActionButton ctaButton) {
        return new CtaButton(ctaButton.getType(), ctaButton.getUri(), transformEntityFromNetworkToDatabase(ctaButton.getAnalytics()),
                ctaButton.getTitle().getTridionKey());
    }

    private Analytics transformEntityFromNetworkToDatabase(com.dalrobex.network.skywards.models.Analytics analytics) {
        return new Analytics(transformEntityFromNetworkToDatabase(analytics.getEventId()), analytics.getScreenId());
    }

    private Event transformEntityFromNetworkToDatabase(EventId eventId) {
        return new Event(eventId.getLabel(), eventId.getEvent(), eventId.getAction(), eventId.getCategory());
    }
}
