/*
 * Supplies the user's profile image from three places in order: an in-memory field, a database row
 * that points at a file kept by the disk source, and the loyalty API. A lookup stops at the first
 * image that has bytes and reports itself up to date. Network fetches and uploads decode the
 * Base64 reply, stamp it with the current time, save it to disk and database, then replace the
 * in-memory copy. Disk reads replace that copy too, and clear() empties both the row and the
 * field.
 */
package com.dalrobex.skywards.ui.landingpage;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.dalrobex.base.repository.IProfileImageRepository;
import com.dalrobex.internal.data.skywards.SWDatabase;
import com.dalrobex.internal.data.skywards.entity.ImageModel;
import com.dalrobex.internal.data.skywards.landingPage.EmptyProfileImageData;
import com.dalrobex.internal.data.skywards.landingPage.ProfileImageDiskSource;
import com.dalrobex.network.akamai.AkamaiService;
import com.dalrobex.network.skywards.LoyaltyApi;
import com.dalrobex.network.skywards.ProfileImagePayload;
import com.dalrobex.network.skywards.models.ProfileImageData;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.io.IOException;
import java.util.Base64;

import org.apache.commons.lang3.ArrayUtils;

public class ProfileImageRepository implements IProfileImageRepository {

    private SWDatabase database;
    private final LoyaltyApi loyaltyApi;
    private ProfileImageDiskSource profileImageDiskSource;
    private ProfileImageData profileImageDataInMemory;
    private final AkamaiService akamaiService;

    public ProfileImageRepository(SWDatabase database, ProfileImageDiskSource profileImageDiskSource, LoyaltyApi loyaltyApi, AkamaiService akamaiService) {
        this.database = database;
        this.loyaltyApi = loyaltyApi;
        this.profileImageDiskSource = profileImageDiskSource;
        this.profileImageDataInMemory = new EmptyProfileImageData();
        this.akamaiService = akamaiService;
    }

    /**
     * Errors never reach the caller: when nothing passes the filter, first() emits the in-memory
     * value captured when this method ran. Example: memory is empty, the disk row is stale and the
     * network is down. The caller then gets the empty object, even though the disk step has by
     * then cached the stale image.
     */
    @Override
    public Single<ProfileImageData> getProfileImage() {
        // Sources are tried in order (memory, then disk, then network), and first() stops at the
        // first item that passes the filter. A fresh in-memory image therefore never touches disk
        // or network. A disk error falls through to the network. The other two fallbacks hold
        // the in-memory value as of this call, not as of the error.
        return Single.concat(getProfileImageFromMemory(),
                getProfileImageFromDisk().onErrorReturnItem(new EmptyProfileImageData()),
                getProfileImageFromNetwork())
                .onErrorReturnItem(profileImageDataInMemory)
                .filter(profileImageData -> !ArrayUtils.isEmpty(profileImageData.getBytes()) && profileImageData.isUpToDate())
                .first(profileImageDataInMemory);
    }

    /**
     * Any result with a non-null array is decoded, even a stale or empty fallback. BitmapFactory
     * returns null for bytes it cannot decode or that have zero length, and Maybe.fromCallable
     * then completes empty instead of failing.
     */
    @Override
    public Maybe<Bitmap> getProfileImageAsBitmap() {
        return getProfileImage()
                .toMaybe()
                .filter(profileImageData -> profileImageData.getBytes() != null)
                .flatMap(profileImageData -> {
                    byte[] bytes = profileImageData.getBytes();
                    return Maybe.fromCallable(() -> BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
                });
    }

    /**
     * The basic Base64 decoder throws on any character outside the alphabet, line breaks included.
     * That error reaches the subscriber, and so does an IOException from saving inside map, so a
     * downloaded image that cannot be stored is not returned.
     */
    @Override
    public Single<ProfileImageData> getProfileImageFromNetwork() {
        return loyaltyApi
                .getProfileImage()
                .map(response -> {
                    ProfileImageData imageData = new ProfileImageData(Base64.getDecoder().decode(response.getProfileImage()), System.currentTimeMillis());
                    saveImage(imageData);
                    return imageData;
                });
    }

    /**
     * Disk and database are written before memory, so a failed write leaves the previous in-memory
     * image in place.
     */
    private void saveImage(ProfileImageData profileImageData) throws IOException {
        saveImagePathToDatabase(profileImageData);
        saveToMemory(profileImageData);
    }

    private void saveImagePathToDatabase(ProfileImageData profileImageData) throws IOException {
        ImageModel imageModel = profileImageDiskSource.saveProfileImage(profileImageData);
        database.profileImageDao().updateProfileImage(imageModel);
    }

    /**
     * A missing row becomes ImageModel.EMPTY so the chain still emits, and the stored timestamp is
     * kept. The result is cached in memory before getProfileImage filters it, whether it is stale
     * or not.
     */
    private Single<ProfileImageData> getProfileImageFromDisk() {
        return database.profileImageDao()
                .getProfileImage()
                .switchIfEmpty(Single.just(ImageModel.EMPTY))
                .map(imageModel -> new ProfileImageData(profileImageDiskSource.getImageAsBytes(imageModel.getPath()), imageModel.getTimestamp()))
                .doOnSuccess(this::saveToMemory);
    }

    /**
     * Single.just takes the field's value when this method runs, so a later saveToMemory does not
     * change what this Single emits.
     */
    public Single<ProfileImageData> getProfileImageFromMemory() {
        return Single.just(profileImageDataInMemory);
    }

    @Override
    public Single<ProfileImageData> uploadImage(byte[] image) throws Exception {
        String encodedImage = Base64.getEncoder().encodeToString(image);
        return loyaltyApi.uploadProfileImage(akamaiService.getAkamaiSensorData(), new ProfileImagePayload(encodedImage))
                .map(response -> {
                    ProfileImageData imageData = new ProfileImageData(Base64.getDecoder().decode(response.getProfileImage()), System.currentTimeMillis());
                    saveImage(imageData);
                    return imageData;
                });
    }

    @Override
    public Completable clear() {
        // Nothing happens until subscription. The database delete runs first, so if it throws, the
        // in-memory image is kept.
        return Completable.fromRunnable(() -> {
            database.profileImageDao().deleteProfileImage();
            profileImageDataInMemory = new EmptyProfileImageData();
        });
    }

    private void saveToMemory(ProfileImageData profileImageData) {
        profileImageDataInMemory = profileImageData;
    }
}
