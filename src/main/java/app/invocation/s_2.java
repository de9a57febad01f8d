package app.invocation;

class s_2 implements Q8.l_2 {

    private final u_2 target;

    public s_2(u_2 target) {
        this.target = target;
    }

    /** Maps the value. */
    @Override
    public Object invoke(Object node) {
        // A non-null node that is not a g9.b_2 throws ClassCastException here.
        return u_2.A(this.target, (g9.b_2) node);
    }

}
