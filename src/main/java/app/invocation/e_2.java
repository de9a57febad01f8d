package app.invocation;

/**
 * Keeps target and argument so that g_2.d runs only when invoke is called.
 */
class e_2 implements Q8.a_2 {
    private final V9.n_2 argument;
    private final g_2 target;

    public e_2(g_2 target, V9.n_2 argument) {
        this.target = target;
        this.argument = argument;
    }

    /** Evaluates the deferred computation. */
    @Override
    public Object invoke() {
        return g_2.d(this.target, this.argument);
    }
}
