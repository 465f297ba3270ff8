/*
 * Wraps the step_select_and_preview_layout resource and exposes its text views time, tvsContinue
 * and tvshowphotos as typed final fields. inflate creates the root, attaching it to a parent only
 * when asked, and hands it to bind. bind resolves each id in order and either builds the binding
 * or throws a NullPointerException that names the first missing id. The root must be a
 * LinearLayout, since bind casts it.
 */
package com.ralrobex.phone.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrobex.phone.booster.R;

/**
 * The ids time and tvsContinue are also looked up by StepOriginalPhotosLayoutBinding. Each bind
 * searches only under the root it is given, so the same id in two inflated layouts refers to
 * separate views.
 */
public final class StepSelectAndPreviewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvsContinue;

  @NonNull
  public final TextView tvshowphotos;

  private StepSelectAndPreviewLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView time,
      @NonNull TextView tvsContinue, @NonNull TextView tvshowphotos) {
    this.rootView = rootView;
    this.time = time;
    this.tvsContinue = tvsContinue;
    this.tvshowphotos = tvshowphotos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepSelectAndPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepSelectAndPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root rather than parent, which lets bind receive the
    // layout's own root view even when attaching.
    View root = inflater.inflate(R.layout.step_select_and_preview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepSelectAndPreviewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // If time is present but tvsContinue is not, id still holds R.id.tvsContinue when the block is
    // left. That is the name the message reports.
    missingId: {
      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tvsContinue;
      TextView tvsContinue = rootView.findViewById(id);
      if (tvsContinue == null) {
        break missingId;
      }

      id = R.id.tvshowphotos;
      TextView tvshowphotos = rootView.findViewById(id);
      if (tvshowphotos == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast then fails with ClassCastException
      // if the layout's top element is not a LinearLayout.
      return new StepSelectAndPreviewLayoutBinding((LinearLayout) rootView, time, tvsContinue,
          tvshowphotos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
