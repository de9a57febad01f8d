/*
 * Base for the landa_vo_main binding. Its factories pass a null component and the layout id from
 * en.R.layout, so inflation and lookup go straight through ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of landa_vo_main that its screen reads; no variables are bound.
 */
public abstract class LandaVoMainBinding extends PlainViewDataBinding {
    protected LandaVoMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LandaVoMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LandaVoMainBinding>inflateInternal(inflater, en.R.layout.landa_vo_main, root, attachToRoot, null);
    }

    @NonNull
    public static LandaVoMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view stays detached.
        return inflate(inflater, null, false);
    }

    @Nullable
    public static LandaVoMainBinding bind(@NonNull View view) {
        // The result is annotated nullable, so callers must check it before use.
        return (LandaVoMainBinding) bind(null, view, en.R.layout.landa_vo_main);
    }
}
