package composables;

import kotlin.jvm.functions.Function2;

public final class ManagerChangeOptionComposables {
    public static final ManagerChangeOptionComposables INSTANCE = new ManagerChangeOptionComposables();
    /**
     * Key 582068019 is also used in the trace calls of ManagerChangeOptionEmptyContent; change both
     * together.
     */
    private static Function2 composableLambda1 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(582068019, false, ManagerChangeOptionEmptyContent.INSTANCE);

    public final Function2 getLambda_1$user_realRelease() {
        return composableLambda1;
    }
}
