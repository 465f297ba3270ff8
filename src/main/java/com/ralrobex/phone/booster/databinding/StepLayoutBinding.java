/*
 * Gives typed access to the views of the step_layout resource. Both inflate overloads create the
 * view tree and pass its root to bind. bind looks up twenty named children there and hands them,
 * with the root, to the private constructor, which stores them as final fields. Because every
 * route ends in bind, a layout that lacks any of these ids fails in one place with one kind of
 * error. The root is cast to LinearLayout, so the layout's top element must be one. Instances hold
 * nothing but these references.
 */
package com.ralrobex.phone.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralrobex.phone.booster.R;
import com.google.android.material.button.MaterialButton;

/**
 * The public fields can be marked non-null because bind never calls the constructor while any
 * lookup has returned null.
 */
public final class StepLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout errorContentButtonContainer;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final RecyclerView rvSelectedImg;

  @NonNull
  public final View spacing1;

  @NonNull
  public final View spacing2;

  @NonNull
  public final MaterialButton stepButton;

  @NonNull
  public final MaterialButton stepCancelButton;

  @NonNull
  public final FrameLayout stepContent;

  @NonNull
  public final LinearLayout stepContentAndButton;

  @NonNull
  public final ImageView stepDoneIcon;

  @NonNull
  public final LinearLayout stepErrorContainer;

  @NonNull
  public final ImageView stepErrorIcon;

  @NonNull
  public final TextView stepErrorMessage;

  @NonNull
  public final LinearLayout stepHeader;

  @NonNull
  public final TextView stepNumber;

  @NonNull
  public final FrameLayout stepNumberCircle;

  @NonNull
  public final TextView stepSubtitle;

  @NonNull
  public final TextView stepTitle;

  @NonNull
  public final LinearLayout titleSubtitleContainer;

  /**
   * Private, so the only way to get an instance is through bind, after every view has been found.
   */
  private StepLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout errorContentButtonContainer, @NonNull View line1,
      @NonNull View line2, @NonNull RecyclerView rvSelectedImg, @NonNull View spacing1,
      @NonNull View spacing2, @NonNull MaterialButton stepButton,
      @NonNull MaterialButton stepCancelButton, @NonNull FrameLayout stepContent,
      @NonNull LinearLayout stepContentAndButton, @NonNull ImageView stepDoneIcon,
      @NonNull LinearLayout stepErrorContainer, @NonNull ImageView stepErrorIcon,
      @NonNull TextView stepErrorMessage, @NonNull LinearLayout stepHeader,
      @NonNull TextView stepNumber, @NonNull FrameLayout stepNumberCircle,
      @NonNull TextView stepSubtitle, @NonNull TextView stepTitle,
      @NonNull LinearLayout titleSubtitleContainer) {
    this.rootView = rootView;
    this.errorContentButtonContainer = errorContentButtonContainer;
    this.line1 = line1;
    this.line2 = line2;
    this.rvSelectedImg = rvSelectedImg;
    this.spacing1 = spacing1;
    this.spacing2 = spacing2;
    this.stepButton = stepButton;
    this.stepCancelButton = stepCancelButton;
    this.stepContent = stepContent;
    this.stepContentAndButton = stepContentAndButton;
    this.stepDoneIcon = stepDoneIcon;
    this.stepErrorContainer = stepErrorContainer;
    this.stepErrorIcon = stepErrorIcon;
    this.stepErrorMessage = stepErrorMessage;
    this.stepHeader = stepHeader;
    this.stepNumber = stepNumber;
    this.stepNumberCircle = stepNumberCircle;
    this.stepSubtitle = stepSubtitle;
    this.stepTitle = stepTitle;
    this.titleSubtitleContainer = titleSubtitleContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout parameters are not resolved against any container,
    // and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes LayoutInflater return the new root instead of the
    // parent, and the parent is still used for layout parameters. Attaching, when asked for, is
    // then done by hand below.
    View root = inflater.inflate(R.layout.step_layout, parent, false);
    // If this flag is true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been added. If a child is missing, the exception is thrown
    // while the view stays inside the parent.
    return bind(root);
  }

  @NonNull
  public static StepLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Any null lookup breaks out of this block, which skips the constructor and reaches the throw
    // below with id still set to the failing lookup. For example, if only step_title is absent,
    // the eighteen earlier lookups succeed, id ends as R.id.step_title, and the message names that
    // resource.
    missingId: {
      id = R.id.error_content_button_container;
      // findViewById searches rootView and its whole subtree and returns the first match. Its
      // result is assigned to the declared type without a check, so a view of another class under
      // this id throws ClassCastException here.
      LinearLayout errorContentButtonContainer = rootView.findViewById(id);
      if (errorContentButtonContainer == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.rvSelectedImg;
      RecyclerView rvSelectedImg = rootView.findViewById(id);
      if (rvSelectedImg == null) {
        break missingId;
      }

      id = R.id.spacing1;
      View spacing1 = rootView.findViewById(id);
      if (spacing1 == null) {
        break missingId;
      }

      id = R.id.spacing2;
      View spacing2 = rootView.findViewById(id);
      if (spacing2 == null) {
        break missingId;
      }

      id = R.id.step_button;
      MaterialButton stepButton = rootView.findViewById(id);
      if (stepButton == null) {
        break missingId;
      }

      id = R.id.step_cancel_button;
      MaterialButton stepCancelButton = rootView.findViewById(id);
      if (stepCancelButton == null) {
        break missingId;
      }

      id = R.id.step_content;
      FrameLayout stepContent = rootView.findViewById(id);
      if (stepContent == null) {
        break missingId;
      }

      id = R.id.step_content_and_button;
      LinearLayout stepContentAndButton = rootView.findViewById(id);
      if (stepContentAndButton == null) {
        break missingId;
      }

      id = R.id.step_done_icon;
      ImageView stepDoneIcon = rootView.findViewById(id);
      if (stepDoneIcon == null) {
        break missingId;
      }

      id = R.id.step_error_container;
      LinearLayout stepErrorContainer = rootView.findViewById(id);
      if (stepErrorContainer == null) {
        break missingId;
      }

      id = R.id.step_error_icon;
      ImageView stepErrorIcon = rootView.findViewById(id);
      if (stepErrorIcon == null) {
        break missingId;
      }

      id = R.id.step_error_message;
      TextView stepErrorMessage = rootView.findViewById(id);
      if (stepErrorMessage == null) {
        break missingId;
      }

      id = R.id.step_header;
      LinearLayout stepHeader = rootView.findViewById(id);
      if (stepHeader == null) {
        break missingId;
      }

      id = R.id.step_number;
      TextView stepNumber = rootView.findViewById(id);
      if (stepNumber == null) {
        break missingId;
      }

      id = R.id.step_number_circle;
      FrameLayout stepNumberCircle = rootView.findViewById(id);
      if (stepNumberCircle == null) {
        break missingId;
      }

      id = R.id.step_subtitle;
      TextView stepSubtitle = rootView.findViewById(id);
      if (stepSubtitle == null) {
        break missingId;
      }

      id = R.id.step_title;
      TextView stepTitle = rootView.findViewById(id);
      if (stepTitle == null) {
        break missingId;
      }

      id = R.id.title_subtitle_container;
      LinearLayout titleSubtitleContainer = rootView.findViewById(id);
      if (titleSubtitleContainer == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayout. Any other root type throws
      // ClassCastException, but only after all twenty children have been found.
      return new StepLayoutBinding((LinearLayout) rootView, errorContentButtonContainer, line1,
          line2, rvSelectedImg, spacing1, spacing2, stepButton, stepCancelButton, stepContent,
          stepContentAndButton, stepDoneIcon, stepErrorContainer, stepErrorIcon, stepErrorMessage,
          stepHeader, stepNumber, stepNumberCircle, stepSubtitle, stepTitle,
          titleSubtitleContainer);
    }
    // getResourceName gives the qualified form package:type/entry, for example something ending in
    // id/step_title. That is more useful in the message than the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so the compiler gives callers no prompt to handle a layout
    // that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
