/*
 * Stateless Function1 that casts its argument to g0_2 and returns
 * StoreClaimViewModelAction.mapClass of it; any other non-null type throws ClassCastException.
 */
package scope.descriptor;

import g9.g0_2;

import kotlin.jvm.functions.Function1;

class ClassDescriptorMapper implements Function1 {
	public static final ClassDescriptorMapper INSTANCE = new ClassDescriptorMapper();

	public ClassDescriptorMapper() {
	}

	@Override
	public Object invoke(Object it) {
		return StoreClaimViewModelAction.mapClass((g0_2) it);
	}
}
