/*
 * Wraps the step_original_photos_layout resource and exposes its three text views, time, tvChange
 * and tvsContinue, as typed final fields. Both inflate overloads produce a root view and pass it
 * to bind. bind checks each id in turn, stops at the first one that is absent and names it in a
 * NullPointerException. The root must be a LinearLayout because bind casts it to that type.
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

public final class StepOriginalPhotosLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvsContinue;

  private StepOriginalPhotosLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView time,
      @NonNull TextView tvChange, @NonNull TextView tvsContinue) {
    this.rootView = rootView;
    this.time = time;
    this.tvChange = tvChange;
    this.tvsContinue = tvsContinue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepOriginalPhotosLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepOriginalPhotosLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself rather than parent. When attaching was
    // requested, the view is added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.step_original_photos_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepOriginalPhotosLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Lookups run in the order time, tvChange, tvsContinue. If both tvChange and tvsContinue are
    // missing, only tvChange is reported, because the block is left at the first failure.
    missingId: {
      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tvChange;
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvsContinue;
      TextView tvsContinue = rootView.findViewById(id);
      if (tvsContinue == null) {
        break missingId;
      }

      return new StepOriginalPhotosLayoutBinding((LinearLayout) rootView, time, tvChange,
          tvsContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
