/*
 * Binds a like-count button: a MaterialCardView root holding a count TextView, a like icon and an
 * animation view, all four given to the superclass. No variables are bound, so rebinding only
 * clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.ViewIds;

public class ReviewLikeCountButtonBindingImpl extends ReviewLikeCountButtonBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The count is at slot 1, the icon at 2 and the animation view at 3, with slot 0 left for the
    // root card.
    sViewsWithIds.put(ViewIds.tvLikeCount, 1);
    sViewsWithIds.put(ViewIds.ivReviewLike, 2);
    sViewsWithIds.put(ViewIds.lottieReviewLike, 3);
  }

  private long mDirtyFlags = -1L;

  public ReviewLikeCountButtonBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root plus three mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ReviewLikeCountButtonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The root card at slot 0 is passed into the superclass too. That is why its tag is cleared
    // through the inherited rootCardView field.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2]
        , (com.airbnb.lottie.LottieAnimationView) bindings[3]
        , (com.google.android.material.card.MaterialCardView) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    this.rootCardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id without storing it.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
