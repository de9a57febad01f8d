/*
 * Gives typed access to a web content view and a floating bottom button layout from the
 * item_store_detail_detail_web layout, along with static ways to inflate or bind it. The
 * non-deprecated factories obtain DataBindingUtil's default component without using it and pass
 * null onward. Only the deprecated overloads reach ViewDataBinding, with the layout id as the key.
 * Subclasses pass the resolved views into the protected constructor, which stores each one once.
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
import kr.co.prinovo.common.base.WebContentView;
import kr.co.prinovo.common.widget.FloatingBottomButtonLayout;

public abstract class ItemStoreDetailDetailWebBinding extends ViewDataBinding {

    @NonNull
    public final FloatingBottomButtonLayout layoutFloatingBottomButton;
    @NonNull
    public final WebContentView wvDetailWeb;
    protected ItemStoreDetailDetailWebBinding(Object component, View rootView,
            int invalidateViewsLength, FloatingBottomButtonLayout layoutFloatingBottomButton,
            WebContentView wvDetailWeb) {
        super(component, rootView, invalidateViewsLength);
        this.layoutFloatingBottomButton = layoutFloatingBottomButton;
        this.wvDetailWeb = wvDetailWeb;
    }

    /**
     * Use this when the view tree was inflated elsewhere; no new views are created.
     */
    public static ItemStoreDetailDetailWebBinding bind(@NonNull View rootView) {
        DataBindingUtil.getDefaultComponent();
        return bind(rootView, null);
    }

    @NonNull
    public static ItemStoreDetailDetailWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToParent, null);
    }

    /**
     * A null component is allowed, and it is what the single-argument bind passes.
     */
    @Deprecated
    public static ItemStoreDetailDetailWebBinding bind(@NonNull View rootView, @Nullable Object component) {
        return (ItemStoreDetailDetailWebBinding) ViewDataBinding.bind(component, rootView, LayoutIds.item_store_detail_detail_web);
    }

    @Deprecated
    @NonNull
    public static ItemStoreDetailDetailWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return (ItemStoreDetailDetailWebBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_store_detail_detail_web, root, attachToParent, component);
    }

    @NonNull
    public static ItemStoreDetailDetailWebBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * Passes a null parent and false for attaching, so no parent's layout parameters are applied
     * to the inflated root.
     */
    @Deprecated
    @NonNull
    public static ItemStoreDetailDetailWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemStoreDetailDetailWebBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_store_detail_detail_web, null, false, component);
    }
}
