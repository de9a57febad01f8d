/*
 * Single-method interface: injectMembers takes any object and returns nothing.
 */
package app.inject;

public interface MembersInjector {
    void injectMembers(Object instance);
}
