/*
 * Declares the two views of the view_review_from_manager layout and the static ways to get a
 * binding for it. The inflate and bind overloads that take no component fetch DataBindingUtil's
 * default component and forward to the deprecated overloads. Those overloads pass
 * LayoutIds.view_review_from_manager to the base class's inflateInternal or bind. The two-argument
 * inflate passes a null parent and false for attaching. The constructor only stores the views a
 * subclass hands it after mapping the layout.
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

/**
 * Views of view_review_from_manager: the section title and the manager's message.
 */
public abstract class ViewReviewFromManagerBinding extends ViewDataBinding {
  @NonNull
  public final SectionTitleView title;

  @NonNull
  public final TextView tvMsgToUser;

  protected ViewReviewFromManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, SectionTitleView title, TextView tvMsgToUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.tvMsgToUser = tvMsgToUser;
  }

  @NonNull
  public static ViewReviewFromManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewReviewFromManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewReviewFromManagerBinding>inflateInternal(inflater, LayoutIds.view_review_from_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ViewReviewFromManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewReviewFromManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewReviewFromManagerBinding>inflateInternal(inflater, LayoutIds.view_review_from_manager, null, false, component);
  }

  public static ViewReviewFromManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewReviewFromManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build for this view, and the result is
    // cast back to this type.
    return (ViewReviewFromManagerBinding)bind(component, view, LayoutIds.view_review_from_manager);
  }
}
