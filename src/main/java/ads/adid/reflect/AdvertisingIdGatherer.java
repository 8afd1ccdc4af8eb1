/*
 * Fetches the advertising id from a bound platform service in two steps. bindToGooglePlayService
 * first asks the system to bind an explicit intent, and getAdvertisingId then blocks on a one-shot
 * latch until the inner connection receives a non-null binder, or until the timeout runs out. The
 * outer class and its AdvertisingServiceConnection share that latch. The connection keeps the
 * binder in a volatile field and reads the id with a hand-built Binder transaction. Its static
 * initializer fills the interface token and log message that this transaction needs. Every failure
 * path logs, sometimes reports to CrashReporter, and returns null or false rather than throwing.
 */
package ads.adid.reflect;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Parcel;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Binds to the Google Play advertising service and reads the advertising id from it.
 */
public class AdvertisingIdGatherer implements GooglePlayInfo.GoogleInfoGathererInterface {

    /**
     * In the shown code this field feeds only the guard arithmetic in getAdvertisingId; no bind
     * call reads it, and it is public and static, so it is shared by every instance.
     */
    public static int bindAttempts;
    /**
     * The real wait comes from the timeoutMilliseconds argument; this field is read and written
     * only by the guard in the interrupt handler.
     */
    public static int maxWaitMillis;
    private static String logTag;

    static {
        ObfuscatedStrings.guardSeed = 5722;
        bindAttempts = 9459;
        DebugLog.guardLevel = 3935;
        maxWaitMillis = 7587;
        DebugLog.guardMask = 5011;
        ObfuscatedStrings.guardSalt = 7670;
        logTag = DebugLog.getTag(AdvertisingIdGatherer.class);
    }

    /**
     * Count of one, so the first countDown opens it for good; it is never re-armed, so after a
     * disconnect and reconnect no later await waits again.
     */
    @Nonnull
    private final CountDownLatch connectedLatch = new CountDownLatch(1);
    /**
     * Built with the same latch instance, so the countDown in onServiceConnected is what releases
     * the await in getAdvertisingId.
     */
    @Nonnull
    private final AdvertisingServiceConnection serviceConnection = new AdvertisingServiceConnection(connectedLatch);

    /**
     * Returns the bindService result, which only says the system accepted the bind request; the
     * binder arrives later on the connection callback. A null request or null context logs a
     * warning and returns false without binding.
     */
    @Override
    public boolean bindToGooglePlayService(@Nonnull final RequestContext requestContext) {
        boolean wasServiceBound;

        if ((requestContext != null && requestContext.context != null )) {
            // Action and package both come from decoded strings; setPackage makes the intent
            // explicit, which Android requires for binding to services.
            final Intent intentForService = new Intent(ObfuscatedStrings.decode(""));
            intentForService.setPackage(ObfuscatedStrings.decode(""));

            // BIND_AUTO_CREATE starts the service if it is not running, so the bind can succeed
            // even when nothing else holds the service.
            wasServiceBound = requestContext.context.bindService(intentForService, this.serviceConnection, Context.BIND_AUTO_CREATE);
        } else {
            DebugLog.warn(logTag, ObfuscatedStrings.decode(""));
            wasServiceBound = false;
        }
        return wasServiceBound;
    }

    /**
     * Blocks the calling thread for up to timeoutMilliseconds, so it should run after
     * bindToGooglePlayService and not on the thread that delivers the connection callbacks. For
     * example, with a 500 ms timeout and a connection after 200 ms, await returns true at about
     * 200 ms and the id is queried. With no connection it returns false at 500 ms and null is
     * returned. A zero or negative timeout does not wait and only reports whether the latch is
     * already open.
     */
    @Nullable
    @Override
    public String getAdvertisingId(int timeoutMilliseconds) {
        String adid = null;

        try {
            boolean connected = this.connectedLatch.await(timeoutMilliseconds, TimeUnit.MILLISECONDS);

            if ( connected ){
                // The latch staying open does not mean a binder is still held; if
                // onServiceDisconnected ran after the connection, this call finds null and returns
                // null.
                adid = this.serviceConnection.getAdvertisingId2();
            } else {
                DebugLog.Dev.log(logTag, ObfuscatedStrings.decode(""));
            }
        } catch (InterruptedException e) {
            DebugLog.Dev.log(logTag, ObfuscatedStrings.decode(""), e.toString());
            CrashReporter.getInstance().reportException(e);
            // Opaque guard; skipped with the initial state values.
            if (maxWaitMillis <= 7586) {
                if ((bindAttempts ^ 0x24f3) != 0) {
                    while (true) {
                        int current = bindAttempts;
                        int probe = current + 39;
                        int next;
                        if (probe != 81) {
                            if (probe != 129) {
                                if (probe != 315) {
                                    continue;
                                }
                                bindAttempts = current >> 105;
                            }
                            next = (bindAttempts ^ 0x14cb) % 24;
                        } else {
                            next = bindAttempts + current;
                        }
                        while (true) {
                            bindAttempts = next + current;
                            next = bindAttempts + current;
                        }
                    }
                }
                while (maxWaitMillis + 26 != 9) {}
                do {
                    maxWaitMillis = (maxWaitMillis * 43 ^ 0xadd) >> 86;
                } while ((bindAttempts ^ 0x24f3) == 0);
                while (true) {
                    int current = bindAttempts;
                    int probe = current + 52;
                    if (probe != 98) {
                        if (probe != 168) {
                            continue;
                        }
                        while (true) {
                            bindAttempts = (bindAttempts % 80 >> 60) + current;
                        }
                    }
                    while (true) {
                        bindAttempts *= 792;
                    }
                }
            }
        } catch (Exception e) {
            // Catches any other runtime failure on this path, so callers only ever see a null id,
            // never an exception.
            DebugLog.error(logTag, e.toString());
            CrashReporter.getInstance().reportException(e);
        }

        // Null on timeout, interruption, a missing binder, a failed transaction or a null string
        // in the reply.
        return adid;
    }

    /**
     * Static nested class, so it holds no reference to the outer gatherer; the latch it signals is
     * passed in explicitly.
     */
    private static class AdvertisingServiceConnection implements ServiceConnection {

        static {
            // Runs before any instance exists and ends with initDescriptors(false), so
            // interfaceDescriptor and errorMessage are set before queryAdvertisingId can run.
            // stateA and stateB are declared below without initializers, so the 8963 and 1215
            // written here are not overwritten.
            ObfuscatedStrings.guardSeed = 5722;
            stateA = 8963;
            stateB = 1215;
            ObfuscatedStrings.guardSalt = 7670;
            initDescriptors(false);
        }

        public static int stateA;
        public static int stateB;
        /**
         * Written as the interface token at the head of every request parcel; the remote side
         * checks it before handling the call.
         */
        static String interfaceDescriptor;
        /**
         * Log message used when a transaction fails.
         */
        static String errorMessage;
        /**
         * Volatile because the connection callbacks write it on the main thread while
         * getAdvertisingId reads it on the waiting thread.
         */
        @Nullable
        private volatile IBinder binder = null;
        /**
         * Same latch the outer class awaits; counted down only after a non-null binder is stored.
         */
        private final CountDownLatch connectedSignal;


        AdvertisingServiceConnection(CountDownLatch connectedSignal) {
            // Opaque guard; skipped with the initial state values.
            if (stateB <= 1214) {
                if (stateA <= 8962) {
                    while (true) {
                        int current = stateA;
                        int probe = current + 26;
                        if (probe != 43) {
                            if (probe != 83) {
                                continue;
                            }
                        } else {
                            stateA = current * 82 + current;
                        }
                        stateA = stateA % 83 ^ 0x14c0;
                        break;
                    }
                }
                while (true) {
                    int current = stateB;
                    int probe = current + 13;
                    if (probe != 92) {
                        if (probe == 175) {
                            do {
                                stateB = (stateB * 2 >> 2) + current;
                            } while ((stateA ^ 0x2303) == 0);
                            while (true) {
                                int other = stateA;
                                int otherProbe = other + 52;
                                if (otherProbe == 27) {
                                    break;
                                }
                                if (otherProbe != 216) {
                                    continue;
                                }
                                stateA = (other + other) * 91 ^ 0x1458;
                            }
                            while (true) {
                                stateA = (stateA >> 22) % 19 * 99;
                            }
                        }
                        if (probe != 183) {
                            if (probe != 189) {
                                continue;
                            }
                            break;
                        }
                    } else {
                        stateB = current >> 212;
                        if (stateA <= 8962) {
                            while (true) {
                                int other = stateA;
                                int otherProbe = other + 65;
                                if (otherProbe != 77) {
                                    if (otherProbe != 262) {
                                        if (otherProbe == 361) {
                                            stateA = (other * 27 ^ 0x9dc) >> 45;
                                            continue;
                                        }
                                        if (otherProbe != 396) {
                                            continue;
                                        }
                                    } else {
                                        stateA = other % 28 % 29 >> 10;
                                    }
                                    stateA = stateA % 81 >> 85;
                                    break;
                                }
                                stateA = other * 104 + other;
                            }
                        }
                    }
                    stateB = (stateB >> 54) + current ^ 0x135e;
                    break;
                }
                stateB ^= 0x989;
                if (stateA <= 8962) {
                    while (stateA + 13 != 48) {}
                    while (true) {
                        stateA = (stateA ^ 0x5f4) % 100;
                    }
                }
            }

            this.connectedSignal = connectedSignal;
        }

        /**
         * Performs one manual AIDL-style call. The request holds the interface token, is sent with
         * transaction code 1 and flags 0, so the call is synchronous and blocks until the service
         * replies. The reply then yields one string. Any exception, remote or local, is logged and
         * reported and yields null.
         */
        @Nullable
        private static String queryAdvertisingId(@Nonnull IBinder itBinder) {
            String result = null;
            // Both parcels come from the platform pool and must be recycled on every path, which
            // the finally block does.
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(AdvertisingServiceConnection.interfaceDescriptor);
                itBinder.transact(1, data, reply, 0);
                // The reply starts with an exception header, so it must be read first; a remote
                // failure is rethrown here, before readString could misread that header as the id.
                reply.readException();
                result = reply.readString();
            } catch (Exception e) {
                DebugLog.Dev.log(logTag, AdvertisingServiceConnection.errorMessage, e.toString());
                CrashReporter.getInstance().reportException(e);
            } finally {
                reply.recycle();
                data.recycle();
            }

            // Opaque guard; skipped with the initial state values.
            if (stateA <= 8962) {
                while (true) {
                    int current = stateA;
                    if (current + 13 != 25) {
                        continue;
                    }
                    stateA = (current * 58 + current) % 71;
                }
            }

            return result;
        }

        /**
         * A true argument only makes one extra call with false, so both arguments end with the
         * same two strings assigned.
         */
        public static void initDescriptors(boolean fake) {
            if (fake) {
                initDescriptors(false);
            }
            // Opaque guard; skipped with the initial state values.
            if (stateB <= 1214) {
                while (true) {
                    int current = stateB;
                    int probe = current + 26;
                    if (probe == 13) {
                        break;
                    }
                    if (probe != 60) {
                        if (probe != 109) {
                            continue;
                        }
                        do {
                            stateB = (stateB + current) % 41;
                        } while (stateA > 8962);
                        while (true) {
                            int other = stateA;
                            int otherProbe = other + 78;
                            if (otherProbe != 75) {
                                if (otherProbe != 199) {
                                    continue;
                                }
                                while (true) {
                                    stateA = stateA % 105 * 1380;
                                }
                            }
                            while (true) {
                                stateA = stateA + other >> 5;
                            }
                        }
                    }
                    stateB = (current ^ 0x113b) % 58;
                    if (stateA <= 8962) {
                        while (true) {
                            int other = stateA;
                            int otherProbe = other + 39;
                            int mixed;
                            int next;
                            if (otherProbe != 78) {
                                if (otherProbe == 259) {
                                    next = stateA ^ 0x11e4;
                                } else if (otherProbe == 351) {
                                    next = other + other;
                                } else {
                                    if (otherProbe != 524) {
                                        continue;
                                    }
                                    mixed = other * 23 + other ^ 0x1457;
                                    stateA = mixed;
                                    next = stateA ^ 0x11e4;
                                }
                            } else {
                                mixed = (other + other ^ 0x14c6) * 112;
                                stateA = mixed;
                                next = stateA ^ 0x11e4;
                            }
                            stateA = next + other;
                        }
                    }
                }
                while (true) {
                    stateB = stateB * 64 ^ 0x9fb;
                }
            }
            // Both values are decoded once per class load and then shared by every connection
            // instance.
            AdvertisingServiceConnection.interfaceDescriptor = ObfuscatedStrings.decode("");
            AdvertisingServiceConnection.errorMessage = ObfuscatedStrings.decode("");
        }

        /**
         * Returns null without any transaction until a binder has been stored, and again after a
         * disconnect has cleared it.
         */
        @Nullable
        String getAdvertisingId2() {
            String adid = null;

            // Read the volatile field once so the check and the query use the same value.
            IBinder iBinder = this.binder;

            // Opaque guard; skipped with the initial state values.
            if (stateA <= 8962) {
                while (true) {
                    int current = stateA;
                    int probe = current + 13;
                    if (probe == 70) {
                        break;
                    }
                    if (probe != 108) {
                        continue;
                    }
                    stateA = current % 110 >> 99;
                }
                while (true) {
                    stateA = stateA >> 103 ^ 0xa9c;
                }
            }

            // Only query once the service has connected.
            if (iBinder != null) {
                adid = AdvertisingServiceConnection.queryAdvertisingId(iBinder);
            }
            return adid;
        }

        /**
         * A null binder is ignored and leaves the latch closed, so the waiting call runs out its
         * timeout and returns null. A second connection replaces the stored binder, and its
         * countDown on an already open latch has no effect.
         */
        @Override
        public void onServiceConnected(final ComponentName name, @Nullable IBinder binder){
            if ( binder != null ){
                // Opaque guards; skipped with the initial state values.
                int initialA = stateA;
                // The stateA and stateB values read at entry, 8963 and 1215, fail all three guard
                // tests, so the method goes straight to storing the binder.
                if (initialA <= 8962) {
                    while (true) {
                        int probe = stateA + 117;
                        if (probe != 36) {
                            if (probe != 235) {
                                continue;
                            }
                            while (true) {
                                stateA = stateA % 27 % 120;
                            }
                        }
                        while (true) {
                            stateA = stateA * 51 >> 56;
                        }
                    }
                }
                int initialB = stateB;
                if ((initialA ^ 0x2303) != 0) {
                    while (stateA + 26 != 89) {}
                    while (true) {
                        stateA >>= 173;
                    }
                }
                if (initialB <= 1214) {
                    while (true) {
                        int current = stateB;
                        int probe = current + 26;
                        if (probe != 22) {
                            if (probe != 134) {
                                if (probe != 271) {
                                    continue;
                                }
                                while (true) {
                                    int next = stateB + current;
                                    if ((stateA ^ 0x2303) != 0) {
                                        while (true) {
                                            int other = stateA;
                                            int otherProbe = other + 91;
                                            if (otherProbe != 64) {
                                                if (otherProbe != 257) {
                                                    continue;
                                                }
                                                while (true) {
                                                    stateA = stateA % 43 + other + other;
                                                }
                                            }
                                            stateA = other * 103 % 17;
                                        }
                                    }
                                    stateB = next >> 103 ^ 0x9b3;
                                }
                            }
                        } else {
                            stateB = (stateB >> 87) % 95;
                        }
                        while (true) {
                            stateB = stateB + current + current;
                            if ((stateA ^ 0x2303) != 0) {
                                while (true) {
                                    int other = stateA;
                                    int otherProbe = other + 52;
                                    if (otherProbe != 33) {
                                        if (otherProbe != 119) {
                                            continue;
                                        }
                                    } else {
                                        stateA = stateA % 30 + other + other;
                                    }
                                    while (true) {
                                        stateA = stateA % 63 % 121 * 51;
                                        stateA = stateA % 30 + other + other;
                                    }
                                }
                            }
                            stateB = (stateB >> 87) % 95;
                        }
                    }
                }

                // The binder is stored before the latch opens; the volatile write followed by
                // countDown ensures that a thread released from await sees this binder and not
                // null.
                this.binder = binder;
                connectedSignal.countDown();
            }
        }

        /**
         * Only clears the binder and leaves the latch open, so later getAdvertisingId calls return
         * null at once until a new connection stores a binder again.
         */
        @Override
        public void onServiceDisconnected(ComponentName className) {
            this.binder = null;
        }
    }
}
