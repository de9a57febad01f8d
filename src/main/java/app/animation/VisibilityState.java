/*
 * Three visibility phases: before entering, visible, and after exiting.
 */
package app.animation;

public enum VisibilityState {
   PreEnter,
   Visible,
   PostExit;
}
