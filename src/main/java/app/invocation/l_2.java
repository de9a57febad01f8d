/*
 * Function0 that captures a u_2 target and a StorageManager when built; invoke returns u_2.j
 * applied to both, so that call waits until invoke runs.
 */
package app.invocation;

class l_2 implements kotlin.jvm.functions.Function0 {

    private final kotlin.reflect.jvm.internal.impl.storage.StorageManager argument;

    private final u_2 target;

    public l_2(u_2 target, kotlin.reflect.jvm.internal.impl.storage.StorageManager argument) {
        this.target = target;
        this.argument = argument;
    }

    /** Evaluates the deferred computation. */
    @Override
    public Object invoke() {
        return u_2.j(this.target, this.argument);
    }
}
