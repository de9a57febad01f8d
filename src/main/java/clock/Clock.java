/*
 * Abstracts reading the current kotlin.time.Instant through now(). Companion exposes the one
 * shared Default object.
 */
package clock;

public interface Clock {
    Default Companion = Default.instance;

    kotlin.time.Instant now();

    final class Default {
        static final Default instance = new Default();

        private Default() {}
    }
}
