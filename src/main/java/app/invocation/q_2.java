/*
 * Deferred call that captures a t9.n_2 target and a ClassDescriptor when built; invoke returns
 * u_2.p applied to both, so nothing runs until the function is invoked.
 */
package app.invocation;

class q_2 implements kotlin.jvm.functions.Function0 {

    private final kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor argument;

    private final t9.n_2 target;

    public q_2(t9.n_2 target, kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor argument) {
        this.target = target;
        this.argument = argument;
    }

    /** Evaluates the deferred computation. */
    @Override
    public Object invoke() {
        return u_2.p(this.target, this.argument);
    }
}
