package composables;

import Q8.p;

public final class ManagerChangeOptionComposables {
    public static final ManagerChangeOptionComposables INSTANCE = new ManagerChangeOptionComposables();
    /**
     * Key 582068019 is also used in the trace calls of ManagerChangeOptionLambda1; change both
     * together.
     */
    private static p composableLambda1 = L0.c_2.composableLambdaInstance(582068019, false, ManagerChangeOptionLambda1.INSTANCE);

    public final p getLambda_1$user_realRelease() {
        return composableLambda1;
    }
}
