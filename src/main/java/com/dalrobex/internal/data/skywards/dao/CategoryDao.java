/*
 * Category rows enter through insertListWithType. It copies each network category into a row
 * tagged with a caller-chosen section type and one shared timestamp. Rows leave through the
 * type-filtered reads, sorted by their order value. Deletes clear either every type or one type.
 */
package com.dalrobex.internal.data.skywards.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dalrobex.internal.data.skywards.entity.CategoryDbModel;
import com.dalrobex.network.skywards.models.SWCategoryModel;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link Dao} for the earn and spend categories, stored per section type.
 */
@Dao
public abstract class CategoryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertList(List<CategoryDbModel> categories);

    @Query("SELECT * FROM category WHERE type = :type ORDER BY `order` ASC")
    public abstract List<CategoryDbModel> getAll(String type);

    /**
     * The stored categories of the given type; empty when none are cached.
     */
    @Query("SELECT * FROM category WHERE type = :type ORDER BY `order` ASC")
    public abstract Single<List<CategoryDbModel>> countCategory(String type);

    @Query("SELECT timestamp FROM category WHERE type = :type LIMIT 1")
    public abstract Single<Long> getTimestamp(String type);

    @Query("DELETE FROM category")
    public abstract void deleteAll();

    @Query("DELETE FROM category WHERE type = :type")
    public abstract void deleteAll(String type);

    /**
     * Stores the categories of the given section type, stamped with the current time.
     */
    public void insertListWithType(List<SWCategoryModel> categories, String type) {
        // Taken once before the loop so the whole batch shares one stamp. For example, three
        // categories stored at 1000 all hold 1000, which getTimestamp then returns for that type.
        final long now = System.currentTimeMillis();
        final List<CategoryDbModel> categoryDbModels = new ArrayList<>();
        for (SWCategoryModel category : categories) {
            final CategoryDbModel categoryDbModel = new CategoryDbModel();
            categoryDbModel.setId(category.getId());
            categoryDbModel.setValue(category.getValue());
            categoryDbModel.setType(type);
            categoryDbModel.setAnalyticsKey(category.getAnalyticsKey());
            categoryDbModel.setOrder(category.getOrder());
            categoryDbModel.setTimestamp(now);
            categoryDbModels.add(categoryDbModel);
        }
        // The whole batch goes in a single insertList call. Conflicting rows are replaced, rows of
        // this type not in the batch stay, and an empty input list stores nothing.
        insertList(categoryDbModels);
    }
}
