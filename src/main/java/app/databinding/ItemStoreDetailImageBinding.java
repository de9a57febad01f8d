/*
 * Typed binding for the item_store_detail_detail_image layout that exposes its image view and
 * floating bottom button layout as final fields. The static inflate overloads build the hierarchy
 * from that layout, while bind wraps a view already inflated from it. The overloads without a
 * component pass null to the deprecated overloads, which do the work.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

public abstract class ItemStoreDetailImageBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivDetailImage;
    @NonNull
    public final kr.co.prinovo.common.widget.FloatingBottomButtonLayout layoutFloatingBottomButton;

    /**
     * The local field count goes straight to the superclass. The two views are stored as given,
     * and no null check is made here.
     */
    protected ItemStoreDetailImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivDetailImage
        , kr.co.prinovo.common.widget.FloatingBottomButtonLayout layoutFloatingBottomButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDetailImage = ivDetailImage;
        this.layoutFloatingBottomButton = layoutFloatingBottomButton;
    }

    /**
     * attachToRoot decides whether the new root is added to root or only takes its layout
     * parameters.
     */
    public static ItemStoreDetailImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static ItemStoreDetailImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemStoreDetailImageBinding>inflateInternal(inflater, LayoutIds.item_store_detail_detail_image, root, attachToRoot, component);
    }
    public static ItemStoreDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    /**
     * Passes a null parent and false, so the result is not attached to any container.
     */
    @Deprecated
    public static ItemStoreDetailImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemStoreDetailImageBinding>inflateInternal(inflater, LayoutIds.item_store_detail_detail_image, null, false, component);
    }
    public static ItemStoreDetailImageBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static ItemStoreDetailImageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemStoreDetailImageBinding)bind(component, view, LayoutIds.item_store_detail_detail_image);
    }
}
