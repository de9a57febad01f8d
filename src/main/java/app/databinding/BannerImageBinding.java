/*
 * Binding for the banner image layout, holding its FrameLayout container and ImageView. Every
 * static entry point ends in the data binding library's inflateInternal or bind, called with the
 * layout id view_banner_image. The overloads without a component argument forward a null
 * component, and the overloads that take one are marked deprecated.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

public abstract class BannerImageBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout containerBanner;
    @NonNull
    public final ImageView imgBanner;
    /**
     * The subclass locates both views and passes them in; localFieldCount goes to the library base
     * as the number of observed fields.
     */
    protected BannerImageBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout containerBanner
        , ImageView imgBanner
    ) {
        super(bindingComponent, root, localFieldCount);
        this.containerBanner = containerBanner;
        this.imgBanner = imgBanner;
    }

    @NonNull
    public static BannerImageBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }



    @NonNull
    @Deprecated
    public static BannerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false inflates the layout without attaching it, so the
        // caller must add the root view to a parent.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.view_banner_image,
            null, false, bindingComponent);
    }

    @NonNull
    public static BannerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }



    @NonNull
    @Deprecated
    public static BannerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated view is added to the given root.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.view_banner_image, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BannerImageBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }



    @NonNull
    @Deprecated
    public static BannerImageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The library's bind result is cast, so the view passed in must be the root of
        // view_banner_image, or the cast fails.
        return (BannerImageBinding)ViewDataBinding.bind(bindingComponent, view, LayoutIds.view_banner_image);
    }

}
