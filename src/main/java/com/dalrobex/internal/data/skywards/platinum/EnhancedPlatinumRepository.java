/*
 * Keeps a local copy of the member's enhanced platinum tier levels. A fetch from the loyalty API
 * clears every stored level, stores the converted response, then reads the levels back and maps
 * them to tier summaries. If the fetch or the database write fails, the stored levels are returned
 * instead. Network models become entities, with their benefits and progress details, on the way
 * in, and entities become presentation data on the way out. A single level's detail view and the
 * cache check read only the database, and dismissing a notification is a plain API call.
 */
package com.dalrobex.internal.data.skywards.platinum;

import com.dalrobex.internal.data.skywards.SWDatabase;
import com.dalrobex.internal.data.skywards.entity.ProgressDetails;
import com.dalrobex.internal.data.skywards.entity.enhancedplatinum.v2.EnhancedPlatinumLevelEntity;
import com.dalrobex.internal.data.skywards.entity.enhancedplatinum.v2.LevelBenefitV2;
import com.dalrobex.network.skywards.LoyaltyApi;
import com.dalrobex.network.skywards.models.DismissEnhancedPlatinumNotificationRequest;
import com.dalrobex.network.skywards.models.platinum.v2.Benefit;
import com.dalrobex.network.skywards.models.platinum.v2.EnhancedPlatinumLevel;
import com.dalrobex.network.skywards.models.platinum.v2.PlatinumResponseV2;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import timber.log.Timber;

public class EnhancedPlatinumRepository {
    private final SWDatabase database;
    private final LoyaltyApi loyaltyApi;

    @Inject
    public EnhancedPlatinumRepository(SWDatabase database, LoyaltyApi loyaltyApi) {
        this.database = database;
        this.loyaltyApi = loyaltyApi;
    }

    /**
     * Retrieves all enhanced platinum tier data from the backend and save it on the DB.
     *
     * @return a List of EnhancedPlatinumTierData.
     */
    public Single<List<EnhancedPlatinumTierData>> getAllEnhancedPlatinumTierDataV2() {
        // try fetching the data from the backend
        return getPlatinumBenefitsV2Api()
                .map(response -> {
                    // delete any data from db
                    database.enhancedPlatinumDaoV2().deleteAll();
                    // save new data on db
                    database.enhancedPlatinumDaoV2().insertEnhancedPlatinumList(transform(response.getEnhancedPlatinumLevelList()));
                    // convert and return data
                    return transformEnhancedPlatinumLevelEntity(getAllEnhancedPlatinumTierDataFromDbV2());
                })
                // there was an error, try returning data from db
                .onErrorReturn(throwable -> {
                    // Errors from the API, the delete or the insert all land here. The database
                    // read below has no guard of its own, so an exception thrown by it is
                    // delivered to the subscriber instead.
                    Timber.e(throwable, "Error retrieving the Enhanced platinum levels from the backend");
                    // convert and return data
                    return transformEnhancedPlatinumLevelEntity(getAllEnhancedPlatinumTierDataFromDbV2());
                });
    }

    /**
     * Calls the platinum benefits endpoint, whose response holds the v2 level list converted by
     * transform.
     */
    private Single<PlatinumResponseV2> getPlatinumBenefitsV2Api() {
        return loyaltyApi.getPlatinumBenefits();
    }

    /**
     * Checks if the DB has at least one record with data
     *
     * @return true if the DB has data saved
     */
    public Single<Boolean> hasCacheV2() {
        return database.enhancedPlatinumDaoV2().hasData();
    }

    /**
     * Maps each stored level to the summary type, passing benefits and progress details through as
     * stored. Tier review date, detail texts and action are left out here and reach callers only
     * through getEnhancedPlatinumByLevelV2.
     */
    private List<EnhancedPlatinumTierData> transformEnhancedPlatinumLevelEntity(List<EnhancedPlatinumLevelEntity> enhancedPlatinumLevelEntityList) {
        List<EnhancedPlatinumTierData> enhancedPlatinumLevelEntities = new ArrayList<>();
        for (EnhancedPlatinumLevelEntity enhancedPlatinumLevelEntity : enhancedPlatinumLevelEntityList) {
            enhancedPlatinumLevelEntities.add(new EnhancedPlatinumTierData(enhancedPlatinumLevelEntity.getLevel(),
                    enhancedPlatinumLevelEntity.getTitle(),
                    enhancedPlatinumLevelEntity.getDescription(),
                    enhancedPlatinumLevelEntity.getImage(),
                    enhancedPlatinumLevelEntity.getStatus(),
                    enhancedPlatinumLevelEntity.getBenefitsList(),
                    enhancedPlatinumLevelEntity.getProgressDetails()
            ));
        }
        return enhancedPlatinumLevelEntities;
    }

    /**
     * If the response list is null, this loop throws after deleteAll has already run, so the error
     * path reads the table as that delete left it.
     */
    private List<EnhancedPlatinumLevelEntity> transform(List<EnhancedPlatinumLevel> enhancedPlatinumLevelList) {
        List<EnhancedPlatinumLevelEntity> enhancedPlatinumLevelEntities = new ArrayList<>();
        for (EnhancedPlatinumLevel enhancedPlatinumLevel : enhancedPlatinumLevelList) {
            enhancedPlatinumLevelEntities.add(transform(enhancedPlatinumLevel));
        }
        return enhancedPlatinumLevelEntities;
    }

    private EnhancedPlatinumLevelEntity transform(EnhancedPlatinumLevel enhancedPlatinumLevelNetwork) {
        // A null tier review date is stored as an empty string, while null benefits and null
        // progress details stay null.
        String tierReviewDate = enhancedPlatinumLevelNetwork.getTierReviewDate() != null ? enhancedPlatinumLevelNetwork.getTierReviewDate() : "";
        return new EnhancedPlatinumLevelEntity(enhancedPlatinumLevelNetwork.getLevel(),
                enhancedPlatinumLevelNetwork.getTitle(),
                enhancedPlatinumLevelNetwork.getDescription(),
                enhancedPlatinumLevelNetwork.getImage(),
                enhancedPlatinumLevelNetwork.getStatus(),
                tierReviewDate,
                enhancedPlatinumLevelNetwork.getDetailsTitle(),
                enhancedPlatinumLevelNetwork.getDetailsDescription(),
                transformBenefits(enhancedPlatinumLevelNetwork.getBenefitsList()),
                transformProgressDetails(enhancedPlatinumLevelNetwork.getProgressDetails()),
                enhancedPlatinumLevelNetwork.getAction()
        );
    }

    /**
     * The fully qualified parameter type separates the network ProgressDetails from the database
     * one of the same name; only the diff, spent and target amounts are copied.
     */
    private ProgressDetails transformProgressDetails(com.dalrobex.network.skywards.models.platinum.v2.ProgressDetails progressDetailsNetwork) {
        if (progressDetailsNetwork == null) {
            return null;
        }
        return new ProgressDetails.Builder()
                .withDiffAmount(progressDetailsNetwork.getDiffAmount())
                .withSpentAmount(progressDetailsNetwork.getSpentAmount())
                .withTargetAmount(progressDetailsNetwork.getTargetAmount())
                .build();
    }

    /**
     * A null list maps to null and an empty list to an empty list.
     */
    private List<LevelBenefitV2> transformBenefits(List<Benefit> benefits) {
        if (benefits == null) {
            return null;
        }
        List<LevelBenefitV2> levelBenefitV2s = new ArrayList<>();
        for (Benefit benefit : benefits) {
            // Each benefit copies code, title, expiry date and status in the order the
            // LevelBenefitV2 constructor takes them.
            levelBenefitV2s.add(new LevelBenefitV2(benefit.getCode(), benefit.getTitle(), benefit.getExpiryDate(), benefit.getStatus()));
        }
        return levelBenefitV2s;
    }


    /**
     * Gets all enhanced platinum levels stored in the DB
     */
    private List<EnhancedPlatinumLevelEntity> getAllEnhancedPlatinumTierDataFromDbV2() {
        // Synchronous DAO read, called inside the map and onErrorReturn callbacks, so it runs on
        // the thread where the API Single emits.
        return database.enhancedPlatinumDaoV2().getAllEnhancedPlatinumLevels();
    }

    /**
     * Reads one level from the database only, so it shows what was last stored by
     * getAllEnhancedPlatinumTierDataV2. Unlike the summary mapping, it carries the review date,
     * detail texts and action.
     */
    public Single<EnhancedPlatinumTierDetailsData> getEnhancedPlatinumByLevelV2(int level) {
        return database.enhancedPlatinumDaoV2().getEnhancedPlatinumByLevel(level)
                .map(enhancedPlatinumLevelEntity -> new EnhancedPlatinumTierDetailsData(
                        enhancedPlatinumLevelEntity.getLevel(),
                        enhancedPlatinumLevelEntity.getImage(),
                        enhancedPlatinumLevelEntity.getStatus(),
                        enhancedPlatinumLevelEntity.getTierReviewDate(),
                        enhancedPlatinumLevelEntity.getDetailsTitle(),
                        enhancedPlatinumLevelEntity.getDetailsDescription(),
                        enhancedPlatinumLevelEntity.getBenefitsList(),
                        enhancedPlatinumLevelEntity.getProgressDetails(),
                        enhancedPlatinumLevelEntity.getAction()
                ));
    }

    /**
     * Wraps the notification id in a request body and returns the API call as is; nothing is
     * cached or removed locally.
     */
    public Single<ResponseBody> dismissEnhancedPlatinumNotification(String notificationId) {
        return getDismissEnhancedPlatinumNotificationApi(new DismissEnhancedPlatinumNotificationRequest(notificationId));

    }

    private Single<ResponseBody> getDismissEnhancedPlatinumNotificationApi(DismissEnhancedPlatinumNotificationRequest dismissEnhancedPlatinumNotificationRequest) {
        return loyaltyApi.dismissEnhancedPlatinumNotification(dismissEnhancedPlatinumNotificationRequest);
    }
}
