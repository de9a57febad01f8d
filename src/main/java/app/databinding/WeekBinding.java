/*
 * Wraps the LinearLayout root of LayoutIds.view_week as a plain ViewBinding with no data-binding
 * support. bind builds it from an existing view, and inflate inflates the layout and then calls
 * bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res2.LayoutIds;
import androidx.viewbinding.ViewBinding;

public final class WeekBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private WeekBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WeekBinding bind(@NonNull View rootView) {
        // A null rootView throws NullPointerException naming the parameter, and a view that is not
        // a LinearLayout fails the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new WeekBinding((LinearLayout) rootView);
    }

    @NonNull
    public static WeekBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false returns the layout's own root instead of parent, which bind
        // needs. attachToParent then adds that root by hand, so it requires a non-null parent.
        View root = inflater.inflate(LayoutIds.view_week, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
