/*
 * Nanoseconds to milliseconds as a double: 1500000 gives "1.5 ms".
 */
package unnamed;

public final class TimeFormat {
    public static String formatNanos(long nanos) {
        return nanos / 1e6 + " ms";
    }
}
