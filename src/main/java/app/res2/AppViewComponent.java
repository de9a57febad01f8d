/*
 * View-level component that injects WebContentView. Its Builder takes the View, and build() then
 * creates the component that fills that view's injected members.
 */
package app.res2;

import android.view.View;

import kr.co.prinovo.common.base.WebContentView;
import kr.co.prinovo.common.base.WebContentViewInjector;

public abstract class AppViewComponent implements dagger.hilt.android.components.ViewComponent, dagger.hilt.internal.GeneratedComponent, WebContentViewInjector {
    @Override
    public abstract void injectWebContentView(WebContentView view);

    interface Builder extends dagger.hilt.android.internal.builders.ViewComponentBuilder {
        @Override
        dagger.hilt.android.components.ViewComponent build();

        @Override
        dagger.hilt.android.internal.builders.ViewComponentBuilder view(View view);
    }
}
