/*
 * Holds typed references to the views of the rating dialog layout using view binding, with no
 * expressions or dirty tracking. Callers either inflate the layout through one of the inflate
 * methods or pass an already inflated tree to bind. bind looks up each of the fifteen required
 * views by id and throws a NullPointerException naming the first one it cannot find. Otherwise it
 * returns an object that keeps the views in public final fields and returns the RelativeLayout
 * root from getRoot.
 */
package com.ralrobex.phone.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrobex.phone.booster.R;
import com.fuzzproductions.ratingbar.RatingBar;

public final class RatingDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView emoji;

  @NonNull
  public final LinearLayout feebackLayoutSubmit;

  @NonNull
  public final EditText feedback;

  @NonNull
  public final LinearLayout feedbackLayout;

  @NonNull
  public final LinearLayout layoutMessage;

  @NonNull
  public final TextView msg1;

  @NonNull
  public final TextView notNow1;

  @NonNull
  public final LinearLayout rateLayout;

  @NonNull
  public final LinearLayout rateSubmitLayout;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView textQuote;

  @NonNull
  public final TextView titleTxt;

  /**
   * Private, so an instance exists only after bind has found every view.
   */
  private RatingDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView button,
      @NonNull TextView cancel, @NonNull ImageView emoji,
      @NonNull LinearLayout feebackLayoutSubmit, @NonNull EditText feedback,
      @NonNull LinearLayout feedbackLayout, @NonNull LinearLayout layoutMessage,
      @NonNull TextView msg1, @NonNull TextView notNow1, @NonNull LinearLayout rateLayout,
      @NonNull LinearLayout rateSubmitLayout, @NonNull RatingBar ratingBar,
      @NonNull TextView submit, @NonNull TextView textQuote, @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.button = button;
    this.cancel = cancel;
    this.emoji = emoji;
    this.feebackLayoutSubmit = feebackLayoutSubmit;
    this.feedback = feedback;
    this.feedbackLayout = feedbackLayout;
    this.layoutMessage = layoutMessage;
    this.msg1 = msg1;
    this.notNow1 = notNow1;
    this.rateLayout = rateLayout;
    this.rateSubmitLayout = rateSubmitLayout;
    this.ratingBar = ratingBar;
    this.submit = submit;
    this.textQuote = textQuote;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no parent is available to build layout params
    // for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so the parent only supplies layout params for the root; the actual
    // add happens below, when requested.
    View root = inflater.inflate(R.layout.rating_dialog, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree is bound the same way whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static RatingDialogBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found when the block is left early
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that was missing. The
    // lookups run in this fixed order, and only the first missing view is reported.
    missingId: {
      id = R.id.button;
      TextView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.emoji;
      ImageView emoji = rootView.findViewById(id);
      if (emoji == null) {
        break missingId;
      }

      id = R.id.feeback_layout_submit;
      LinearLayout feebackLayoutSubmit = rootView.findViewById(id);
      if (feebackLayoutSubmit == null) {
        break missingId;
      }

      id = R.id.feedback;
      EditText feedback = rootView.findViewById(id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.feedback_layout;
      LinearLayout feedbackLayout = rootView.findViewById(id);
      if (feedbackLayout == null) {
        break missingId;
      }

      id = R.id.layoutMessage;
      LinearLayout layoutMessage = rootView.findViewById(id);
      if (layoutMessage == null) {
        break missingId;
      }

      id = R.id.msg1;
      TextView msg1 = rootView.findViewById(id);
      if (msg1 == null) {
        break missingId;
      }

      id = R.id.notNow1;
      TextView notNow1 = rootView.findViewById(id);
      if (notNow1 == null) {
        break missingId;
      }

      id = R.id.rate_layout;
      LinearLayout rateLayout = rootView.findViewById(id);
      if (rateLayout == null) {
        break missingId;
      }

      id = R.id.rate_submit_layout;
      LinearLayout rateSubmitLayout = rootView.findViewById(id);
      if (rateSubmitLayout == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.text_quote;
      TextView textQuote = rootView.findViewById(id);
      if (textQuote == null) {
        break missingId;
      }

      id = R.id.title_txt;
      TextView titleTxt = rootView.findViewById(id);
      if (titleTxt == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new RatingDialogBinding((RelativeLayout) rootView, button, cancel, emoji,
          feebackLayoutSubmit, feedback, feedbackLayout, layoutMessage, msg1, notNow1, rateLayout,
          rateSubmitLayout, ratingBar, submit, textQuote, titleTxt);
    }
    // getResourceName returns the package, type and entry. For example, if button and cancel are
    // found but emoji is not, id is R.id.emoji and the message ends with the package name followed
    // by ":id/emoji".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
