/*
 * Stateless Function1 that hands each argument to StoreClaimViewModelAction.mapClassifier and
 * returns its result. It keeps no fields, so INSTANCE can be shared, and a null argument passes
 * the cast and reaches mapClassifier as null.
 */
package scope.descriptor;

import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;

import kotlin.jvm.functions.Function1;

/**
 * Casts the argument to PropertyDescriptor; another non-null type throws ClassCastException.
 */
class ClassifierDescriptorMapper implements Function1 {
	public static final ClassifierDescriptorMapper INSTANCE = new ClassifierDescriptorMapper();

	public ClassifierDescriptorMapper() {
	}

	@Override
	public Object invoke(Object it) {
		return StoreClaimViewModelAction.mapClassifier((PropertyDescriptor) it);
	}
}
