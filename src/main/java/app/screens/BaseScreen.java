/*
 * Abstract subtype of ScreenBase that adds no members of its own.
 */
package app.screens;

public abstract class BaseScreen extends ScreenBase {
}
