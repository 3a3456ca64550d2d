/*
 * A FutureCompleter whose setResult simply calls set.
 */
package unnamed;

public final class TaskCompletion extends FutureCompleter {
    public void setResult(Object value) {
        set(value);
    }
}
