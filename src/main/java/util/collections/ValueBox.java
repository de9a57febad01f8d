/*
 * Mutable holder for one object reference, which may be null; getValue returns whatever was last
 * stored.
 */
package util.collections;

public final class ValueBox {
    private Object value;

    public ValueBox(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        return this.value;
    }

    public final void setValue(Object value) {
        this.value = value;
    }
}
