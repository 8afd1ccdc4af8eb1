/*
 * Keeps special offers per tier in one table. insertSpecialOffers(response, tier) maps each
 * network offer to a row tagged with the tier and a shared timestamp. The finders return a tier's
 * offers whose end date has not passed, or that have no end date.
 */
package com.dalrobex.internal.data.skywards.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dalrobex.internal.data.skywards.entity.SpecialOfferDbModel;
import com.dalrobex.network.skywards.models.specialoffers.Offer;
import com.dalrobex.network.skywards.models.specialoffers.SpecialOffersResponse;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link Dao} for the Skywards partners' special offers, stored per tier.
 */
@Dao
public abstract class SpecialOfferDao {

    /**
     * Returns one row id per model, in list order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract Long[] insertSpecialOffers(List<SpecialOfferDbModel> specialOfferDbModels);

    /**
     * Empties the whole table, for every tier.
     */
    @Query("DELETE FROM special_offers_table")
    public abstract void deleteAllComponents();

    /**
     * Any one offer's timestamp stands for the whole tier, since each batch stamps all of its
     * offers with the same time.
     */
    @Query("SELECT timestamp FROM special_offers_table WHERE tier = :tier LIMIT 1")
    public abstract Maybe<Long> getTimestamp(String tier);

    /**
     * categoryTypes must contain type as a case-insensitive substring; offers with a null or empty
     * end date never drop out here.
     */
    @Query("SELECT * FROM special_offers_table WHERE tier=:tier AND category=:category AND categoryTypes LIKE '%' || :type || '%' COLLATE NOCASE AND (DATETIME(enddate,'localtime') >= DATETIME('now') OR endDate IS NULL OR endDate = '')")
    public abstract Flowable<List<SpecialOfferDbModel>> findSpecialOffersByCategoryFlowable(String tier, String category, String type);

    @Query("SELECT * FROM special_offers_table WHERE tier=:tier AND partnerId=:linkId AND categoryTypes LIKE '%' || :type || '%' COLLATE NOCASE AND (DATETIME(enddate,'localtime') >= DATETIME('now') OR endDate IS NULL OR endDate = '')")
    public abstract Single<List<SpecialOfferDbModel>> findSpecialOffersByPartnerIdSingle(String tier, String linkId, String type);

    /**
     * Stores the offers of the response, tagged with the given tier and stamped with the current
     * time; an offer already stored under the same id is replaced. Runs when the returned
     * Completable is subscribed.
     */
    public Completable insertSpecialOffers(final SpecialOffersResponse response, final String tier) {
        // Nothing runs until subscription, and each subscription stores the offers again with a
        // fresh time.
        return Completable.fromAction(() -> {
            final long now = System.currentTimeMillis();
            final List<SpecialOfferDbModel> offers = new ArrayList<>();
            if (response.getOffers() != null) {
                for (Offer offer : response.getOffers()) {
                    final SpecialOfferDbModel model = new SpecialOfferDbModel(offer, tier);
                    model.setTimestamp(now);
                    offers.add(model);
                }
            }
            // Rows are only added or replaced; offers stored earlier that are missing from this
            // response stay.
            insertSpecialOffers(offers);
        });
    }
}
