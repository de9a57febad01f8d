/*
 * Binds the view_schedule_detail_header layout. It holds the layout's button row, three round
 * buttons, a divider, a caution text view and two nested bindings for the matched and not-matched
 * content sections. The nested bindings cover included layouts, so their inner views are reached
 * through those objects rather than through fields here. Instances come from the static inflate
 * overloads, which build the layout, or from bind, which wraps an existing one. Every route uses
 * the same layout id.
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

public abstract class ScheduleDetailHeaderBinding extends ViewDataBinding {

    @NonNull
    public final View dividerView;
    @NonNull
    public final android.widget.LinearLayout layoutButton;
    /**
     * A child binding rather than a view, so the matched section's views are reached as this
     * object's own fields.
     */
    @NonNull
    public final LayoutScheduleHeaderMatchedBinding layoutMatchedContent;
    /**
     * Also a child binding, of a different type from layoutMatchedContent.
     */
    @NonNull
    public final ScheduleHeaderNotMatchedBinding layoutNotMatchedContent;

    @NonNull
    public final kr.co.prinovo.common.widget.RoundIconButton leftButton;
    @NonNull
    public final kr.co.prinovo.common.widget.RoundIconButton oneButton;

    @NonNull
    public final kr.co.prinovo.common.widget.RoundIconButton rightButton;
    @NonNull
    public final kr.co.prinovo.common.widget.LeftIconTextView tvMatchedCaution;

    /**
     * leftButton, oneButton and rightButton share one type, so callers must keep this parameter
     * order. A swap would compile but bind the wrong buttons.
     */
    protected ScheduleDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View dividerView
        , android.widget.LinearLayout layoutButton
        , LayoutScheduleHeaderMatchedBinding layoutMatchedContent
        , ScheduleHeaderNotMatchedBinding layoutNotMatchedContent
        , kr.co.prinovo.common.widget.RoundIconButton leftButton
        , kr.co.prinovo.common.widget.RoundIconButton oneButton
        , kr.co.prinovo.common.widget.RoundIconButton rightButton
        , kr.co.prinovo.common.widget.LeftIconTextView tvMatchedCaution
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
        this.layoutButton = layoutButton;
        this.layoutMatchedContent = layoutMatchedContent;
        this.layoutNotMatchedContent = layoutNotMatchedContent;
        this.leftButton = leftButton;
        this.oneButton = oneButton;
        this.rightButton = rightButton;
        this.tvMatchedCaution = tvMatchedCaution;
    }

    public static ScheduleDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static ScheduleDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ScheduleDetailHeaderBinding>inflateInternal(inflater, LayoutIds.view_schedule_detail_header, root, attachToRoot, component);
    }
    /**
     * Calls the two-argument overload with a null component, which inflates with no parent and
     * does not attach.
     */
    public static ScheduleDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    public static ScheduleDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ScheduleDetailHeaderBinding>inflateInternal(inflater, LayoutIds.view_schedule_detail_header, null, false, component);
    }
    public static ScheduleDetailHeaderBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static ScheduleDetailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ScheduleDetailHeaderBinding)bind(component, view, LayoutIds.view_schedule_detail_header);
    }
}
