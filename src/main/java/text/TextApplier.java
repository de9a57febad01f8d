/*
 * One-method contract that acts on a given ExistType.
 */
package text;

public interface TextApplier {
    void applyTo(ExistType existType);
}
