/*
 * Resume frame for operation. continueWith stores the resumed value in result, sets the sign bit
 * of label, and calls operation.run again with this same frame so it can go on from its saved
 * state.
 */
package unnamed;

public final class SuspendingContinuation extends SuspendFrame {
    public int spilledInt;
    public Object result;
    public int label;
    public final SuspendingOperation operation;

    public SuspendingContinuation(SuspendingOperation operation, SuspendFrame completion) {
        super(completion);
        this.operation = operation;
    }

    @Override
    public final Object continueWith(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.operation.run(this);
    }
}
