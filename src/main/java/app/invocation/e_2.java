/*
 * Function0 that captures a g_2 target and a StorageManager when built; invoke returns g_2.d
 * applied to both, so that call waits until invoke runs.
 */
package app.invocation;

class e_2 implements kotlin.jvm.functions.Function0 {
    private final kotlin.reflect.jvm.internal.impl.storage.StorageManager argument;
    private final g_2 target;

    public e_2(g_2 target, kotlin.reflect.jvm.internal.impl.storage.StorageManager argument) {
        this.target = target;
        this.argument = argument;
    }

    /** Evaluates the deferred computation. */
    @Override
    public Object invoke() {
        return g_2.d(this.target, this.argument);
    }
}
