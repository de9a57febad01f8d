/*
 * Declares a single accessor that returns a generated component as a plain Object.
 */
package di.internal;

public interface GeneratedComponent {

    Object generatedComponent();
}
