/*
 * Wraps the two text views of LayoutIds.dialog_store_review_detail_setting in one binding object,
 * built from an existing view or by inflating the layout. Short overloads fill in a null binding
 * component and call the longer ones. Only those longer overloads pass the layout id to
 * ViewDataBinding, which creates the concrete binding that is cast here to this abstract type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

public abstract class ReviewDetailSettingBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDeleteReview;
    @NonNull
    public final TextView tvTitle;

    /**
     * Both text views are stored in final fields in the order received, so a subclass must pass
     * tvDeleteReview before tvTitle.
     */
    protected ReviewDetailSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvDeleteReview, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDeleteReview = tvDeleteReview;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ReviewDetailSettingBinding bind(@NonNull View rootView) {
        DataBindingUtil.getDefaultComponent();
        return bind(rootView, null);
    }

    @NonNull
    public static ReviewDetailSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component and keeps root and attachToRoot as given.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static ReviewDetailSettingBinding bind(@NonNull View rootView,
            @Nullable Object bindingComponent) {
        return (ReviewDetailSettingBinding) ViewDataBinding.bind(bindingComponent, rootView, LayoutIds.dialog_store_review_detail_setting);
    }

    @Deprecated
    @NonNull
    public static ReviewDetailSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ReviewDetailSettingBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.dialog_store_review_detail_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ReviewDetailSettingBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // The null argument selects the (LayoutInflater, Object) overload, which is the only
        // two-argument inflate.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ReviewDetailSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the caller must attach the returned
        // root.
        return (ReviewDetailSettingBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.dialog_store_review_detail_setting, null, false, component);
    }
}
