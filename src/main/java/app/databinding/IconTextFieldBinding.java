/*
 * Binds a small icon-and-text field layout with a cancel image, a title text and one data
 * variable, title. Instances are created through the static inflate and bind overloads with
 * LayoutIds.view_icon_textfield_db. The variable is read through getTitle. Writing it is left to
 * subclasses through the abstract setTitle, which decides what a new value does to the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

public abstract class IconTextFieldBinding extends ViewDataBinding {
  public final ImageView btnCancel;

  public final TextView txtTitle;

  /**
   * Null until a subclass stores a value, because this class never writes it.
   */
  protected String title;

  protected IconTextFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnCancel, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.txtTitle = txtTitle;
  }

  public static IconTextFieldBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static IconTextFieldBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (IconTextFieldBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.view_icon_textfield_db, root, attachToRoot, component);
  }

  public static IconTextFieldBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static IconTextFieldBinding inflate(LayoutInflater inflater,
      Object component) {
    return (IconTextFieldBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.view_icon_textfield_db, null, false, component);
  }

  public static IconTextFieldBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static IconTextFieldBinding bind(View view, Object component) {
    return (IconTextFieldBinding) ViewDataBinding.bind(component, view, LayoutIds.view_icon_textfield_db);
  }

  public String getTitle() {
    return title;
  }

  /**
   * getTitle reads only the title field. An implementation that doesn't store its argument there
   * leaves getTitle returning the earlier value.
   */
  public abstract void setTitle(String title);
}
