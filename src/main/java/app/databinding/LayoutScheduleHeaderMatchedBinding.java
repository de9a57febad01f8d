/*
 * Binds the matched schedule header layout: a FrameLayout root holding a manager image, a step
 * view and three text views. bind looks up every required child by id before it builds the object,
 * so a binding exists only when all of them are present. Otherwise it throws, naming the resource
 * of the first absent id. Both inflate overloads end in bind, so they share this check.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.LayoutIds;
import app.res2.ViewIds;

import kr.co.prinovo.common.widget.CircleImageView;
import kr.co.prinovo.user.presentation.view.reservation.scheduledetail.ScheduleStepView;

public final class LayoutScheduleHeaderMatchedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final CircleImageView imgManager;

  @NonNull
  public final FrameLayout layoutMatchedContent;

  @NonNull
  public final ScheduleStepView scheduleStep;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTimeAndStartDate;

  private LayoutScheduleHeaderMatchedBinding(@NonNull FrameLayout root,
      @NonNull CircleImageView imgManager, @NonNull FrameLayout layoutMatchedContent,
      @NonNull ScheduleStepView scheduleStep, @NonNull TextView tvDate, @NonNull TextView tvDesc,
      @NonNull TextView tvTimeAndStartDate) {
    this.root = root;
    this.imgManager = imgManager;
    this.layoutMatchedContent = layoutMatchedContent;
    this.scheduleStep = scheduleStep;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvTimeAndStartDate = tvTimeAndStartDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutScheduleHeaderMatchedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScheduleHeaderMatchedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent without attaching, so it gets the parent's layout
    // parameters; adding it is a separate step. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(LayoutIds.layout_schedule_header_matched, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScheduleHeaderMatchedBinding bind(@NonNull View rootView) {
    // the id of the first missing child view is reported in the exception below
    int id;
    // Each step stores the id before its lookup, so breaking out leaves id on the view that was
    // not found. For example, if imgManager and scheduleStep exist but tvDate does not, the block
    // exits with id = ViewIds.tvDate and the message names that resource.
    missingId: {
      id = ViewIds.imgManager;
      // ViewBindings.findChildViewById searches the views beneath rootView, not rootView itself.
      CircleImageView imgManager = ViewBindings.findChildViewById(rootView, id);
      if (imgManager == null) {
        break missingId;
      }

      // The content frame is the root itself, so it needs no lookup and can never be the missing
      // view. The root field and layoutMatchedContent hold the same FrameLayout.
      FrameLayout layoutMatchedContent = (FrameLayout) rootView;

      id = ViewIds.scheduleStep;
      ScheduleStepView scheduleStep = ViewBindings.findChildViewById(rootView, id);
      if (scheduleStep == null) {
        break missingId;
      }

      id = ViewIds.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = ViewIds.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = ViewIds.tvTimeAndStartDate;
      TextView tvTimeAndStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAndStartDate == null) {
        break missingId;
      }

      // This is reached only when all five lookups returned views, which is what lets the fields
      // be marked NonNull.
      return new LayoutScheduleHeaderMatchedBinding((FrameLayout) rootView, imgManager,
          layoutMatchedContent, scheduleStep, tvDate, tvDesc, tvTimeAndStartDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
