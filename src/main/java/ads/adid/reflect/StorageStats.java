/*
 * Wraps a StatFs object created by reflection for one path and exposes three counts from it. The
 * class and its six Method handles are looked up once at class load through the inherited
 * ReflectionHelper methods, and any of them may be null, so each getter checks its handle before
 * use. Each getter tries one method whose result is cast to Long, then one cast to Integer, and
 * returns 0 when both handles are missing or both calls yield null.
 */
package ads.adid.reflect;

import java.lang.reflect.Method;

import javax.annotation.Nullable;

// Reads StatFs values through reflection; each getter tries the long variant first and falls back to the int one.
class StorageStats extends ReflectionHelper {

    /**
     * Null when the class cannot be loaded; the constructor then leaves the instance null instead
     * of trying to build one.
     */
    private static final Class<?> statFsClass = loadClass(ValidClass.STAT_FS);
    private static final Method blockSizeMethod = findMethod(statFsClass, StringDecoder.decode(""));
    private static final Method availableBytesMethod = findMethod(statFsClass, StringDecoder.decode(""));
    private static final Method blockCountMethod = findMethod(statFsClass, StringDecoder.decode(""));
    private static final Method totalBytesMethod = findMethod(statFsClass, StringDecoder.decode(""));
    private static final Method blockSizeLongMethod = findMethod(statFsClass, StringDecoder.decode(""));
    private static final Method getBlockSizeLongMethod = findMethod(statFsClass, StringDecoder.decode(""));

    /**
     * Null when statFsClass is null; the getters still pass it to invokeMethod, so that helper's
     * handling of a null target decides what they return.
     */
    @Nullable
    private final Object statFsInstance;

    StorageStats(String path) {
        if (statFsClass == null) {
            statFsInstance = null;
        } else {
            // The single String parameter type selects the constructor that takes a path, and the
            // path is its only argument.
            Class[] paramTypes = {String.class};
            Object[] args = new Object[1];
            args[0] = path;
            statFsInstance = newInstance(statFsClass, paramTypes, args);
        }
    }

    long getBlockCount() {
        if (totalBytesMethod != null) {
            // The cast assumes this method returns a long; a null result moves on to the second
            // method rather than returning.
            Long longResult = (Long) invokeMethod(statFsInstance, totalBytesMethod);
            if (longResult != null) {
                return longResult;
            }
        }
        if (blockCountMethod != null) {
            Integer value = (Integer) invokeMethod(statFsInstance, blockCountMethod);
            if (value != null) {
                // The Integer result widens to long, so callers see one type whichever method
                // answered.
                return value;
            }
        }
        return 0;
    }

    long getAvailableBlockCount() {
        if (availableBytesMethod != null) {
            Long longResult = (Long) invokeMethod(statFsInstance, availableBytesMethod);
            if (longResult != null) {
                return longResult;
            }
        }
        if (blockSizeMethod != null) {
            Integer value = (Integer) invokeMethod(statFsInstance, blockSizeMethod);
            if (value != null) {
                return value;
            }
        }
        // A result of 0 means that neither method gave a value.
        return 0;
    }

    long getBlockSize() {
        if (getBlockSizeLongMethod != null) {
            Long longResult = (Long) invokeMethod(statFsInstance, getBlockSizeLongMethod);
            if (longResult != null) {
                return longResult;
            }
        }
        if (blockSizeLongMethod != null) {
            Integer value = (Integer) invokeMethod(statFsInstance, blockSizeLongMethod);
            if (value != null) {
                return value;
            }
        }
        return 0;
    }
}
