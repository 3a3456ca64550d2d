package unnamed;

import java.util.Locale;

public final class TimeFormat {
    private static final String[] UNITS = {"ns", "us", "ms", "s"};

    /** A duration in nanoseconds as a number in the largest unit that keeps it at 1 or more. */
    public static String formatNanos(long nanos) {
        double value = nanos;
        int unit = 0;
        while (unit < UNITS.length - 1 && Math.abs(value) >= 1000) {
            value /= 1000;
            unit++;
        }
        return String.format(Locale.ROOT, "%.3f %s", value, UNITS[unit]);
    }
}
