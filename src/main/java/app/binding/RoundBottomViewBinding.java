/*
 * Holds references to nine views of view_round_bottom_view, a Button, three LinearLayouts, two
 * ImageViews and three TextViews, plus static factories to inflate or bind that layout. All
 * factories funnel into the library's inflateInternal or bind with
 * LayoutIds.view_round_bottom_view and cast the result to this type. The constructor just stores
 * what it is given; the subclass finds each view and passes it in parameter order.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

/**
 * Every field is final and set once in the constructor, so pointing a field at another view means
 * creating a new binding.
 */
public abstract class RoundBottomViewBinding extends ViewDataBinding{

    @NonNull
    public final Button button;
    @NonNull
    public final LinearLayout daySelectionLayout;
    @NonNull
    public final ImageView ivDaySelection;
    @NonNull
    public final ImageView priceOrTimeImage;
    @NonNull
    public final LinearLayout priceOrTimeLayout;
    @NonNull
    public final LinearLayout reservedExplainLayout;
    @NonNull
    public final TextView tvDaySelection;
    @NonNull
    public final TextView tvPriceOrTime;
    @NonNull
    public final TextView warningMessage;

    /**
     * Parameters are in alphabetical order of field name, which differs from the slot order the
     * subclass registers; adding a view means updating both in step.
     */
    protected RoundBottomViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button button
        , LinearLayout daySelectionLayout
        , ImageView ivDaySelection
        , ImageView priceOrTimeImage
        , LinearLayout priceOrTimeLayout
        , LinearLayout reservedExplainLayout
        , TextView tvDaySelection
        , TextView tvPriceOrTime
        , TextView warningMessage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.daySelectionLayout = daySelectionLayout;
        this.ivDaySelection = ivDaySelection;
        this.priceOrTimeImage = priceOrTimeImage;
        this.priceOrTimeLayout = priceOrTimeLayout;
        this.reservedExplainLayout = reservedExplainLayout;
        this.tvDaySelection = tvDaySelection;
        this.tvPriceOrTime = tvPriceOrTime;
        this.warningMessage = warningMessage;
    }

    @NonNull
    public static RoundBottomViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static RoundBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Resolves to the two-argument Object overload: no parent, not attached and a null
        // component.
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static RoundBottomViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (RoundBottomViewBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.view_round_bottom_view, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static RoundBottomViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With root non-null and attachToRoot false, root only supplies layout params; with true,
        // the inflated tree is added to root.
        return (RoundBottomViewBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.view_round_bottom_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RoundBottomViewBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component to the two-argument bind.
        return bind(view, null);
    }
    @Deprecated
    @NonNull
    public static RoundBottomViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a view_round_bottom_view hierarchy, as the library's result
        // for that layout is cast to this type.
        return (RoundBottomViewBinding)ViewDataBinding.bind(bindingComponent, view, LayoutIds.view_round_bottom_view);
    }
}
