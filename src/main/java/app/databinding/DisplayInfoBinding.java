/*
 * Holds typed references to a thumbnail image, a container layout and two text views of the layout
 * LayoutIds.layout_display_info_in_review. The binding is obtained either by wrapping an already
 * inflated view or by inflating that layout. Each short bind and inflate overload forwards to a
 * longer overload with a null binding component. Only the longer overloads hand the layout id to
 * ViewDataBinding, which builds the concrete subclass, so callers get back this abstract type
 * instead of constructing it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import app.res2.LayoutIds;

public abstract class DisplayInfoBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView ivThumbnail;
    @NonNull
    public final ConstraintLayout layoutDisplay;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvOptions;

    /**
     * Subclasses pass in the views they hold, and the fields are final, so each reference is fixed
     * for the life of the binding.
     */
    protected DisplayInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeableImageView ivThumbnail, ConstraintLayout layoutDisplay, TextView tvName,
            TextView tvOptions) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivThumbnail = ivThumbnail;
        this.layoutDisplay = layoutDisplay;
        this.tvName = tvName;
        this.tvOptions = tvOptions;
    }

    @NonNull
    public static DisplayInfoBinding bind(@NonNull View rootView) {
        DataBindingUtil.getDefaultComponent();
        return bind(rootView, null);
    }

    @NonNull
    public static DisplayInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static DisplayInfoBinding bind(@NonNull View rootView, @Nullable Object bindingComponent) {
        // ViewDataBinding picks the binding class from the layout id, so the cast holds only when
        // rootView was inflated from that same layout.
        return (DisplayInfoBinding) ViewDataBinding.bind(bindingComponent, rootView, LayoutIds.layout_display_info_in_review);
    }

    @Deprecated
    @NonNull
    public static DisplayInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DisplayInfoBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_display_info_in_review, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DisplayInfoBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static DisplayInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned binding's root view is
        // not added to any parent and the caller must place it.
        return (DisplayInfoBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_display_info_in_review, null, false, component);
    }
}
