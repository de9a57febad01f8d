/*
 * Abstract data binding for the checkbox-text layout, holding its icon and text views for a
 * concrete subclass to fill through the protected constructor. The static bind and inflate entry
 * points all end in ViewDataBinding library calls with the view_checkbox_text layout id. The
 * non-deprecated overloads pass a null component on to the deprecated ones, which accept an
 * explicit component and cast the library's result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class ViewCheckboxTextBinding extends ViewDataBinding {
    public final ImageView ivIcon;
    public final TextView tvText;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass watches; the
     * Impl passes 0.
     */
    protected ViewCheckboxTextBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, TextView tvText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvText = tvText;
    }

    public static ViewCheckboxTextBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, (Object) null);
    }

    @Deprecated
    public static ViewCheckboxTextBinding bind(View view, Object component) {
        return (ViewCheckboxTextBinding) ViewDataBinding.bind(component, view, LayoutIds.view_checkbox_text);
    }

    /**
     * Delegates with a null component; the root flag decides whether the inflated view is attached
     * to parent.
     */
    public static ViewCheckboxTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean root) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, root, (Object) null);
    }

    @Deprecated
    public static ViewCheckboxTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout id into root, attaching only when attachToRoot is
        // true, and returns the binding created for it.
        return (ViewCheckboxTextBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.view_checkbox_text, root, attachToRoot, component);
    }

    public static ViewCheckboxTextBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, (Object) null);
    }

    @Deprecated
    public static ViewCheckboxTextBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent and attachToRoot false, the view is inflated on its own, so the caller
        // must add the binding's root to a hierarchy.
        return (ViewCheckboxTextBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.view_checkbox_text, (ViewGroup) null, false, component);
    }
}
