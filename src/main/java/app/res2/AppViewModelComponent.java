/*
 * Declares the view model component that Hilt's view model factory reads from. Its builder takes a
 * SavedStateHandle and a ViewModelLifecycle before build. The two abstract maps provide the view
 * model entries the factory looks up, one of them for assisted entries.
 */
package app.res2;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;

public abstract class AppViewModelComponent implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {

    /**
     * Each setter returns the builder so calls can chain before build.
     */
    interface Builder extends ViewModelComponentBuilder {
        @Override
        ViewModelComponent build();

        @Override
        ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle);

        @Override
        ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle);
    }

    @Override
    public abstract Map getHiltViewModelAssistedMap();

    @Override
    public abstract Map getHiltViewModelMap();
}
