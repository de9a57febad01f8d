/*
 * Function0 holding a TypeUtils.TypeFactory and a TypeUtils. On each invoke it passes both to the
 * static TypeUtils.TypeFactory.create, so creation waits until the thunk is called and repeats on
 * every call.
 */
package app.types2;

import kotlin.jvm.functions.Function0;

class TypeAliasThunk implements Function0 {
    private final TypeUtils.TypeFactory factory;
    private final TypeUtils typeConstructor;

    public TypeAliasThunk(TypeUtils.TypeFactory typeFactory, TypeUtils typeUtils) {
        this.factory = typeFactory;
        this.typeConstructor = typeUtils;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        return TypeUtils.TypeFactory.create(this.factory, this.typeConstructor);
    }
}
