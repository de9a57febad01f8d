/*
 * Declares the abstract binding for the view_date_message layout, whose only exposed view is the
 * date text. Each static overload inflates or binds that layout id through ViewDataBinding and
 * casts the result. The overloads without a component pass null and ignore the default component
 * they fetch.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources7.LayoutIds;

public abstract class DateMessageBinding extends ViewDataBinding {
    public final TextView tvDate;

    /**
     * id is the local field count for the concrete subclass.
     */
    protected DateMessageBinding(Object bindingInterface, View root, int id, TextView tvDate) {
        super(bindingInterface, root, id);
        this.tvDate = tvDate;
    }

    @Deprecated
    public static DateMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingInterface) {
        // Inflates view_date_message under root, attaching it only if attachToRoot is true.
        return (DateMessageBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.view_date_message, root, attachToRoot, bindingInterface);
    }

    public static DateMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The fetched default component is unused, and null goes on.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static DateMessageBinding inflate(LayoutInflater inflater, Object bindingInterface) {
        // Inflates with no parent and no attachment.
        return (DateMessageBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.view_date_message, null, false, bindingInterface);
    }

    public static DateMessageBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static DateMessageBinding bind(View view, Object bindingInterface) {
        // Binds a view that is already inflated.
        return (DateMessageBinding) ViewDataBinding.bind(bindingInterface, view, LayoutIds.view_date_message);
    }

    public static DateMessageBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
}
