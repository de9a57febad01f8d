package app.render;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class InternalAnnotationsHolder {
    public static final InternalAnnotationsHolder INSTANCE = new InternalAnnotationsHolder();

    /**
     * A fixed set of two fully qualified annotation names, built once when the class loads.
     */
    private static final Set<F9.c_2> internalAnnotations = SetsKt.setOf(
            new F9.c_2[]{new F9.c_2("kotlin.internal.NoInfer"), new F9.c_2("kotlin.internal.Exact")});

    // Empty private constructor suppresses default constructor creation
    private InternalAnnotationsHolder() {
    }

    /**
     * Every caller gets the same set instance.
     */
    public final Set<F9.c_2> getInternalAnnotationsForResolve() {
        return internalAnnotations;
    }

}
