/*
 * Binds the review-from-manager section: it maps the root, the section title and tvMsgToUser. On
 * each pending rebind it sets the title to the T2 section style with the title_review_to_manager
 * text. Bit 0 of dirtyFlags is the one flag used: invalidateAll sets it and executeBindings
 * consumes it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.StringResources;
import app.res2.ViewIds;

import kr.co.prinovo.common.widget.SectionTitleView;

public class ViewReviewFromManagerBindingImpl extends ViewReviewFromManagerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  // Binding index of each view that has an ID but no binding expression
  @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    // The title has no entry here; mapBindings finds it by its tag instead and puts it in slot 1.
    // tvMsgToUser takes slot 2 and the root slot 0, hence three slots.
    viewsWithIds.put(ViewIds.tvMsgToUser, 2);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  // Bit 0 is set while the bindings still have to be executed
  private long dirtyFlags = -1;
  public ViewReviewFromManagerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
  }
  private ViewReviewFromManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (SectionTitleView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Clears the tag mapBindings used to find the title, the one view executeBindings writes to.
    this.title.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every variable id is reported as handled, though nothing is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock. An invalidateAll that arrives during the
      // view update then sets bit 0 again and leads to another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      SectionTitleView.setType(this.title, SectionTitleView.SectionType.T2, this.title.getResources().getString(StringResources.title_review_to_manager), null, null, null, null, null);
    }
  }
}
