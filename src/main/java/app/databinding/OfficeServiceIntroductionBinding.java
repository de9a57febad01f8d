/*
 * Gives typed access to the office service introduction screen: a top image, a reservation request
 * button, a NestedScrollView and a WebContentView. The static factories either inflate
 * LayoutIds.fragment_office_service_intruduction or bind an existing view of it. All of them go
 * through ViewDataBinding and cast to this class. Instances come from subclasses whose constructor
 * passes in the four located views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

import kr.co.prinovo.common.base.WebContentView;

public abstract class OfficeServiceIntroductionBinding extends ViewDataBinding {
  public final ImageView imgTop;

  public final Button reservationRequestButton;

  public final NestedScrollView scrollView;

  public final WebContentView webView;

  /**
   * Each field is set once here from views the subclass has already found in the layout. None of
   * them is looked up again later.
   */
  protected OfficeServiceIntroductionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgTop, Button reservationRequestButton,
      NestedScrollView scrollView, WebContentView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTop = imgTop;
    this.reservationRequestButton = reservationRequestButton;
    this.scrollView = scrollView;
    this.webView = webView;
  }

  public static OfficeServiceIntroductionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The result of getDefaultComponent is not kept. The call goes on with a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static OfficeServiceIntroductionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (OfficeServiceIntroductionBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_office_service_intruduction, root, attachToRoot, component);
  }

  /**
   * Without a parent, the root gets no layout parameters from one, and attachToRoot is false. The
   * caller attaches binding.getRoot() itself.
   */
  public static OfficeServiceIntroductionBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static OfficeServiceIntroductionBinding inflate(LayoutInflater inflater,
      Object component) {
    return (OfficeServiceIntroductionBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_office_service_intruduction, null, false, component);
  }

  public static OfficeServiceIntroductionBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static OfficeServiceIntroductionBinding bind(View view, Object component) {
    return (OfficeServiceIntroductionBinding) ViewDataBinding.bind(component, view, LayoutIds.fragment_office_service_intruduction);
  }
}
