package app.invocation;

/**
 * Keeps target; k_2.t runs on every invoke call, with no caching.
 */
class j_2 implements Q8.a_2 {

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
