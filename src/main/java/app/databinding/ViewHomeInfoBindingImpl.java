/*
 * Renders a home-information section from a nullable ScheduleAddress. It fills in a contact
 * number, an alias, pet, baby and CCTV yes/no values, entrance guide text and passwords, and a
 * fixed set of titles. setAddress stores the address, sets bit 0x2 and requests a rebind, while
 * invalidateAll sets bit 0x4. executeBindings recomputes every address-driven view when either bit
 * is set. It writes the fixed titles and the expand button label only when 0x4 is set. The
 * stay-at-home flag switches between the home-guide text and the password block, and empty guides
 * are replaced by placeholder texts.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.co.prinovo.common.widget.RoundLabelIconButton;
import kr.co.prinovo.common.widget.SectionTitleView;
import kr.co.prinovo.common.widget.TitleValueView;
import kr.co.prinovo.user.network.model.ScheduleAddress;
import kr.co.prinovo.user.network.model.ScheduleStatus;

import net.cachapa.expandablelayout.ExpandableLayout;

import app.common.PasswordFormatter;
import app.res2.R;
import app.res2.StringResources;
import app.res2.ViewIds;

public class ViewHomeInfoBindingImpl extends ViewHomeInfoBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    // Only these five views use the id map, in slots 18 to 22; slots 1 to 17 are filled by
    // mapBindings from binding tags, and slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.dividerHomeInfo, 18);
    sViewsWithIds.put(ViewIds.llBasicInfo, 19);
    sViewsWithIds.put(ViewIds.entranceLayout, 20);
    sViewsWithIds.put(ViewIds.expandDetailInfo, 21);
    sViewsWithIds.put(ViewIds.llDetailInfo, 22);
  }

  @Nullable
  private final TitleValueView babyTitle;

  @Nullable
  private final TitleValueView aliasTitle;

  @Nullable
  private final TitleValueView privateEntranceTitle;

  @Nullable
  private final TitleValueView publicEntranceTitle;

  @Nullable
  private final TitleValueView cctvTitle;

  @NonNull
  private final ConstraintLayout root;

  /**
   * Bit 0x2 is set by setAddress and bit 0x4 by invalidateAll. Bits from 0x8 upward are only set
   * on the local copy inside executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ViewHomeInfoBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Twenty-three slots, indexes 0 through 22.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private ViewHomeInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 18 holds the root of the included divider layout, wrapped by DividerBinding.bind. It is
    // null when that slot is empty.
    super(bindingComponent, root, 0
        , (TitleValueView) bindings[5]
        , (TitleValueView) bindings[4]
        , (RoundLabelIconButton) bindings[12]
        , bindings[18] != null ? DividerBinding.bind((View) bindings[18]) : null
        , (TextView) bindings[7]
        , (FrameLayout) bindings[20]
        , (ExpandableLayout) bindings[21]
        , (TitleValueView) bindings[17]
        , (TextView) bindings[8]
        , (LinearLayout) bindings[19]
        , (LinearLayout) bindings[22]
        , (LinearLayout) bindings[9]
        , (TitleValueView) bindings[14]
        , (SectionTitleView) bindings[1]
        , (SectionTitleView) bindings[2]
        , (SectionTitleView) bindings[6]
        , (SectionTitleView) bindings[13]
        );
    // Each tagged view has its binding tag cleared, whether its field lives in the superclass or
    // in this class.
    this.addressTitlePhone.setTag(null);
    this.addressTitleTextView.setTag(null);
    this.btnExpand.setTag(null);
    this.emptyEntranceGuide.setTag(null);
    this.freeParkingTitle.setTag(null);
    this.homeGuide.setTag(null);
    this.llPassword.setTag(null);
    // The root and the five TitleValueView fields belong to this class, so they are assigned here
    // after super returns.
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.publicEntranceTitle = (TitleValueView) bindings[10];
    this.publicEntranceTitle.setTag(null);
    this.privateEntranceTitle = (TitleValueView) bindings[11];
    this.privateEntranceTitle.setTag(null);
    this.babyTitle = (TitleValueView) bindings[15];
    this.babyTitle.setTag(null);
    this.cctvTitle = (TitleValueView) bindings[16];
    this.cctvTitle.setTag(null);
    this.aliasTitle = (TitleValueView) bindings[3];
    this.aliasTitle.setTag(null);
    this.petTitle.setTag(null);
    this.tvSectionTitle.setTag(null);
    this.tvSubTitle1.setTag(null);
    this.tvSubTitle2.setTag(null);
    this.tvSubTitle3.setTag(null);
    setRootTag(root);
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
      // 0x4 passes both the 0x6 address mask and the 0x4 fixed-text mask in executeBindings, so a
      // full refresh redraws everything.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 13 sets the status and id 1 sets the address. Any other id returns false, and a value of
    // the wrong type fails the cast.
    if (13 == variableId) {
      setStatus((ScheduleStatus) variable);
    }
    else if (1 == variableId) {
      setAddress((ScheduleAddress) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setAddress(@Nullable ScheduleAddress Address) {
    this.address = Address;
    synchronized(this) {
      // OR keeps a pending full refresh. The property id 1 matches the one setVariable checks.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setStatus(@Nullable ScheduleStatus Status) {
    this.status = Status;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy-and-clear under the lock lets a setAddress that arrives during the pass set 0x2
      // again, so another pass follows.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ScheduleAddress address = this.address;
    // This is nonzero after setAddress (0x2) or invalidateAll (0x4), so both paths recompute and
    // apply the address views.
    long addressChanged = dirtyFlags & 0x6L;
    boolean entranceGuideEmpty = false;
    String addressDoorGuide;
    boolean publicDoorGuideEmpty;
    boolean doorGuideEmpty;
    String petText;
    String cctvText;
    int publicEntranceColor;
    int homeGuideVisibility;
    int privateEntranceColor;
    int llPasswordVisibility;
    String babyText;
    String addressAlias;
    String addressEntranceGuide;
    int homeGuideColor;
    int emptyEntranceGuideVisibility;
    String addressFormattedPhoneNumber;
    String addressPublicDoorGuide;
    if (addressChanged != 0) {
      Boolean addressStayAtHomeYn;
      Boolean addressCctv;
      Boolean addressBabyYn;
      boolean addressPetYn;
      // With a null address, every text is null and every Boolean flag is null or false. This
      // drives the placeholder branches below.
      if (address != null) {
        addressStayAtHomeYn = address.getStayAtHomeYn();
        addressEntranceGuide = address.getEntranceGuide();
        addressAlias = address.getAlias();
        addressCctv = address.getCctv();
        addressBabyYn = address.getBabyYn();
        addressFormattedPhoneNumber = address.getFormattedPhoneNumber();
        addressPublicDoorGuide = address.getPublicDoorGuide();
        addressDoorGuide = address.getDoorGuide();
        addressPetYn = address.getPetYn();
      }
      else {
        addressPetYn = false;
        addressStayAtHomeYn = null;
        addressEntranceGuide = null;
        addressAlias = null;
        addressCctv = null;
        addressBabyYn = null;
        addressFormattedPhoneNumber = null;
        addressPublicDoorGuide = null;
        addressDoorGuide = null;
      }
      if (addressChanged != 0) {
        dirtyFlags |= addressPetYn ? 0x40L : 0x20L;
      }
      // A null stay-at-home value is the unknown case, and safeUnbox turns it into false for
      // stayAtHome.
      boolean stayAtHomeUnknown = addressStayAtHomeYn == null;
      boolean stayAtHome = ViewDataBinding.safeUnbox(addressStayAtHomeYn);
      entranceGuideEmpty = TextUtils.isEmpty(addressEntranceGuide);
      boolean hasCctv = ViewDataBinding.safeUnbox(addressCctv);
      boolean hasBaby = ViewDataBinding.safeUnbox(addressBabyYn);
      publicDoorGuideEmpty = TextUtils.isEmpty(addressPublicDoorGuide);
      doorGuideEmpty = TextUtils.isEmpty(addressDoorGuide);
      // Pet, CCTV and baby each choose between the same two fixed literals according to their
      // flag. safeUnbox makes a null CCTV or baby flag fall to the second literal.
      petText = addressPetYn ? "\uc788\uc74c" : "\uc5c6\uc74c";
      if ((dirtyFlags & 0x6L) != 0) {
        // These bits are set on the local copy only and record which branch each value took.
        dirtyFlags |= stayAtHomeUnknown ? 0x10000L : 0x8000L;
      }
      if ((dirtyFlags & 0x6L) != 0) {
        dirtyFlags |= entranceGuideEmpty ? 0x401000L : 0x200800L;
      }
      if ((dirtyFlags & 0x6L) != 0) {
        dirtyFlags |= hasCctv ? 0x4000000L : 0x2000000L;
      }
      if ((dirtyFlags & 0x6L) != 0) {
        dirtyFlags |= hasBaby ? 0x100L : 0x80L;
      }
      // 0x8 is set only when the public door guide has text
      if ((dirtyFlags & 0x6L) != 0) {
        dirtyFlags |= publicDoorGuideEmpty ? 0x4010L : 0x2008L;
      }
      // 0x800000 is set only when the door guide has text
      if ((dirtyFlags & 0x6L) != 0) {
        dirtyFlags |= doorGuideEmpty ? 0x1100000L : 0x880000L;
      }
      // 0 is View.VISIBLE and 8 is View.GONE: the empty-entrance notice shows only when the
      // stay-at-home flag is null.
      emptyEntranceGuideVisibility = stayAtHomeUnknown ? 0 : 8;
      // An empty or null entrance guide gets the faint b_0_20 color, and any other guide gets
      // b_0_85.
      homeGuideColor = ViewDataBinding.getColorFromResource(this.homeGuide, entranceGuideEmpty ? R.color.b_0_20 : R.color.b_0_85);
      cctvText = hasCctv ? "\uc788\uc74c" : "\uc5c6\uc74c";
      babyText = hasBaby ? "\uc788\uc74c" : "\uc5c6\uc74c";
      // An empty public door guide is shown in Text_Support, and one with text in b_0_85. The
      // private door color on the next line follows the same rule.
      publicEntranceColor = publicDoorGuideEmpty ? ViewDataBinding.getColorFromResource(this.publicEntranceTitle, R.color.Text_Support)
          : ViewDataBinding.getColorFromResource(this.publicEntranceTitle, R.color.b_0_85);
      privateEntranceColor = ViewDataBinding.getColorFromResource(this.privateEntranceTitle, doorGuideEmpty ? R.color.Text_Support : R.color.b_0_85);
      if ((dirtyFlags & 0x6L) != 0) {
        dirtyFlags |= stayAtHome ? 0x400L : 0x200L;
      }
      if ((dirtyFlags & 0x6L) != 0) {
        dirtyFlags |= !stayAtHome ? 0x40000L : 0x20000L;
      }
      // The home guide and the password row are exclusive. With stayAtHome true, the guide is
      // VISIBLE and the passwords are GONE; with false or null, it is the other way round.
      homeGuideVisibility = stayAtHome ? 0 : 8;
      llPasswordVisibility = stayAtHome ? 8 : 0;
    }
    else {
      // These defaults are never applied, because every view update that uses them is guarded by
      // addressChanged.
      emptyEntranceGuideVisibility = 0;
      publicEntranceColor = 0;
      llPasswordVisibility = 0;
      homeGuideVisibility = 0;
      privateEntranceColor = 0;
      homeGuideColor = 0;
      publicDoorGuideEmpty = false;
      doorGuideEmpty = false;
      petText = null;
      addressFormattedPhoneNumber = null;
      addressPublicDoorGuide = null;
      cctvText = null;
      addressEntranceGuide = null;
      addressAlias = null;
      babyText = null;
      addressDoorGuide = null;
    }
    if (addressChanged != 0) {
      // Only an empty or null guide is replaced by the fixed placeholder literal; a guide with
      // text is shown unchanged.
      if (entranceGuideEmpty) {
        addressEntranceGuide = "\ubbf8\uc785\ub825";
      }
    }
    else {
      addressEntranceGuide = null;
    }
    // PasswordFormatter runs only for a guide with text. For example, door guide "1234" makes
    // doorGuideEmpty false, the pass ORs in 0x880000, bit 0x800000 is present, and
    // getPassword("1234") is called. An empty guide sets 0x1100000 instead and leaves the value
    // null here.
    String privatePassword = (dirtyFlags & 0x800000L) != 0 ? PasswordFormatter.getPassword(addressDoorGuide) : null;
    String publicPassword = (dirtyFlags & 0x8L) != 0 ? PasswordFormatter.getPassword(addressPublicDoorGuide) : null;
    if (addressChanged != 0) {
      // An empty guide gets the txt_empty_text string instead of a formatted password, so the
      // value shown is never null when the address was recomputed.
      if (publicDoorGuideEmpty) {
        publicPassword = this.publicEntranceTitle.getResources().getString(StringResources.txt_empty_text);
      }
      if (doorGuideEmpty) {
        privatePassword = this.privateEntranceTitle.getResources().getString(StringResources.txt_empty_text);
      }
    }
    else {
      // These are cleared so that no value computed outside an address change reaches the views,
      // though the apply block below is also guarded.
      publicPassword = null;
      privatePassword = null;
    }
    if (addressChanged != 0) {
      // Titles come from string resources and values from the address. A null color argument is
      // passed for the rows whose color is not driven by data.
      TitleValueView.setTitleAndValue(this.addressTitlePhone, this.addressTitlePhone.getResources().getString(StringResources.contact), addressFormattedPhoneNumber, null);
      this.emptyEntranceGuide.setVisibility(emptyEntranceGuideVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeGuide, addressEntranceGuide);
      this.homeGuide.setTextColor(homeGuideColor);
      this.homeGuide.setVisibility(homeGuideVisibility);
      this.llPassword.setVisibility(llPasswordVisibility);
      // Only the two entrance rows receive a computed color, from the door-guide emptiness checks
      // above.
      TitleValueView.setTitleAndValue(this.publicEntranceTitle, this.publicEntranceTitle.getResources().getString(StringResources.title_public_entrance), publicPassword, publicEntranceColor);
      TitleValueView.setTitleAndValue(this.privateEntranceTitle, this.privateEntranceTitle.getResources().getString(StringResources.title_private_entrance), privatePassword, privateEntranceColor);
      TitleValueView.setTitleAndValue(this.babyTitle, "\uc601  \uc720  \uc544", babyText, null);
      TitleValueView.setTitleAndValue(this.cctvTitle, "C C T V", cctvText, null);
      TitleValueView.setTitleAndValue(this.aliasTitle, this.aliasTitle.getResources().getString(StringResources.title_address_name), addressAlias, null);
      TitleValueView.setTitleAndValue(this.petTitle, "\ubc18\ub824\ub3d9\ubb3c", petText, null);
    }
    // setAddress alone gives flags 0x2, and 0x2 & 0x4 is zero, so these fixed texts are written
    // only after invalidateAll, which the constructor calls once.
    if ((dirtyFlags & 0x4L) != 0) {
      {
        TitleValueView.setTitleAndValue(this.addressTitleTextView, this.addressTitleTextView.getResources().getString(StringResources.home_address), null, null);
        RoundLabelIconButton.setWidgetText(this.btnExpand, "\uc804\uccb4\ubcf4\uae30");
        TitleValueView.setTitleAndValue(this.freeParkingTitle, "\ubb34\ub8cc\uc8fc\ucc28", null, null);
        // The top section title uses type T2 with the common_change label and sky_blue color. The
        // three subtitles below use T3 with only their fixed text.
        SectionTitleView.setType(this.tvSectionTitle, SectionTitleView.SectionType.T2, "\uc9d1 \uc815\ubcf4", this.tvSectionTitle.getResources().getString(StringResources.common_change), ViewDataBinding.getColorFromResource(this.tvSectionTitle, R.color.sky_blue), null, null, null);
        SectionTitleView.setType(this.tvSubTitle1, SectionTitleView.SectionType.T3, "\uae30\ubcf8 \uc815\ubcf4", null, null, null, null, null);
        SectionTitleView.setType(this.tvSubTitle2, SectionTitleView.SectionType.T3, "\ucd9c\uc785 \ubc29\ubc95", null, null, null, null, null);
        SectionTitleView.setType(this.tvSubTitle3, SectionTitleView.SectionType.T3, "\uc0c1\uc138 \uc815\ubcf4", null, null, null, null, null);
      }
    }
  }
}
