/*
 * The stepper step where the user picks photos to optimize. Its button starts
 * OptimizeFileListActivity from the host activity with request code 201, so the result goes to the
 * host's onActivityResult and not to this step. The step data is an hour and minute pair, 8 and 30
 * unless restored. Restoring it sets up a 24-hour TimePickerDialog and makes the time text advance
 * the stepper. The summary text is always empty.
 */
package com.ralrobex.phone.booster.mediaOverview.steps;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import com.ralrobex.phone.booster.R;
import com.ralrobex.phone.booster.mediaOverview.OptimizeFileListActivity;
import com.ralrobex.phone.booster.mediaOverview.OptimizePhotoActivity;
import com.ralrobex.phone.booster.views.verticalstepperform.Step;

public class SelectPhotosStep extends Step<SelectPhotosStep.TimeHolder> {

    private static final int DEFAULT_HOURS = 8;
    private static final int DEFAULT_MINUTES = 30;
    /**
     * Created lazily on the first restore. Later restores only update its time.
     */
    private TimePickerDialog alarmTimePicker;
    private TextView alarmTimeTextView;
    private TextView tvshowphotos;

    private int alarmTimeHour;
    private int alarmTimeMinutes;
    Activity activity;


    public SelectPhotosStep(Activity activity, String title) {
        this(activity, title, "");
    }

    public SelectPhotosStep(Activity activity, String title, String subtitle) {
        super(title, subtitle);
        this.activity = activity;
        alarmTimeHour = DEFAULT_HOURS;
        alarmTimeMinutes = DEFAULT_MINUTES;
    }

    @Override
    protected View createStepContentLayout() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.step_select_photos_layout, null, false);

        alarmTimeTextView = view.findViewById(R.id.time);


        tvshowphotos = view.findViewById(R.id.tvshowphotos);
        tvshowphotos.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), OptimizeFileListActivity.class);

            // Request code 201 tells the host activity which result came from the file list.
            activity.startActivityForResult(intent, 201);
        });

        // onStepOpened is empty here, so this call has no effect.
        onStepOpened(true);

        return view;
    }

    /**
     * Builds the picker or syncs its time. It also wires the time text to move the stepper
     * forward.
     */
    private void setupAlarmTime() {

        if (alarmTimePicker == null) {
            alarmTimePicker = new TimePickerDialog(getContext(), new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker timePicker, int hour, int minutes) {
                    // A time picked here updates the step data and refreshes the text.
                    alarmTimeHour = hour;
                    alarmTimeMinutes = minutes;
                    updatedAlarmTimeText();
                }
            }, alarmTimeHour, alarmTimeMinutes, true);
        } else {
            alarmTimePicker.updateTime(alarmTimeHour, alarmTimeMinutes);
        }

        // The null check lets this run before the layout exists without throwing.
        if (alarmTimeTextView != null) {
            alarmTimeTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    OptimizePhotoActivity.verticalStepperFormView.goToNextStep(true);
                }
            });
        }
    }

    @Override
    public SelectPhotosStep.TimeHolder getStepData() {
        return new SelectPhotosStep.TimeHolder(alarmTimeHour, alarmTimeMinutes);
    }

    /**
     * Always returns an empty string, so the summary stays blank.
     */
    @Override
    public String getStepDataAsHumanReadableString() {
        String alarmTimeHourString = alarmTimeHour > 9 ? String.valueOf(alarmTimeHour) : String.valueOf(alarmTimeHour);
        String alarmTimeMinutesString = alarmTimeMinutes > 9 ? String.valueOf(alarmTimeMinutes) : String.valueOf(alarmTimeMinutes);
        return "";
    }

    @Override
    protected void onStepOpened(boolean animated) {
    }

    @Override
    protected void onStepClosed(boolean animated) {
//            Nothing to do
    }

    @Override
    protected void onStepMarkedAsCompleted(boolean animated) {
//            Nothing to do
    }

    @Override
    protected void onStepMarkedAsUncompleted(boolean animated) {
//            Nothing to do
    }

    /**
     * The layout must exist before this is called. updatedAlarmTimeText writes to the text view
     * without a null check.
     */
    @Override
    public void restoreStepData(SelectPhotosStep.TimeHolder data) {
        alarmTimeHour = data.hour;
        alarmTimeMinutes = data.minutes;
        // Creates the picker with the restored time, or updates its time when it already exists.
        setupAlarmTime();
        updatedAlarmTimeText();
    }

    @Override
    protected IsDataValid isStepDataValid(SelectPhotosStep.TimeHolder stepData) {
        return new IsDataValid(true);
    }

    /**
     * Sets the time text to the summary, which is always empty.
     */
    private void updatedAlarmTimeText() {
        alarmTimeTextView.setText(getStepDataAsHumanReadableString());
    }

    public static class TimeHolder {
        public int hour;
        public int minutes;

        public TimeHolder(int hour, int minutes) {
            this.hour = hour;
            this.minutes = minutes;
        }
    }

}
