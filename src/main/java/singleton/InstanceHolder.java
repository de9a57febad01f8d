/*
 * Interface carrying one Kotlin-style companion object, reached through the static Companion
 * field, with accessor methods for an InstanceHolder.
 */
package singleton;

import static singleton.InstanceHolder.Companion.INSTANCE;

public interface InstanceHolder {

    public static final Companion Companion = INSTANCE;

    public static final class Companion {
        /**
         * Created eagerly, and the private constructor keeps it the sole instance.
         */
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }

        // No instance is ever held.
        public final InstanceHolder getInstance() {
            return null;
        }

        /**
         * The body is empty, so the argument is dropped and getInstance still yields null
         * afterwards.
         */
        public final void setInstance(InstanceHolder instanceHolder) {
        }
    }
}
