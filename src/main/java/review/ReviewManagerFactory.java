/*
 * Builds a ReviewManagerImpl over a new ReviewService for the given context.
 */
package review;

import android.content.Context;

public abstract class ReviewManagerFactory {

    public static ReviewManager create(Context context) {
        Context applicationContext = context.getApplicationContext();
        // Prefers the application context and falls back to the passed context when
        // getApplicationContext returns null.
        if (applicationContext != null) {
            context = applicationContext;
        }
        return new ReviewManagerImpl(new ReviewService(context));
    }
}
