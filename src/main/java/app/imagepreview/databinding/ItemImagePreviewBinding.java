/*
 * Gives typed access to the zoomable picture view of one image preview item, plus static factories
 * that inflate or bind item_image_preview. Overloads without a component pass null, and those with
 * one use the shared ViewDataBinding helpers and cast the result.
 */
package app.imagepreview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import app.resources5.LayoutIds;

@SuppressWarnings("unchecked")
public abstract class ItemImagePreviewBinding extends ViewDataBinding {
    /**
     * A SubsamplingScaleImageView, which decodes large images in tiles so they can be zoomed
     * without loading the whole bitmap at full size.
     */
    public final SubsamplingScaleImageView imgPicture;

    /**
     * _localFieldCount is zero in ItemImagePreviewBindingImpl.
     */
    protected ItemImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SubsamplingScaleImageView imgPicture) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgPicture = imgPicture;
    }

    public static ItemImagePreviewBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        // Same result as passing a null component.
        return bind(view, null);
    }

    public static ItemImagePreviewBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ItemImagePreviewBinding bind(View view, Object component) {
        return (ItemImagePreviewBinding) bind(component, view, LayoutIds.item_image_preview);
    }

    @Deprecated
    public static ItemImagePreviewBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // With attachToRoot false the view takes root's layout params without being added, which
        // suits a RecyclerView adapter because the list adds item views itself.
        return (ItemImagePreviewBinding) inflateInternal(inflater, LayoutIds.item_image_preview, root, attachToRoot, component);
    }

    public static ItemImagePreviewBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ItemImagePreviewBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent, so the view gets no layout params from a parent.
        return (ItemImagePreviewBinding) inflateInternal(inflater, LayoutIds.item_image_preview, null, false, component);
    }
}
