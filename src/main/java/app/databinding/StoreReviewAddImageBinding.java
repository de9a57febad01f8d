/*
 * Gives typed access to an ImageView and a TextView in the item_store_review_add_image layout, and
 * provides static factories that inflate the layout or bind a view that already exists. Overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * item_store_review_add_image.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

public abstract class StoreReviewAddImageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivCamera;
    @NonNull
    public final TextView tvSelectedImages;

    protected StoreReviewAddImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCamera
        , TextView tvSelectedImages
    ) {
        // The superclass receives the component, root and local field count before the two views
        // are stored in their same-named fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCamera = ivCamera;
        this.tvSelectedImages = tvSelectedImages;
    }

    public static StoreReviewAddImageBinding inflate(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup root,
            boolean attachToRoot) {
        // Keeps the caller's root and attachToRoot and adds only the default component. With
        // attachToRoot false, the view takes layout parameters from root but still has to be added
        // to a parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StoreReviewAddImageBinding inflate(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup root,
            boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (StoreReviewAddImageBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_store_review_add_image,
                root, attachToRoot, bindingComponent);
    }
    public static StoreReviewAddImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StoreReviewAddImageBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null root and false give a detached view without parent layout parameters. The caller
        // decides where it is placed.
        return (StoreReviewAddImageBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_store_review_add_image,
                null, false, bindingComponent);
    }
    public static StoreReviewAddImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StoreReviewAddImageBinding bind(@NonNull View view,
                                               @Nullable Object bindingComponent) {
        // Wraps views that are already inflated under the given view. The cast holds only while
        // item_store_review_add_image maps to this binding type.
        return (StoreReviewAddImageBinding)bind(bindingComponent, view, LayoutIds.item_store_review_add_image);
    }
}
