/*
 * Two mutable static ints and two chars beside a final lock object.
 */
package security.cipher.runtime;

public final class CharPairCounters {
    public static final Object lock = new Object();
    public static char keyChar;
    public static int next;
    public static int step;
    public static char seedChar;

}
