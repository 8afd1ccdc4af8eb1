/*
 * A single mutable static int beside a final lock object.
 */
package security.cipher.runtime;

public final class LoneCounter {
    public static final Object lock = new Object();
    public static int step;

}
