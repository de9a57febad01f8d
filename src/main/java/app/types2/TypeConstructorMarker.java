/*
 * Declares what a type constructor exposes here: built-ins, its classifier descriptor, type
 * parameters, supertypes as KotlinType values, and whether it is denotable. Because it extends the
 * kotlin-reflect model marker, implementers serve both that model and this package;
 * SupertypeMapper and ConstructorMapper cast their arguments to this type.
 */
package app.types2;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;

/**
 * Also extends TypeConstructorMarker; refine takes a KotlinTypeRefiner and returns another constructor marker.
 */
public interface TypeConstructorMarker extends kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker {

    KotlinBuiltIns getBuiltIns();
    ClassifierDescriptor getDeclarationDescriptor();
    List<TypeParameterDescriptor> getParameters();
    Collection<KotlinType> getSupertypes();

    boolean isDenotable();
    TypeConstructorMarker refine(KotlinTypeRefiner typeResolver);
}
