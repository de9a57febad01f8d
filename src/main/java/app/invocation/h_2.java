package app.invocation;

/**
 * Keeps target and argument so that k_2.s runs only when invoke is called.
 */
class h_2 implements Q8.a_2 {

    private final V9.n_2 argument;

    private final k_2 target;

    public h_2(k_2 target, V9.n_2 argument) {
        this.target = target;
        this.argument = argument;
    }

    /** Evaluates the deferred computation. */
    @Override
    public Object invoke() {
        return k_2.s(this.target, this.argument);
    }
}
