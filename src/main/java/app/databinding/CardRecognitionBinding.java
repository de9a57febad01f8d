/*
 * Binds the card recognition layout (LayoutIds.activity_card_recognition) to typed references for
 * its Compose host view, its ConstraintLayout root and a CameraX PreviewView. The one-argument
 * bind and the inflate overloads without a component forward to the deprecated overloads with a
 * null component. Those overloads call ViewDataBinding.bind or inflateInternal and cast the result
 * to this type, so that layout has to resolve to a subclass of this binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.view.PreviewView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res2.LayoutIds;

public abstract class CardRecognitionBinding extends ViewDataBinding {

  public final ComposeView composeView;

  public final ConstraintLayout rootLayout;

  public final PreviewView viewFinder;

  /**
   * Subclasses pass in views they have already found in the inflated tree. The fields are final,
   * so they are fixed once the binding exists. _localFieldCount tells the base class how many
   * observable fields it tracks.
   */
  protected CardRecognitionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView, ConstraintLayout rootLayout, PreviewView viewFinder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.rootLayout = rootLayout;
    this.viewFinder = viewFinder;
  }

  public static CardRecognitionBinding bind(View rootView) {
    // The default component is looked up, but null is passed on.
    DataBindingUtil.getDefaultComponent();
    return bind(rootView, null);
  }

  public static CardRecognitionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The default component is looked up, but null is passed on.
    DataBindingUtil.getDefaultComponent();
    // LayoutInflater honours attachToParent only when parent is non-null. With a null parent, the
    // root comes back unattached.
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  public static CardRecognitionBinding bind(View rootView, Object component) {
    return (CardRecognitionBinding)ViewDataBinding.bind(component, rootView, LayoutIds.activity_card_recognition);
  }

  @Deprecated
  public static CardRecognitionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return (CardRecognitionBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_card_recognition, parent, attachToParent, component);
  }

  public static CardRecognitionBinding inflate(LayoutInflater inflater) {
    // The default component is looked up, but null is passed on.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static CardRecognitionBinding inflate(LayoutInflater inflater,
      Object component) {
    return (CardRecognitionBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_card_recognition, null, false, component);
  }
}
