/*
 * Binds a service options section made of three section title views, a divider from an included
 * layout, free and paid service lists and a warning icon with its text. mapBindings collects the
 * views into an eleven-slot array; the title views have no ids and are found by their binding
 * tags. The constructor marks bit 0x1 dirty. The next executeBindings snapshots and clears the
 * flags and, while that bit is set, fills the three titles with their type, text, action label and
 * colour.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.res2.R;
import app.res2.StringResources;
import app.res2.ViewIds;
import kr.co.prinovo.common.widget.SectionTitleView;

public class ServiceOptionsBindingImpl extends ServiceOptionsBinding {

  private static final IncludedLayouts includes = null;

  private static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    // Slots 1 to 3 are absent because the SectionTitleViews are found by tag, not id; the highest
    // slot, 10, is why 11 slots are requested.
    viewIdMap.put(ViewIds.layoutServiceOptionDivider, 4);
    viewIdMap.put(ViewIds.llFreeServiceList, 5);
    viewIdMap.put(ViewIds.rvFreeServiceList, 6);
    viewIdMap.put(ViewIds.llPaidServiceList, 7);
    viewIdMap.put(ViewIds.rvPaidServiceList, 8);
    viewIdMap.put(ViewIds.ivWarning, 9);
    viewIdMap.put(ViewIds.tvWarningPaidWorks, 10);
  }
  // views
  private final LinearLayout rootLayout;
  private long dirtyFlags = -1;

  public ServiceOptionsBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11,
      includes, viewIdMap));
  }
  private ServiceOptionsBindingImpl(DataBindingComponent bindingComponent, View root,Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[9]
        , bindings[4] != null ? DividerBinding.bind((View) bindings[4]) : null
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (SectionTitleView) bindings[2]
        , (SectionTitleView) bindings[3]
        , (SectionTitleView) bindings[1]
        , (TextView) bindings[10]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Clears the binding tags on the title views now that they are held in fields.
    this.tvFreeWorkTitle.setTag(null);
    this.tvPaidWorkTitle.setTag(null);
    this.tvSectionTitle.setTag(null);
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
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and resets the flags under the lock and does the view work outside it, so a flag set
    // during the update survives for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Only invalidateAll sets bit 0x1, so the titles are filled on the first pass and again after
    // each invalidateAll, not on every pass.
    if ((dirtyFlags & 0x1L) != 0) {
        // Both sub-titles use type T3 with only a title text, read from the view's resources;
        // every later argument is null.
        SectionTitleView.setType(this.tvFreeWorkTitle, SectionTitleView.SectionType.T3, tvFreeWorkTitle.getResources().getString(StringResources.txt_free_option), null, null, null, null, null);
        SectionTitleView.setType(this.tvPaidWorkTitle, SectionTitleView.SectionType.T3, tvPaidWorkTitle.getResources().getString(StringResources.txt_paid_option), null, null, null, null, null);
        // The main title uses type T2 and also gets the common change string and the sky_blue
        // colour resolved through the view.
        SectionTitleView.setType(this.tvSectionTitle, SectionTitleView.SectionType.T2, tvSectionTitle.getResources().getString(StringResources.txt_service_option), tvSectionTitle.getResources().getString(StringResources.common_change), getColorFromResource(tvSectionTitle, R.color.sky_blue), null, null, null);
    }
  }
}
