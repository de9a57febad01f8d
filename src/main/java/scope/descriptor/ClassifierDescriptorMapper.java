package scope.descriptor;

import g9.Z_2;

import kotlin.jvm.functions.Function1;

/**
 * Casts the argument to Z_2; another non-null type throws ClassCastException.
 */
class ClassifierDescriptorMapper implements Function1 {
	public static final ClassifierDescriptorMapper INSTANCE = new ClassifierDescriptorMapper();

	public ClassifierDescriptorMapper() {
	}

	@Override
	public Object invoke(Object it) {
		return StoreClaimViewModelAction.mapClassifier((Z_2) it);
	}
}
