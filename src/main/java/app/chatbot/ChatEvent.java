/*
 * Two chat events, Retry and Dismiss. Each is a final class with a private constructor, and its
 * only instance is created in its static block and exposed as INSTANCE. $stable is set to 0.
 */
package app.chatbot;

public interface ChatEvent {
    public static final class Retry implements ChatEvent {
        public static final int $stable;
        public static final Retry INSTANCE;

        private Retry() {
        }

        static {
            Retry retry = new Retry();
            INSTANCE = retry;
            $stable = 0;
        }
    }

    public static final class Dismiss implements ChatEvent {
        public static final int $stable;
        public static final Dismiss INSTANCE;

        private Dismiss() {
        }

        static {
            Dismiss dismiss = new Dismiss();
            INSTANCE = dismiss;
            $stable = 0;
        }
    }
}
