/*
 * Extends GeneratedComponent with an accessor for a managing GeneratedComponent, keeping
 * generatedComponent.
 */
package di.internal;

public interface ManagedComponent extends GeneratedComponent {
    GeneratedComponent componentManager();

    @Override
    Object generatedComponent();
}
