package app.invocation;

class t_2 implements ga.b_2.d_2 {
    private final u_2 target;

    public t_2(u_2 target) {
        this.target = target;
    }

    @Override
    public Iterable getNeighbors(Object node) {
        // A non-null node that is not a g9.e_2 throws ClassCastException here.
        return u_2.v(this.target, (g9.e_2) node);
    }
}
