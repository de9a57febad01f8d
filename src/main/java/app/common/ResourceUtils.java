/*
 * Resolves a string resource id to text through the given Context's resources.
 */
package app.common;

import android.content.Context;

public class ResourceUtils {
    public static String getString(Context context, int resId) {
        return context.getResources().getString(resId);
    }
}
