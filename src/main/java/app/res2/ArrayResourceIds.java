/*
 * Integer resource identifiers for three string arrays, in mutable static fields.
 */
package app.res2;

public abstract class ArrayResourceIds {
    public static int cancel_reason = 2130903040;
    public static int notice_review_add = 2130903041;
    public static int week_names = 2130903042;
}
