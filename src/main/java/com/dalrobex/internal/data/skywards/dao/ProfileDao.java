/*
 * Stores the member's Skywards profile in three tables (profile, tier components and expiring
 * miles) and reads single fields back, most of them as RxJava types.
 * insertProfile(SWProfileResponse) is the write path for a network response. Inside one
 * transaction it empties each table and refills it from the response, so a reader sees either the
 * old profile or the new one, never a mix. The single-column reads and the unfiltered updates act
 * on whatever rows the profile table holds, and that write path leaves exactly one.
 */
package com.dalrobex.internal.data.skywards.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.dalrobex.internal.data.notificationdb.EncryptedField;
import com.dalrobex.internal.data.skywards.entity.ExpiringMilesDb;
import com.dalrobex.internal.data.skywards.entity.SkywardsProfileDb;
import com.dalrobex.internal.data.skywards.entity.TierProfileDb;
import com.dalrobex.network.skywards.models.Component;
import com.dalrobex.network.skywards.models.SWProfileResponse;
import com.dalrobex.network.skywards.models.Tier;
import com.dalrobex.network.skywards.models.tiertab.Group;
import com.dalrobex.network.skywards.models.tiertab.MoreWithMiles;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link Dao} for the member's Skywards profile: the profile row, its tier components and its
 * expiring miles. A profile from the network replaces the stored one.
 */
@Dao
public abstract class ProfileDao {

    /**
     * Chosen over the response overload by its parameter type; REPLACE overwrites a row with the
     * same key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertProfile(SkywardsProfileDb profile);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertComponents(List<TierProfileDb> components);

    /**
     * Called by insertProfile(SWProfileResponse) after the table is emptied, so each response
     * yields at most one expiring row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract void insertExpiringMiles(ExpiringMilesDb expiring);

    /**
     * Replaces the stored profile, its expiring miles and its tier components with the ones of the
     * response, stamped with the current time.
     */
    @Transaction
    public void insertProfile(SWProfileResponse profile) {
        final SkywardsProfileDb profileDb = new SkywardsProfileDb(profile);
        profileDb.setTierMiles(profile.getTierMiles());
        // The timestamp records when the row was stored on the device, not a server time;
        // getTimestamp reads it back.
        profileDb.setTimestamp(System.currentTimeMillis());
        // Deleting before inserting keeps a single profile row, so the LIMIT 1 reads and the
        // unfiltered updates all hit this one.
        deleteAllProfiles();
        insertProfile(profileDb);
        // Cleared unconditionally: a response with no expiring miles leaves the table empty
        // instead of keeping the old values.
        deleteAllExpiringMiles();
        if (profile.getExpiring() != null) {
            insertExpiringMiles(new ExpiringMilesDb(profile.getExpiring()));
        }
        if (profile.getTier() != null) {
            insertTierData(profile.getTier(), profile.getTierMiles());
        } else {
            // No tier in the response means no components; without this, the previous tier's rows
            // would outlive it.
            deleteAllComponents();
        }
    }

    /**
     * Replaces the stored tier components with the components of the given tier.
     */
    @Transaction
    public void insertTierData(Tier tierData, int tierMiles) {
        // Deleting first makes this a full replace, also when it is called on its own; a tier with
        // null components ends with an empty table.
        deleteAllComponents();
        final List<TierProfileDb> components = new ArrayList<>();
        if (tierData.getComponents() != null) {
            for (Component component : tierData.getComponents()) {
                final TierProfileDb tierProfileDb = new TierProfileDb();
                // Tier-wide values (tier type and tierMiles) are copied onto every component row,
                // so three components under one tier give three rows with the same tierMiles.
                tierProfileDb.setTierType(tierData.getTierType());
                tierProfileDb.setComponentType(component.getType());
                tierProfileDb.setComponentMiles(component.getMiles());
                tierProfileDb.setComponentDate(component.getDate());
                tierProfileDb.setComponentUrl(component.getUrl());
                tierProfileDb.setComponentTitle(component.getTitle());
                tierProfileDb.setFlights(component.getFlights());
                tierProfileDb.setTier(component.getTier());
                tierProfileDb.setMessage(component.getMessage());
                tierProfileDb.setPhone(component.getPhone());
                tierProfileDb.setTierMiles(tierMiles);
                tierProfileDb.setMemberCardExpiry(component.getMemberCardExpiry());
                components.add(tierProfileDb);
            }
        }
        insertComponents(components);
    }

    @Query("DELETE FROM components_table")
    public abstract void deleteAllComponents();

    @Query("DELETE FROM skywards_profile")
    public abstract void deleteAllProfiles();

    @Query("DELETE FROM expiring_miles")
    public abstract void deleteAllExpiringMiles();

    /**
     * No WHERE clause: every profile row gets the new value.
     */
    @Query("UPDATE skywards_profile SET skywards_miles = :miles")
    public abstract void updateSkywardsMiles(int miles);

    /**
     * Returns the number of rows changed, 0 when no profile is stored.
     */
    @Query("UPDATE skywards_profile SET component_groups = :groups")
    public abstract int updateComponentGroups(List<Group> groups);

    @Query("SELECT * FROM skywards_profile LIMIT 1")
    public abstract SkywardsProfileDb getProfile();

    @Query("SELECT * FROM skywards_profile LIMIT 1")
    public abstract Single<SkywardsProfileDb> getProfileObservable();

    @Query("SELECT * FROM expiring_miles LIMIT 1")
    public abstract Flowable<ExpiringMilesDb> getExpiringMilesObservable();

    @Query("SELECT tier_type FROM skywards_profile")
    public abstract String getTierType();

    /**
     * As a Single, an empty profile table ends in an error rather than a value.
     */
    @Query("SELECT skywards_miles FROM skywards_profile")
    public abstract Single<Integer> getSkywardsMiles();

    /**
     * The Flowable re-queries and emits again whenever skywards_profile changes, for example after
     * updateSkywardsMiles.
     */
    @Query("SELECT skywards_miles FROM skywards_profile")
    public abstract Flowable<Integer> getSkywardsMilesFlowable();

    @Query("SELECT skywards_number FROM skywards_profile")
    public abstract Single<EncryptedField> getSkywardsNumber();

    /**
     * The Maybe completes empty when no profile is stored.
     */
    @Query("SELECT timestamp FROM skywards_profile")
    public abstract Maybe<Long> getTimestamp();

    @Query("SELECT country FROM skywards_profile LIMIT 1")
    public abstract Single<EncryptedField> getUserCountry();

    @Query("SELECT more_with_miles FROM skywards_profile LIMIT 1")
    public abstract Maybe<MoreWithMiles> getMoreWithMiles();
}
