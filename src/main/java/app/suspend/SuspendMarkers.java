/*
 * A static getter returns SuspendState.COROUTINE_SUSPENDED, alongside an empty, bodiless
 * annotations companion method.
 */
package app.suspend;

class SuspendMarkers extends kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsJvmKt {

    public SuspendMarkers() {
    }

    public static Object getCOROUTINE_SUSPENDED() {
        return SuspendState.COROUTINE_SUSPENDED;
    }

    public static void getCOROUTINE_SUSPENDED$annotations() {
    }
}
