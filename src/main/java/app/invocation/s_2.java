package app.invocation;

class s_2 implements kotlin.jvm.functions.Function1 {

    private final u_2 target;

    public s_2(u_2 target) {
        this.target = target;
    }

    /** Maps the value. */
    @Override
    public Object invoke(Object node) {
        // A non-null node that is not a kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor throws ClassCastException here.
        return u_2.A(this.target, (kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor) node);
    }

}
