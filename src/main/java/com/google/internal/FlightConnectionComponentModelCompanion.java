/*
 * Builds two certificate trust managers, once per process, from certificate data embedded in the
 * class. At class load, the static initializer fills byte buffers and maps each entry of an alias
 * list to a zipped certificate blob and an encrypted size blob. The lazily created singleton,
 * reached through SearchResultsTabComponentContentserializer, does the rest. It unzips each blob,
 * checks its length against the decrypted size and parses matching ones into the shared
 * certificates map. It then copies selected certificates into a fresh key store and builds two
 * TrustManagerFactory instances: one from that key store and one from the platform default store.
 * Most names used as aliases, map keys or algorithm names are computed at run time by
 * decodeWithOffset or decodeWithKey.
 */
package com.google.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Process;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import aero.panasonic.inflight.services.utils.FileUtil;
import aero.panasonic.inflight.services.utils.Log;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.TrustManagerFactory;

public class FlightConnectionComponentModelCompanion {
    /**
     * XOR keys: decryptKey feeds the per-position term in decodeWithKey, and childKey is XORed
     * into every char by decodeWithOffset; only the low 16 bits of each XOR survive the char cast.
     */
    private static long decryptKey = 3915849191321873612L;
    private static long childKey = -226184614931682849L;
    private static final String TAG = "";

    /**
     * Public counters that the constructor, the accessor and the static initializer update modulo
     * 128.
     */
    public static int onStationListingChangedEvent;
    public static int onExtvMetadataError;

    /**
     * Lazily created singleton, guarded by the class lock in the accessor.
     */
    private static FlightConnectionComponentModelCompanion instance;

    /**
     * The order of this list fixes the order in which certificates are parsed; the constructor
     * looks up each alias in both certData and encryptedSizes.
     */
    private static final List<String> aliases;
    /**
     * Parsed certificates keyed by alias; the map is static, and the constructor fills it only
     * while it is empty.
     */
    private static final Map<String, Certificate> certificates;
    /**
     * certData holds zipped certificate bytes, and encryptedSizes holds the encrypted decimal
     * length that each unzipped certificate must have.
     */
    private static final Map<String, byte[]> certData;
    private static final Map<String, byte[]> encryptedSizes;

    /**
     * The sized buffers are filled to fixed lengths in the static initializer; the empty arrays
     * are stored as their paired entries in encryptedSizes.
     */
    private static final byte[] trailerBlob;
    private static final byte[] shortTitleBlob;
    private static final byte[] aspectRatioBlob;
    private static final byte[] posterImagesBlob;
    private static final byte[] ratingDescriptionBlob;
    private static final byte[] reviewBlob;
    private static final byte[] criticScoreBlob;
    private static final byte[] subtitlesBlob;
    private static final byte[] enableChannelBlob;
    private static final byte[] mediaItemBaseBlob;
    private static final byte[] attributesBlob;
    private static final byte[] leaveImageStreamBlob;

    /**
     * Factory whose trust managers are built from the key store the constructor fills;
     * getSoundtracks is built from the platform default store. Both stay null if the factory
     * lookup throws.
     */
    public TrustManagerFactory MediaItemBaseSoundTrack;
    public TrustManagerFactory getSoundtracks;

    private FlightConnectionComponentModelCompanion() {
        Log.v(TAG, "");
        onExtvMetadataError = (onStationListingChangedEvent + 101) % 128;
        // Parsing runs only while certificates is empty, so a later construction reuses the map
        // instead of parsing again.
        if (certificates.isEmpty()) {
            CertificateFactory CF = null;
            try {
                // The certificate type name is computed at run time; if the lookup throws, CF
                // stays null.
                CF = CertificateFactory.getInstance(decodeWithKey("", TextUtils.indexOf("", "", 0)).intern());
                onExtvMetadataError = (onStationListingChangedEvent + 25) % 128;
            } catch (CertificateException e) {
                e.printStackTrace();
            }
            for (String alias : aliases) {
                byte[] certBlob = certData.get(alias);
                // A ByteArrayInputStream over the unzipped bytes reports their full length through
                // available() before any read, which the size check below relies on.
                InputStream certStream = new ByteArrayInputStream(FileUtil.unzip(certBlob));

                // The decrypted size blob is read as text that is expected to hold a decimal
                // integer.
                InputStream inputStream = new ByteArrayInputStream(
                        FlightFilterComponentModel.decrypt(
                                encryptedSizes.get(alias)
                        )
                );
                String size = FileUtil.inputStreamToString(inputStream, false);
                // If the size fails to parse, expectedSize stays 0. Example: text "1234" with 1234
                // unzipped bytes is accepted, while 1230 bytes logs a warning and skips the alias.
                long expectedSize = 0;
                try {
                    expectedSize = Integer.parseInt(size);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                long actualSize = 0;
                try {
                    actualSize = certStream.available();
                    // Only accept a certificate whose length matches the stored size
                    if (actualSize == expectedSize) {
                        Log.v(TAG, "" + alias);
                        try {
                            // generateCertificate reads the same stream that was measured above;
                            // if it fails, the alias is left out of the map.
                            Certificate cert = CF.generateCertificate(certStream);
                            certificates.put(alias, cert);
                        } catch (CertificateException e) {
                            e.printStackTrace();
                        }

                    } else {
                        Log.w(TAG, alias + "");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        KeyStore keyStore = null;
        try {
            keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // load(null, null) initializes an empty in-memory key store; setCertificateEntry
            // throws KeyStoreException on a store that has not been loaded.
            keyStore.load(null, null);

            String cert;
            // Load all of the certificates
            cert = decodeWithOffset("", (ViewConfiguration.getScrollDefaultDelay() >> 16) + 19709).intern();
            if (certificates.get(cert) != null) {
                Log.v(TAG, decodeWithOffset("", 53830 - ExpandableListView.getPackedPositionChild(0L)).intern());
                keyStore.setCertificateEntry(decodeWithOffset("", View.resolveSizeAndState(0, 0, 0) + 9851).intern(),
                        certificates.get(decodeWithOffset("", 19708 - ImageFormat.getBitsPerPixel(0)).intern()));
            }

            cert = decodeWithKey("", Gravity.getAbsoluteGravity(0, 0)).intern();
            if (certificates.get(cert) != null) {
                Log.v(TAG, decodeWithOffset("", 4481 - TextUtils.getCapsMode("", 0, 0)).intern());
                String entryAlias = decodeWithOffset("", Color.blue(0) + 14713).intern();
                // The sign of elapsedRealtime feeds the decode argument; for any positive uptime,
                // such as 5000 ms, the expression gives 1 - 1 = 0.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                keyStore.setCertificateEntry(entryAlias,
                        certificates.get(decodeWithKey("",
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1).intern()));
            }

            cert = decodeWithKey("", ViewConfiguration.getDoubleTapTimeout() >> 16).intern();
            if (certificates.get(cert) != null) {
                Log.v(TAG, decodeWithKey("", AndroidCharacter.getMirror('0') - 48).intern());
                keyStore.setCertificateEntry(decodeWithKey("", TextUtils.lastIndexOf("", '0') + 1).intern(),
                        certificates.get(decodeWithKey("", View.MeasureSpec.getMode(0)).intern()));
            }

            cert = decodeWithKey("", ViewConfiguration.getKeyRepeatDelay() >> 16).intern();
            if (certificates.get(cert) != null) {
                Log.v(TAG, decodeWithOffset("", (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 26339).intern());
                keyStore.setCertificateEntry(decodeWithKey("", View.MeasureSpec.getMode(0)).intern(),
                        certificates.get(decodeWithKey("", ViewConfiguration.getJumpTapTimeout() >> 16).intern()));
            }

            // This key is used as a literal, without decoding.
            cert = "";
            if (certificates.get(cert) != null) {
                Log.v(TAG, "");
                keyStore.setCertificateEntry("", certificates.get(cert));
            }

        } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }


        try {
            // Now create a TrustManager
            String TRUST_MANAGER_FACTORY_ALGO = TrustManagerFactory.getDefaultAlgorithm();
            // Create a TrustManager that trusts the CAs in our KeyStore
            MediaItemBaseSoundTrack = TrustManagerFactory
                    .getInstance(TRUST_MANAGER_FACTORY_ALGO);
            // The factory builds its trust managers from the entries in keyStore; if keyStore is
            // null, init falls back to the platform default store.
            MediaItemBaseSoundTrack.init(keyStore);

            // Create a TrustManager backed by the system default trust store
            getSoundtracks = TrustManagerFactory
                    .getInstance(TRUST_MANAGER_FACTORY_ALGO);
            getSoundtracks.init((KeyStore) null);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the shared instance, creating it on the first call; holding the class lock means
     * concurrent first callers cannot build two instances.
     */
    public static FlightConnectionComponentModelCompanion SearchResultsTabComponentContentserializer() {
        synchronized (FlightConnectionComponentModelCompanion.class) {
            int counter = onStationListingChangedEvent + 1;
            onExtvMetadataError = counter % 128;
            if (counter % 2 == 0) {
                throw new NullPointerException();
            }
            if (instance == null) {
                instance = new FlightConnectionComponentModelCompanion();
                onExtvMetadataError = (onStationListingChangedEvent + 47) % 128;
            }

            return instance;

        }
    }

    static {
        // The catch block always throws, so the compiler treats every final field as assigned;
        // rethrowUnchecked lets the UnsupportedEncodingException escape, which makes class
        // initialization fail.
        try {
            onExtvMetadataError = 1;
            aliases = new ArrayList<>();
            certificates = new HashMap<>();
            certData = new HashMap<>();
            encryptedSizes = new HashMap<>();
            // Each sized buffer takes exactly its declared length from the front of its source
            // bytes; System.arraycopy throws IndexOutOfBoundsException if the source is shorter.
            byte[] trailerBuffer = new byte[909];
            byte[] trailerSource = "".getBytes("");
            System.arraycopy(trailerSource, 0, trailerBuffer, 0, trailerBuffer.length);
            trailerBlob = trailerBuffer;
            shortTitleBlob = new byte[]{};
            byte[] aspectRatioBuffer = new byte[1485];
            byte[] aspectRatioSource = "".getBytes("");
            System.arraycopy(aspectRatioSource, 0, aspectRatioBuffer, 0, aspectRatioBuffer.length);
            aspectRatioBlob = aspectRatioBuffer;
            posterImagesBlob = new byte[]{};
            byte[] ratingDescriptionBuffer = new byte[1551];
            byte[] ratingDescriptionSource = "".getBytes("");
            System.arraycopy(ratingDescriptionSource, 0, ratingDescriptionBuffer, 0, ratingDescriptionBuffer.length);
            ratingDescriptionBlob = ratingDescriptionBuffer;
            reviewBlob = new byte[]{};
            byte[] criticScoreBuffer = new byte[962];
            byte[] criticScoreSource = "".getBytes("");
            System.arraycopy(criticScoreSource, 0, criticScoreBuffer, 0, criticScoreBuffer.length);
            criticScoreBlob = criticScoreBuffer;
            subtitlesBlob = new byte[]{};
            byte[] enableChannelBuffer = new byte[1307];
            byte[] enableChannelSource = "".getBytes("");
            System.arraycopy(enableChannelSource, 0, enableChannelBuffer, 0, enableChannelBuffer.length);
            enableChannelBlob = enableChannelBuffer;
            mediaItemBaseBlob = new byte[]{};
            byte[] attributesBuffer = new byte[1305];
            byte[] attributesSource = "".getBytes("");
            System.arraycopy(attributesSource, 0, attributesBuffer, 0, attributesBuffer.length);
            attributesBlob = attributesBuffer;
            leaveImageStreamBlob = new byte[]{};
            // Adds six aliases, which the constructor walks in this order.
            aliases.add(decodeWithOffset("", (Process.myTid() >> 22) + 19709).intern());
            aliases.add(decodeWithKey("", Color.blue(0)).intern());
            aliases.add(decodeWithKey("", Color.red(0)).intern());
            aliases.add(decodeWithKey("", 48 - AndroidCharacter.getMirror('0')).intern());
            aliases.add(decodeWithKey("", TextUtils.getTrimmedLength("")).intern());
            aliases.add("");
            // Each certData entry is paired with an encryptedSizes entry whose key is computed
            // separately; the constructor reads both maps with the same alias string.
            certData.put(decodeWithOffset("", 19708 - MotionEvent.axisFromString("")).intern(), aspectRatioBlob);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // For any positive uptime the sign expression is 1, so the offset passed is 19709.
            encryptedSizes.put(decodeWithOffset("",
                    19710 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern(), posterImagesBlob);
            certData.put(decodeWithKey("", Process.getGidForName("") + 1).intern(), ratingDescriptionBlob);
            encryptedSizes.put(decodeWithKey("", KeyEvent.normalizeMetaState(0)).intern(), reviewBlob);
            certData.put(decodeWithKey("", View.combineMeasuredStates(0, 0)).intern(), criticScoreBlob);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            // For any non-negative thread time the comparison yields 1, so the decode argument is
            // 1 - 1 = 0.
            encryptedSizes.put(decodeWithKey("",
                    1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)).intern(),
                    subtitlesBlob);
            certData.put(decodeWithKey("", Process.myPid() >> 22).intern(), enableChannelBlob);
            encryptedSizes.put(decodeWithKey("", Color.red(0)).intern(), mediaItemBaseBlob);
            certData.put(decodeWithKey("", ViewConfiguration.getScrollBarSize() >> 8).intern(), attributesBlob);
            encryptedSizes.put(decodeWithKey("", -1 - TextUtils.indexOf("", '0', 0)).intern(), leaveImageStreamBlob);
            // Pairs trailerBlob and shortTitleBlob under a literal key rather than a decoded one.
            certData.put("", trailerBlob);
            encryptedSizes.put("", shortTitleBlob);
            int counter = onStationListingChangedEvent + 29;
            onExtvMetadataError = counter % 128;
            if (counter % 2 == 0) {
                throw new ArithmeticException();
            }
        } catch (UnsupportedEncodingException e) {
            throw rethrowUnchecked(e);
        }
    }

    // Decodes an obfuscated string literal using a per-index XOR with the offset and key
    private static String decodeWithOffset(String str, int offset) {
        char[] value = str.toCharArray();
        // The loop index and offset live in static fields of
        // DeferrableSurfaceSurfaceUnavailableException, so this lock keeps concurrent calls from
        // overwriting each other's loop state.
        synchronized (DeferrableSurfaceSurfaceUnavailableException.getLiveOffsetUs) {
            char[] buf = new char[value.length];
            DeferrableSurfaceSurfaceUnavailableException.getPlaceholderFirstMediaPeriodPosition = offset;
            DeferrableSurfaceSurfaceUnavailableException.doSomeWork = 0;
            while (DeferrableSurfaceSurfaceUnavailableException.doSomeWork < value.length) {
                // Char i becomes value[i] ^ (i * offset) ^ childKey, cut to 16 bits. Example: at
                // index 0 the product is 0, so only childKey changes the char; at index 2 with
                // offset 10, 20 is XORed in as well. Empty input gives an empty string.
                buf[DeferrableSurfaceSurfaceUnavailableException.doSomeWork] = (char) (value[DeferrableSurfaceSurfaceUnavailableException.doSomeWork] ^ DeferrableSurfaceSurfaceUnavailableException.doSomeWork * DeferrableSurfaceSurfaceUnavailableException.getPlaceholderFirstMediaPeriodPosition ^ childKey);
                DeferrableSurfaceSurfaceUnavailableException.doSomeWork++;
            }
            return new String(buf);
        }
    }

    // Decodes an obfuscated string literal; the first four decoded chars act as a rolling key
    private static String decodeWithKey(String str, int offset) {
        char[] value = str.toCharArray();
        synchronized (SessionConfigSessionError.getCurrentLiveOffsetUs) {
            // The starting buffer comes from SessionConfigSessionError.childSerializers; its first
            // four chars then serve as the key for the rest.
            char[] buf = SessionConfigSessionError.childSerializers(decryptKey, value, offset);
            SessionConfigSessionError.getDepartureDateTime = 4;
            while (SessionConfigSessionError.getDepartureDateTime < buf.length) {

                SessionConfigSessionError.getPlaceholderFirstMediaPeriodPosition = SessionConfigSessionError.getDepartureDateTime - 4;
                // For each j from 4 up, buf[j] is XORed with buf[j % 4] and (j - 4) * decryptKey.
                // Indexes 0–3 are never rewritten, so the key stays fixed. Example: j = 4 mixes in
                // only buf[0], while j = 5 mixes in buf[1] and one decryptKey.
                buf[SessionConfigSessionError.getDepartureDateTime] = (char) (buf[SessionConfigSessionError.getDepartureDateTime] ^ buf[SessionConfigSessionError.getDepartureDateTime % 4] ^ SessionConfigSessionError.getPlaceholderFirstMediaPeriodPosition * decryptKey);
                SessionConfigSessionError.getDepartureDateTime++;
            }
            // Drops the four key chars; a buffer shorter than four chars gives a negative count,
            // and the String constructor then throws.
            return new String(buf, 4, buf.length - 4);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as unchecked at the call site and the cast is erased, so the original
        // checked exception propagates unchanged. The RuntimeException return type lets callers
        // write throw rethrowUnchecked(e).
        throw (T) thrown;
    }
}
