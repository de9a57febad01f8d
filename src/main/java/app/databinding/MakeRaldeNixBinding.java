/*
 * Gives typed access to the views of the fragment_make_office_account layout: a save button, two
 * input fields with their section titles, a large title and the root constraint layout. Instances
 * come either from inflating that layout through the static inflate methods or from calling bind
 * on a view already built from it. Each route ends in a ViewDataBinding call keyed on the same
 * layout id, with a null component unless one is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

public abstract class MakeRaldeNixBinding extends ViewDataBinding {

    @NonNull
    public final kr.co.prinovo.common.widget.CommonButton btnSave;
    @NonNull
    public final kr.co.prinovo.common.widget.InputFieldFullNoClear etCompanyName;
    @NonNull
    public final kr.co.prinovo.common.widget.InputFieldFullNoClear etManagerName;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final kr.co.prinovo.common.widget.SectionTitleView tvCompanyName;

    @NonNull
    public final kr.co.prinovo.common.widget.SectionTitleView tvManagerName;
    @NonNull
    public final kr.co.prinovo.common.widget.LargeTitleView tvTitle;

    /**
     * Views are assigned to fields in the order the parameters are declared. The two input fields
     * share one type, as do the two section titles, so a caller that swaps them still compiles but
     * binds the wrong views.
     */
    protected MakeRaldeNixBinding(Object _bindingComponent, View _root, int _localFieldCount
        , kr.co.prinovo.common.widget.CommonButton btnSave
        , kr.co.prinovo.common.widget.InputFieldFullNoClear etCompanyName
        , kr.co.prinovo.common.widget.InputFieldFullNoClear etManagerName
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , kr.co.prinovo.common.widget.SectionTitleView tvCompanyName
        , kr.co.prinovo.common.widget.SectionTitleView tvManagerName
        , kr.co.prinovo.common.widget.LargeTitleView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.etCompanyName = etCompanyName;
        this.etManagerName = etManagerName;
        this.rootLayout = rootLayout;
        this.tvCompanyName = tvCompanyName;
        this.tvManagerName = tvManagerName;
        this.tvTitle = tvTitle;
    }

    /**
     * The attachToRoot value is forwarded unchanged; with true, the returned binding's root is
     * already a child of root.
     */
    public static MakeRaldeNixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static MakeRaldeNixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MakeRaldeNixBinding>inflateInternal(inflater, LayoutIds.fragment_make_office_account, root, attachToRoot, component);
    }
    public static MakeRaldeNixBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    public static MakeRaldeNixBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MakeRaldeNixBinding>inflateInternal(inflater, LayoutIds.fragment_make_office_account, null, false, component);
    }
    public static MakeRaldeNixBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static MakeRaldeNixBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the superclass result to this type, and expects a view inflated from
        // fragment_make_office_account.
        return (MakeRaldeNixBinding)bind(component, view, LayoutIds.fragment_make_office_account);
    }
}
