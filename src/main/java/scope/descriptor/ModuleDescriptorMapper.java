/*
 * Stateless Function1 that forwards each argument to StoreClaimViewModelAction.mapModule and
 * returns its result. A null argument passes the cast and reaches mapModule as null, and the
 * shared INSTANCE keeps no state.
 */
package scope.descriptor;

import kotlin.jvm.functions.Function1;

/**
 * Casts the argument to kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor; another non-null type throws ClassCastException.
 */
class ModuleDescriptorMapper implements Function1 {
	public static final ModuleDescriptorMapper INSTANCE = new ModuleDescriptorMapper();

	public ModuleDescriptorMapper() {
	}

	@Override
	public Object invoke(Object it) {
		return StoreClaimViewModelAction.mapModule((kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor) it);
	}
}
