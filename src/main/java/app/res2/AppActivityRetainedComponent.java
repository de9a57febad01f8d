package app.res2;

/**
 * Component that outlives configuration changes of an activity and builds its activity components.
 */
public abstract class AppActivityRetainedComponent implements f8.b_2, k8.a_2.a_3, k8.h_2, n8.a_2 {
    /**
     * The return type i8.a_2 is the parent of AppActivityComponent.Builder, which overrides
     * activity(Activity) and build().
     */
    @Override
    public abstract i8.a_2 activityComponentBuilder();

    @Override
    public abstract e8.a_2 getActivityRetainedLifecycle();

    interface Builder extends i8.b_2 {
        @Override
        f8.b_2 build();

        @Override
        i8.b_2 savedStateHandleHolder(k8.i_2 holder);
    }
}
