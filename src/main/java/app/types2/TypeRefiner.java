package app.types2;

import aa.i_2;

public abstract class TypeRefiner {
    /**
     * Subclasses map one i_2 to another; the result type matches the input type.
     */
    public abstract i_2 refineType(i_2 type);
}
