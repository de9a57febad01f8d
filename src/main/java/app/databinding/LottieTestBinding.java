package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of activity_lottie_test. Obtain instances through inflate or bind, which resolve
 * the concrete class from the layout id.
 */
public abstract class LottieTestBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton cancelLoadingButton;

    @NonNull
    public final MaterialButton loadLottieButton;

    @NonNull
    public final EditText lottieEditText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LottieAnimationView testLottieView;

    protected LottieTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton cancelLoadingButton, MaterialButton loadLottieButton,
        EditText lottieEditText, ConstraintLayout rootLayout,
        LottieAnimationView testLottieView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelLoadingButton = cancelLoadingButton;
        this.loadLottieButton = loadLottieButton;
        this.lottieEditText = lottieEditText;
        this.rootLayout = rootLayout;
        this.testLottieView = testLottieView;
    }

    @CheckResult
    @NonNull
    public static LottieTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // the default component is only looked up; null is passed on
        DataBindingUtil.getDefaultComponent();
        // Forwards with a null component. attachToRoot decides whether the result is added to
        // root.
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type {@link androidx.databinding.DataBindingComponent}.
     */
    @Deprecated
    @CheckResult
    @NonNull
    public static LottieTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // A layout id that maps to another binding type fails at this cast.
        return (LottieTestBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_lottie_test, root, attachToRoot, bindingComponent);
    }

    @CheckResult
    @NonNull
    public static LottieTestBinding inflate(@NonNull LayoutInflater inflater) {
        // the default component is only looked up; null is passed on
        DataBindingUtil.getDefaultComponent();
        // Inflates without a parent, so layout params from the root tag are not applied against
        // one.
        return inflate(inflater, null);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type {@link androidx.databinding.DataBindingComponent}.
     */
    @Deprecated
    @CheckResult
    @NonNull
    public static LottieTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // root is null and attachToRoot is false, so the view stays detached.
        return (LottieTestBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_lottie_test, null, false, bindingComponent);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type {@link androidx.databinding.DataBindingComponent}.
     */
    @Deprecated
    @CheckResult
    @NonNull
    public static LottieTestBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Wraps views already on screen instead of inflating new ones.
        return (LottieTestBinding)ViewDataBinding.bind(bindingComponent, view, LayoutIds.activity_lottie_test);
    }

    public static LottieTestBinding bind(@NonNull View view) {
        // the default component is only looked up; null is passed on
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component.
        return bind(view, null);
    }
}
