/*
 * Declares typed references for the view_office_extra_info layout: three SectionTitleViews, two
 * TitleValueViews, a TextView and two nested binding objects. Every inflate and bind overload ends
 * in a ViewDataBinding call with the view_office_extra_info layout id. Being abstract, the objects
 * these calls return belong to a subclass.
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
import kr.co.prinovo.common.widget.SectionTitleView;
import kr.co.prinovo.common.widget.TitleValueView;

public abstract class ViewObnoRelBinding extends ViewDataBinding {

    @NonNull
    public final TitleValueView cctv;

    /**
     * Holds a DividerBinding rather than a View, so the divider's views are reached through that
     * object; tvEmptyGuideMsg works the same way through EmptyMessageBinding.
     */
    @NonNull
    public final DividerBinding dividerExtraInfo;

    @NonNull
    public final TitleValueView freeParking;

    @NonNull
    public final EmptyMessageBinding tvEmptyGuideMsg;

    @NonNull
    public final TextView tvEtcMemo;

    @NonNull
    public final SectionTitleView tvEtcMemoTitle;

    @NonNull
    public final SectionTitleView tvExtraSubTitle;

    @NonNull
    public final SectionTitleView tvSectionTitle;

    protected ViewObnoRelBinding(Object bindingComponent, View view, int localFieldCount,
            TitleValueView cctv, DividerBinding dividerExtraInfo, TitleValueView freeParking,
            EmptyMessageBinding tvEmptyGuideMsg, TextView tvEtcMemo, SectionTitleView tvEtcMemoTitle,
            SectionTitleView tvExtraSubTitle, SectionTitleView tvSectionTitle) {
        // The superclass uses localFieldCount to size its storage for field listeners.
        super(bindingComponent, view, localFieldCount);
        this.cctv = cctv;
        this.dividerExtraInfo = dividerExtraInfo;
        this.freeParking = freeParking;
        this.tvEmptyGuideMsg = tvEmptyGuideMsg;
        this.tvEtcMemo = tvEtcMemo;
        this.tvEtcMemoTitle = tvEtcMemoTitle;
        this.tvExtraSubTitle = tvExtraSubTitle;
        this.tvSectionTitle = tvSectionTitle;
    }

    @NonNull
    public static ViewObnoRelBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component that is fetched here is not used; null is passed on as the
        // component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    public static ViewObnoRelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Continues to the four-argument overload with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ViewObnoRelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding the runtime builds for it;
        // the cast assumes that binding extends this class.
        return (ViewObnoRelBinding) ViewDataBinding.inflateInternal(inflater,
                LayoutIds.view_office_extra_info, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ViewObnoRelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewObnoRelBinding) ViewDataBinding.inflateInternal(inflater,
                LayoutIds.view_office_extra_info, null, false, component);
    }

    public static ViewObnoRelBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // bind expects a view already inflated from view_office_extra_info and does no inflation
        // itself.
        return bind(view, null);
    }

    @Deprecated
    public static ViewObnoRelBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewObnoRelBinding) ViewDataBinding.bind(component, view, LayoutIds.view_office_extra_info);
    }
}
