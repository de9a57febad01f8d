/*
 * Empty abstract class with no members; it cannot be instantiated directly.
 */
package app.security;

public abstract class BaseSupport {
}
