/*
 * Holds the views of a four-step progress layout, view_schedule_step, where each step has a
 * divider LinearLayout, an icon ImageView and a label TextView, and offers static factories to
 * inflate or bind it. The convenience factories fetch the default component without using it and
 * forward a null component to the deprecated overloads. Those overloads call ViewDataBinding with
 * the layout id. The protected constructor receives all twelve views from a subclass and stores
 * each in a final field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

public abstract class ScheduleStepBinding extends ViewDataBinding {

    /**
     * The divider, icon and text fields come in groups of four, one per step, named for the
     * cleaning, complete, moving and ready steps. Keep the groups aligned when adding or removing
     * a step.
     */
    @NonNull
    public final LinearLayout dividerCleaningStep;
    @NonNull
    public final LinearLayout dividerCompleteStep;
    @NonNull
    public final LinearLayout dividerMovingStep;
    @NonNull
    public final LinearLayout dividerReadyStep;
    @NonNull
    public final ImageView iconScheduleCleaningStep;
    @NonNull
    public final ImageView iconScheduleCompleteStep;
    @NonNull
    public final ImageView iconScheduleMovingStep;
    @NonNull
    public final ImageView iconScheduleReadyStep;
    @NonNull
    public final TextView tvScheduleCleaningStep;
    @NonNull
    public final TextView tvScheduleCompleteStep;
    @NonNull
    public final TextView tvScheduleMovingStep;
    @NonNull
    public final TextView tvScheduleReadyStep;
    /**
     * Arguments are grouped by view kind, not by step. A subclass must pass the dividers, then the
     * icons, then the texts, each group in the order cleaning, complete, moving, ready.
     */
    protected ScheduleStepBinding(Object component, View rootView,
            int invalidateViewsLength, LinearLayout dividerCleaningStep, LinearLayout dividerCompleteStep,
            LinearLayout dividerMovingStep, LinearLayout dividerReadyStep,
            ImageView iconScheduleCleaningStep, ImageView iconScheduleCompleteStep,
            ImageView iconScheduleMovingStep, ImageView iconScheduleReadyStep,
            TextView tvScheduleCleaningStep, TextView tvScheduleCompleteStep,
            TextView tvScheduleMovingStep, TextView tvScheduleReadyStep) {
        super(component, rootView, invalidateViewsLength);
        this.dividerCleaningStep = dividerCleaningStep;
        this.dividerCompleteStep = dividerCompleteStep;
        this.dividerMovingStep = dividerMovingStep;
        this.dividerReadyStep = dividerReadyStep;
        this.iconScheduleCleaningStep = iconScheduleCleaningStep;
        this.iconScheduleCompleteStep = iconScheduleCompleteStep;
        this.iconScheduleMovingStep = iconScheduleMovingStep;
        this.iconScheduleReadyStep = iconScheduleReadyStep;
        this.tvScheduleCleaningStep = tvScheduleCleaningStep;
        this.tvScheduleCompleteStep = tvScheduleCompleteStep;
        this.tvScheduleMovingStep = tvScheduleMovingStep;
        this.tvScheduleReadyStep = tvScheduleReadyStep;
    }

    /**
     * Binds to an existing view tree of this layout without inflating anything.
     */
    public static ScheduleStepBinding bind(@NonNull View rootView) {
        DataBindingUtil.getDefaultComponent();
        return bind(rootView, null);
    }

    /**
     * Root may be null; attachToParent decides whether the inflated view is added to it.
     */
    @NonNull
    public static ScheduleStepBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToParent, null);
    }

    @Deprecated
    public static ScheduleStepBinding bind(@NonNull View rootView, @Nullable Object component) {
        return (ScheduleStepBinding) ViewDataBinding.bind(component, rootView, LayoutIds.view_schedule_step);
    }

    @Deprecated
    @NonNull
    public static ScheduleStepBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return (ScheduleStepBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.view_schedule_step, root, attachToParent, component);
    }

    @NonNull
    public static ScheduleStepBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * Passes no parent and does not attach, so the returned root view carries no layout parameters
     * from a parent.
     */
    @Deprecated
    @NonNull
    public static ScheduleStepBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ScheduleStepBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.view_schedule_step, null, false, component);
    }
}
