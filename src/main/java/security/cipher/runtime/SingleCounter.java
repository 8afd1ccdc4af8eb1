/*
 * One mutable static int beside a final lock object.
 */
package security.cipher.runtime;

public final class SingleCounter {
    public static final Object lock = new Object();
    public static int next;

}
