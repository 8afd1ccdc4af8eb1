/*
 * Two mutable static ints beside a final lock object.
 */
package security.cipher.runtime;

public final class TwinCounters {
    public static final Object lock = new Object();
    public static int count;
    public static int index;

}
