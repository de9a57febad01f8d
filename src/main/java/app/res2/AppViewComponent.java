package app.res2;

import android.view.View;

import kr.co.prinovo.common.base.WebContentView;
import kr.co.prinovo.common.base.WebContentViewInjector;

/**
 * Builder.view accepts any android.view.View, but only WebContentView has an inject method here.
 */
public abstract class AppViewComponent implements f8.e_2, n8.a_2, WebContentViewInjector {
    @Override
    public abstract void injectWebContentView(WebContentView view);

    interface Builder extends i8.e_2 {
        @Override
        f8.e_2 build();

        @Override
        i8.e_2 view(View view);
    }
}
