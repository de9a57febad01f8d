/*
 * Holds references to twelve views of the fragment_gift_card layout. These include a button, an
 * edit field, an image, three linear layouts, a constraint layout, a RecyclerView, a ScrollView
 * and two text views. Instances come from inflating the layout, optionally into a parent, or from
 * binding a view already inflated from it. The short overloads fetch the default component and
 * forward null to the deprecated ones, which pass LayoutIds.fragment_gift_card to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.co.prinovo.common.widget.LinedEditText;
import app.res2.LayoutIds;

public abstract class FragmentGiftCardBinding extends ViewDataBinding {
   public final Button btnNext;

   public final LinedEditText editCard;

   /**
    * guideLine is typed only as View, so any widget class in the layout satisfies it. A caller
    * that needs a specific type must cast it.
    */
   public final View guideLine;

   public final ImageView ivBigCard;

   public final LinearLayout layoutBigCard;

   public final LinearLayout layoutContent;

   public final LinearLayout layoutNote;

   public final ConstraintLayout layoutRoot;

   public final RecyclerView rvCard;

   public final ScrollView scrollView;

   public final TextView title;

   public final TextView tvCount;

   /**
    * The twelve views follow the three ViewDataBinding arguments in alphabetical field order. A
    * subclass must keep that order, because the adjacent LinearLayout parameters, and likewise the
    * two trailing TextView parameters, would compile if swapped.
    */
   protected FragmentGiftCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
       Button btnNext, LinedEditText editCard, View guideLine, ImageView ivBigCard,
       LinearLayout layoutBigCard, LinearLayout layoutContent, LinearLayout layoutNote,
       ConstraintLayout layoutRoot, RecyclerView rvCard, ScrollView scrollView, TextView title,
       TextView tvCount) {
     super(_bindingComponent, _root, _localFieldCount);
     this.btnNext = btnNext;
     this.editCard = editCard;
     this.guideLine = guideLine;
     this.ivBigCard = ivBigCard;
     this.layoutBigCard = layoutBigCard;
     this.layoutContent = layoutContent;
     this.layoutNote = layoutNote;
     this.layoutRoot = layoutRoot;
     this.rvCard = rvCard;
     this.scrollView = scrollView;
     this.title = title;
     this.tvCount = tvCount;
   }

  public static FragmentGiftCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The default component is fetched but not used, so null is what reaches inflateInternal.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentGiftCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot true adds the tree to root. False uses root only for layout parameters and
    // returns the detached tree.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_gift_card, root, attachToRoot, component);
  }

  public static FragmentGiftCardBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentGiftCardBinding inflate(LayoutInflater inflater,
      Object component) {
    // Without a parent, the root element's layout parameters are not applied.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_gift_card, null, false, component);
  }

  public static FragmentGiftCardBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentGiftCardBinding bind(View view, Object component) {
    // The layout id selects the binding ViewDataBinding builds for the view, and the result is
    // cast to this type.
    return (FragmentGiftCardBinding)ViewDataBinding.bind(component, view, LayoutIds.fragment_gift_card);
  }
}
