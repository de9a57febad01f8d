/*
 * View-binding class for activity_welfare_business_verify. Its root is a FragmentContainerView
 * that is also the only exposed view. inflate creates the root, optionally adds it to the parent
 * and hands it to bind, which checks it and wraps it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import app.res2.LayoutIds;

public final class WelfareBusinessVerifyBinding implements ViewBinding {
    @NonNull
    private final androidx.fragment.app.FragmentContainerView rootView;

    @NonNull
    public final androidx.fragment.app.FragmentContainerView navHostContainer;

    private WelfareBusinessVerifyBinding(@NonNull androidx.fragment.app.FragmentContainerView rootView,
            @NonNull androidx.fragment.app.FragmentContainerView navHostContainer) {
        this.rootView = rootView;
        this.navHostContainer = navHostContainer;
    }

    @Override
    @NonNull
    public androidx.fragment.app.FragmentContainerView getRoot() {
        return rootView;
    }

    @NonNull
    public static WelfareBusinessVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WelfareBusinessVerifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but with false lets the parent supply layout parameters, while
        // attaching is left to the explicit addView below. parent must be non-null when
        // attachToParent is true, or addView throws a NullPointerException.
        View root = inflater.inflate(LayoutIds.activity_welfare_business_verify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WelfareBusinessVerifyBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at runtime, so this check gives an explicit
        // NullPointerException that names rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The root view itself is the navigation host container.
        FragmentContainerView navHostContainer = (FragmentContainerView) rootView;
        return new WelfareBusinessVerifyBinding(navHostContainer, navHostContainer);
    }
}
