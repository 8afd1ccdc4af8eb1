/*
 * Room database for skywards data: it exposes one DAO per group of tables and offers two
 * background wipes. deleteDb clears profile data and then common cached data;
 * clearLanguageRelatedData clears only the common part. Each wipe runs on the RxJava io scheduler,
 * turns any exception into a false result, and only logs the outcome, so callers get no completion
 * callback and cannot tell when the tables are empty.
 */
package com.dalrobex.internal.data.skywards;

import androidx.room.RoomDatabase;

import com.dalrobex.internal.data.skywards.dao.CategoryDao;
import com.dalrobex.internal.data.skywards.dao.EnhancedPlatinumDaoV2;
import com.dalrobex.internal.data.skywards.dao.PartnerDetailDao;
import com.dalrobex.internal.data.skywards.dao.PartnerListDao;
import com.dalrobex.internal.data.skywards.dao.ProfileDao;
import com.dalrobex.internal.data.skywards.dao.PromotionsListDao;
import com.dalrobex.internal.data.skywards.dao.SkywardsImageDao;
import com.dalrobex.internal.data.skywards.dao.SpecialOfferDao;
import com.dalrobex.internal.data.skywards.dao.StatementsDao;
import com.dalrobex.internal.data.skywards.dao.TierBenefitsDao;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public abstract class SWDatabase extends RoomDatabase {

  public static final String DATABASE_NAME = "skywards";

  public abstract ProfileDao profileDao();

  public abstract StatementsDao statementsDao();

  public abstract CategoryDao categoryDao();

  public abstract PartnerListDao partnerListDao();

  public abstract PartnerDetailDao partnerDetailDao();

  public abstract TierBenefitsDao tierBenefitsDao();

  public abstract SkywardsImageDao profileImageDao();

  public abstract SpecialOfferDao specialOfferDao();

  public abstract EnhancedPlatinumDaoV2 enhancedPlatinumDaoV2();

  public abstract PromotionsListDao promotionsListDao();

  public void deleteDb() {
    Single.fromCallable(
            () -> {
              boolean result = false;
              try {
                // Profile data goes first; if any delete in it throws, clearCommonData is skipped
                // and the logged result stays false.
                clearProfileData();
                clearCommonData();
                result = true;
              } catch (Exception e) {
              }
              // True only when both clear methods returned without throwing.
              return result;
            })
        .subscribeOn(Schedulers.io())
        .subscribe(this::logDbClearing, error -> logDbClearing(Boolean.FALSE));
  }

  public void clearLanguageRelatedData() {
    Single.fromCallable(
            () -> {
              boolean result = false;
              try {
                // delete only downloaded and cached data on language change
                clearCommonData();
                result = true;
              } catch (Exception e) {
              }
              return result;
            })
        .subscribeOn(Schedulers.io())
        .subscribe(this::logDbClearing, error -> logDbClearing(Boolean.FALSE));
  }

  /**
   * Used only by deleteDb. Each DAO call runs on its own with no shared transaction here, so a
   * failure part way leaves the earlier tables already emptied.
   */
  private void clearProfileData() {
    profileDao().deleteAllProfiles();
    profileDao().deleteAllComponents();
    profileDao().deleteAllExpiringMiles();
    statementsDao().deleteAllTransactions();
    statementsDao().deleteAllStatements();
    enhancedPlatinumDaoV2().deleteAll();
  }

  /**
   * Shared by both wipes, so any table added here is cleared on logout-style wipes and on language
   * changes alike.
   */
  private void clearCommonData() {
    categoryDao().deleteAll();
    partnerListDao().deleteAll();
    partnerDetailDao().deleteAllPartnersDetails();
    tierBenefitsDao().deleteAllTierBenefits();
    specialOfferDao().deleteAllComponents();
    promotionsListDao().deleteAll();
  }

  /**
   * Gets false both when the callable caught an exception and when the Single itself reported an
   * error.
   */
  private void logDbClearing(Boolean success) {
    Timber.d("Skywards db cleared " + success);
  }
}
