/*
 * Gives typed access to the view_date_selection layout: a MaterialButton, a LinearLayout and two
 * TextViews. Callers either inflate the layout through inflate or wrap an existing view through
 * bind. The simple overloads delegate to @Deprecated ones that accept a binding component. Those
 * overloads reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * LayoutIds.view_date_selection. The protected constructor stores the four views that a subclass
 * resolves and forwards the rest to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.res2.LayoutIds;

public abstract class DateSelectionViewBinding extends ViewDataBinding
{
    @NonNull
    public final MaterialButton btnServiceTime;

    @NonNull
    public final LinearLayout firstTextLayout;

    @NonNull
    public final TextView tvServiceTime;

    @NonNull
    public final TextView tvServiceTimeSub;

    protected DateSelectionViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton btnServiceTime, LinearLayout firstTextLayout, TextView tvServiceTime,
            TextView tvServiceTimeSub)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnServiceTime = btnServiceTime;
        this.firstTextLayout = firstTextLayout;
        this.tvServiceTime = tvServiceTime;
        this.tvServiceTimeSub = tvServiceTimeSub;
    }

    @NonNull
    public static DateSelectionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
    {
        // The value from getDefaultComponent is not used; null is passed on as the component
        // instead.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static DateSelectionViewBinding inflate(@NonNull LayoutInflater inflater)
    {
        DataBindingUtil.getDefaultComponent();
        // With a null second argument, the only matching two-argument overload is
        // inflate(LayoutInflater, Object), which inflates without a parent.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static DateSelectionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
    {
        return ViewDataBinding.<DateSelectionViewBinding>inflateInternal(inflater, LayoutIds.view_date_selection, root, attachToRoot, component);
    }

    @Nullable
    public static DateSelectionViewBinding bind(@NonNull View view)
    {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    @Nullable
    public static DateSelectionViewBinding bind(@NonNull View view,
            @Nullable Object component)
    {
        // The cast assumes the view was laid out from view_date_selection; ViewDataBinding.bind is
        // given that layout id to pick the binding.
        return (DateSelectionViewBinding)bind(component, view, LayoutIds.view_date_selection);
    }

    @Deprecated
    @NonNull
    public static DateSelectionViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component)
    {
        return ViewDataBinding.<DateSelectionViewBinding>inflateInternal(inflater, LayoutIds.view_date_selection, null, false, component);
    }
}
