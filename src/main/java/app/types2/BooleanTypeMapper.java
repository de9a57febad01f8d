/*
 * Stateless Function1 that turns a Boolean into TypeUtils.booleanType's result; the shared
 * INSTANCE avoids a new allocation per use.
 */
package app.types2;

import kotlin.jvm.functions.Function1;

class BooleanTypeMapper implements Function1 {
    public static final BooleanTypeMapper INSTANCE = new BooleanTypeMapper();

    public BooleanTypeMapper() {
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object value) {
        return TypeUtils.booleanType((Boolean) value);
    }
}
