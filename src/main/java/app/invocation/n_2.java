package app.invocation;

class n_2 implements kotlin.jvm.functions.Function1 {

    private final u_2 target;

    public n_2(u_2 target) {
        this.target = target;
    }

    /** Maps the value. */
    @Override
    public Object invoke(Object pair) {
        // A non-null pair that is not a kotlin.Pair throws ClassCastException here.
        return u_2.n(target, (kotlin.Pair) pair);
    }
}
