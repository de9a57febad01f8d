/*
 * Abstract data binding for the new-badge widget layout, exposing a menu icon, a badge image and a
 * menu name text. The static bind and inflate methods route to ViewDataBinding with the
 * widget_new_badge layout id. The non-deprecated overloads pass a null component to the deprecated
 * ones, which call the library and cast the result to this type. A subclass supplies the views
 * through the protected constructor.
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

public abstract class WidgetNewBadgeBinding extends ViewDataBinding {
    public final ImageView iconMenu;
    public final ImageView imgNewBadge;
    public final TextView txtMenuName;

    /**
     * The view fields are final and set only here; _localFieldCount tells the base class how many
     * observable fields to track.
     */
    protected WidgetNewBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconMenu, ImageView imgNewBadge, TextView txtMenuName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconMenu = iconMenu;
        this.imgNewBadge = imgNewBadge;
        this.txtMenuName = txtMenuName;
    }

    public static WidgetNewBadgeBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, (Object) null);
    }

    @Deprecated
    public static WidgetNewBadgeBinding bind(View view, Object component) {
        // Creates the binding for a view already inflated from the widget_new_badge layout.
        return (WidgetNewBadgeBinding) ViewDataBinding.bind(component, view, LayoutIds.widget_new_badge);
    }

    /**
     * The parameter named root is the attach flag, passed on as attachToRoot.
     */
    public static WidgetNewBadgeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean root) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, root, (Object) null);
    }

    @Deprecated
    public static WidgetNewBadgeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (WidgetNewBadgeBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.widget_new_badge, root, attachToRoot, component);
    }

    public static WidgetNewBadgeBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, (Object) null);
    }

    @Deprecated
    public static WidgetNewBadgeBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and no attaching, so the returned binding's root is detached.
        return (WidgetNewBadgeBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.widget_new_badge, (ViewGroup) null, false, component);
    }
}
