package com.ralrobex.phone.booster.views.verticalstepperform;

import android.content.Context;
import android.view.View;

import com.ralrobex.phone.booster.databinding.StepLayoutBinding;

/**
 * One step of a VerticalStepperFormView: a title, a subtitle and the content the subclass
 * creates, with the data the step collects.
 *
 * @param <T> type of the step's data
 */
public abstract class Step<T> {

    final String title;
    final String subtitle;
    VerticalStepperFormView formView;
    StepLayoutBinding layout;
    boolean open;
    boolean completed;
    boolean error;

    public Step(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    /** Context of the form the step belongs to; available from createStepContentLayout on. */
    public Context getContext() {
        return formView.getContext();
    }

    boolean isDataValid() {
        return isStepDataValid(getStepData()).isValid;
    }

    protected abstract View createStepContentLayout();

    public abstract T getStepData();

    /** Summary of the data, shown as the subtitle of the step once it is completed and closed. */
    public abstract String getStepDataAsHumanReadableString();

    public abstract void restoreStepData(T data);

    protected abstract IsDataValid isStepDataValid(T stepData);

    protected abstract void onStepOpened(boolean animated);

    protected abstract void onStepClosed(boolean animated);

    protected abstract void onStepMarkedAsCompleted(boolean animated);

    protected abstract void onStepMarkedAsUncompleted(boolean animated);

    public static class IsDataValid {
        final boolean isValid;

        public IsDataValid(boolean isValid) {
            this.isValid = isValid;
        }
    }
}
