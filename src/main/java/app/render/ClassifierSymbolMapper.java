package app.render;

import H9.z_2;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;
import kotlin.jvm.functions.Function1;

/**
 * A stateless singleton. It casts its argument to ValueParameterDescriptor, so other types throw.
 */
class ClassifierSymbolMapper implements Function1 {
    public static final ClassifierSymbolMapper INSTANCE = new ClassifierSymbolMapper();

    public ClassifierSymbolMapper() {
    }

    @Override
    public Object invoke(Object symbol) {
        return z_2.c((ValueParameterDescriptor) symbol);
    }
}
