/*
 * Mutable static int and char state beside a final lock object.
 */
package security.cipher.runtime;

public final class CharCounter {
    public static int next;
    public static char seedChar;
    public static final Object lock = new Object();

}
