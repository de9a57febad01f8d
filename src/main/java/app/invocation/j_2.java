/*
 * Deferred call holding a k_2 target; invoke returns k_2.t applied to it.
 */
package app.invocation;

class j_2 implements kotlin.jvm.functions.Function0 {

    private final k_2 target;

    public j_2(k_2 target) {
        this.target = target;
    }

    /** Evaluates the deferred computation. */
    @Override
    public Object invoke() {
        return k_2.t(this.target);
    }
}
