/*
 * Holds a four-entry attribute ID array for a styleable layout. Index constants 0 to 3 select each
 * entry of that array.
 */
package app.expandable;

public abstract class ExpandableLayoutAttrs {
    public static int[] ExpandableLayout = {android.R.attr.orientation, 2130968999, 2130969000, 2130969001};
    public static int ExpandableLayout_android_orientation = 0;
    public static int ExpandableLayout_el_duration = 1;
    public static int ExpandableLayout_el_expanded = 2;
    public static int ExpandableLayout_el_parallax = 3;
}
