package Kj;

import java.lang.reflect.Method;
import java.util.concurrent.Callable;

public class d_2 implements gk.d_2 {
    private static e_2 a(Object obj, Method method, Object[] args, m_2 callbackAdapter, ik.a_2 invocationSettings) {
        // The short form always records a fresh Ej.c_2 as the location.
        return createInvocation(obj, method, args, callbackAdapter, invocationSettings, new Ej.c_2());
    }

    private gk.b_2 b(Object obj, ik.a_2 invocationSettings, Method method, m_2 callbackAdapter, Object[] args) {
        return a(obj, method, args, callbackAdapter, invocationSettings);
    }

    private static l_2 c(Method method, ik.a_2 invocationSettings) {
        // Which method wrapper is used depends only on whether the settings are serializable.
        return invocationSettings.isSerializable() ? new n_2(method) : new Bj.a_2(method);
    }

    @Override
    public gk.b_2 createInvocation(Object obj, ik.a_2 invocationSettings, Method method, Callable callable, Object... args) {
        // The two public overloads differ only in how the callback is wrapped.
        return b(obj, invocationSettings, method, new m_2.b_2(callable), args);
    }

    @Override
    public gk.b_2 createInvocation(Object obj, ik.a_2 invocationSettings, Method method, gk.d_2.a_2 behavior, Object... args) {
        return b(obj, invocationSettings, method, new m_2.a_2(behavior), args);
    }

    public static e_2 createInvocation(Object obj, Method method, Object[] args, m_2 callbackAdapter, ik.a_2 invocationSettings, gk.f_2 location) {
        // Sj.e_2.next() is called once for every invocation built here.
        return new e_2(new Mj.c_2(obj), c(method, invocationSettings), args, callbackAdapter, location, Sj.e_2.next());
    }
}
