/*
 * Holds two TextViews, txtTitle and txtValue, for the view_title_value layout, plus static
 * factories that inflate or bind it. The short overloads forward a null component to the
 * deprecated variants, which call ViewDataBinding with LayoutIds.view_title_value and cast the
 * result. TitleValueBindingImpl supplies the instance and sets both final fields once through the
 * protected constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class TitleValueBinding extends ViewDataBinding {
    @NonNull
    public final TextView txtTitle;
    @NonNull
    public final TextView txtValue;
    /**
     * The index is forwarded unchanged to ViewDataBinding.
     */
    protected TitleValueBinding(Object bindingComponent, View root, int index
        , TextView txtTitle
        , TextView txtValue
        ) {
            super(bindingComponent, root, index);
        this.txtTitle = txtTitle;
        this.txtValue = txtValue;
    }

    /**
     * Needs a non-null parent. The inflater-only overload below inflates without one and leaves
     * attaching to the caller.
     */
    @NonNull
    public static TitleValueBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(
            inflater,
            root,
            attachToRoot,
            null
        );
    }

    @NonNull
    public static TitleValueBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(
            inflater,
            null
        );
    }

    /**
     * Binds views already inflated from view_title_value instead of inflating new ones.
     */
    @NonNull
    public static TitleValueBinding bind(@NonNull View root) {
        DataBindingUtil.getDefaultComponent();
        return bind(
            root,
            null
        );
    }

    @Deprecated
    @NonNull
    public static TitleValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (TitleValueBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.view_title_value, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static TitleValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return inflate(inflater, null, false, bindingComponent);
    }

    /**
     * Both bind overloads end here, so the root's layout must be view_title_value for the cast to
     * hold.
     */
    @Deprecated
    public static TitleValueBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        return (TitleValueBinding)ViewDataBinding.bind(bindingComponent, root, LayoutIds.view_title_value);
    }

}
