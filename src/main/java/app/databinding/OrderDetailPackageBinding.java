/*
 * Exposes typed references to the views of one package entry in an order detail screen: a card, an
 * image, and text views for option title, price, shipping and title. An instance comes either from
 * inflating the layout with an inflate overload or from wrapping, with bind, a view that already
 * came from that layout. Both paths resolve against the same layout id. The fields are final and
 * assigned only in the constructor, whose view parameters a subclass supplies from the inflated
 * tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

public abstract class OrderDetailPackageBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardPack;

    @NonNull
    public final ImageView imgPack;

    @NonNull
    public final TextView tvOptionTitle;

    @NonNull
    public final TextView txtPrice;

    @NonNull
    public final TextView txtShipping;

    @NonNull
    public final TextView txtTitle;

    /**
     * Parameters follow alphabetical field-name order, not layout order. A subclass must pass each
     * view into the slot that matches its name; four of them are TextViews, so a swap would still
     * compile.
     */
    protected OrderDetailPackageBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount, @NonNull CardView cardPack, @NonNull ImageView imgPack,
            @NonNull TextView tvOptionTitle, @NonNull TextView txtPrice,
            @NonNull TextView txtShipping, @NonNull TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardPack = cardPack;
        this.imgPack = imgPack;
        this.tvOptionTitle = tvOptionTitle;
        this.txtPrice = txtPrice;
        this.txtShipping = txtShipping;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static OrderDetailPackageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Passes a null binding component to the four-argument overload, which performs the
        // inflation.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static OrderDetailPackageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<OrderDetailPackageBinding>inflateInternal(inflater, LayoutIds.item_order_detail_package, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OrderDetailPackageBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static OrderDetailPackageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Uses no parent and does not attach, so the caller must place the returned root view
        // itself.
        return ViewDataBinding.<OrderDetailPackageBinding>inflateInternal(inflater, LayoutIds.item_order_detail_package, null, false, bindingComponent);
    }

    public static OrderDetailPackageBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static OrderDetailPackageBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast expects ViewDataBinding.bind to return a binding of this type for this layout
        // id.
        return (OrderDetailPackageBinding) ViewDataBinding.bind(bindingComponent, view, LayoutIds.item_order_detail_package);
    }
}
