/*
 * Function0 that captures a k_2 target and a StorageManager when built; invoke returns k_2.s
 * applied to both, so that call waits until invoke runs.
 */
package app.invocation;

class h_2 implements kotlin.jvm.functions.Function0 {

    private final kotlin.reflect.jvm.internal.impl.storage.StorageManager argument;

    private final k_2 target;

    public h_2(k_2 target, kotlin.reflect.jvm.internal.impl.storage.StorageManager argument) {
        this.target = target;
        this.argument = argument;
    }

    /** Evaluates the deferred computation. */
    @Override
    public Object invoke() {
        return k_2.s(this.target, this.argument);
    }
}
