package app.res2;

import android.view.View;

import di.internal.GeneratedComponent;

/**
 * Component built per View through ViewComponentBuilder.
 */
public abstract class ViewComponent2 implements f8.g_2, GeneratedComponent {

    interface ViewComponentBuilder extends i8.g_2 {
        @Override
        f8.g_2 build();

        @Override
        i8.g_2 view(View view);
    }
}
