/*
 * A single shared instance holds a fixed set of two fully qualified annotation names,
 * kotlin.internal.NoInfer and kotlin.internal.Exact, and exposes that set through one getter.
 */
package app.render;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class InternalAnnotationsHolder {
    public static final InternalAnnotationsHolder INSTANCE = new InternalAnnotationsHolder();

    /**
     * Built once when the class loads; the getter returns this same set instance on every call.
     */
    private static final Set<kotlin.reflect.jvm.internal.impl.name.FqName> internalAnnotations = SetsKt.setOf(
            new kotlin.reflect.jvm.internal.impl.name.FqName[]{new kotlin.reflect.jvm.internal.impl.name.FqName("kotlin.internal.NoInfer"), new kotlin.reflect.jvm.internal.impl.name.FqName("kotlin.internal.Exact")});

    // Empty private constructor suppresses default constructor creation
    private InternalAnnotationsHolder() {
    }

    public final Set<kotlin.reflect.jvm.internal.impl.name.FqName> getInternalAnnotationsForResolve() {
        return internalAnnotations;
    }

}
