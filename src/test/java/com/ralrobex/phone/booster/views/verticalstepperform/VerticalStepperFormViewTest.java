package com.ralrobex.phone.booster.views.verticalstepperform;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

import com.ralrobex.phone.booster.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VerticalStepperFormViewTest {

    static class TextStep extends Step<String> {
        final List<String> events = new ArrayList<>();
        final String text;
        boolean valid = true;

        TextStep(String title, String text) {
            super(title, "about " + title);
            this.text = text;
        }

        @Override
        protected View createStepContentLayout() {
            TextView view = new TextView(getContext());
            view.setText(text);
            return view;
        }

        @Override
        public String getStepData() {
            return text;
        }

        @Override
        public String getStepDataAsHumanReadableString() {
            return text;
        }

        @Override
        public void restoreStepData(String data) {
        }

        @Override
        protected IsDataValid isStepDataValid(String stepData) {
            return new IsDataValid(valid);
        }

        @Override
        protected void onStepOpened(boolean animated) {
            events.add("opened");
        }

        @Override
        protected void onStepClosed(boolean animated) {
            events.add("closed");
        }

        @Override
        protected void onStepMarkedAsCompleted(boolean animated) {
            events.add("completed");
        }

        @Override
        protected void onStepMarkedAsUncompleted(boolean animated) {
            events.add("uncompleted");
        }
    }

    private static int visibility(VerticalStepperFormView form, int step, int id) {
        return form.getChildAt(step).findViewById(id).getVisibility();
    }

    private static String text(VerticalStepperFormView form, int step, int id) {
        return ((TextView) form.getChildAt(step).findViewById(id)).getText().toString();
    }

    @Test
    public void stepsOpenInTurnAndTheLastCompletesTheFormOnce() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        VerticalStepperFormView form = new VerticalStepperFormView(context);
        TextStep first = new TextStep("Select", "12 photos");
        TextStep last = new TextStep("Originals", "Keep original");
        int[] completions = {0};
        form.setup(() -> completions[0]++, first, last).init();

        assertEquals(2, form.getChildCount());
        assertEquals("1", text(form, 0, R.id.step_number));
        assertEquals("2", text(form, 1, R.id.step_number));
        assertEquals("Select", text(form, 0, R.id.step_title));
        assertEquals(View.VISIBLE, visibility(form, 0, R.id.step_content_and_button));
        assertEquals(View.GONE, visibility(form, 1, R.id.step_content_and_button));

        // the next step stays shut until the open one is completed
        form.goToNextStep(true);
        assertEquals(View.GONE, visibility(form, 1, R.id.step_content_and_button));

        // the step's own button completes it and moves on; the closed step shows its summary
        form.getChildAt(0).findViewById(R.id.step_button).performClick();
        assertEquals(View.GONE, visibility(form, 0, R.id.step_content_and_button));
        assertEquals(View.VISIBLE, visibility(form, 0, R.id.step_done_icon));
        assertEquals("12 photos", text(form, 0, R.id.step_subtitle));
        assertEquals(View.VISIBLE, visibility(form, 1, R.id.step_content_and_button));
        assertEquals("about Originals", text(form, 1, R.id.step_subtitle));

        // invalid data on the last step: error mark, no completion
        last.valid = false;
        form.markOpenStepAsCompleted(true);
        form.goToNextStep(true);
        assertEquals(View.VISIBLE, visibility(form, 1, R.id.step_error_container));
        assertEquals(0, completions[0]);

        last.valid = true;
        form.markOpenStepAsCompleted(true);
        form.goToNextStep(true);
        assertEquals(View.GONE, visibility(form, 1, R.id.step_error_container));
        assertEquals(1, completions[0]);
        form.goToNextStep(true);
        assertEquals(1, completions[0]);

        assertEquals(Arrays.asList("opened", "completed", "closed"), first.events);
        assertEquals(Arrays.asList("opened", "uncompleted", "completed"), last.events);
    }
}
