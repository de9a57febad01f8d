/*
 * Exposes the media selector dialog's title, selector container and root as typed fields, and
 * supplies static factories that inflate or bind the dialog_media_selector layout. The short
 * overloads pass a null component to the longer ones. The longer ones cast whatever the shared
 * ViewDataBinding helpers return.
 */
package app.imagepreview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources5.LayoutIds;

@SuppressWarnings("unchecked")
public abstract class DialogMediaSelectorBinding extends ViewDataBinding {
    /**
     * A LinearLayout filled from binding slot 2 by DialogMediaSelectorBindingImpl.
     */
    public final LinearLayout layoutMediaSelectors;

    /**
     * The dialog root from slot 0; it is public here, unlike the private root fields of the image
     * layouts.
     */
    public final ConstraintLayout rootLayout;

    public final TextView tvTitle;

    /**
     * The parameters come in name order, not slot order: DialogMediaSelectorBindingImpl passes
     * slots 2, 0 and 1.
     */
    protected DialogMediaSelectorBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout layoutMediaSelectors, ConstraintLayout rootLayout,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutMediaSelectors = layoutMediaSelectors;
        this.rootLayout = rootLayout;
        this.tvTitle = tvTitle;
    }

    public static DialogMediaSelectorBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        // Same result as passing a null component.
        return bind(view, null);
    }

    public static DialogMediaSelectorBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static DialogMediaSelectorBinding bind(View view, Object component) {
        return (DialogMediaSelectorBinding) bind(component, view, LayoutIds.dialog_media_selector);
    }

    @Deprecated
    public static DialogMediaSelectorBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // With attachToRoot true the view is added under root; with false root only supplies
        // layout params.
        return (DialogMediaSelectorBinding) inflateInternal(inflater, LayoutIds.dialog_media_selector, root, attachToRoot, component);
    }

    public static DialogMediaSelectorBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static DialogMediaSelectorBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent, so the root gets no layout params from a parent.
        return (DialogMediaSelectorBinding) inflateInternal(inflater, LayoutIds.dialog_media_selector, null, false, component);
    }
}
