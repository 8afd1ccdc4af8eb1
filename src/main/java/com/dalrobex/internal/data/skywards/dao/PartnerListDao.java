package com.dalrobex.internal.data.skywards.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dalrobex.internal.data.skywards.entity.PartnerDbModel;
import com.dalrobex.network.skywards.models.SWPartnerModel;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link Dao} for the partner lists of the earn and spend categories. Each partner row belongs to
 * a category by its id and type.
 */
@Dao
public abstract class PartnerListDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertAll(List<PartnerDbModel> partners);

    @Query("SELECT * FROM partnerList WHERE type = :type AND categoryId = :categoryId ORDER BY `order` ASC")
    public abstract List<PartnerDbModel> getPartnerListByCategoryIdAndType(String type, String categoryId);

    @Query("SELECT timestamp FROM partnerList WHERE categoryId = :categoryId AND type = :categoryType LIMIT 1")
    public abstract Single<Long> getTimestamp(String categoryId, String categoryType);

    @Query("DELETE FROM partnerList")
    public abstract void deleteAll();

    @Query("DELETE FROM partnerList WHERE type = :type")
    public abstract void deleteAll(String type);

    @Query("DELETE FROM partnerList WHERE categoryId = :categoryId AND type = :categoryType")
    public abstract void deleteAll(String categoryId, String categoryType);

    /**
     * Stores the partners of the given category, stamped with the current time. The partner's
     * server id is kept as its api id; the row id is given by the database.
     */
    public void insertPartnerList(List<SWPartnerModel> partners, String categoryId, String categoryType) {
        final long now = System.currentTimeMillis();
        final List<PartnerDbModel> partnerDbModels = new ArrayList<>();
        if (partners != null) {
            for (SWPartnerModel partner : partners) {
                final PartnerDbModel partnerDbModel = new PartnerDbModel();
                partnerDbModel.setApiId(String.valueOf(partner.getId()));
                partnerDbModel.setLogo(partner.getLogo());
                partnerDbModel.setTitle(partner.getTitle());
                partnerDbModel.setDescription(partner.getDescription());
                partnerDbModel.setType(categoryType);
                partnerDbModel.setCategoryId(categoryId);
                partnerDbModel.setTimestamp(now);
                partnerDbModel.setAnalyticsKey(partner.getAnalyticsKey());
                partnerDbModel.setOrder(partner.getOrder());
                partnerDbModel.setLinkId(partner.getLinkId());
                partnerDbModel.setFeatured(partner.isFeatured());
                partnerDbModels.add(partnerDbModel);
            }
        }
        insertAll(partnerDbModels);
    }
}
