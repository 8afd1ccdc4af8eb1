/*
 * Builds a TLS trust setup from certificate payloads held in static byte arrays and exposes it as
 * a lazily created singleton. The static block fills two alias-keyed maps: one holds certificate
 * payloads and the other holds the matching length records. loadCertificates decodes each payload
 * and keeps it only when its byte count matches the decrypted length, and the private constructor
 * copies the kept certificates into an in-memory KeyStore. The getters return a factory over that
 * store, a factory over the platform default trust, or an SSLContext built on the first. The
 * counterIn/counterOut pair is shared by every guarded method, and its parity decides whether a
 * call returns or throws.
 */
package aero.panasonic.inflight.services.security;

import aero.panasonic.inflight.services.utils.FileUtil;
import aero.panasonic.inflight.services.utils.Log;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import strings.decoding.state.KeyedStringState;
import strings.decoding.state.XorStringState;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.KeyManagementException;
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

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * Загрузка встроенных SSL/TLS сертификатов, проверка их длины и компоновка {@link TrustManagerFactory}.
 * Данные в {@link #certData} сжаты, в {@link #keyData} хранятся зашифрованные ожидаемые длины.
 */
class CertTrustManager {

    // Call parity counters; an unexpected parity aborts the call.
    private static int counterIn;

    /**
     * Starts at 1. Each guarded method adds a constant to one counter, reduces it modulo 128 and
     * stores it in the other, so the parity a call sees depends on every call made before it.
     */
    private static int counterOut = 1;

    /**
     * The iteration order of loadCertificates; every entry must also be a key in both certData and
     * keyData.
     */
    private static final List<String> aliases;
    /**
     * Filled only by loadCertificates and read by the constructor; an alias is missing here when
     * its length check or parse failed.
     */
    private static final Map<String, Certificate> certificates;
    /**
     * Share alias keys, so each alias pairs a certificate payload with the encrypted record of its
     * expected decoded length.
     */
    private static final Map<String, byte[]> certData, keyData;

    /**
     * The odd-numbered arrays carry payload bytes copied in the static block, and each
     * even-numbered one is the length record stored beside it.
     */
    private static final byte[] payload1, payload2, payload3, payload4, payload5, payload6, payload7, payload8, payload9, payload10, payload11, payload12;

    private static final String tag;

    private static CertTrustManager instance;
    /**
     * keyStoreFactory trusts the store the constructor builds, while systemFactory is initialised
     * with no KeyStore and so uses the platform default trust.
     */
    private TrustManagerFactory keyStoreFactory, systemFactory;
    /**
     * Mixed into every decodeShifted character, so initKeys must have run before any decode.
     */
    private static long key;

    private static long xorKey;

    /**
     * The static block calls this first, before any alias string is decoded.
     */
    static void initKeys() {
        xorKey=-226184614931682849L;
        key=3915849191321873612L;
    }

    static {
        try {
            initKeys();
            tag = "";
            aliases = new ArrayList<>();
            certificates = new HashMap<>();
            certData = new HashMap<>();
            keyData = new HashMap<>();

            payload1 = new byte[909];
            System.arraycopy("".getBytes(""), 0, payload1, 0, payload1.length);

            payload2 = new byte[]{};

            payload3 = new byte[1485];
            System.arraycopy("".getBytes(""), 0, payload3, 0, payload3.length);

            payload4 = new byte[]{};

            payload5 = new byte[1551];
            System.arraycopy("".getBytes(""), 0, payload5, 0, payload5.length);

            payload6 = new byte[]{};

            payload7 = new byte[962];
            System.arraycopy("".getBytes(""), 0, payload7, 0, payload7.length);

            payload8 = new byte[]{};

            payload9 = new byte[1307];
            System.arraycopy("".getBytes(""), 0, payload9, 0, payload9.length);

            payload10 = new byte[]{};

            payload11 = new byte[1305];
            System.arraycopy("".getBytes(""), 0, payload11, 0, payload11.length);

            payload12 = new byte[]{};

            // Each alias is decoded with a seed made from a constant plus a platform call result,
            // so the key strings exist only after the class loads.
            aliases.add(decodeXor("",  (android.os.Process.myTid() >> 22) + 19709).intern());
            aliases.add(decodeShifted("",  Color.blue(0)).intern());
            aliases.add(decodeShifted("", Color.red(0)).intern());
            aliases.add(decodeShifted("",  48 - AndroidCharacter.getMirror('0')).intern());
            aliases.add(decodeShifted("",  TextUtils.getTrimmedLength("")).intern());
            aliases.add("");

            certData.put(decodeXor("", (19708 -  ( MotionEvent.axisFromString(""))  ) ).intern(), payload3 );
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // The sign term is 1 when the clock reads above zero, which turns 19710 into a seed of
            // 19709.
            keyData.put(decodeXor("", 19710 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern(), payload4 );

            certData.put(decodeShifted("", (1 + android.os.Process.getGidForName("") )).intern(), payload5 );
            keyData.put(decodeShifted("", KeyEvent.normalizeMetaState(0)).intern(), payload6 );

            certData.put(decodeShifted("",   View.combineMeasuredStates(0, 0)).intern(),  payload7 );
            long threadTime = SystemClock.currentThreadTimeMillis();
            keyData.put(decodeShifted("", 1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)).intern(), payload8);

            certData.put(decodeShifted("", (android.os.Process.myPid() >> 22)).intern(), payload9 );
            keyData.put(decodeShifted("", Color.red(0)).intern(), payload10 );

            certData.put(decodeShifted("", (ViewConfiguration.getScrollBarSize() >> 8) ).intern(), payload11 );
            keyData.put(decodeShifted("", (0xFFFFFFFF  - ( TextUtils.indexOf("", '0', 0)  ))).intern(), payload12 );

            // The last pair uses a literal key, and the last entry of aliases is that same
            // literal, so loadCertificates reaches it too.
            certData.put("", payload1 );
            keyData.put("", payload2 );

            // With counterIn still 0, i is 29 and odd, so class loading goes on and counterOut
            // becomes 29.
            int i = counterIn + 29;
            counterOut = i % 128;
            if (i % 2 == 0) {
                throw new ArithmeticException("/ by zero");
            }
        } catch (UnsupportedEncodingException e) {
            // A failure here leaves the class unusable, since every later access to it fails.
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Singleton.
     * @return CertTrustManager
     */
    public synchronized static CertTrustManager getInstance() {
        // If counterIn is 0, i is 1 and odd, so the instance is returned; an even i throws
        // instead.
        int i = counterIn + 1;
        counterOut = i % 128;
        if (i % 2 != 0) {
            if (instance == null) {
                // Created at most once, because the method is synchronized on the class; the
                // creation step leaves counterOut at (counterIn + 47) % 128.
                instance = new CertTrustManager();
                counterOut = (counterIn + 47) % 128;
            }
            return instance;
        }
        throw new NullPointerException();
    }

    /**
     * Инициализация TrustManager и установка keyStore.
     */
    private CertTrustManager() {
        Log.v(tag, "");

        // Must come before the store is filled, because every lookup below reads the map it
        // populates.
        loadCertificates();

        KeyStore trust = null;
        try {
            trust = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with a null stream creates an empty store to which entries are then added.
            trust.load(null, null);

            Map<String, Certificate> certs = certificates;

            int res = ViewConfiguration.getScrollDefaultDelay() >> 16;
            String key = (decodeXor("",  19709 + res)).intern();
            Certificate cert = certs.get(key);

            // Each block adds an entry only when its lookup key found a certificate, and it stores
            // that certificate under a separately decoded entry name.
            if (cert!=null) {
                String log = (decodeXor("", (53830 - ((ExpandableListView.getPackedPositionChild(0L)) )))).intern();
                Log.v(tag, log);
                key = (decodeXor("",  9851 + (View.resolveSizeAndState(0, 0, 0))) ).intern();
                trust.setCertificateEntry(key, certs.get((decodeXor("", 19708 -  ( ImageFormat.getBitsPerPixel(0) )  )).intern()));
            }
            cert = certs.get((decodeShifted("", Gravity.getAbsoluteGravity(0, 0)) ).intern());
            if (cert!=null) {
                String log = (decodeXor("",  4481 - ( TextUtils.getCapsMode("", 0, 0)   ) )).intern();
                Log.v(tag, log);
                String key2 = (decodeXor("", (Color.blue(0)) + 14713)).intern();
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // When the clock is positive the seed is 1 - 1, so 0.
                cert = certs.get( (decodeShifted("", (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1) ).intern());
                trust.setCertificateEntry(key2, cert);
            }

            cert = certs.get( (decodeShifted("",  ( ViewConfiguration.getDoubleTapTimeout() ) >> 16 )).intern());
            if (cert!=null) {
                String log = (decodeShifted("", ( (AndroidCharacter.getMirror('0')) -  48 ))).intern();
                Log.v(tag, log);
                String key2 = (decodeShifted("",  ( TextUtils.lastIndexOf("", '0')  + 1 ))).intern();
                cert = certs.get((decodeShifted("", View.MeasureSpec.getMode(0))).intern() );
                trust.setCertificateEntry(key2, cert);
            }
            int numPadSize = ViewConfiguration.getKeyRepeatDelay() >> 16;
            cert = certs.get(decodeShifted("",  numPadSize).intern() );
            if (cert!=null) {
                String log= decodeXor("",  ( ViewConfiguration.getMinimumFlingVelocity() >> 16 ) + 26339 ).intern();
                Log.v(tag, log);
                String key2 =decodeShifted("",  ( View.MeasureSpec.getMode(0) )).intern();
                cert = certs.get( (decodeShifted("",  ( ViewConfiguration.getJumpTapTimeout() ) >> 16)).intern()  );
                trust.setCertificateEntry(key2, cert);
            }
            // The literal-key certificate is stored under that same literal name.
            cert = certs.get("");
            if (cert != null) {
                Log.v(tag, "");
                trust.setCertificateEntry("", certs.get(""));
            }
        } catch (KeyStoreException e) {
            // Each failure is only printed, so trust can stay null or hold only some entries, and
            // both factories are still created below.
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        String trustManagerFactoryAlgo = TrustManagerFactory.getDefaultAlgorithm();
        try {
            keyStoreFactory = TrustManagerFactory.getInstance(trustManagerFactoryAlgo);
            // If trust is still null here, this factory also falls back to the platform default
            // trust source, as init with a null KeyStore does.
            keyStoreFactory.init(trust);
            systemFactory = TrustManagerFactory.getInstance(trustManagerFactoryAlgo);
            systemFactory.init((KeyStore) null);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        }
    }

    /**
     * Распаковка встроенных сертификатов и создание карты сертификатов по алиасам.
     */
    private static void loadCertificates() {
        // Runs on every call, even when it returns early, so it still shifts the counter parity.
        int i = counterIn + 101;
        counterOut = i % 128;
        // Later calls return here once the map is filled, so the payloads are decoded only once.
        if (!certificates.isEmpty()) {
            return;
        }
        CertificateFactory cf = null;
        try {
            // If this throws, cf stays null and is still used in the loop below.
            cf = CertificateFactory.getInstance((decodeShifted("",  TextUtils.indexOf( "", "", 0) )).intern());
            i = counterIn + 25;
            counterOut = i % 128;
        } catch (CertificateException e) {
            e.printStackTrace();
        }

        for (String alias : aliases) {
            // Both maps are read with the same alias, so a missing key in either map breaks this
            // iteration.
            ByteArrayInputStream bais = new ByteArrayInputStream(FileUtil.unzip(certData.get(alias)));
            String str = null;
            ByteArrayInputStream inputStream = new ByteArrayInputStream(InFlightCipher.decrypt(keyData.get(alias)));
            str = FileUtil.inputStreamToString(inputStream, false);
            int len = 0;
            try {
                // A record that does not parse leaves len at 0, so only an empty decoded payload
                // could pass the check below.
                len = Integer.parseInt(str);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            try {
                // Nothing has been read from bais yet, so available() is the whole decoded length;
                // a 962-byte result is accepted only when the record parses to 962.
                if (bais.available() == len) {
                    Log.v(tag, "".concat(String.valueOf(alias)));
                    try {
                        certificates.put(alias,
                                cf.generateCertificate(bais));
                    } catch (CertificateException e) {
                        e.printStackTrace();
                    }
                } else {
                    // On a mismatch the alias is logged and left out of certificates, so the
                    // constructor's lookup for it finds nothing and adds no entry.
                    Log.w(tag, new StringBuilder().append(alias).append("").toString());
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * @return TrustManagerFactory
     */
    public TrustManagerFactory getTrustManagerFactory() {
        // For example, after getInstance has left counterOut at 47, i is 172 and even, so the
        // factory is returned and counterIn becomes 44.
        int i = counterOut + 125;
        counterIn = i % 128;
        if (i % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
        return keyStoreFactory;
    }

    /**
     * @return TrustManagerFactory
     */
    public TrustManagerFactory getGroundTrustManagerFactory() {
        // Continuing that trace, 47 + 83 gives 130, which is even, and temp becomes 2 + 93 = 95,
        // which is odd, so systemFactory is returned and counterOut ends at 95.
        int i = counterOut + 83;
        int temp = i % 128;
        counterIn = temp;
        if (i % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
        temp += 93;
        counterOut = temp % 128;
        if (temp % 2 == 0) {
            throw new NullPointerException();
        }
        return systemFactory;
    }

    /**
     * @return SSLContext
     */
    public SSLContext getSSLContext() {
        // Both branches decode the protocol name with a seed made from the sign of a platform
        // timeout, and both initialise the context the same way.
        int i = counterOut + 37;
        counterIn = i % 128;
        SSLContext sslCtx = null;
        if (i % 2 != 0) {
            try {
                long k =ViewConfiguration.getGlobalActionKeyTimeout() ;
                sslCtx = SSLContext.getInstance((decodeShifted("", ( k < 1L ? -1:k == 1L ?0:1 ))).intern());
                // No key managers and a default random source are passed, so the context only uses
                // the trust managers of keyStoreFactory.
                sslCtx.init(null, keyStoreFactory.getTrustManagers(), null);
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
                // sslCtx stays null if getInstance fails; if only init fails, the returned context
                // is not initialised.
                Log.e(tag, new StringBuilder("").append(e.toString()).toString());
            } catch (KeyManagementException e) {
                e.printStackTrace();
                Log.e(tag, new StringBuilder("").append(e.toString()).toString());
            }
        } else {
            try {
                long k =ViewConfiguration.getGlobalActionKeyTimeout() ;
                sslCtx = SSLContext.getInstance((decodeShifted("", (1 - (k < 0 ? -1:k == 0 ?0:1) ))).intern());
                sslCtx.init(null, keyStoreFactory.getTrustManagers(), null);
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
                Log.e(tag, new StringBuilder("").append(e.toString()).toString());
            } catch (KeyManagementException e) {
                e.printStackTrace();
                Log.e(tag, new StringBuilder("").append(e.toString()).toString());
            }
        }
        // The parity test runs after the context is built, so an even i2 discards it and throws.
        int i2 = counterIn + 53;
        counterOut = i2 % 128;
        if (i2 % 2 == 0) {
            throw new NullPointerException();
        }
        return sslCtx;
    }

    /**
     * Each output character is the input character XOR (position times seed) XOR xorKey, truncated
     * to 16 bits by the char cast.
     */
    private static String decodeXor(String encoded, int seed) {
        char[] text=
                encoded!=null?encoded.toCharArray() : null;
        // The index and seed live in shared static fields, so this lock keeps concurrent decodes
        // from moving each other's position.
        synchronized (XorStringState.lock) {
            XorStringState.seed = seed;
            char[] decoded = new char[text.length];
            XorStringState.index = 0;
            while (XorStringState.index < text.length) {
                decoded[XorStringState.index] = (char) ((text[XorStringState.index] ^ (XorStringState.index * XorStringState.seed)) ^ xorKey);
                XorStringState.index++;
            }
            return new String(decoded);
        }
    }

    /**
     * The first four buffer characters act as a key: each later character is mixed with one of
     * them, chosen by position modulo 4, and with its offset times key.
     */
    private static String decodeShifted(String encoded, int seed) {
        char[]  text=  encoded!=null?encoded.toCharArray() : null;
        synchronized (KeyedStringState.lock) {
            // the first four chars of the buffer hold the per-string key
            int i = 4;
            // seedBuffer builds the working buffer from key, the input and the seed, and the loop
            // below overwrites it in place.
            char[] data = KeyedStringState.seedBuffer(key, text, seed);
            KeyedStringState.index = 4;
            while (KeyedStringState.index < data.length) {
                KeyedStringState.offset = KeyedStringState.index - 4;
                // For example, at index 5 the offset is 1, so the character is XORed with data[1]
                // and with key, then cut to 16 bits.
                data[KeyedStringState.index] = (char) ((data[KeyedStringState.index] ^ data[KeyedStringState.index % 4]) ^ (KeyedStringState.offset * key));
                KeyedStringState.index++;
            }
            // The four leading key characters are dropped, so the result is four characters
            // shorter than the buffer.
            return new String(data, 4, data.length - i);
        }
    }
}
