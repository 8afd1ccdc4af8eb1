/*
 * Room DAO for the v2 enhanced platinum table keyed by level: single-level and all-level reads,
 * blocking or as an RxJava Single, a replacing bulk insert and a full wipe.
 */
package com.dalrobex.internal.data.skywards.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dalrobex.internal.data.skywards.entity.enhancedplatinum.v2.EnhancedPlatinumLevelEntity
import com.dalrobex.internal.data.skywards.entity.enhancedplatinum.v2.PlatinumLevel
import io.reactivex.Single

@Dao
abstract class EnhancedPlatinumDaoV2 {

    companion object {
        const val TABLE_NAME = "skywards_enhanced_platinum_table_v2"
    }

    /**
     * The Single fails with an error rather than emitting when no row has this level.
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE level = :level")
    abstract fun getEnhancedPlatinumByLevel(@PlatinumLevel level: Int): Single<EnhancedPlatinumLevelEntity>

    @Query("SELECT * from $TABLE_NAME")
    abstract fun getAllEnhancedPlatinumLevels(): List<EnhancedPlatinumLevelEntity>

    @Query("SELECT * from $TABLE_NAME")
    abstract fun getAllEnhancedPlatinumLevelsAsSingle(): Single<List<EnhancedPlatinumLevelEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertEnhancedPlatinumList(enhancedPlatinumLevelEntity: List<EnhancedPlatinumLevelEntity>)

    @Query("DELETE FROM $TABLE_NAME")
    abstract fun deleteAll()

    /**
     * count(*) always yields one row, so LIMIT changes nothing; a count of zero reads as false.
     */
    @Query("SELECT count(*) FROM $TABLE_NAME LIMIT 1")
    abstract fun hasData(): Single<Boolean>

}
