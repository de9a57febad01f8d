/*
 * Data-binding class for the view_tools_item layout, exposing its icon ImageView and name
 * TextView. It is abstract, so callers get instances only through the static inflate and bind
 * methods, which pass that layout id to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

public abstract class ViewToolsItemBinding extends ViewDataBinding {

  // 이미지 아이콘 뷰
  @NonNull
  public final ImageView imgIcon;

  // 이름 텍스트 뷰
  @NonNull
  public final TextView txtName;

  // ViewToolsItemBinding 생성자
  protected ViewToolsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon, TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.txtName = txtName;
  }

  // 뷰 바인딩 객체를 생성
  @NonNull
  public static ViewToolsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Overloads without a component fill in DataBindingUtil's default component and then delegate
    // to the deprecated overload that carries the layout id.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  // 뷰 바인딩 객체를 생성
  @NonNull
  public static ViewToolsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // 뷰 바인딩 객체를 생성
  @Deprecated
  @NonNull
  public static ViewToolsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.view_tools_item, root, attachToRoot, component);
  }

  // 뷰 바인딩 객체를 생성
  @Deprecated
  @NonNull
  public static ViewToolsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root is detached and the caller
    // must add it to a parent.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.view_tools_item, null, false, component);
  }

  // 뷰 바인딩 객체를 생성
  @NonNull
  public static ViewToolsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  // 뷰 바인딩 객체를 생성
  @Deprecated
  @NonNull
  public static ViewToolsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_tools_item.
    return (ViewToolsItemBinding)ViewDataBinding.bind(component, view, LayoutIds.view_tools_item);
  }

}
