package app.invocation;

/**
 * Keeps target and argument; u_2.j runs again on every invoke call.
 */
class l_2 implements Q8.a_2 {

    private final V9.n_2 argument;

    private final u_2 target;

    public l_2(u_2 target, V9.n_2 argument) {
        this.target = target;
        this.argument = argument;
    }

    /** Evaluates the deferred computation. */
    @Override
    public Object invoke() {
        return u_2.j(this.target, this.argument);
    }
}
