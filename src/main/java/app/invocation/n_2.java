package app.invocation;

class n_2 implements Q8.l_2 {

    private final u_2 target;

    public n_2(u_2 target) {
        this.target = target;
    }

    /** Maps the value. */
    @Override
    public Object invoke(Object pair) {
        // A non-null pair that is not a B8.o_2 throws ClassCastException here.
        return u_2.n(target, (B8.o_2) pair);
    }
}
