/*
 * Wraps the activity_identity_verify layout, whose root is itself a FragmentContainerView, so the
 * root and the one exposed view are the same object. inflate builds the view tree and hands it to
 * bind, which casts the root and stores it in both fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import app.res2.LayoutIds;

public final class ActivityIdentityVerifyBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final FragmentContainerView rootView;
    @NonNull
    public final FragmentContainerView navHostContainer;

    private ActivityIdentityVerifyBinding(@NonNull FragmentContainerView rootView,
            @NonNull FragmentContainerView navHostContainer) {
        this.rootView = rootView;
        this.navHostContainer = navHostContainer;
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIdentityVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIdentityVerifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is the layout root that bind
        // needs; when attaching is asked for, the root is added to parent afterwards.
        View root = inflater.inflate(LayoutIds.activity_identity_verify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIdentityVerifyBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast assumes the layout's root is a FragmentContainerView; a root of any other type
        // throws ClassCastException here.
        FragmentContainerView navHostContainer = (FragmentContainerView) rootView;

        return new ActivityIdentityVerifyBinding((FragmentContainerView) rootView, navHostContainer
                );
    }
}
