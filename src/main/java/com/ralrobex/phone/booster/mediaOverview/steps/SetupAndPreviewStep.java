/*
 * The stepper step that opens the optimizer settings for the photos already selected. Show photos
 * reads the selected list from the host OptimizePhotoActivity. It passes the list as a
 * Serializable extra to OptimizerSettingActivity, started for result with request code 202 on the
 * host. Continue marks the step complete and advances the shared stepper. The summary is whatever
 * text the host passes to setTital. Restoring data does nothing.
 */
package com.ralrobex.phone.booster.mediaOverview.steps;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ralrobex.phone.booster.R;
import com.ralrobex.phone.booster.mediaOverview.OptimizePhotoActivity;
import com.ralrobex.phone.booster.mediaOverview.OptimizerSettingActivity;
import com.ralrobex.phone.booster.views.verticalstepperform.Step;

import java.util.ArrayList;

public class SetupAndPreviewStep extends Step<SetupAndPreviewStep.TimeHolder> {

    private static final int DEFAULT_HOURS = 8;
    private static final int DEFAULT_MINUTES = 30;
    /**
     * Summary text. It is empty until setTital is called.
     */
    String subTital = "";
    TextView tvsContinue;
    TextView tvshowphotos;

    private int alarmTimeHour;
    private int alarmTimeMinutes;
    Activity activity;

    public SetupAndPreviewStep(Activity activity, String title, String subtitle) {
        super(title, subtitle);
        this.activity = activity;
        alarmTimeHour = DEFAULT_HOURS;
        alarmTimeMinutes = DEFAULT_MINUTES;
    }

    public SetupAndPreviewStep(Activity activity, String title) {
        this(activity, title, "");
    }

    @Override
    protected View createStepContentLayout() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.step_select_and_preview_layout, null, false);
        tvsContinue = view.findViewById(R.id.tvsContinue);
        tvshowphotos = view.findViewById(R.id.tvshowphotos);
        // Completes the step first, then opens the next one.
        tvsContinue.setOnClickListener(v -> {
            Log.e("TAG", "createStepContentLayout:tvsContinue ");
            OptimizePhotoActivity.verticalStepperFormView.markOpenStepAsCompleted(true);
            OptimizePhotoActivity.verticalStepperFormView.goToNextStep(true);
        });

        tvshowphotos.setOnClickListener(v -> {
            // The activity must be an OptimizePhotoActivity, or this cast throws. The log line
            // below dereferences the list, so getListSelected must not return null.
            ArrayList selectedFiles = ((OptimizePhotoActivity) activity).getListSelected();
            Log.e("TAG", "createStepContentLayout: " + selectedFiles.size());
            Intent intent = new Intent(getContext(), OptimizerSettingActivity.class);
            Bundle bundle = new Bundle();
            // The list travels under the key "selectedFile". Its elements must be Serializable for
            // the bundle to be written.
            bundle.putSerializable("selectedFile", selectedFiles);
            intent.putExtras(bundle);

            // Request code 202 lets the host tell this result apart from the 201 file-list result.
            activity.startActivityForResult(intent, 202);
        });


        return view;
    }


    @Override
    public TimeHolder getStepData() {
        return new TimeHolder(alarmTimeHour, alarmTimeMinutes);
    }

    /**
     * Returns the text last given to setTital.
     */
    @Override
    public String getStepDataAsHumanReadableString() {
        return subTital;
    }

    public void setTital(String txt) {
        this.subTital = txt;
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
     * Does nothing, so restored hour and minute values are not kept. getStepData keeps returning 8
     * and 30.
     */
    @Override
    public void restoreStepData(TimeHolder data) {
    }

    /**
     * Always valid, so moving on is never blocked.
     */
    @Override
    protected IsDataValid isStepDataValid(TimeHolder stepData) {
        return new IsDataValid(true);
    }

    private void updatedAlarmTimeText() {
    }

    /**
     * Holds the hour and minute pair used as this step's data type.
     */
    public static class TimeHolder {
        public int hour;
        public int minutes;

        public TimeHolder(int hour, int minutes) {
            this.hour = hour;
            this.minutes = minutes;
        }
    }

}
