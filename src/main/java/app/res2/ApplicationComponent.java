/*
 * Root component of the app: it injects LazyApplication and hands out builders for the
 * activity-retained and service child components, from which activity and service injection start.
 */
package app.res2;

import java.util.Set;

import kr.co.prinovo.user.LazyApplication;

public abstract class ApplicationComponent implements dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent, LazyApplicationComponent, VersionCodeReceiverInjector {
    @Override
    public abstract Set getDisableFragmentGetContextFix();

    @Override
    public abstract void injectLazyApplication(LazyApplication application);

    /**
     * Each activity-retained component built here outlives configuration changes and in turn
     * builds the activity components.
     */
    @Override
    public abstract dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder();

    @Override
    public abstract dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder();
}
