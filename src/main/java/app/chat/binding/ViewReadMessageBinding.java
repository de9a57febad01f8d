/*
 * Base binding for the read message view, exposing its date TextView. Static factories inflate the
 * layout or attach to an existing view. The plain factories pass a null component to the
 * deprecated overloads, which give the layout id to ViewDataBinding.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.resources7.LayoutIds;

public abstract class ViewReadMessageBinding extends ViewDataBinding {
    /**
     * Date text view. In ViewReadMessageImpl it is located by its view id, not by a binding tag.
     */
    @NonNull
    public final TextView tvDate;

    /**
     * Subclasses pass the date view found in the tree. ViewReadMessageImpl passes zero observed
     * fields.
     */
    protected ViewReadMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvDate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDate = tvDate;
    }
    @NonNull
    public static ViewReadMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static ViewReadMessageBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @NonNull
    public static ViewReadMessageBinding bind(@NonNull View root) {
        DataBindingUtil.getDefaultComponent();
        return bind(root, null);
    }

    /**
     * With attachToRoot false, root only provides layout parameters and the returned view is
     * unattached.
     */
    @NonNull
    @Deprecated
    public static ViewReadMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.view_read_message, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ViewReadMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.view_read_message, null, false, component);
    }

    /**
     * The cast holds only for a view inflated from the read message layout.
     */
    @NonNull
    @Deprecated
    public static ViewReadMessageBinding bind(@NonNull View root, @Nullable Object component) {
        return (ViewReadMessageBinding) ViewDataBinding.bind(component, root, LayoutIds.view_read_message);
    }
}
