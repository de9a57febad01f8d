package app.invocation;

class p implements Q8.l_2 {
    private final F9.f_2 source;

    public p(F9.f_2 source) {
        this.source = source;
    }

    @Override
    public Object invoke(Object value) {
        // A non-null value that is not a P9.k_2 throws ClassCastException here.
        return u_2.s(source, (P9.k_2) value);
    }
}
