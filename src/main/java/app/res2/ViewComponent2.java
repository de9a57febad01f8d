package app.res2;

import android.view.View;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Component built per View through ViewComponentBuilder.
 */
public abstract class ViewComponent2 implements dagger.hilt.android.components.ViewWithFragmentComponent, GeneratedComponent {

    interface ViewComponentBuilder extends dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder {
        @Override
        dagger.hilt.android.components.ViewWithFragmentComponent build();

        @Override
        dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder view(View view);
    }
}
