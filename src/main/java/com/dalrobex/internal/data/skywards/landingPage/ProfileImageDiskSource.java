/*
 * Stores the profile image as a single JPEG file in the app's private image directory and reads it
 * back as bytes. Saving always writes to the same file name, so each save replaces the previous
 * image. The returned ImageModel carries the file path, which is what getImageAsBytes later
 * expects.
 */
package com.dalrobex.internal.data.skywards.landingPage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.dalrobex.internal.data.skywards.entity.ImageModel;
import com.dalrobex.network.skywards.models.ProfileImageData;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ProfileImageDiskSource {
    private static final String IMAGE_DIR = "imageDir";
    private static final String IMAGE_FORMAT_JPEG = ".jpeg";
    private static final String PROFILE_IMAGE_FILE_NAME = "profile-image";
    private Context context;

    public ProfileImageDiskSource(Context context) {
        this.context = context;
    }

    /**
     * Writes the raw bytes as given, without decoding or re-encoding them. It returns an
     * ImageModel with 0, the file path and the save time. Write failures propagate as IOException.
     */
    public ImageModel saveProfileImage(ProfileImageData profileImageData) throws IOException {
        File imageFile = createFile("profile-image");
        String path = imageFile.getPath();
        writeToFile(imageFile, profileImageData.getBytes());
        return new ImageModel(0, path, System.currentTimeMillis());
    }

    private void writeToFile(File file, byte[] bytes) throws IOException {
        // FileOutputStream truncates an existing file, and try-with-resources closes the stream
        // even when the write throws.
        try (BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(file))) {
            bufferedOutputStream.write(bytes);
            bufferedOutputStream.flush();
        }
    }

    private File createFile(String imageName) {
        // getDir creates the directory if it is missing.
        File dir = this.context.getDir("imageDir", Context.MODE_PRIVATE);
        // Combined with the fixed name passed in, this always resolves to profile-image.jpeg
        // inside the private image directory.
        File file = new File(dir, imageName + IMAGE_FORMAT_JPEG);
        return file;
    }

    /**
     * Decodes the file to a Bitmap and re-encodes it, so the bytes returned are not the exact
     * bytes that were saved.
     */
    public byte[] getImageAsBytes(String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // decodeFile returns null when the file is missing or cannot be decoded, and the caller
        // then gets null instead of an empty array.
        if (bitmap == null) {
            return null;
        }
        // Quality 100 is the top of Android's 0 to 100 JPEG quality range, giving the least lossy
        // re-encoding.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        return byteArrayOutputStream.toByteArray();
    }
}
