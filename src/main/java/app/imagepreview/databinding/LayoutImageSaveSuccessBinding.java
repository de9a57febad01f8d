/*
 * Exposes the check icon of the save confirmation layout and supplies static factories for
 * layout_image_save_success. The slider screen's binding includes this layout and keeps an
 * instance of it in its layoutImageSaveSuccess field. Overloads without a component forward null,
 * and the others cast the result of the shared ViewDataBinding helpers.
 */
package app.imagepreview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources5.LayoutIds;

@SuppressWarnings("unchecked")
public abstract class LayoutImageSaveSuccessBinding extends ViewDataBinding {
    /**
     * The only mapped view; LayoutImageSaveSuccessBindingImpl keeps the card root privately.
     */
    public final ImageView imgCheck;

    /**
     * _localFieldCount is zero in LayoutImageSaveSuccessBindingImpl.
     */
    protected LayoutImageSaveSuccessBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView imgCheck) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCheck = imgCheck;
    }

    public static LayoutImageSaveSuccessBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        // Same result as passing a null component.
        return bind(view, null);
    }

    public static LayoutImageSaveSuccessBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static LayoutImageSaveSuccessBinding bind(View view, Object component) {
        return (LayoutImageSaveSuccessBinding) bind(component, view, LayoutIds.layout_image_save_success);
    }

    @Deprecated
    public static LayoutImageSaveSuccessBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // With attachToRoot true the view is added under root; with false it only takes root's
        // layout params.
        return (LayoutImageSaveSuccessBinding) inflateInternal(inflater, LayoutIds.layout_image_save_success, root, attachToRoot, component);
    }

    public static LayoutImageSaveSuccessBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static LayoutImageSaveSuccessBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching.
        return (LayoutImageSaveSuccessBinding) inflateInternal(inflater, LayoutIds.layout_image_save_success, null, false, component);
    }
}
