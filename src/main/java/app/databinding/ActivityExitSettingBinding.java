/*
 * Gives typed access to the views of the activity_exit_setting layout: a save button, a section
 * title and a nested OfficePwdExitBinding. Instances come only from the static bind and inflate
 * overloads. Each overload ends in a ViewDataBinding helper that receives the
 * activity_exit_setting layout id, and the result is cast to this type. Overloads without a
 * component argument pass null as the component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;
import kr.co.prinovo.common.widget.LargeTitleView;
import kr.co.prinovo.common.widget.RoundBottomView;

public abstract class ActivityExitSettingBinding extends ViewDataBinding {

    public final RoundBottomView btnSave;

    /**
     * A child binding object rather than a single view; reach the views inside that part of the
     * layout through its own fields.
     */
    public final OfficePwdExitBinding layoutCheckOptions;

    public final LargeTitleView tvSectionTitle;

    protected ActivityExitSettingBinding(Object bindingComponent, View root, int localFieldCount,
            RoundBottomView btnSave, OfficePwdExitBinding layoutCheckOptions,
            LargeTitleView tvSectionTitle) {
        // localFieldCount goes to ViewDataBinding, which sizes its per-field observer tracking
        // from it.
        super(bindingComponent, root, localFieldCount);
        this.btnSave = btnSave;
        this.layoutCheckOptions = layoutCheckOptions;
        this.tvSectionTitle = tvSectionTitle;
    }

    public static ActivityExitSettingBinding bind(View root) {
        // The default component is fetched but not handed on; this overload continues with a null
        // component.
        DataBindingUtil.getDefaultComponent();
        return bind(root, null);
    }

    public static ActivityExitSettingBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ActivityExitSettingBinding bind(View root, Object bindingComponent) {
        return (ActivityExitSettingBinding) bind(bindingComponent, root, LayoutIds.activity_exit_setting);
    }

    @Deprecated
    public static ActivityExitSettingBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates the layout with root as parent, attaching only when
        // attachToRoot is true, and then binds the inflated views.
        return (ActivityExitSettingBinding) inflateInternal(inflater, LayoutIds.activity_exit_setting, root,
                attachToRoot, bindingComponent);
    }

    public static ActivityExitSettingBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ActivityExitSettingBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        return (ActivityExitSettingBinding) inflateInternal(inflater, LayoutIds.activity_exit_setting, null, false,
                bindingComponent);
    }
}
