/*
 * Abstract data binding for the round icon button widget, holding a left icon and a title text.
 * Its static bind and inflate overloads supply a null component and forward to deprecated
 * variants. These call ViewDataBinding with the widget_round_icon_button layout id and cast the
 * result to this type. The views arrive through the protected constructor from a concrete
 * subclass.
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

public abstract class WidgetRoundIconButtonBinding extends ViewDataBinding {
    public final ImageView leftIcon;
    public final TextView tvTitle;

    /**
     * Passes the root and the local field count to ViewDataBinding before storing the two views.
     */
    protected WidgetRoundIconButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView leftIcon, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.tvTitle = tvTitle;
    }

    public static WidgetRoundIconButtonBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, (Object) null);
    }

    @Deprecated
    public static WidgetRoundIconButtonBinding bind(View view, Object component) {
        // Binds an existing view of this layout and casts the resulting binding to this type.
        return (WidgetRoundIconButtonBinding) ViewDataBinding.bind(component, view, LayoutIds.widget_round_icon_button);
    }

    /**
     * root is the attach flag; when true, the inflated view is added to parent.
     */
    public static WidgetRoundIconButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean root) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, root, (Object) null);
    }

    @Deprecated
    public static WidgetRoundIconButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the layout id into root, attaching only when attachToRoot is true, and returns
        // the binding created for it.
        return (WidgetRoundIconButtonBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.widget_round_icon_button, root, attachToRoot, component);
    }

    public static WidgetRoundIconButtonBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, (Object) null);
    }

    @Deprecated
    public static WidgetRoundIconButtonBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given, so the result is detached and the root's layout params are not
        // generated from a parent.
        return (WidgetRoundIconButtonBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.widget_round_icon_button, (ViewGroup) null, false, component);
    }
}
