/*
 * Offers a typed handle to the single text view of a media selector item, plus static factories
 * that inflate or bind item_media_selector. The overloads without a component forward null, and
 * the others cast the result of the shared ViewDataBinding helpers.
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
public abstract class ItemMediaSelectorBinding extends ViewDataBinding {
    /**
     * This text view is also the layout's root: ItemMediaSelectorBindingImpl fills it from slot 0.
     */
    public final TextView tvSelector;

    /**
     * _localFieldCount is zero in ItemMediaSelectorBindingImpl.
     */
    protected ItemMediaSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvSelector) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSelector = tvSelector;
    }

    public static ItemMediaSelectorBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        // Same result as passing a null component.
        return bind(view, null);
    }

    public static ItemMediaSelectorBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ItemMediaSelectorBinding bind(View view, Object component) {
        return (ItemMediaSelectorBinding) bind(component, view, LayoutIds.item_media_selector);
    }

    @Deprecated
    public static ItemMediaSelectorBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // With attachToRoot true the view is added under root; with false it only takes root's
        // layout params.
        return (ItemMediaSelectorBinding) inflateInternal(inflater, LayoutIds.item_media_selector, root, attachToRoot, component);
    }

    public static ItemMediaSelectorBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ItemMediaSelectorBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching.
        return (ItemMediaSelectorBinding) inflateInternal(inflater, LayoutIds.item_media_selector, null, false, component);
    }
}
