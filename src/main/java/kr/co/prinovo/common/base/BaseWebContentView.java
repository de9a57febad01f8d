/*
 * Base layout for WebContentView that injects its members through Hilt when constructed, except in
 * the layout editor. It lazily creates a ViewComponentManager, takes its generated component as a
 * WebContentViewInjector, and passes itself in as a WebContentView.
 */
package kr.co.prinovo.common.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseWebContentView extends RelativeLayout implements GeneratedComponentManagerHolder {

    BaseWebContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) {
            injectOnce();
        }
    }

    private ViewComponentManager componentManager;
    private boolean injected;

    protected ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, false);
    }

    protected void injectOnce() {
        if (!injected) {
            // The flag is set before injecting, so any later call, including one from a subclass,
            // does nothing.
            injected = true;
            ((WebContentViewInjector) generatedComponent()).injectWebContentView(UnsafeCasts.<WebContentView>unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewComponentManager componentManager() {
        // Created on first use without locking, normally during the constructor's injection.
        if (componentManager == null) {
            componentManager = createComponentManager();
        }
        return componentManager;
    }
}
