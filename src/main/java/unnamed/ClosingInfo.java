/*
 * Immutable record of why and when a camera closed, with an optional error and exception. The
 * timestamp comes from elapsedRealtimeNanos at construction, so two records with the same reason
 * made at different moments are unequal. equals and hashCode cover all four fields.
 */
package unnamed;

import android.os.SystemClock;

public final class ClosingInfo {
    public final CloseReason reason;
    public final long closingTimestamp;
    public final CameraError errorCode;
    public final Throwable exception;

    /**
     * For example, a mask of 4 keeps exc but drops error, and a mask of 12 drops both. Bits other
     * than 4 and 8 have no effect.
     */
    public ClosingInfo(CloseReason reason, CameraError error, Exception exc, int defaultsMask) {
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // bits of defaultsMask mark the arguments that fall back to null
        CameraError resolvedError = (defaultsMask & 4) != 0 ? null : error;
        Exception resolvedException = (defaultsMask & 8) != 0 ? null : exc;
        this.reason = reason;
        this.closingTimestamp = elapsedRealtimeNanos;
        this.errorCode = resolvedError;
        this.exception = resolvedException;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClosingInfo)) {
            return false;
        }
        ClosingInfo closingInfo = (ClosingInfo) obj;
        return this.reason == closingInfo.reason && this.closingTimestamp == closingInfo.closingTimestamp && ObjectUtils.areEqual(this.errorCode, closingInfo.errorCode) && ObjectUtils.areEqual(this.exception, closingInfo.exception);
    }

    @Override
    public final int hashCode() {
        // Combines the fields with the usual multiplier of 31, with a null error or exception
        // adding 0. The error adds only the hash of its code.
        int hash = ((this.reason.hashCode() * 31) + Long.hashCode(this.closingTimestamp)) * 31;
        CameraError error = this.errorCode;
        int hash2 = (hash + (error == null ? 0 : Integer.hashCode(error.code))) * 31;
        Throwable th = this.exception;
        return hash2 + (th != null ? th.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The timestamp is formatted through TimeFormat.formatNanos rather than printed as a raw
        // long.
        return "ClosingInfo(reason=" + this.reason + ", closingTimestamp=" + TimeFormat.formatNanos(this.closingTimestamp) + ", errorCode=" + this.errorCode + ", exception=" + this.exception + ')';
    }
}
