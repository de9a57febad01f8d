/*
 * Holds direct references to the views of the dialog_base_bottom layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in the library's inflateInternal or bind with LayoutIds.dialog_base_bottom, so the
 * returned object is whatever binding the library creates for that layout, cast to this type. The
 * constructor only stores the views it is handed; finding them in the hierarchy is the calling
 * subclass's job.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

/**
 * Subclasses must pass views already found in the inflated tree; the fields are final, so they
 * stay fixed for the life of the binding.
 */
public abstract class DialogBaseBottomBinding extends ViewDataBinding{

    @NonNull
    public final ImageView ivCancelEnd;
    @NonNull
    public final ImageView ivCancelStart;
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final LinearLayout layoutContent;
    @NonNull
    public final LinearLayout layoutRoot;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final RelativeLayout viewTitleHeader;

    protected DialogBaseBottomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCancelEnd
        , ImageView ivCancelStart
        , ImageView ivHead
        , LinearLayout layoutContent
        , LinearLayout layoutRoot
        , TextView tvTitle
        , RelativeLayout viewTitleHeader
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCancelEnd = ivCancelEnd;
        this.ivCancelStart = ivCancelStart;
        this.ivHead = ivHead;
        this.layoutContent = layoutContent;
        this.layoutRoot = layoutRoot;
        this.tvTitle = tvTitle;
        this.viewTitleHeader = viewTitleHeader;
    }

    @NonNull
    public static DialogBaseBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static DialogBaseBottomBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // With a null second argument this resolves to the two-argument Object overload, so the
        // layout is inflated with no parent and not attached; the caller must add the returned
        // root view itself.
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static DialogBaseBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DialogBaseBottomBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.dialog_base_bottom, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static DialogBaseBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When root is non-null and attachToRoot is false, root only supplies layout params for
        // the inflated root view; when attachToRoot is true the new tree is added to root.
        return (DialogBaseBottomBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.dialog_base_bottom, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogBaseBottomBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    @NonNull
    public static DialogBaseBottomBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a hierarchy inflated from dialog_base_bottom, since the
        // library is asked for that layout's binding and the result is cast to this type.
        return (DialogBaseBottomBinding)ViewDataBinding.bind(bindingComponent, view, LayoutIds.dialog_base_bottom);
    }
}
