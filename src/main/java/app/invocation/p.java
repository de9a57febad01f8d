/*
 * Function1 bound to a Name; each invoke casts its argument to P9.k_2 and returns u_2.s of the
 * name and that value.
 */
package app.invocation;

class p implements kotlin.jvm.functions.Function1 {
    private final kotlin.reflect.jvm.internal.impl.name.Name source;

    public p(kotlin.reflect.jvm.internal.impl.name.Name source) {
        this.source = source;
    }

    @Override
    public Object invoke(Object value) {
        return u_2.s(source, (P9.k_2) value);
    }
}
