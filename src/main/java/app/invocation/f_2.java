package app.invocation;

import g9.H_2;

class f_2 implements Q8.l_2 {

    public static final f_2 INSTANCE = new f_2();

    public f_2() {}

    @Override
    public Object invoke(Object item) {
        // A non-null item that is not an H_2 throws ClassCastException here.
        return g_2.a((H_2) item);
    }
}
