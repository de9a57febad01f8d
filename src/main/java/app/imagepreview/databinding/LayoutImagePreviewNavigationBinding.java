/*
 * Exposes the save text view of the preview navigation bar and supplies static factories for
 * layout_image_preview_navigation. The slider screen's binding includes this layout and holds an
 * instance of it in its navigationBar field. Overloads without a component forward null, and the
 * others cast the result of the shared ViewDataBinding helpers.
 */
package app.imagepreview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources5.LayoutIds;

@SuppressWarnings("unchecked")
public abstract class LayoutImagePreviewNavigationBinding extends ViewDataBinding {
    /**
     * The only mapped view; LayoutImagePreviewNavigationBindingImpl keeps the bar's root
     * privately.
     */
    public final TextView tvSave;

    /**
     * _localFieldCount is zero in LayoutImagePreviewNavigationBindingImpl.
     */
    protected LayoutImagePreviewNavigationBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView tvSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSave = tvSave;
    }

    public static LayoutImagePreviewNavigationBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        // Same result as passing a null component.
        return bind(view, null);
    }

    public static LayoutImagePreviewNavigationBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static LayoutImagePreviewNavigationBinding bind(View view, Object component) {
        return (LayoutImagePreviewNavigationBinding) bind(component, view, LayoutIds.layout_image_preview_navigation);
    }

    @Deprecated
    public static LayoutImagePreviewNavigationBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot decides whether the view is added under root or only takes its layout
        // params.
        return (LayoutImagePreviewNavigationBinding) inflateInternal(inflater, LayoutIds.layout_image_preview_navigation, root, attachToRoot, component);
    }

    public static LayoutImagePreviewNavigationBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static LayoutImagePreviewNavigationBinding inflate(LayoutInflater inflater,
            Object component) {
        // Inflates with no parent and without attaching.
        return (LayoutImagePreviewNavigationBinding) inflateInternal(inflater, LayoutIds.layout_image_preview_navigation, null, false, component);
    }
}
