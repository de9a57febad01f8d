/*
 * Implements ServicePolicyBinding for the activity_service_policy layout. The constructor maps the
 * layout into three slots: 0 is the root ConstraintLayout, 1 is the title, and 2 is the
 * RecyclerView found by its id. It then clears the binding tags and marks the binding dirty. On
 * the next rebind, executeBindings reads the dirty flag under the object's lock and writes the
 * service policy string into the title through LargeTitleView.setLargeTitleText. No observable
 * fields or variables take part, so the title is set only after a full invalidation.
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

import kr.co.prinovo.common.widget.LargeTitleView;

public class ServicePolicyBindingImpl extends ServicePolicyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Only views that have an id but no binding expression need entries here. The title is found
    // by its binding tag instead, so it has no entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.recyclerView, 2);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, so hasPendingBindings reports true before the first executeBindings
   * runs.
   */
  private long mDirtyFlags = -1L;

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public ServicePolicyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the tree into a 3-slot array, and the indexes match the casts in the
    // private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ServicePolicyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (kr.co.prinovo.common.widget.LargeTitleView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tags the binding layout placed on these views, now that the views have been
    // resolved.
    this.mboundView0.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Bit 0x1 is the only flag this binding uses. Setting it makes the next executeBindings
    // rewrite the title text.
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
    boolean variableSet = true;
      // There are no variables to store, so the id and value are ignored and true is returned for
      // any call.
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies the flags and clears them under the lock, so a later invalidateAll is not lost while
    // bindings run.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {

      // read tvTitle.getResources().getString(StringResources.common_service_policy)
        java.lang.String tvTitleGetResourcesGetStringCommonServicePolicy = tvTitle.getResources().getString(StringResources.common_service_policy);
        LargeTitleView.setLargeTitleText(this.tvTitle, tvTitleGetResourcesGetStringCommonServicePolicy);
    }
  }
}
