/*
 * Concrete binding for the notification center layout, whose parent class,
 * NotificationCenterBinding, receives six id-bearing views. Two more views without ids are kept
 * privately: the FrameLayout root and a LargeTitleView. The only binding work is writing the
 * title_notification_center string into that LargeTitleView. This runs whenever executeBindings
 * sees dirty bit 0x1, and invalidateAll sets that bit, starting in the constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import kr.co.prinovo.common.widget.LargeTitleView;

import app.res2.StringResources;
import app.res2.ViewIds;

public class NotificationCenterBindingImpl extends NotificationCenterBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots 2 through 7 of the bindings array. Slots 0 and 1, the root and the
   * title view, have no ids and are located without this map.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ViewIds.appBar, 2);
    sViewsWithIds.put(ViewIds.collapsingToolbar, 3);
    sViewsWithIds.put(ViewIds.layoutEmpty, 4);
    sViewsWithIds.put(ViewIds.layoutSwipeRefresh, 5);
    sViewsWithIds.put(ViewIds.rvNotificationCenter, 6);
    sViewsWithIds.put(ViewIds.ivNewNotification, 7);
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;

  @NonNull
  private final LargeTitleView mboundView1;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public NotificationCenterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 8 passed to mapBindings covers slots 0 through 7, matching the highest slot, 7, which
    // holds ivNewNotification.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private NotificationCenterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Per sViewsWithIds, these slots are appBar, collapsingToolbar, ivNewNotification,
    // layoutEmpty, layoutSwipeRefresh and rvNotificationCenter. The order follows the parent
    // constructor's parameters, not the slot numbers.
    super(bindingComponent, root, 0, (AppBarLayout) bindings[2], (CollapsingToolbarLayout) bindings[3], (ImageView) bindings[7], (ConstraintLayout) bindings[4], (SwipeRefreshLayout) bindings[5], (RecyclerView) bindings[6]
      );
    mboundView0 = (FrameLayout) bindings[0];
    mboundView0.setTag(null);
    mboundView1 = (LargeTitleView) bindings[1];
    // Clears the tag the layout used to mark the title view for mapBindings; after binding, that
    // tag is no longer needed.
    mboundView1.setTag(null);
    // Stores this binding on root, so binding the same root again can return this instance.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock, and the view work happens after it is
    // released. An invalidateAll that runs during the work sets a fresh bit for the next pass
    // instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: after invalidateAll, dirtyFlags is 0x1, and 0x1 & 0x1 gives 1, so the title is
    // written. On a second call with no new invalidation, dirtyFlags is 0, so the title is not
    // written again.
    if ((dirtyFlags & 0x1L) != 0) {
      // The text is read from the view's own Resources each time, so it follows the configuration
      // in effect when the rebind runs.
      kr.co.prinovo.common.widget.LargeTitleView.setLargeTitleText(this.mboundView1, mboundView1.getResources().getString(StringResources.title_notification_center));
    }
  }
}
