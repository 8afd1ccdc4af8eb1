package com.dalrobex.internal.data.skywards.dao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dalrobex.internal.data.skywards.entity.TierBenefitsCategoryDbModel;
import com.dalrobex.internal.data.skywards.entity.TierBenefitsDbModel;
import com.dalrobex.network.skywards.models.SWTierBenefitsCategoryModel;
import com.dalrobex.network.skywards.models.SWTierBenefitsModel;
import com.dalrobex.network.skywards.models.SWTierBenefitsResponse;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>{@link Dao} for Emirates Skywards Tier Benefits
 * related database operations. Note {@link SWTierBenefitsCategoryModel }
 * is also a part of {@link TierBenefitsDbModel}, hence the network models are
 * converted to persistence models before being inserted into the database table.
 */
@Dao
public abstract class TierBenefitsDao {

  /**
   * Every query below builds its SQL from this name, so it must match the table name declared for
   * TierBenefitsDbModel.
   */
  public static final String SW_TIER_BENEFITS_TABLE = "skywards_tier_benefits_table";

  /**
   * Inserts a list of tier benefits into the database, replacing existing ones.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  public abstract void insertTierBenefits(@NonNull List<TierBenefitsDbModel> list);

  /**
   * Retrieves the tier benefits of the given tier.
   *
   * @return list of tier benefits ordered by their API order.
   */
  @Query("Select * from " + SW_TIER_BENEFITS_TABLE + " Where tier LIKE :tier ORDER BY `order` ASC")
  public abstract @NonNull List<TierBenefitsDbModel> getTierBenefits(String tier);

  /**
   * Retrieves the tier benefit with the given id.
   *
   * @return Single - passing the tier benefit.
   */
  @Query("Select * from " + SW_TIER_BENEFITS_TABLE + " Where id = :id")
  public abstract @NonNull Single<TierBenefitsDbModel> getTierBenefitById (String id);

  /**
   * Deletes all the tier benefits from the database.
   */
  @Query("DELETE FROM " + SW_TIER_BENEFITS_TABLE)
  public abstract void deleteAllTierBenefits();

  /**
   * Deletes the tier benefits of the given tier from the database.
   */
  @Query("DELETE FROM " + SW_TIER_BENEFITS_TABLE + " Where tier LIKE :tier")
  public abstract void deleteTierBenefitsByTier(String tier);

  /**
   * Counts all tier benefits in the database.
   */
  @Query("Select Count(id) from " + SW_TIER_BENEFITS_TABLE)
  public abstract @NonNull Single<Integer> countTierBenefits();

  /**
   * Timestamp of the stored tier benefits of the given tier.
   */
  @NonNull
  @Query("Select timestamp from " + SW_TIER_BENEFITS_TABLE + " Where tier LIKE :tier LIMIT 1")
  public abstract Single<Long> getTimestamp(String tier);

  // ++++++  Below code helps in conversion of Tier Benefits network to persistence models  ++++++ //
  public void insertTierBenefits(SWTierBenefitsResponse response, String tier) {
    // Rows are tagged with the tier passed in, not one read from the response. Later reads and
    // deletes by tier match on that value. A null benefits list throws NullPointerException in the
    // loop.
    final List<TierBenefitsDbModel> tierBenefits = transform(response.getBenefits(), tier);
    insertTierBenefits(tierBenefits);
  }

  /**
   * Keeps the response order and skips null entries. An empty list produces an empty insert.
   */
  private static List<TierBenefitsDbModel> transform(List<SWTierBenefitsModel> tierBenefitsList, String tier) {
    List<TierBenefitsDbModel> benefitsDbModel = new ArrayList<>();
    for ( SWTierBenefitsModel benefit: tierBenefitsList) {
      final TierBenefitsDbModel model = transform(benefit, tier);
      if (model != null) {
        benefitsDbModel.add(model);
      }
    }

    return benefitsDbModel;
  }

  private static TierBenefitsDbModel transform(SWTierBenefitsModel tierBenefit, String tier) {
    TierBenefitsDbModel entity = null;
    if (tierBenefit != null) {
      entity = new TierBenefitsDbModel();
      // The id is stored in its text form, for example 12 becomes "12", so getTierBenefitById must
      // be given that string.
      entity.setId(String.valueOf(tierBenefit.getId()));
      entity.setTier(tier);
      entity.setTitle(tierBenefit.getTitle());
      entity.setDescription(tierBenefit.getDescription());
      entity.setIcon(tierBenefit.getIcon());
      entity.setImage(tierBenefit.getImage());
      entity.setAnalyticsValue(tierBenefit.getAnalyticsValue());
      entity.setOrder(tierBenefit.getOrder());
      // A benefit without a category is stored with a null category rather than being dropped.
      entity.setCategory(transform(tierBenefit.getCategory()));
    }

    return entity;
  }

  private static TierBenefitsCategoryDbModel transform (SWTierBenefitsCategoryModel category) {
    TierBenefitsCategoryDbModel dbModel = null;
    if (category != null) {
      dbModel = new TierBenefitsCategoryDbModel();
      dbModel.setValue(category.getValue());
      dbModel.setDescription(category.getDescription());
      dbModel.setOrder(category.getOrder());
    }

    return dbModel;
  }
}
