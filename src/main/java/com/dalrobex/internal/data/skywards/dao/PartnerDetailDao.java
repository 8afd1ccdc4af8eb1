/*
 * Writes go through insertPartnerAndComponents inside one transaction. It maps a network partner
 * detail model to a timestamped partner row plus one component row per content component, all
 * tagged with the partner's id and type. Reads fetch the partner and its components by id and
 * type, and single components and vouchers by their own ids, either synchronously or as Single.
 * Cleanup clears all partners at once, or one partner's components and vouchers together.
 */
package com.dalrobex.internal.data.skywards.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.dalrobex.internal.data.skywards.entity.PartnerDetailsComponentDb;
import com.dalrobex.internal.data.skywards.entity.PartnerDetailsComponentDbBuilder;
import com.dalrobex.internal.data.skywards.entity.PartnerDetailsDbModel;
import com.dalrobex.internal.data.skywards.entity.PartnerDetailsDbModelBuilder;
import com.dalrobex.internal.data.skywards.entity.VoucherDb;
import com.dalrobex.network.skywards.models.SWPartnerDetailModel;
import com.dalrobex.network.skywards.models.SWPartnerDetailsComponent;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link Dao} for a partner's details page: the partner row, its content components and its
 * voucher. Components and vouchers belong to their partner and go with it.
 */
@Dao
public abstract class PartnerDetailDao {

    /**
     * Storing a partner again with a conflicting key overwrites the stored row rather than
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertPartner(PartnerDetailsDbModel partner);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertComponents(List<PartnerDetailsComponentDb> components);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertVoucher(VoucherDb voucher);

    /**
     * Synchronous; returns null when no partner matches both id and type.
     */
    @Query("SELECT * FROM partnerDetail WHERE id = :partnerId AND type = :partnerType LIMIT 1")
    public abstract PartnerDetailsDbModel getPartnerDetail(String partnerId, String partnerType);

    @Query("SELECT * FROM partnerDetailTableComponent WHERE partner_id = :partnerId AND partner_type = :partnerType")
    public abstract List<PartnerDetailsComponentDb> getComponentList(String partnerId, String partnerType);

    /**
     * As a Single, a missing component ends in an error rather than null.
     */
    @Query("SELECT * FROM partnerDetailTableComponent WHERE id = :componentId")
    public abstract Single<PartnerDetailsComponentDb> getComponent(Integer componentId);

    /**
     * Matches on partner_id alone and takes one row, or null when the partner has no voucher.
     */
    @Query("SELECT * FROM partnerDetailVoucherComponent WHERE partner_id = :partnerId LIMIT 1")
    public abstract VoucherDb getVoucher(String partnerId);

    @Query("SELECT * FROM partnerDetailVoucherComponent WHERE id = :voucherId")
    public abstract Single<VoucherDb> getVoucherById(String voucherId);

    /**
     * Signals an error instead of emitting a value when no voucher has this id.
     */
    @Query("SELECT timestamp FROM partnerDetailVoucherComponent WHERE id = :voucherId")
    public abstract Single<Long> getVoucherTimestamp(String voucherId);

    @Query("DELETE FROM partnerDetail")
    public abstract void deleteAllPartnersDetails();

    /**
     * Filters on partner_id only, so components stored under any partner type with this id are
     * removed.
     */
    @Query("DELETE FROM partnerDetailTableComponent WHERE partner_id = :partnerId")
    public abstract void deleteComponents(String partnerId);

    @Query("DELETE FROM partnerDetailVoucherComponent WHERE partner_id = :partnerId")
    public abstract void deleteVouchers(String partnerId);

    /**
     * Drops the stored components and vouchers of the given partner.
     */
    @Transaction
    public void deleteComponentsAndVouchers(String partnerId) {
        // Both deletes share this method's transaction, so components and vouchers go together or
        // neither does.
        deleteComponents(partnerId);
        deleteVouchers(partnerId);
    }

    /**
     * Stores the partner of a details response, stamped with the current time, and its content
     * components under the partner's id and type.
     */
    @Transaction
    public void insertPartnerAndComponents(SWPartnerDetailModel partnerDetailModel) {
        // The network id becomes text for both the row and its components; for example, an id of
        // 42 becomes "42".
        final String partnerId = String.valueOf(partnerDetailModel.getId());
        final PartnerDetailsDbModel partner = PartnerDetailsDbModelBuilder.aSWPartnerDetailsDbModel()
                .withId(partnerId)
                .withBackgroundImage(partnerDetailModel.getBackgroundImage())
                .withPartnerLogo(partnerDetailModel.getPartnerLogo())
                .withTitle(partnerDetailModel.getTitle())
                .withContentTitle(partnerDetailModel.getContentTitle())
                .withCtaButton(partnerDetailModel.getCtaButton())
                .withShareContent(partnerDetailModel.getShareContent())
                .withAnalyticsKey(partnerDetailModel.getAnalyticsKey())
                .withCategoryAnalyticsKey(partnerDetailModel.getCategoryAnalyticsKey())
                .withType(partnerDetailModel.getType())
                .build();
        // Stamped here, after build, with the time of this write.
        partner.setTimestamp(System.currentTimeMillis());
        insertPartner(partner);

        final List<PartnerDetailsComponentDb> components = new ArrayList<>();
        // A response with no component list still stores the partner, and the empty list then
        // inserts no components.
        if (partnerDetailModel.getComponentList() != null) {
            for (SWPartnerDetailsComponent component : partnerDetailModel.getComponentList()) {
                components.add(PartnerDetailsComponentDbBuilder.aSWPartnerDetailsComponentDb()
                        .withType(component.getType())
                        .withTitle(component.getTitle())
                        .withContent(component.getContent())
                        .withTableContent(component.getTableContent())
                        .withPartnerId(partnerId)
                        .withPartnerType(partnerDetailModel.getType())
                        .build());
            }
        }
        // Runs in the same transaction as insertPartner, so a failing component leaves the partner
        // row unwritten too. Components already stored for this partner are not removed first.
        insertComponents(components);
    }
}
