package app.types2;

import aa.i_2;

public abstract class TypePreparer {
    /**
     * Subclasses map one i_2 to another; the result type matches the input type.
     */
    public abstract i_2 prepareType(i_2 type);
}
