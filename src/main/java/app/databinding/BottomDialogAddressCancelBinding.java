/*
 * Holds the three text views of the bottom_dialog_address_cancel layout and offers static
 * factories that inflate that layout or bind to a view tree already inflated from it. Each factory
 * resolves through ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, so
 * the library supplies the concrete subclass. The constructor only stores the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

public abstract class BottomDialogAddressCancelBinding extends ViewDataBinding {

    public final TextView tvCancel;

    public final TextView tvClose;

    public final TextView tvTitle;

    /**
     * The subclass in this document passes localFieldCount 0 and the three text views, which are
     * stored unchecked.
     */
    protected BottomDialogAddressCancelBinding(Object parent, View root, int localFieldCount
        , TextView tvCancel
        , TextView tvClose
        , TextView tvTitle
        ) {
        super(parent, root, localFieldCount);
        this.tvCancel = tvCancel;
        this.tvClose = tvClose;
        this.tvTitle = tvTitle;
    }

    /**
     * With attachToRoot true, root must be a real parent for the inflated layout to be added to.
     */
    public static BottomDialogAddressCancelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // A null component is passed, so the four-argument overload uses no custom component.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static BottomDialogAddressCancelBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static BottomDialogAddressCancelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates LayoutIds.bottom_dialog_address_cancel; the generic return lets the result be
        // returned as this type.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.bottom_dialog_address_cancel, root, attachToRoot, component);
    }

    @Deprecated
    public static BottomDialogAddressCancelBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.bottom_dialog_address_cancel, null, false, component);
    }

    /**
     * Attaches to an existing view instead of inflating; it must be the root of this layout.
     */
    public static BottomDialogAddressCancelBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static BottomDialogAddressCancelBinding bind(View view, Object component) {
        // The cast holds only when the binding mapped to this layout id extends this class.
        return (BottomDialogAddressCancelBinding) ViewDataBinding.bind(component, view, LayoutIds.bottom_dialog_address_cancel);
    }
}
