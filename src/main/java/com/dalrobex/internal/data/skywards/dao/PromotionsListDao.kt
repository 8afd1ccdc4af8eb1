/*
 * Room DAO for cached promotions: bulk insert replacing rows with the same promotionId, ordered
 * reads per category, and a full clear.
 */
package com.dalrobex.internal.data.skywards.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dalrobex.internal.data.skywards.entity.PromotionEntity
import io.reactivex.Single

@Dao
abstract class PromotionsListDao {

    companion object {
        const val TABLE_NAME: String = "skywards_promotions_list"
    }

    /**
     * order is backquoted since it is an SQL keyword; a row must match both categoryId and
     * categoryType.
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE categoryId = :categoryId and categoryType= :categoryType ORDER BY `order` ASC")
    abstract fun getPromotions(categoryId: String, categoryType: String):Single<List<PromotionEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertPromotionList(promotionList: List<PromotionEntity>)

    @Query("DELETE FROM $TABLE_NAME")
    abstract fun deleteAll()
}
