/*
 * Holds the typed handle to the image submit screen's picture view and supplies static factories
 * that inflate or bind the activity_image_submit layout. Overloads without a component forward
 * null, and those with one call the shared ViewDataBinding helpers and cast the result to this
 * type.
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
public abstract class ActivityImageSubmitBinding extends ViewDataBinding {
    /**
     * The only exposed view; ActivityImageSubmitBindingImpl keeps the root privately because the
     * id map lists only this view.
     */
    public final ImageView imgPicture;

    /**
     * _localFieldCount is zero in ActivityImageSubmitBindingImpl, since nothing observable is
     * bound.
     */
    protected ActivityImageSubmitBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView imgPicture) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgPicture = imgPicture;
    }

    public static ActivityImageSubmitBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        // Same result as passing a null component.
        return bind(view, null);
    }

    public static ActivityImageSubmitBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ActivityImageSubmitBinding bind(View view, Object component) {
        return (ActivityImageSubmitBinding) bind(component, view, LayoutIds.activity_image_submit);
    }

    @Deprecated
    public static ActivityImageSubmitBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // With attachToRoot true the new view is added under root; with false it only takes root's
        // layout params.
        return (ActivityImageSubmitBinding) inflateInternal(inflater, LayoutIds.activity_image_submit, root, attachToRoot, component);
    }

    public static ActivityImageSubmitBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ActivityImageSubmitBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent, so the root view gets no layout params from a parent.
        return (ActivityImageSubmitBinding) inflateInternal(inflater, LayoutIds.activity_image_submit, null, false, component);
    }
}
