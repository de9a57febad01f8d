/*
 * Holds styleable attribute arrays for navigation views, each with one entry, plus an index field
 * for each array's entry.
 */
package app.resources4;

public abstract class StyleableIds {

    // navigation
    public static int[] DialogFragmentNavigator = {16842755};
    /**
     * Left at the default 0, the only valid index into its one-element array.
     */
    public static int DialogFragmentNavigator_android_name;
    public static int[] FragmentNavigator = {16842755};
    public static int FragmentNavigator_android_name;
    public static int[] NavHostFragment = {2130968956};
    public static int NavHostFragment_defaultNavHost;
}
