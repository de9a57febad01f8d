package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res2.LayoutIds;
import app.res2.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.prinovo.common.widget.CircleImageView;

/**
 * A view binding class for the layout_schedule_header_not_matched XML layout. It stores references
 * to the views defined in the layout for convenient access and provides methods to inflate or bind
 * an instance of the layout.
 */
public final class ScheduleHeaderNotMatchedBinding implements ViewBinding {

  /**
   * The root LinearLayout of the layout defined in the
   * layout_schedule_header_not_matched.xml file.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * The ImageView with ID combineShape in the layout.
   */
  @NonNull
  public final ImageView combineShape;

  /**
   * The CircleImageView with ID imgManager in the layout.
   */
  @NonNull
  public final CircleImageView imgManager;

  /**
   * The not-matched content container, which is the root LinearLayout itself.
   */
  @NonNull
  public final LinearLayout layoutNotMatchedContent;

  /**
   * The TextView with ID tvBeforeDate in the layout.
   */
  @NonNull
  public final TextView tvBeforeDate;

  /**
   * The TextView with ID tvChangedDate in the layout.
   */
  @NonNull
  public final TextView tvChangedDate;

  /**
   * The TextView with ID tvDate in the layout.
   */
  @NonNull
  public final TextView tvDate;

  /**
   * The TextView with ID tvDesc in the layout.
   */
  @NonNull
  public final TextView tvDesc;

  /**
   * The TextView with ID tvStartDateForModification in the layout.
   */
  @NonNull
  public final TextView tvStartDateForModification;

  /**
   * The TextView with ID tvTimeAndStartDate in the layout.
   */
  @NonNull
  public final TextView tvTimeAndStartDate;

  /**
   * The RelativeLayout with ID viewModifyDate in the layout.
   */
  @NonNull
  public final RelativeLayout viewModifyDate;

  /**
   * The constructor of the ScheduleHeaderNotMatchedBinding class. It is a private constructor,
   * meaning it can only be called within the class itself. This ensures that the binding object is
   * always created through the provided static inflate or bind methods.
   *
   * @param root                    The root LinearLayout of the layout.
   * @param combineShape            The ImageView with ID combineShape.
   * @param imgManager              The CircleImageView with ID imgManager.
   * @param layoutNotMatchedContent The not-matched content container (the root LinearLayout).
   * @param tvBeforeDate            The TextView with ID tvBeforeDate.
   * @param tvChangedDate           The TextView with ID tvChangedDate.
   * @param tvDate                  The TextView with ID tvDate.
   * @param tvDesc                  The TextView with ID tvDesc.
   * @param tvStartDateForModification The TextView with ID tvStartDateForModification.
   * @param tvTimeAndStartDate      The TextView with ID tvTimeAndStartDate.
   * @param viewModifyDate          The RelativeLayout with ID viewModifyDate.
   */
  private ScheduleHeaderNotMatchedBinding(@NonNull LinearLayout root,
      @NonNull ImageView combineShape, @NonNull CircleImageView imgManager,
      @NonNull LinearLayout layoutNotMatchedContent, @NonNull TextView tvBeforeDate,
      @NonNull TextView tvChangedDate, @NonNull TextView tvDate, @NonNull TextView tvDesc,
      @NonNull TextView tvStartDateForModification, @NonNull TextView tvTimeAndStartDate,
      @NonNull RelativeLayout viewModifyDate) {
    // bind passes the same root object for both root and layoutNotMatchedContent, so getRoot() and
    // layoutNotMatchedContent always refer to one view.
    this.root = root;
    this.combineShape = combineShape;
    this.imgManager = imgManager;
    this.layoutNotMatchedContent = layoutNotMatchedContent;
    this.tvBeforeDate = tvBeforeDate;
    this.tvChangedDate = tvChangedDate;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvStartDateForModification = tvStartDateForModification;
    this.tvTimeAndStartDate = tvTimeAndStartDate;
    this.viewModifyDate = viewModifyDate;
  }

  /**
   * Returns the root LinearLayout of the layout defined in the
   * layout_schedule_header_not_matched.xml file. This method overrides the getRoot()
   * method of the ViewBinding interface.
   *
   * @return The root LinearLayout of the layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates the layout defined in layout_schedule_header_not_matched.xml and returns an
   * instance of ScheduleHeaderNotMatchedBinding. This static method uses the provided
   * LayoutInflater to inflate the layout with default parameters: no parent ViewGroup and not
   * attached to any root.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @return An instance of ScheduleHeaderNotMatchedBinding.
   */
  @NonNull
  public static ScheduleHeaderNotMatchedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the addView branch of the three-argument overload
    // is never reached from here.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout defined in layout_schedule_header_not_matched.xml and returns an
   * instance of ScheduleHeaderNotMatchedBinding. The root of the inflated layout is added to the
   * given parent ViewGroup when attachToRoot is true.
   *
   * @param inflater     The LayoutInflater used to inflate the layout.
   * @param parent       The parent ViewGroup to which the root of the inflated layout will be
   *                     attached.
   * @param attachToRoot Whether the inflated root layout will be attached to the parent or not.
   * @return An instance of ScheduleHeaderNotMatchedBinding.
   */
  @NonNull
  public static ScheduleHeaderNotMatchedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflates with attachToRoot false even when the caller asked to attach. The parent still
    // resolves the root's layout parameters, the root is added afterwards by addView, and bind
    // always sees the finished hierarchy either way.
    View root = inflater.inflate(LayoutIds.layout_schedule_header_not_matched, parent, false);
    if (attachToRoot) {
      // parent is dereferenced here, so it must be non-null whenever attachToRoot is true.
      parent.addView(root);
    }
    // Any missing child view makes bind throw, so a binding is returned only for a complete
    // hierarchy.
    return bind(root);
  }

  /**
   * Binds an existing view hierarchy to the ScheduleHeaderNotMatchedBinding object. This
   * static method finds the views defined in the layout_schedule_header_not_matched.xml
   * file by their IDs and assigns them to the corresponding fields in the
   * ScheduleHeaderNotMatchedBinding object. If any view is missing, a
   * NullPointerException is thrown with information about the missing view.
   *
   * @param rootView The root view of the existing view hierarchy.
   * @return An instance of ScheduleHeaderNotMatchedBinding bound to the provided view
   * hierarchy.
   * @throws NullPointerException If any required view is missing in the provided view hierarchy.
   */
  @NonNull
  public static ScheduleHeaderNotMatchedBinding bind(@NonNull View rootView) {
    // Assign rootView to the variable `view` for consistent access to views within this method
    View view = rootView;

    // Initialize the ID variable with ViewIds.combineShape
    int id = ViewIds.combineShape;
    // Find the ImageView with id combineShape in the view hierarchy
    ImageView combineShape = ViewBindings.findChildViewById(view, id);

    // Lookups run in field order and stop at the first view that is not found. id always holds the
    // id of the last lookup tried, which is the one named in the exception at the end.
    if (combineShape != null) {
      // If combineShape is found, update the ID to ViewIds.imgManager
      id = ViewIds.imgManager;
      // Find the CircleImageView with id imgManager in the view hierarchy
      CircleImageView imgManager = ViewBindings.findChildViewById(view, id);

      if (imgManager != null) {
        // The root view itself serves as the not-matched content container
        LinearLayout layoutNotMatchedContent = (LinearLayout) rootView;

        id = ViewIds.tvBeforeDate;
        // Find the TextView with id tvBeforeDate in the view hierarchy
        TextView tvBeforeDate = ViewBindings.findChildViewById(view, id);

        if (tvBeforeDate != null) {
          id = ViewIds.tvChangedDate;
          // Find the TextView with id tvChangedDate in the view hierarchy
          TextView tvChangedDate = ViewBindings.findChildViewById(view, id);

          if (tvChangedDate != null) {
            id = ViewIds.tvDate;
            // Find the TextView with id tvDate in the view hierarchy
            TextView tvDate = ViewBindings.findChildViewById(view, id);

            if (tvDate != null) {
              id = ViewIds.tvDesc;
              // Find the TextView with id tvDesc in the view hierarchy
              TextView tvDesc = ViewBindings.findChildViewById(view, id);

              if (tvDesc != null) {
                id = ViewIds.tvStartDateForModification;
                // Find the TextView with id tvStartDateForModification in the view hierarchy
                TextView tvStartDateForModification = ViewBindings.findChildViewById(view, id);

                if (tvStartDateForModification != null) {
                  id = ViewIds.tvTimeAndStartDate;
                  // Find the TextView with id tvTimeAndStartDate in the view hierarchy
                  TextView tvTimeAndStartDate = ViewBindings.findChildViewById(view, id);

                  if (tvTimeAndStartDate != null) {
                    id = ViewIds.viewModifyDate;
                    // Find the RelativeLayout with id viewModifyDate in the view hierarchy
                    RelativeLayout viewModifyDate = ViewBindings.findChildViewById(view, id);

                    // The constructor is reached only after all eight child lookups succeed. The
                    // root is passed twice, once as root and once as layoutNotMatchedContent.
                    if (viewModifyDate != null) {
                      // If all views are found, create a new instance
                      return new ScheduleHeaderNotMatchedBinding(layoutNotMatchedContent,
                          combineShape, imgManager, layoutNotMatchedContent, tvBeforeDate,
                          tvChangedDate, tvDate, tvDesc, tvStartDateForModification,
                          tvTimeAndStartDate, viewModifyDate);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }

    // If any view is missing, get the resource name of the missing view and throw a NullPointerException
    String missingId = view.getResources().getResourceName(id);
    // For example, if tvDesc is absent, id still holds ViewIds.tvDesc and the message ends with
    // that view's full resource name. An id unknown to the resources would throw from
    // getResourceName before this line is reached.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
