package app.types2;

import X8.d_2;

/**
 * Subclasses supply a key, plus intersect and add, which combine two values.
 */
public abstract class IntersectableValue {

    public abstract d_2 getKey();

    public abstract IntersectableValue intersect(IntersectableValue other);

    public abstract IntersectableValue add(IntersectableValue element);
}
