/*
 * Exposes the single animation view of LayoutIds.item_reservation_store_detail_lottie through a
 * binding that is either wrapped around an existing view or produced by inflating that layout.
 * Every short overload delegates with a null component to a longer overload. Only those longer
 * overloads reach ViewDataBinding, passing the layout id so that the matching concrete binding is
 * created.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import app.res2.LayoutIds;

public abstract class LottieViewBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView lottieView;

    /**
     * _localFieldCount is forwarded unchanged to ViewDataBinding, and lottieView is the only view
     * reference kept here.
     */
    protected LottieViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LottieAnimationView lottieView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lottieView = lottieView;
    }

    @NonNull
    public static LottieViewBinding bind(@NonNull View rootView) {
        DataBindingUtil.getDefaultComponent();
        return bind(rootView, null);
    }

    @NonNull
    public static LottieViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // root and attachToRoot are passed straight through, so layout params and attachment
        // follow LayoutInflater's rules for that pair.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static LottieViewBinding bind(@NonNull View rootView, @Nullable Object bindingComponent) {
        return (LottieViewBinding) ViewDataBinding.bind(bindingComponent, rootView, LayoutIds.item_reservation_store_detail_lottie);
    }

    @Deprecated
    @NonNull
    public static LottieViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LottieViewBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_reservation_store_detail_lottie, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LottieViewBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // The null argument resolves to the (LayoutInflater, Object) overload below, because it is
        // the only two-argument inflate.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static LottieViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (LottieViewBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_reservation_store_detail_lottie, null, false, component);
    }
}
