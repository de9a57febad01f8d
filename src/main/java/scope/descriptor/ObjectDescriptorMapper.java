package scope.descriptor;

import kotlin.jvm.functions.Function1;

/**
 * Casts the argument to kotlin.reflect.jvm.internal.impl.name.Name; another non-null type throws ClassCastException.
 */
class ObjectDescriptorMapper implements Function1 {
	public static final ObjectDescriptorMapper INSTANCE = new ObjectDescriptorMapper();

	public ObjectDescriptorMapper() {
	}

	@Override
	public Object invoke(Object it) {
		return DalroTorUiState.Mapper.map((kotlin.reflect.jvm.internal.impl.name.Name) it);
	}
}
