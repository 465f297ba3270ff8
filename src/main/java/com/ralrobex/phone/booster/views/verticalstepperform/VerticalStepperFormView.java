package com.ralrobex.phone.booster.views.verticalstepperform;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.ralrobex.phone.booster.databinding.StepLayoutBinding;
import com.ralrobex.phone.booster.views.verticalstepperform.listener.StepperFormListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Vertical form of numbered steps, one open at a time. A step opens only once every step before it
 * is completed; moving on from the last step with all steps completed completes the form, which
 * the listener is told once.
 * Use: {@code form.setup(listener, step1, step2, ...).init()}.
 */
public class VerticalStepperFormView extends LinearLayout {

    private final List<Step<?>> steps = new ArrayList<>();
    private StepperFormListener listener;
    private int openStep = -1;
    private boolean formCompleted;

    public VerticalStepperFormView(Context context) {
        this(context, null);
    }

    public VerticalStepperFormView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public VerticalStepperFormView setup(StepperFormListener listener, Step<?>... steps) {
        this.listener = listener;
        this.steps.clear();
        this.steps.addAll(Arrays.asList(steps));
        return this;
    }

    /** Lays out the steps given to setup and opens the first. */
    public void init() {
        removeAllViews();
        openStep = -1;
        formCompleted = false;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < steps.size(); i++) {
            Step<?> step = steps.get(i);
            StepLayoutBinding layout = StepLayoutBinding.inflate(inflater, this, true);
            step.formView = this;
            step.layout = layout;
            layout.stepNumber.setText(String.valueOf(i + 1));
            layout.stepTitle.setText(step.title);
            layout.stepContent.addView(step.createStepContentLayout());
            layout.stepButton.setOnClickListener(v -> {
                markOpenStepAsCompleted(true);
                goToNextStep(true);
            });
            layout.stepCancelButton.setVisibility(GONE);
            if (i == steps.size() - 1) {
                layout.line1.setVisibility(INVISIBLE);
                layout.line2.setVisibility(INVISIBLE);
            }
            refresh(step);
        }
        goToStep(0, false);
    }

    /** Checks the open step's data: valid marks it completed, otherwise it shows the error mark. */
    public void markOpenStepAsCompleted(boolean animated) {
        Step<?> step = steps.get(openStep);
        if (step.isDataValid()) {
            step.completed = true;
            step.error = false;
            step.onStepMarkedAsCompleted(animated);
        } else {
            step.completed = false;
            step.error = true;
            step.onStepMarkedAsUncompleted(animated);
        }
        refresh(step);
    }

    /** Opens the step after the open one; on the last step, completes the form if every step is. */
    public void goToNextStep(boolean animated) {
        if (openStep < steps.size() - 1) {
            goToStep(openStep + 1, animated);
        } else if (!formCompleted && allStepsCompleted()) {
            formCompleted = true;
            listener.onCompletedForm();
        }
    }

    private void goToStep(int index, boolean animated) {
        if (index == openStep || formCompleted) {
            return;
        }
        for (int i = 0; i < index; i++) {
            if (!steps.get(i).completed) {
                return;
            }
        }
        if (openStep >= 0) {
            Step<?> previous = steps.get(openStep);
            previous.open = false;
            previous.onStepClosed(animated);
            refresh(previous);
        }
        openStep = index;
        Step<?> next = steps.get(index);
        next.open = true;
        next.onStepOpened(animated);
        refresh(next);
    }

    private boolean allStepsCompleted() {
        for (Step<?> step : steps) {
            if (!step.completed) {
                return false;
            }
        }
        return true;
    }

    /** Shows a step's state: content only while open, done mark once completed, error mark. */
    private void refresh(Step<?> step) {
        StepLayoutBinding layout = step.layout;
        layout.stepContentAndButton.setVisibility(step.open ? VISIBLE : GONE);
        layout.stepNumber.setVisibility(step.completed && !step.open ? GONE : VISIBLE);
        layout.stepDoneIcon.setVisibility(step.completed && !step.open ? VISIBLE : GONE);
        layout.stepErrorContainer.setVisibility(step.error && step.open ? VISIBLE : GONE);
        String summary = step.getStepDataAsHumanReadableString();
        String subtitle = step.completed && !step.open && !summary.isEmpty()
                ? summary : step.subtitle;
        layout.stepSubtitle.setText(subtitle);
        layout.stepSubtitle.setVisibility(subtitle.isEmpty() ? GONE : VISIBLE);
    }
}
