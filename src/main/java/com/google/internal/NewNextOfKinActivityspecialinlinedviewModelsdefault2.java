/*
 * Turns a picked image into a profile image result. loadProfileImageFromIntent and
 * loadProfileImage read a bitmap from a Uri through the ContentResolver and pass it to
 * buildProfileImageResult. That method first deletes this member's cached image, then builds a
 * lambdanew1 that encodes the bitmap to bytes and hands them to the profile image repository. Null
 * input and IOException are returned wrapped in a lambdanew1 rather than thrown. deleteImageFiles
 * separately removes the two working image files when they are set.
 */
package com.google.internal;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.dalrobex.network.skywards.models.ProfileImageData;
import com.dalrobex.network.webservices.SkywardsServices;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

public class NewNextOfKinActivityspecialinlinedviewModelsdefault2 {
    public File originalImageFile;

    public DrawBehindElement profileImageRepository;
    public Context context;
    public final OlciMultiPassengerInfoFragment_GeneratedInjector newImageUtils;
    private final callGetBrowserId skywardsIdProvider;
    private final openLink cacheStorage;
    private final OlciPassengerOverviewViewModel_HiltModulesKeyModule bitmapLoader;

    public File transformedImageFile;

    /**
     * Dependencies come from javax.inject constructor injection.
     */
    @Inject
    public NewNextOfKinActivityspecialinlinedviewModelsdefault2(Context context, DrawBehindElement profileImageRepository, openLink cacheStorage, OlciMultiPassengerInfoFragment_GeneratedInjector newImageUtils, OlciPassengerOverviewViewModel_HiltModulesKeyModule bitmapLoader, callGetBrowserId skywardsIdProvider) {
        this.context = context;
        this.profileImageRepository = profileImageRepository;
        this.cacheStorage = cacheStorage;
        this.newImageUtils = newImageUtils;
        this.bitmapLoader = bitmapLoader;
        this.skywardsIdProvider = skywardsIdProvider;
    }

    /**
     * A null intent and an intent without data give failures with different messages; an
     * IOException while reading is logged and returned as the failure.
     */
    public final lambdanew1<ProfileImageData> loadProfileImageFromIntent(Intent intent) {
        if (intent == null) {
            return lambdanew1.ButtonTextComponentContentserializer(new Exception("data is null"));
        }
        Uri data = intent.getData();
        if (data != null) {
            try {
                return buildProfileImageResult(OlciPassengerOverviewViewModel_HiltModulesKeyModule.loadBitmap(this.context.getContentResolver(), data));
            } catch (IOException e) {
                retrieveFoodBeverageFlights.DividerComponentModelCompanion(e);
                return lambdanew1.ButtonTextComponentContentserializer(e);
            }
        }
        return lambdanew1.ButtonTextComponentContentserializer(new Exception("photoURI is null"));
    }

    /**
     * Same as loadProfileImageFromIntent, but takes the Uri directly.
     */
    public final lambdanew1<ProfileImageData> loadProfileImage(Uri uri) {
        if (uri != null) {
            try {
                return buildProfileImageResult(OlciPassengerOverviewViewModel_HiltModulesKeyModule.loadBitmap(this.context.getContentResolver(), uri));
            } catch (IOException e) {
                retrieveFoodBeverageFlights.DividerComponentModelCompanion(e);
                return lambdanew1.ButtonTextComponentContentserializer(e);
            }
        }
        return lambdanew1.ButtonTextComponentContentserializer(new Exception("photoURI is null"));
    }

    public final lambdanew1<ProfileImageData> buildProfileImageResult(final Bitmap bitmap) {
        openLink storage = this.cacheStorage;
        // The three key parts are a fixed file name, the user data domain name, and CACHE_IMAGE_
        // plus the member id. An id of 123 gives CACHE_IMAGE_123, and a null id gives
        // CACHE_IMAGE_null.
        String[] strArr = new String[3];
        strArr[0] = "retrieveMySkywards.json";
        CharSequence skywardsId = this.skywardsIdProvider.getSkywardsId();
        strArr[1] = SkywardsServices.RequiredDomainModels.USER_DATA.toString();
        strArr[2] = "CACHE_IMAGE_".concat(String.valueOf(skywardsId));
        lambdasendEventEntity7 cachedImage = new lambdasendEventEntity7(storage.calculateScrollXForTab, openLink.serializer(strArr));
        // drop the cached profile image of this member
        if (skywardsId != null && skywardsId.length() != 0) {
            cachedImage.createFilledWithAbsent.delete();
        }
        // BitmapEncoder.toByteArray encodes the bitmap only when this lambda runs, not when the
        // method is called.
        lambdanew1 source = lambdanew1.serialize(() -> lambdanew1.PassengerMealSelectionComponentModelserializer(BitmapEncoder.toByteArray(bitmap)));
        // Each encoded byte array is passed to the profile image repository to produce the mapped
        // result.
        validateVisaForm form = (validateVisaForm<byte[], OlciVisaRequirementFragment1>) bytes -> profileImageRepository.ButtonContentCompanion(bytes);
        ObjectUtils.requireNonNull(form, "mapper is null");
        lambdanew1 mapped = new getEligibleannotations(source, form);
        // A static hook is read on each call; when it is set, the mapped value goes through
        // getCouponannotations.Aircraftserializer, otherwise it is returned unchanged.
        validateVisaForm hook = getCouponannotations.SpriteSheetFileDownloader;
        return hook != null ? (lambdanew1) getCouponannotations.Aircraftserializer(hook, mapped) : mapped;
    }

    /**
     * Each file is deleted only when it is set and present, and the log line is written only when
     * delete reports success; the fields keep their File values afterwards.
     */
    public final void deleteImageFiles() {
        File file = this.originalImageFile;
        if (file != null && file.exists() && this.originalImageFile.delete()) {
            retrieveFoodBeverageFlights.v("The original image file has been deleted");
        }
        File file2 = this.transformedImageFile;
        if (file2 != null && file2.exists() && this.transformedImageFile.delete()) {
            retrieveFoodBeverageFlights.v("The transformed image file has been deleted");
        }
    }
}
