/*
 * Gives typed access to the views of the house schedule card detail layout through Android data
 * binding. A caller gets an instance in one of two ways: an inflate method builds a new view tree
 * from LayoutIds.activity_house_schedule_card_detail, or bind wraps a tree already inflated from
 * that layout. Both paths end in a ViewDataBinding helper that creates the generated subclass.
 * That subclass locates each view and hands it to the protected constructor, so every public field
 * is set once and stays the same for the life of the binding.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.res2.LayoutIds;

public abstract class ActivityHouseScheduleCardDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final FragmentContainerView layoutHeader;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final ConstraintLayout titleViewOverScroll;

  @NonNull
  public final TextView txtDate2;

  @NonNull
  public final LinearLayout viewBody;

  /**
   * Only the generated subclass calls this, after it has found each view in the tree.
   * _localFieldCount tells the base class how many observable fields it has to watch for changes.
   */
  protected ActivityHouseScheduleCardDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, ComposeView composeView,
      FragmentContainerView layoutHeader, LinearLayout rootLayout, LinearLayout rootView,
      NestedScrollView scrollview, ConstraintLayout titleViewOverScroll, TextView txtDate2,
      LinearLayout viewBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.composeView = composeView;
    this.layoutHeader = layoutHeader;
    this.rootLayout = rootLayout;
    this.rootView = rootView;
    this.scrollview = scrollview;
    this.titleViewOverScroll = titleViewOverScroll;
    this.txtDate2 = txtDate2;
    this.viewBody = viewBody;
  }

  /**
   * Builds a new tree. It is added to root only when attachToRoot is true. A null root means the
   * tree is not attached and gets no layout params from a parent.
   */
  @NonNull
  public static ActivityHouseScheduleCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityHouseScheduleCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id through the data binding utilities and returns the
    // generated binding for it, typed as this class.
    return ViewDataBinding.<ActivityHouseScheduleCardDetailBinding>inflateInternal(inflater, LayoutIds.activity_house_schedule_card_detail, root, attachToRoot, component);
  }

  /**
   * Use this when there is no parent yet. The tree is left detached, so the caller must add it to
   * a parent or set it as content itself.
   */
  @NonNull
  public static ActivityHouseScheduleCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityHouseScheduleCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHouseScheduleCardDetailBinding>inflateInternal(inflater, LayoutIds.activity_house_schedule_card_detail, null, false, component);
  }

  /**
   * Wraps an existing tree instead of inflating a new one. The view must have been inflated from
   * activity_house_schedule_card_detail, because the binding is looked up by that layout id.
   */
  public static ActivityHouseScheduleCardDetailBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityHouseScheduleCardDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base-class bind returns a general ViewDataBinding, so the result is cast back to this
    // type.
    return (ActivityHouseScheduleCardDetailBinding)bind(component, view, LayoutIds.activity_house_schedule_card_detail);
  }
}
