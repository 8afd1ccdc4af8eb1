package com.dalrobex.internal.data.skywards.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.dalrobex.internal.data.skywards.entity.ImageModel;

import io.reactivex.Maybe;

/**
 * {@link Dao} for the stored profile image: one row, the path of the image file and when it was
 * saved.
 */
@Dao
public abstract class SkywardsImageDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertProfileImage(ImageModel imageModel);

    @Query("SELECT * FROM profile_image LIMIT 1")
    public abstract Maybe<ImageModel> getProfileImage();

    @Query("DELETE FROM profile_image")
    public abstract void deleteProfileImage();

    /**
     * Replaces the stored image row with the given one.
     */
    @Transaction
    public void updateProfileImage(ImageModel imageModel) {
        deleteProfileImage();
        insertProfileImage(imageModel);
    }
}
