/*
 * Loads, refreshes and uploads the user's profile picture through the profile image repository,
 * taking a bitmap from a gallery intent, a gallery Uri or a camera file. A camera capture needs
 * updateOriginalImage to be called first with the captured file. Then onImageReceivedFromCamera
 * rotates and stores a copy, deletes the original, decodes a downscaled bitmap and uploads it.
 * Every upload path goes through uploadBitmap, which clears the cached user photo and then turns
 * the bitmap into JPEG bytes for the repository. deleteTemporaryFilesIfExist removes whatever
 * camera files are still on disk.
 */
package com.dalrobex.skywards.ui.landingpage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.dalrobex.base.repository.IProfileImageRepository;
import com.dalrobex.internal.data.repository.skyward.SkywardsServicesRepository;
import com.dalrobex.network.services.config.GlobalAppConfig;
import com.dalrobex.network.skywards.models.ProfileImageData;
import com.dalrobex.userinterface.R;
import com.dalrobex.userinterface.common.ImageUtils;
import com.dalrobex.utils.NewImageUtils;

import io.reactivex.Single;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

import timber.log.Timber;

public class ProfileImageManagerImpl{
    public static final int PERMISSION_REQUEST_ACCESS_CAMERA = 1;
    public static final int PERMISSION_REQUEST_READ_STORAGE = 2;
    private final SkywardsServicesRepository skywardsServicesRepository;
    private final GlobalAppConfig globalAppConfig;
    /**
     * Set only by updateOriginalImage, and read by the camera path and the cleanup.
     */
    private File originalImageFile;
    /**
     * Set by onImageReceivedFromCamera and kept after upload, so deleteTemporaryFilesIfExist can
     * remove it later.
     */
    private File transformedImageFile;
    private Context context;
    private IProfileImageRepository profileImageRepository;
    private final NewImageUtils newImageUtils;
    private final ImageUtils imageUtils;

    @Inject
    public ProfileImageManagerImpl(final Context context,
                                   final IProfileImageRepository profileImageRepository,
                                   final SkywardsServicesRepository skywardsServicesRepository,
                                   final NewImageUtils newImageUtils,
                                   final ImageUtils imageUtils,
                                   final GlobalAppConfig globalAppConfig) {
        this.context = context;
        this.profileImageRepository = profileImageRepository;
        this.skywardsServicesRepository = skywardsServicesRepository;
        this.newImageUtils = newImageUtils;
        this.imageUtils = imageUtils;
        this.globalAppConfig = globalAppConfig;
    }

    /**
     * Delegates to the repository's getProfileImage, while refreshPicture asks the repository's
     * network method instead.
     */
    public Single<ProfileImageData> loadPicture() {
        return profileImageRepository.getProfileImage();
    }

    public Single<ProfileImageData> refreshPicture() {
        return profileImageRepository.getProfileImageFromNetwork();
    }

    /**
     * Failures come back as an error Single rather than a throw: a null intent, an intent with no
     * data Uri, or an IOException while reading the bitmap.
     */
    public Single<ProfileImageData> onImageReceivedFromGallery(final Intent data) {

        if (data != null) {

            final Uri photoURI = data.getData();

            if (photoURI != null) {

                try {
                    Bitmap bitmap = imageUtils.getBitmap(context.getContentResolver(), photoURI);
                    return uploadBitmap(bitmap);

                } catch (IOException e) {
                    Timber.e(e);
                    return Single.error(e);
                }
            }

            return Single.error(new Exception("photoURI is null"));
        }
        return Single.error(new Exception("data is null"));
    }

    /**
     * Does the same as onImageReceivedFromGallery for a caller that already holds the Uri.
     */
    public Single<ProfileImageData> onImageUriReceivedFromGallery(final Uri photoURI) {

        if (photoURI != null) {
            try {
               Bitmap bitmap =  imageUtils.getBitmap(context.getContentResolver(), photoURI);
                return uploadBitmap(bitmap);
            } catch (IOException e) {
                Timber.e(e);
                return Single.error(e);
            }
        }

        return Single.error(new Exception("photoURI is null"));
    }

    public Single<ProfileImageData> onImageReceivedFromCamera() {

        // Fails without touching any files when updateOriginalImage has not supplied a file.
        if (null == originalImageFile) {
            return Single.error(new Exception("Image is null"));
        }

        // scale and rotate the picture if needed
        transformedImageFile = newImageUtils.storeBitmapAndRotateIfNeeded(originalImageFile.getAbsolutePath(), context);
        // The original is deleted only once a transformed copy exists, so a failed transform
        // leaves it in place for deleteTemporaryFilesIfExist.
        if (transformedImageFile != null) {
            // manually delete the original image file from camera (it's not needed anymore)
            if (originalImageFile.exists()) {
                if (originalImageFile.delete()) {
                    Timber.v("The original image file has been deleted");
                }
            }

            // The same pixel size is passed as both target width and height, so the decoded bitmap
            // is sampled down toward a square of that size.
            final int imageSizePx = (int) newImageUtils.convertDpToPx(context, context.getResources().getDimension(R.dimen.profile_image_size));
            Bitmap resizedBitmap =
                    newImageUtils.decodeSampledBitmapFromResource(transformedImageFile.getAbsolutePath(),
                            imageSizePx,
                            imageSizePx);
            return uploadBitmap(resizedBitmap);
        }
        return Single.error(new Exception("Transformed Image is null"));
    }

    private Single<byte[]> convertBitmap(Bitmap b){
        // Defer puts off the JPEG encoding until the Single is subscribed, so building the chain
        // does no work.
        return Single.defer(() -> {
             byte[] bitmapBytes = com.dalrobex.base.utils.ImageUtils.processBitmapToJPEG(b, 75);
             return Single.just(bitmapBytes);
        });
    }

    private Single<ProfileImageData> uploadBitmap(final Bitmap bitmap) {
        // This runs as soon as uploadBitmap is called, before and even without any subscription,
        // so the cached photo is cleared even if the upload never runs or fails.
        skywardsServicesRepository.invalidateUserPhotoFromCache(globalAppConfig.getSkywardsId());
        // The upload starts only after the encoded bytes are ready, and its result becomes the
        // returned ProfileImageData.
        return convertBitmap(bitmap).flatMap(byteData->{
           return profileImageRepository.uploadImage(byteData);
        });
    }

    /**
     * Each file is checked for null and existence before delete, so calling this again, or before
     * any capture, does nothing. The fields themselves are not cleared.
     */
    public void deleteTemporaryFilesIfExist() {

        if (null != originalImageFile) {
            if (originalImageFile.exists()) {
                if (originalImageFile.delete()) {
                    Timber.v("The original image file has been deleted");
                }
            }
        }

        if (null != transformedImageFile) {
            if (transformedImageFile.exists()) {
                if (transformedImageFile.delete()) {
                    Timber.v("The transformed image file has been deleted");
                }
            }
        }
    }

    /**
     * Must come before onImageReceivedFromCamera, which reads this file as the camera's raw
     * capture.
     */
    public void updateOriginalImage(final File originalImageFile) {
        this.originalImageFile = originalImageFile;
    }
}
