/*
 * Exposes the button, container and message text of the view_commerce_address_empty_header layout
 * as final public fields. Static factories either inflate that layout or bind to an existing tree;
 * each one resolves through ViewDataBinding with the same layout id, so the library supplies the
 * concrete subclass. The constructor only stores the three views it receives and does no lookups
 * of its own.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.res2.LayoutIds;

public abstract class ViewCommerceAddressEmptyHeaderBinding extends ViewDataBinding {

    public final MaterialButton btnInput;

    public final ConstraintLayout containerRoot;

    public final TextView tvMessage;

    /**
     * The views are stored in declaration order, unchecked; localFieldCount goes on to
     * ViewDataBinding.
     */
    protected ViewCommerceAddressEmptyHeaderBinding(Object parent, View root, int localFieldCount
        , MaterialButton btnInput
        , ConstraintLayout containerRoot
        , TextView tvMessage
        ) {
        super(parent, root, localFieldCount);
        this.btnInput = btnInput;
        this.containerRoot = containerRoot;
        this.tvMessage = tvMessage;
    }

    /**
     * If attachToRoot is true, the inflated view is added under root, so root must not be null
     * then.
     */
    public static ViewCommerceAddressEmptyHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Passes null as the component, so no custom component is used.
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * No parent, so the inflated header is detached and has no parent layout params.
     */
    public static ViewCommerceAddressEmptyHeaderBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ViewCommerceAddressEmptyHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates LayoutIds.view_commerce_address_empty_header; the generic return of
        // inflateInternal gives this type directly.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.view_commerce_address_empty_header, root, attachToRoot, component);
    }

    @Deprecated
    public static ViewCommerceAddressEmptyHeaderBinding inflate(LayoutInflater inflater, Object component) {
        // Same layout with no parent and no attach, using the given component.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.view_commerce_address_empty_header, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout instead of inflating again.
     */
    public static ViewCommerceAddressEmptyHeaderBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ViewCommerceAddressEmptyHeaderBinding bind(View view, Object component) {
        // The cast holds only when the binding mapped to this layout id is this type.
        return (ViewCommerceAddressEmptyHeaderBinding) ViewDataBinding.bind(component, view, LayoutIds.view_commerce_address_empty_header);
    }
}
