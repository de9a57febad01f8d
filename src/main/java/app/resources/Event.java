package app.resources;

public class Event {
    public static final int $stable = 8;
    private boolean handled;

    private final Object content;

    public Event(Object content) {
        this.content = content;
    }

    /**
     * Returns content only on the first call and null afterwards. peekContent reads it regardless.
     */
    public final Object getContentIfNotHandled() {
        if (this.handled) {
            return null;
        }
        this.handled = true;
        return this.content;
    }

    public final boolean getHasBeenHandled() {
        return this.handled;
    }

    public final Object peekContent() {
        return this.content;
    }
}
