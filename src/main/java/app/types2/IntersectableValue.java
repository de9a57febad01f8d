/*
 * Abstract value keyed by a KClass, whose subclasses define how two values intersect or add.
 */
package app.types2;

import kotlin.reflect.KClass;

public abstract class IntersectableValue {

    public abstract KClass getKey();

    public abstract IntersectableValue intersect(IntersectableValue other);

    public abstract IntersectableValue add(IntersectableValue element);
}
