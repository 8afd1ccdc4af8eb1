/*
 * Two mutable static ints beside a final lock object.
 */
package security.cipher.runtime;

public final class PairCounters {
    public static final Object lock = new Object();
    public static int index;
    public static int next;

}
