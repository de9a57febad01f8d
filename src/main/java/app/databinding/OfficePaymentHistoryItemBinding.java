/*
 * Holds the views of one payment-history row: two plain divider views, a section-title date
 * header, a content container and a header status text. Static factories bind or inflate
 * LayoutIds.item_office_payment_history through ViewDataBinding, which creates the concrete
 * subclass that assigns these final fields once in the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;
import kr.co.prinovo.common.widget.SectionTitleView;

public abstract class OfficePaymentHistoryItemBinding extends ViewDataBinding {
    /**
     * Typed as plain View, so only View methods such as setVisibility are available without a
     * cast.
     */
    public final View bigDivider;
    public final SectionTitleView dateTitle;
    public final LinearLayout itemContent;
    public final View smallDivider;
    public final TextView tvHeaderStatus;

    protected OfficePaymentHistoryItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View bigDivider, SectionTitleView dateTitle, LinearLayout itemContent,
        View smallDivider, TextView tvHeaderStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bigDivider = bigDivider;
        this.dateTitle = dateTitle;
        this.itemContent = itemContent;
        this.smallDivider = smallDivider;
        this.tvHeaderStatus = tvHeaderStatus;
    }

    public static OfficePaymentHistoryItemBinding bind(View view) {
        // The default component looked up here is dropped; the overload receives null.
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static OfficePaymentHistoryItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    public static OfficePaymentHistoryItemBinding bind(View view, Object bindingComponent) {
        // Throws if the view's tag names another layout, so the cast only sees this binding type.
        return (OfficePaymentHistoryItemBinding) ViewDataBinding.bind(bindingComponent, view, LayoutIds.item_office_payment_history);
    }

    @Deprecated
    public static OfficePaymentHistoryItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent, Object bindingComponent) {
        // Even when the root is not attached, the parent supplies the layout parameters for it.
        return ViewDataBinding.<OfficePaymentHistoryItemBinding>inflateInternal(inflater, LayoutIds.item_office_payment_history, parent, attachToParent, bindingComponent);
    }

    public static OfficePaymentHistoryItemBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static OfficePaymentHistoryItemBinding inflate(LayoutInflater inflater,
        Object bindingComponent) {
        // A null parent means the root's own layout parameters are not applied and nothing is
        // attached.
        return ViewDataBinding.<OfficePaymentHistoryItemBinding>inflateInternal(inflater, LayoutIds.item_office_payment_history, null, false, bindingComponent);
    }
}
