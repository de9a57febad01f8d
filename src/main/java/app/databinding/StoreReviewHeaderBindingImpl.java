/*
 * Binds the store review header. A three-slot map yields the root at slot 0, a section title found
 * by tag at slot 1, and the sort text view found by id at slot 2. invalidateAll sets dirty bit 1,
 * and executeBindings clears it and gives the section title type T1 with every other argument
 * null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.ViewIds;
import kr.co.prinovo.common.widget.SectionTitleView;

public class StoreReviewHeaderBindingImpl extends StoreReviewHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the sort text view is found by id; the section title at slot 1 is located by its tag.
    sViewsWithIds.put(ViewIds.tvStoreReviewSortBy, 2);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * All bits set at first; the constructor's invalidateAll narrows it to 1.
   */
  private long mDirtyFlags = -1L;

  public StoreReviewHeaderBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: index 0 for the root layout, 1 for the section title, and 2 for the sort text
    // view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private StoreReviewHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (kr.co.prinovo.common.widget.SectionTitleView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Tags used to find the root and the section title are cleared once those views are held in
    // fields. The sort view, found by id, keeps its tag.
    this.stStoreReviewHeader.setTag(null);
    setRootTag(root);
    // set default or override
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and zeroed under the lock, so an invalidateAll during this pass leaves
      // bit 1 set for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: after construction mDirtyFlags is 1, so the header gets its type once.
    // hasPendingBindings then returns false until invalidateAll runs again.
    if ((dirtyFlags & 0x1L) != 0) {
      SectionTitleView.setType(this.stStoreReviewHeader, SectionTitleView.SectionType.T1, null, null, null, null, null, null);
    }
  }

}
