/*
 * Deferred call holding a u_2 target; invoke returns u_2.C applied to it.
 */
package app.invocation;

class m_2 implements kotlin.jvm.functions.Function0 {

    private final u_2 target;

    public m_2(u_2 target) {
        this.target = target;
    }

    /** Evaluates the deferred computation. */
    @Override
    public Object invoke() {
        return u_2.C(this.target);
    }
}
