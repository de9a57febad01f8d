/*
 * Concrete binding for the message-to-user section. It finds views in an inflated tree, keeps a
 * dirty-flag word guarded by the instance lock, and sets the section title text during a binding
 * pass. The public constructor asks mapBindings to fill a five-slot array; the private constructor
 * hands slots 2 to 4 to the base class and keeps the root and title itself. The constructor ends
 * with invalidateAll, which marks bit 0 dirty and schedules a rebind, so the title is written on
 * the first executeBindings call. There are no variables or observable fields, so later passes
 * change nothing unless invalidateAll is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.res2.StringResources;
import app.res2.ViewIds;
import kr.co.prinovo.common.widget.SectionTitleView;

public class MsgToUserBindingImpl extends MsgToUserBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final SectionTitleView titleView;

  /**
   * All bits start set, so hasPendingBindings reports true even before the constructor's
   * invalidateAll narrows the flags to 0x1.
   */
  private long dirtyFlags = -1;

  static {
    sIncludes = null;
    // Maps each view found by id to its slot in the bindings array. Slots 0 and 1 (root and title)
    // have no entry here and are located by mapBindings without one.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.layoutMsgToUserDivider, 2);
    sViewsWithIds.put(ViewIds.layoutMsgToUser, 3);
    sViewsWithIds.put(ViewIds.tvMsgToUser, 4);
  }

  public MsgToUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private MsgToUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // Slot 2 holds an included divider layout. It is wrapped in its own binding only when that
    // view was found; otherwise the base class receives null.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[3]
        , bindings[2] != null ? DividerBinding.bind((View) bindings[2]) : null
        , (TextView) bindings[4]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView = (SectionTitleView) bindings[1];
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        // Copies and clears the flags under the lock. An invalidateAll that runs during this pass
        // then sets a fresh bit and schedules another pass instead of being lost.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
        if ((dirtyFlags & 0x1L) != 0) {
            SectionTitleView.setType(titleView, SectionTitleView.SectionType.T2,
                    titleView.getResources().getString(StringResources.title_review_to_manager),
                    null, null, null, null, null);
        }
  }
}
