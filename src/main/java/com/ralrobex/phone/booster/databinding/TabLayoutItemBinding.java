/*
 * Wraps the tab_layout_item resource and exposes its icon image view and its label text view as
 * typed final fields. The inflate overloads create the item's view tree, optionally add it to a
 * parent, and pass the root to bind. bind looks up both children or fails with a
 * NullPointerException naming the missing id. The root must be a LinearLayout.
 */
package com.ralrobex.phone.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrobex.phone.booster.R;

public final class TabLayoutItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tabIcon1;

  @NonNull
  public final TextView tabLayoutText;

  private TabLayoutItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView tabIcon1,
      @NonNull TextView tabLayoutText) {
    this.rootView = rootView;
    this.tabIcon1 = tabIcon1;
    this.tabLayoutText = tabLayoutText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the item's own root. When attachToParent is true it is added to parent
    // afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.tab_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLayoutItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // tab_icon1 is checked first. If it is missing, the message names it and tab_layout_text is
    // never looked up.
    missingId: {
      id = R.id.tab_icon1;
      ImageView tabIcon1 = rootView.findViewById(id);
      if (tabIcon1 == null) {
        break missingId;
      }

      id = R.id.tab_layout_text;
      TextView tabLayoutText = rootView.findViewById(id);
      if (tabLayoutText == null) {
        break missingId;
      }

      // Holds only the three references. Replacing the icon or text goes through these fields on
      // the same views, not through a new binding.
      return new TabLayoutItemBinding((LinearLayout) rootView, tabIcon1, tabLayoutText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
