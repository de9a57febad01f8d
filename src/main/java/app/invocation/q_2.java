package app.invocation;

/**
 * Keeps target and argument; u_2.p runs again on every invoke call.
 */
class q_2 implements Q8.a_2 {

    private final g9.e_2 argument;

    private final t9.n_2 target;

    public q_2(t9.n_2 target, g9.e_2 argument) {
        this.target = target;
        this.argument = argument;
    }

    /** Evaluates the deferred computation. */
    @Override
    public Object invoke() {
        return u_2.p(this.target, this.argument);
    }
}
