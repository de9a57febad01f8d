/*
 * Wraps the view_rounded_icon_textfield layout with typed, non-null access to two ImageViews and
 * two TextViews, and supplies static factories for inflating the layout or binding an existing
 * view from it. Every factory resolves to the library's inflateInternal or bind with
 * LayoutIds.view_rounded_icon_textfield and casts the result to this type. The subclass finds the
 * views; the constructor only stores them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class RoundedIconTextfieldBinding extends ViewDataBinding{

    /**
     * Declared as an ImageView, so only ImageView and View methods such as click listeners are
     * available through it.
     */
    @NonNull
    public final ImageView btn;
    @NonNull
    public final ImageView imgLeft;
    @NonNull
    public final TextView tvEnd;
    @NonNull
    public final TextView tvTitle;

    /**
     * Both ImageViews and both TextViews share a type, so passing them in the wrong order would
     * compile yet fill the wrong fields.
     */
    protected RoundedIconTextfieldBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btn
        , ImageView imgLeft
        , TextView tvEnd
        , TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
        this.imgLeft = imgLeft;
        this.tvEnd = tvEnd;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static RoundedIconTextfieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static RoundedIconTextfieldBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Resolves to the two-argument Object overload: inflated with no parent, not attached and
        // a null component.
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static RoundedIconTextfieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (RoundedIconTextfieldBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.view_rounded_icon_textfield, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static RoundedIconTextfieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // A non-null root with attachToRoot false only provides layout params; with true, the
        // inflated tree is added to root.
        return (RoundedIconTextfieldBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.view_rounded_icon_textfield, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RoundedIconTextfieldBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Forwards a null component to the two-argument bind.
        return bind(view, null);
    }
    @Deprecated
    @NonNull
    public static RoundedIconTextfieldBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a view_rounded_icon_textfield hierarchy, since the
        // library's result for that layout is cast to this type.
        return (RoundedIconTextfieldBinding)ViewDataBinding.bind(bindingComponent, view, LayoutIds.view_rounded_icon_textfield);
    }
}
