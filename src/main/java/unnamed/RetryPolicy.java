/*
 * Immutable retry decision: whether to retry, after how many milliseconds, and whether to finish
 * without failure. The shared constants give an immediate attempt, a retry after 500 ms, and
 * completion without retry.
 */
package unnamed;

public final class RetryPolicy {
    public static final RetryPolicy IMMEDIATE = new RetryPolicy(false, 0, false);
    public static final RetryPolicy DELAYED = new RetryPolicy(true, 500, false);
    public static final RetryPolicy NO_RETRY_SUCCESS;
    public final boolean completeWithoutFailure;
    public final long delayMillis;
    public final boolean shouldRetry;

    static {
        new RetryPolicy(true, 100L, false);
        NO_RETRY_SUCCESS = new RetryPolicy(false, 0L, true);
    }

    public RetryPolicy(boolean shouldRetry, long delayMillis, boolean completeWithoutFailure) {
        this.shouldRetry = shouldRetry;
        this.delayMillis = delayMillis;
        // checkState is given !shouldRetry, so a policy that both retries and completes without
        // failure is refused.
        if (completeWithoutFailure) {
            Checks.checkState("shouldRetry must be false when completeWithoutFailure is set to true", !shouldRetry);
        }
        this.completeWithoutFailure = completeWithoutFailure;
    }
}
