/*
 * Wraps the step_select_photos_layout resource and exposes two text views, time and tvshowphotos,
 * as typed final fields. inflate builds the view tree, adds it to a parent only when asked, and
 * hands the root to bind. bind finds each required view or throws a NullPointerException that
 * names the first missing id. bind can also wrap a root inflated elsewhere, as long as that root
 * is a LinearLayout.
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

public final class StepSelectPhotosLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvshowphotos;

  private StepSelectPhotosLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView time,
      @NonNull TextView tvshowphotos) {
    this.rootView = rootView;
    this.time = time;
    this.tvshowphotos = tvshowphotos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepSelectPhotosLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepSelectPhotosLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout parameters. The view is added to it by hand only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.step_select_photos_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepSelectPhotosLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Only two lookups guard this block. A missing time is reported before tvshowphotos is looked
    // up at all.
    missingId: {
      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tvshowphotos;
      TextView tvshowphotos = rootView.findViewById(id);
      if (tvshowphotos == null) {
        break missingId;
      }

      // The cast requires a LinearLayout at the top of the layout. Otherwise it throws
      // ClassCastException even though both children were found.
      return new StepSelectPhotosLayoutBinding((LinearLayout) rootView, time, tvshowphotos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
