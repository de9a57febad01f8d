package app.types2;

import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;

public abstract class TypePreparer {
    /**
     * Subclasses map one KotlinTypeMarker to another; the result type matches the input type.
     */
    public abstract KotlinTypeMarker prepareType(KotlinTypeMarker type);
}
