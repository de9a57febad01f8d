/*
 * Holds typed, final references to the eleven views of the fragment_change_days_of_week layout,
 * and offers static factories that produce an instance either by inflating that layout or by
 * binding a view already inflated from it. Each public factory ends in ViewDataBinding: the
 * overloads without a component argument fetch DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated overloads, which pass the layout id on. The class is abstract, so a factory
 * returns a subclass instance, and that subclass hands over the views it found through the
 * protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res2.LayoutIds;
import kr.co.prinovo.common.widget.RoundBottomView;
import kr.co.prinovo.common.widget.SectionTitleView;

public abstract class ChangeDaysOfWeekBinding extends ViewDataBinding {
  @NonNull
  public final RoundBottomView btnConfirm;

  @NonNull
  public final TextView daySelectionTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final LinearLayout layoutWarningWeekdays;

  @NonNull
  public final RecyclerView rvPeriod;

  @NonNull
  public final RecyclerView rvWeek;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SectionTitleView tvPeriodTitle;

  @NonNull
  public final SectionTitleView tvWeekTitle;

  @NonNull
  public final TextView tvWeekWarning;

  @NonNull
  public static ChangeDaysOfWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends its layout parameters and the caller adds the
    // returned root view itself; with true, the view is added to root during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChangeDaysOfWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChangeDaysOfWeekBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChangeDaysOfWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChangeDaysOfWeekBinding>inflateInternal(inflater, LayoutIds.fragment_change_days_of_week, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChangeDaysOfWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChangeDaysOfWeekBinding>inflateInternal(inflater, LayoutIds.fragment_change_days_of_week, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ChangeDaysOfWeekBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a layout inflated from fragment_change_days_of_week.
    return (ChangeDaysOfWeekBinding) ViewDataBinding.bind(component, view, LayoutIds.fragment_change_days_of_week);
  }

  protected ChangeDaysOfWeekBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull RoundBottomView btnConfirm,
      @NonNull TextView daySelectionTitle, @NonNull View divider, @NonNull View dividerLine,
      @NonNull LinearLayout layoutWarningWeekdays, @NonNull RecyclerView rvPeriod,
      @NonNull RecyclerView rvWeek, @NonNull ScrollView scrollView,
      @NonNull SectionTitleView tvPeriodTitle, @NonNull SectionTitleView tvWeekTitle,
      @NonNull TextView tvWeekWarning) {
    // _localFieldCount sizes the observable-field tracking that ViewDataBinding keeps for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.daySelectionTitle = daySelectionTitle;
    this.divider = divider;
    this.dividerLine = dividerLine;
    this.layoutWarningWeekdays = layoutWarningWeekdays;
    this.rvPeriod = rvPeriod;
    this.rvWeek = rvWeek;
    this.scrollView = scrollView;
    this.tvPeriodTitle = tvPeriodTitle;
    this.tvWeekTitle = tvWeekTitle;
    this.tvWeekWarning = tvWeekWarning;
  }
}
