/*
 * Binds the view_home_info layout to typed references: a section title and three subtitles,
 * title-value rows for address, phone, free parking and pet, an expand button with an expandable
 * detail area, entrance and home guide texts, and a nested divider binding. Alongside the views it
 * holds two layout variables, a ScheduleAddress and a ScheduleStatus. Their getters return the
 * stored fields, and their setters are abstract and left to the concrete subclass. Callers obtain
 * an instance through the static inflate or bind methods, then pass data through setAddress and
 * setStatus instead of writing the fields directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;
import kr.co.prinovo.common.widget.RoundLabelIconButton;
import kr.co.prinovo.common.widget.SectionTitleView;
import kr.co.prinovo.common.widget.TitleValueView;
import kr.co.prinovo.user.network.model.ScheduleAddress;
import kr.co.prinovo.user.network.model.ScheduleStatus;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Abstract: a concrete subclass supplies the two setters.
 */
public abstract class ViewHomeInfoBinding extends ViewDataBinding {

  @NonNull
  public final TitleValueView addressTitlePhone;

  @NonNull
  public final TitleValueView addressTitleTextView;

  @NonNull
  public final RoundLabelIconButton btnExpand;

  /**
   * Binding of an included divider layout; its views are reached through this field.
   */
  @NonNull
  public final DividerBinding dividerHomeInfo;

  @NonNull
  public final TextView emptyEntranceGuide;

  @NonNull
  public final FrameLayout entranceLayout;

  @NonNull
  public final ExpandableLayout expandDetailInfo;

  @NonNull
  public final TitleValueView freeParkingTitle;

  @NonNull
  public final TextView homeGuide;

  @NonNull
  public final LinearLayout llBasicInfo;

  @NonNull
  public final LinearLayout llDetailInfo;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final TitleValueView petTitle;

  @NonNull
  public final SectionTitleView tvSectionTitle;

  @NonNull
  public final SectionTitleView tvSubTitle1;

  @NonNull
  public final SectionTitleView tvSubTitle2;

  @NonNull
  public final SectionTitleView tvSubTitle3;

  /**
   * Protected so a subclass can store the value in setAddress; callers read it back through
   * getAddress, and it may be null.
   */
  protected ScheduleAddress address;

  /**
   * Stored by a subclass in setStatus and read through getStatus; null is allowed.
   */
  protected ScheduleStatus status;

  protected ViewHomeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleValueView addressTitlePhone, TitleValueView addressTitleTextView,
      RoundLabelIconButton btnExpand, DividerBinding dividerHomeInfo,
      TextView emptyEntranceGuide, FrameLayout entranceLayout,
      ExpandableLayout expandDetailInfo, TitleValueView freeParkingTitle, TextView homeGuide,
      LinearLayout llBasicInfo, LinearLayout llDetailInfo, LinearLayout llPassword,
      TitleValueView petTitle, SectionTitleView tvSectionTitle, SectionTitleView tvSubTitle1,
      SectionTitleView tvSubTitle2, SectionTitleView tvSubTitle3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTitlePhone = addressTitlePhone;
    this.addressTitleTextView = addressTitleTextView;
    this.btnExpand = btnExpand;
    this.dividerHomeInfo = dividerHomeInfo;
    this.emptyEntranceGuide = emptyEntranceGuide;
    this.entranceLayout = entranceLayout;
    this.expandDetailInfo = expandDetailInfo;
    this.freeParkingTitle = freeParkingTitle;
    this.homeGuide = homeGuide;
    this.llBasicInfo = llBasicInfo;
    this.llDetailInfo = llDetailInfo;
    this.llPassword = llPassword;
    this.petTitle = petTitle;
    this.tvSectionTitle = tvSectionTitle;
    this.tvSubTitle1 = tvSubTitle1;
    this.tvSubTitle2 = tvSubTitle2;
    this.tvSubTitle3 = tvSubTitle3;
  }

  @Nullable
  public ScheduleAddress getAddress() {
    // Returns the last stored address, or null if none has been stored.
    return address;
  }

  /**
   * Abstract: the concrete subclass decides how the new value is stored and applied to the views.
   */
  public abstract void setAddress(@Nullable ScheduleAddress address);

  @Nullable
  public ScheduleStatus getStatus() {
    // Returns the last stored status, or null if none has been stored.
    return status;
  }

  public abstract void setStatus(@Nullable ScheduleStatus status);

  @NonNull
  public static ViewHomeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with no component, as the other non-deprecated overloads do.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ViewHomeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.view_home_info, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHomeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ViewHomeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached with no parent, so the caller must attach the returned root.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.view_home_info, null, false, component);
  }

  public static ViewHomeInfoBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ViewHomeInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a view_home_info tree.
    return (ViewHomeInfoBinding)bind(component, view, LayoutIds.view_home_info);
  }
}
