/*
 * Wraps a value so it is consumed once: getContentIfNotHandled hands it out on the first call and
 * null afterwards, while peekContent returns it on every call.
 */
package app.resources;

public class Event<T> {
    public static final int $stable = 8;
    private boolean handled;

    private final T content;

    public Event(T content) {
        this.content = content;
    }

    /**
     * If content is null, the first call also returns null, so callers cannot tell that apart from
     * an already handled event.
     */
    public final T getContentIfNotHandled() {
        if (this.handled) {
            return null;
        }
        this.handled = true;
        return this.content;
    }

    public final boolean getHasBeenHandled() {
        return this.handled;
    }

    public final T peekContent() {
        return this.content;
    }
}
