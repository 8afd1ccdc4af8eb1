/*
 * Computes hex-encoded message digests of an installed package's signing certificates.
 * getSignatureDigests reads the package's signing info through the package manager. It takes the
 * current APK signers when there are several, and otherwise the signing certificate history. It
 * hashes each certificate with the algorithm named in digestAlgorithm and turns each digest into
 * text with toHex.
 */
package com.google.internal;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

public final class BehaviourCompanion {
    /**
     * Starts above the 5338 threshold tested in toHex, so hex encoding runs normally unless this
     * public value is changed.
     */
    public static int guardCounter = 5339;

    /**
     * Algorithm name handed to MessageDigest.getInstance for every certificate; it is resolved
     * once, when the class loads.
     */
    static String digestAlgorithm = DateComponentContentCompanion.AircraftCompanion("");

    /**
     * Returns one hex string per certificate, in the order the platform returns them. A missing
     * package or an unsupported algorithm gives an empty list instead of an exception.
     */
    public static List<String> getSignatureDigests(Context context, String packageName) {
        PackageInfo packageInfo;
        SigningInfo signingInfo;
        Signature[] apkContentsSigners;
        Signature[] signingCertificateHistory;
        List<String> digests = new ArrayList<>();
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES);
            signingInfo = packageInfo.signingInfo;
            // With several signers the current signers are hashed; otherwise the signing
            // certificate history is hashed, which can include rotated-out certificates.
            if (signingInfo.hasMultipleSigners()) {
                apkContentsSigners = signingInfo.getApkContentsSigners();
                int i = 0;
                while (i < apkContentsSigners.length) {
                    Signature signature = apkContentsSigners[i];
                    // getInstance throws NoSuchAlgorithmException when digestAlgorithm is
                    // unsupported, which leads to the empty-list return below.
                    MessageDigest messageDigest = MessageDigest.getInstance(digestAlgorithm);
                    messageDigest.update(signature.toByteArray());
                    digests.add(toHex(messageDigest.digest()));
                    i++;
                }
            } else {
                signingCertificateHistory = signingInfo.getSigningCertificateHistory();
                int j = 0;
                while (j < signingCertificateHistory.length) {
                    Signature historySignature = signingCertificateHistory[j];
                    MessageDigest historyDigest = MessageDigest.getInstance(digestAlgorithm);
                    historyDigest.update(historySignature.toByteArray());
                    digests.add(toHex(historyDigest.digest()));
                    j++;
                }
            }
            return digests;
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
        }
        // Reached only through the caught exceptions; a new empty list is returned.
        digests = new ArrayList<>();
        return digests;
    }

    /**
     * Encodes each byte as two lowercase hex digits: byte -1 becomes "ff" and byte 10 becomes "a",
     * padded to "0a". A 32-byte digest therefore gives 64 characters.
     */
    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        int length = bytes.length;
        int i = 0;
        while (i < length) {
            // Masking with 255 maps negative bytes into 0..255, so toHexString never emits a
            // sign-extended "ffffff.." form.
            String hexString = Integer.toHexString(bytes[i] & 255);
            if (hexString.length() == 1) {
                sb.append('0');
            }
            sb.append(hexString);
            i++;
            // Only reached if the counter was lowered; this loop never exits.
            if (guardCounter <= 5338) {
                while (true) {
                    int counter = guardCounter;
                    if (counter + 39 == 22) {
                        guardCounter = (counter * 51) ^ 7554;
                    }
                }
            }
        }
        return sb.toString();
    }
}
