/*
 * Concrete binding for the left-icon box layout. It maps eight views into slots and passes them to
 * LeftIconBoxSingleBinding. Each binding pass reapplies fixed attributes to the ReadMoreTextView
 * when dirty bit 0x1 is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ColorResources;
import app.resources.ViewIds;
import kr.co.prinovo.common.widget.ReadMoreTextView;

public class LeftIconBoxSingleBindingImpl extends LeftIconBoxSingleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // name and body are found by id and go into slots 6 and 7. Slots 0 to 5 come from tagged
    // views, which are the six cleared with setTag(null) below.
    sViewsWithIds.put(ViewIds.name, 6);
    sViewsWithIds.put(ViewIds.body, 7);
  }

  /**
   * Bit 0x1 is the only bit executeBindings tests, and both -1 and 1 have it set.
   */
  private long dirtyFlags = -1;

  @SuppressWarnings("unchecked")
  public LeftIconBoxSingleBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View[] roots) {
    this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
  }

  private LeftIconBoxSingleBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (TextView) bindings[7]
        , (ImageView) bindings[0]
        , (ImageView) bindings[2]
        , (ReadMoreTextView) bindings[3]
        , (TextView) bindings[6]
        , (TextView) bindings[4]
        , (LinearLayout) bindings[1]
        , (TextView) bindings[5]
        );
    this.imgLeft.setTag(null);
    this.imgRight.setTag(null);
    this.modifyCaption.setTag(null);
    this.regularCaption.setTag(null);
    this.textLayout.setTag(null);
    this.tvRight.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(
      int mLocalFieldId,
      Object object,
      int fieldId
      ) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags0 = 0;
    synchronized (this) {
      // Snapshots and clears the flags under the lock. An invalidateAll that arrives during the
      // pass then sets a fresh bit for the next pass instead of being lost.
      dirtyFlags0 = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Example: on the first pass the snapshot is -1, and -1 & 1 is 1, so the attributes are
    // applied. A later pass with no invalidation in between sees 0 and skips.
    if ((dirtyFlags0 & 0x1L) != 0) {
      // Passes fixed arguments, including a literal string and the color ColorResources.b_0_40,
      // resolved through the caption view itself.
      ReadMoreTextView.setAttributes(this.modifyCaption,
          2,
          false,
          true,
          "\uc218\uc815",
          ViewDataBinding.getColorFromResource(this.modifyCaption, ColorResources.b_0_40),
          true);
    }
  }

}
