/*
 * Copies one generated R.id value into a public, non-final static field.
 */
package resources;

public abstract class ViewIds {
    public static int view_tree_lifecycle_owner = R.id.view_tree_lifecycle_owner;
}
