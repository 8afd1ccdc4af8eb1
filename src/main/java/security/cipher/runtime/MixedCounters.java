/*
 * Five mutable static ints and two chars beside a final lock object; the class declares no
 * methods.
 */
package security.cipher.runtime;

public final class MixedCounters {
    public static final Object lock = new Object();
    public static int offset;
    public static int count;
    public static int next;
    public static int index;
    public static char seedChar;
    public static char keyChar;
    public static int step;

}
