/*
 * Declares typed handles to the infinite image slider screen's views and supplies static factories
 * that inflate or bind its layout. Each factory that takes a component hands
 * LayoutIds.activity_image_infinite_slide to the shared ViewDataBinding helpers and casts the
 * binding they return. The shorter overloads forward to those with a null component. The two
 * included layouts are held as nested bindings rather than bare views, so their own views are
 * reached through them.
 */
package app.imagepreview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources5.LayoutIds;

@SuppressWarnings("unchecked")
public abstract class ActivityImageInfiniteSlideBinding extends ViewDataBinding {
    /**
     * Binding of the included save-success layout, filled from binding slot 1 by
     * ActivityImageInfiniteSlideBindingImpl.
     */
    public final LayoutImageSaveSuccessBinding layoutImageSaveSuccess;

    /**
     * Binding of the included navigation layout; its tvSave view is reached through this field.
     */
    public final LayoutImagePreviewNavigationBinding navigationBar;

    public final ConstraintLayout rootLayout;

    public final RecyclerView rvImageSlider;

    /**
     * Only stores views that are already resolved; _localFieldCount tells the base class how many
     * observed local fields the subclass tracks, which is two in
     * ActivityImageInfiniteSlideBindingImpl.
     */
    protected ActivityImageInfiniteSlideBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LayoutImageSaveSuccessBinding layoutImageSaveSuccess,
            LayoutImagePreviewNavigationBinding navigationBar, ConstraintLayout rootLayout,
            RecyclerView rvImageSlider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutImageSaveSuccess = layoutImageSaveSuccess;
        this.navigationBar = navigationBar;
        this.rootLayout = rootLayout;
        this.rvImageSlider = rvImageSlider;
    }

    public static ActivityImageInfiniteSlideBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        // Same result as calling the two-argument form with a null component.
        return bind(view, null);
    }

    public static ActivityImageInfiniteSlideBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ActivityImageInfiniteSlideBinding bind(View view, Object component) {
        // The layout id lets the data binding library pick the binding class that matches the view
        // before the cast.
        return (ActivityImageInfiniteSlideBinding) bind(component, view, LayoutIds.activity_image_infinite_slide);
    }

    @Deprecated
    public static ActivityImageInfiniteSlideBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true the inflated view is added under root; with false, root only
        // supplies layout params.
        return (ActivityImageInfiniteSlideBinding) inflateInternal(inflater, LayoutIds.activity_image_infinite_slide, root, attachToRoot, component);
    }

    public static ActivityImageInfiniteSlideBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ActivityImageInfiniteSlideBinding inflate(LayoutInflater inflater,
            Object component) {
        // Inflates with no parent and without attaching, so the root view gets no layout params
        // from a parent.
        return (ActivityImageInfiniteSlideBinding) inflateInternal(inflater, LayoutIds.activity_image_infinite_slide, null, false, component);
    }
}
