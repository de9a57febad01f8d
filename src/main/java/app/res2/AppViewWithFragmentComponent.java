/*
 * Declares the abstract Hilt component for a view hosted inside a fragment, together with the
 * builder through which the framework's generated code supplies the View before building it.
 */
package app.res2;

import android.view.View;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Component built per View through Builder.
 */
public abstract class AppViewWithFragmentComponent implements dagger.hilt.android.components.ViewWithFragmentComponent, GeneratedComponent {

    interface Builder extends dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder {
        @Override
        dagger.hilt.android.components.ViewWithFragmentComponent build();

        @Override
        dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder view(View view);
    }
}
