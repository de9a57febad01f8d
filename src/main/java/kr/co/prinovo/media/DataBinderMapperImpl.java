/*
 * Maps this module's seven data-binding layouts to their binding classes, and view tags back to
 * layout ids. A layout resource id is first turned into a small positive code by
 * INTERNAL_LAYOUT_ID_LOOKUP. That code picks a switch case, which checks the root view's tag
 * before constructing the binding. getLayoutId runs the reverse path through InnerLayoutIdLookup,
 * and convertBrIdToString reads InnerBrLookup. collectDependencies lists two other mappers, the
 * base-adapters one and the common module's, as dependencies.
 */
package kr.co.prinovo.media;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources5.LayoutIds;

import app.imagepreview.databinding.ActivityImageInfiniteSlideBindingImpl;
import app.imagepreview.databinding.ActivityImageSubmitBindingImpl;
import app.imagepreview.databinding.DialogMediaSelectorBindingImpl;
import app.imagepreview.databinding.ItemImagePreviewBindingImpl;
import app.imagepreview.databinding.ItemMediaSelectorBindingImpl;
import app.imagepreview.databinding.LayoutImagePreviewNavigationBindingImpl;
import app.imagepreview.databinding.LayoutImageSaveSuccessBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes 1 to 7 are all positive because getDataBinder treats 0, the SparseIntArray default
   * for a missing key, as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYIMAGEINFINITESLIDE = 1;

  private static final int LAYOUT_ACTIVITYIMAGESUBMIT = 2;

  private static final int LAYOUT_DIALOGMEDIASELECTOR = 3;

  private static final int LAYOUT_ITEMIMAGEPREVIEW = 4;

  private static final int LAYOUT_ITEMMEDIASELECTOR = 5;

  private static final int LAYOUT_LAYOUTIMAGEPREVIEWNAVIGATION = 6;

  private static final int LAYOUT_LAYOUTIMAGESAVESUCCESS = 7;

  /**
   * Capacity 7 matches the seven entries added in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_image_infinite_slide, LAYOUT_ACTIVITYIMAGEINFINITESLIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_image_submit, LAYOUT_ACTIVITYIMAGESUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_media_selector, LAYOUT_DIALOGMEDIASELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_image_preview, LAYOUT_ITEMIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_media_selector, LAYOUT_ITEMMEDIASELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_image_preview_navigation, LAYOUT_LAYOUTIMAGEPREVIEWNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_image_save_success, LAYOUT_LAYOUTIMAGESAVESUCCESS);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call; capacity 2 matches the two mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new kr.co.prinovo.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // Example: LayoutIds.item_image_preview gives 4 and reaches the LAYOUT_ITEMIMAGEPREVIEW case,
    // while an id from another module gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to a layout variant, so this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag string of its layout's variant 0; any other tag for a
      // known layout throws IllegalArgumentException naming the layout and the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYIMAGEINFINITESLIDE: {
          if ("layout/activity_image_infinite_slide_0".equals(tag)) {
            return new ActivityImageInfiniteSlideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_infinite_slide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGESUBMIT: {
          if ("layout/activity_image_submit_0".equals(tag)) {
            return new ActivityImageSubmitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_submit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMEDIASELECTOR: {
          if ("layout/dialog_media_selector_0".equals(tag)) {
            return new DialogMediaSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_media_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGEPREVIEW: {
          if ("layout/item_image_preview_0".equals(tag)) {
            return new ItemImagePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDIASELECTOR: {
          if ("layout/item_media_selector_0".equals(tag)) {
            return new ItemMediaSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_media_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMAGEPREVIEWNAVIGATION: {
          if ("layout/layout_image_preview_navigation_0".equals(tag)) {
            return new LayoutImagePreviewNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_image_preview_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMAGESAVESUCCESS: {
          if ("layout/layout_image_save_success_0".equals(tag)) {
            return new LayoutImageSaveSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_image_save_success is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since every known case
    // either returns or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0; for example, "layout/item_image_preview_0" gives
    // LayoutIds.item_image_preview, while "layout/other_0" gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 and 1 are present; SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked, and a missing tag throws; whether
    // the layout is known or not, the method then returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * As a nested holder class, its table is built on the first use of convertBrIdToString, when the
   * class is initialised.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "title");
    }
  }

  /**
   * Reverse of the tag checks in getDataBinder: each tag maps to its resource id, which
   * INTERNAL_LAYOUT_ID_LOOKUP in turn maps to a local code.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_image_infinite_slide_0", LayoutIds.activity_image_infinite_slide);
      sKeys.put("layout/activity_image_submit_0", LayoutIds.activity_image_submit);
      sKeys.put("layout/dialog_media_selector_0", LayoutIds.dialog_media_selector);
      sKeys.put("layout/item_image_preview_0", LayoutIds.item_image_preview);
      sKeys.put("layout/item_media_selector_0", LayoutIds.item_media_selector);
      sKeys.put("layout/layout_image_preview_navigation_0", LayoutIds.layout_image_preview_navigation);
      sKeys.put("layout/layout_image_save_success_0", LayoutIds.layout_image_save_success);
    }
  }
}
