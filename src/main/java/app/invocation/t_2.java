package app.invocation;

class t_2 implements kotlin.reflect.jvm.internal.impl.utils.DFS.Neighbors {
    private final u_2 target;

    public t_2(u_2 target) {
        this.target = target;
    }

    @Override
    public Iterable getNeighbors(Object node) {
        // A non-null node that is not a kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor throws ClassCastException here.
        return u_2.v(this.target, (kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor) node);
    }
}
