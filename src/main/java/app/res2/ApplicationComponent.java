package app.res2;

import java.util.Set;

import kr.co.prinovo.user.LazyApplication;

/**
 * LazyApplicationInjector has no import or package, so it must resolve within app.res2.
 */
public abstract class ApplicationComponent implements g8.a_2.a_3, k8.g_2, k8.j_2.a_2, n8.a_2, LazyApplicationInjector {
    @Override
    public abstract Set getDisableFragmentGetContextFix();

    @Override
    public abstract void injectLazyApplication(LazyApplication application);

    @Override
    public abstract i8.b_2 retainedComponentBuilder();

    @Override
    public abstract i8.d_2 serviceComponentBuilder();
}
