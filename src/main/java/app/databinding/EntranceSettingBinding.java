/*
 * Gives typed access to the views of the activity_entrance_setting layout, and offers static
 * factories that either inflate that layout or wrap a view that is already inflated. Each inflate
 * or bind overload without a component argument fetches DataBindingUtil.getDefaultComponent() and
 * forwards to the deprecated overload that takes one. That overload calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id and casts the
 * result to this type. All view fields are final and set once in the constructor, so a binding's
 * view references never change.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.common.widget.CheckboxDonutTextView;
import kr.co.prinovo.common.widget.ExpandableInputField;
import kr.co.prinovo.common.widget.LargeTitleView;
import kr.co.prinovo.common.widget.RoundBottomView;
import app.res2.LayoutIds;

/**
 * The class is abstract, so callers get instances only from the static inflate and bind methods,
 * which cast what the superclass helpers return.
 */
public abstract class EntranceSettingBinding extends ViewDataBinding {

    @NonNull
    public final RoundBottomView btnSave;
    @NonNull
    public final CheckboxDonutTextView checkOptionAfter;
    @NonNull
    public final CheckboxDonutTextView checkOptionBefore;
    @NonNull
    public final CheckboxDonutTextView checkOptionBell;
    @NonNull
    public final CheckboxDonutTextView checkOptionEtc;
    @NonNull
    public final ExpandableInputField checkOptionEtcInputFiled;
    @NonNull
    public final CheckboxDonutTextView checkOptionMeeting;
    @NonNull
    public final TextView checkOptionMeetingGuideMsg;
    @NonNull
    public final ExpandableInputField checkOptionMeetingInputFiled;
    @NonNull
    public final LinearLayout layoutCheckOptions;
    @NonNull
    public final LargeTitleView tvSectionTitle;

    protected EntranceSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundBottomView btnSave
        , CheckboxDonutTextView checkOptionAfter
        , CheckboxDonutTextView checkOptionBefore
        , CheckboxDonutTextView checkOptionBell
        , CheckboxDonutTextView checkOptionEtc
        , ExpandableInputField checkOptionEtcInputFiled
        , CheckboxDonutTextView checkOptionMeeting
        , TextView checkOptionMeetingGuideMsg
        , ExpandableInputField checkOptionMeetingInputFiled
        , LinearLayout layoutCheckOptions
        , LargeTitleView tvSectionTitle
    ) {
        // The component, the root view and the local field count go to the superclass unchanged,
        // before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // Each view argument is stored in the field of the same name. The two ExpandableInputField
        // fields are spelled InputFiled, and any code that refers to them must use that same
        // spelling.
        this.btnSave = btnSave;
        this.checkOptionAfter = checkOptionAfter;
        this.checkOptionBefore = checkOptionBefore;
        this.checkOptionBell = checkOptionBell;
        this.checkOptionEtc = checkOptionEtc;
        this.checkOptionEtcInputFiled = checkOptionEtcInputFiled;
        this.checkOptionMeeting = checkOptionMeeting;
        this.checkOptionMeetingGuideMsg = checkOptionMeetingGuideMsg;
        this.checkOptionMeetingInputFiled = checkOptionMeetingInputFiled;
        this.layoutCheckOptions = layoutCheckOptions;
        this.tvSectionTitle = tvSectionTitle;
    }

    public static EntranceSettingBinding inflate(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup root,
            boolean attachToRoot) {
        // Supplies the default binding component so callers need not pass one. When attachToRoot
        // is true, LayoutInflater adds the new view to root; when it is false, root only provides
        // layout parameters for the new view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EntranceSettingBinding inflate(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup root,
            boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // This cast holds only while activity_entrance_setting maps to this binding type. A layout
        // id that maps to another binding class would make the cast throw ClassCastException.
        return (EntranceSettingBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_entrance_setting,
                root, attachToRoot, bindingComponent);
    }
    public static EntranceSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EntranceSettingBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With a null root and attachToRoot false, the new view has no parent and no layout
        // parameters from one. The caller must attach it, for example with setContentView.
        return (EntranceSettingBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_entrance_setting,
                null, false, bindingComponent);
    }
    public static EntranceSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EntranceSettingBinding bind(@NonNull View view,
                                               @Nullable Object bindingComponent) {
        // Binds the views already under the given view, using the same layout id instead of
        // inflating again. The view is expected to be the root of an activity_entrance_setting
        // hierarchy.
        return (EntranceSettingBinding)bind(bindingComponent, view, LayoutIds.activity_entrance_setting);
    }
}
