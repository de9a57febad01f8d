package I9;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;

public interface u_2 {
    /**
     * Single-method lookup keyed by an ModuleDescriptor descriptor, returning a kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor.
     */
    kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor findEnumEntriesClass(ModuleDescriptor descriptor);
}
