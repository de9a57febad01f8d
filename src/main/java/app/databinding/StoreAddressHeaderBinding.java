/*
 * Gives typed access to the views of the store address header: an add-address button, two arrow
 * images and an arrow container, a pick-address container, a divider, a LinearLayout named root,
 * an expandable layout, an address list, a title, a constraint layout and an included pick-address
 * layout. The included layout is exposed as its own nested binding, not as a plain view. An
 * instance comes from an inflate overload or from bind on a view inflated from the same layout,
 * and every path is keyed by one layout id. Every field is final and set in the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import net.cachapa.expandablelayout.ExpandableLayout;

import app.res2.LayoutIds;

public abstract class StoreAddressHeaderBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnAddAddress;

    @NonNull
    public final ImageView btnArrow;

    @NonNull
    public final ImageView btnArrowExpand;

    @NonNull
    public final LinearLayout containerBtnArrow;

    @NonNull
    public final FrameLayout containerPickAddress;

    /**
     * Typed as a plain View, so callers can use only View methods on it without a cast.
     */
    @NonNull
    public final View divider;

    /**
     * Do not confuse this field with getRoot() or with the inflate parameter named root. It is
     * simply the LinearLayout the constructor receives under this name.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ExpandableLayout rootExpandable;

    @NonNull
    public final RecyclerView rvAddress;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ConstraintLayout viewNeedPick;

    /**
     * Nested binding for an included layout. Its own views are reached through this object, which
     * is declared non-null.
     */
    @NonNull
    public final ViewHeaderStoreAddressBinding viewPickAddress;

    /**
     * Parameters follow alphabetical field-name order. The parameter root is the LinearLayout
     * field, while _root is the binding's top-level view passed to the base class.
     */
    protected StoreAddressHeaderBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount, @NonNull MaterialButton btnAddAddress,
            @NonNull ImageView btnArrow, @NonNull ImageView btnArrowExpand,
            @NonNull LinearLayout containerBtnArrow, @NonNull FrameLayout containerPickAddress,
            @NonNull View divider, @NonNull LinearLayout root, @NonNull ExpandableLayout rootExpandable,
            @NonNull RecyclerView rvAddress, @NonNull TextView tvTitle,
            @NonNull ConstraintLayout viewNeedPick, @NonNull ViewHeaderStoreAddressBinding viewPickAddress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddAddress = btnAddAddress;
        this.btnArrow = btnArrow;
        this.btnArrowExpand = btnArrowExpand;
        this.containerBtnArrow = containerBtnArrow;
        this.containerPickAddress = containerPickAddress;
        this.divider = divider;
        this.root = root;
        this.rootExpandable = rootExpandable;
        this.rvAddress = rvAddress;
        this.tvTitle = tvTitle;
        this.viewNeedPick = viewNeedPick;
        this.viewPickAddress = viewPickAddress;
    }

    @NonNull
    public static StoreAddressHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Passes a null binding component to the overload that does the inflation.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static StoreAddressHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // Inside the static inflate methods, root means the optional parent ViewGroup, not the
        // field of the same name.
        return ViewDataBinding.<StoreAddressHeaderBinding>inflateInternal(inflater, LayoutIds.view_store_address_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static StoreAddressHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static StoreAddressHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Uses no parent and does not attach, so the caller adds the returned root to its
        // container.
        return ViewDataBinding.<StoreAddressHeaderBinding>inflateInternal(inflater, LayoutIds.view_store_address_header, null, false, bindingComponent);
    }

    public static StoreAddressHeaderBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, null);
    }

    @Deprecated
    public static StoreAddressHeaderBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast assumes ViewDataBinding.bind returns this type for this layout id.
        return (StoreAddressHeaderBinding) ViewDataBinding.bind(bindingComponent, view, LayoutIds.view_store_address_header);
    }
}
