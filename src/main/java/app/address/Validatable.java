/*
 * Contract for types that report through isValid whether they pass validation.
 */
package app.address;

public interface Validatable {
    boolean isValid();
}
