package app.invocation;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;

class f_2 implements kotlin.jvm.functions.Function1 {

    public static final f_2 INSTANCE = new f_2();

    public f_2() {}

    @Override
    public Object invoke(Object item) {
        // A non-null item that is not an ModuleDescriptor throws ClassCastException here.
        return g_2.a((ModuleDescriptor) item);
    }
}
