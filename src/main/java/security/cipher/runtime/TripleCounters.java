/*
 * Three mutable static ints beside a final lock object.
 */
package security.cipher.runtime;

public final class TripleCounters {
    public static final Object lock = new Object();
    public static int step;
    public static int index;
    public static int count;

}
