/*
 * A vertical stepper step that shows the folder where optimized photos are written and lets the
 * user choose what happens to the originals. Building the content puts the storage path into the
 * text and creates that folder on disk. Continue marks the open step complete and moves the shared
 * stepper in OptimizePhotoActivity forward. Change opens a bottom dialog whose two choices tell
 * the host activity, through isKeepOriginal, whether to keep or delete the originals. The text
 * returned as the step summary comes from setTital.
 */
package com.ralrobex.phone.booster.mediaOverview.steps;

import android.app.Activity;
import android.app.Dialog;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrobex.phone.booster.R;
import com.ralrobex.phone.booster.mediaOverview.OptimizePhotoActivity;
import com.ralrobex.phone.booster.views.verticalstepperform.Step;

import java.io.File;

public class OriginalPhotoStep extends Step<OriginalPhotoStep.TimeHolder> {

    /**
     * Starting values of the step data (8 and 30). In the shown code only restoreStepData changes
     * them.
     */
    private static final int DEFAULT_HOURS = 8;
    private static final int DEFAULT_MINUTES = 30;
    private TextView alarmTimeTextView;
    /**
     * Summary text for the step. It stays empty until setTital is called, so the summary is blank
     * before that.
     */
    String subTital = "";

    private TextView tvsContinue, tvChange;
    private int alarmTimeHour;
    private int alarmTimeMinutes;
    Activity activity;


    /**
     * The activity must be an OptimizePhotoActivity, because the dialog handlers cast it to that
     * type.
     */
    public OriginalPhotoStep(Activity activity, String title, String subtitle) {
        super(title, subtitle);
        this.activity = activity;
        alarmTimeHour = DEFAULT_HOURS;
        alarmTimeMinutes = DEFAULT_MINUTES;
    }

    public OriginalPhotoStep(Activity activity, String title) {
        this(activity, title, "");
    }

    @Override
    protected View createStepContentLayout() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.step_original_photos_layout, null, false);

        alarmTimeTextView = view.findViewById(R.id.time);

        // Fills the text with the output folder path. Getting that path also creates the folder.
        setupAlarmTime();

        tvsContinue = view.findViewById(R.id.tvsContinue);
        tvChange = view.findViewById(R.id.tvChange);
        // Marks the step complete before advancing, so the stepper records it as done.
        tvsContinue.setOnClickListener(v -> {
            OptimizePhotoActivity.verticalStepperFormView.markOpenStepAsCompleted(true);
            OptimizePhotoActivity.verticalStepperFormView.goToNextStep(true);
        });

        tvChange.setOnClickListener(v -> showDeleteOrigDialog());

        return view;
    }

    /**
     * The bottom dialog reports the user's choice to the host activity, which decides what to do
     * with it.
     */
    public void showDeleteOrigDialog() {

        Dialog dialog = new Dialog(activity, R.style.BottomDialogsApp);

        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_delete_original, null);

        LinearLayout linKeepOrig = dialogView.findViewById(R.id.linKeepOrig);
        LinearLayout linJustDelete = dialogView.findViewById(R.id.linJustDelete);


        linKeepOrig.setOnClickListener(view -> {
            dialog.dismiss();
            ((OptimizePhotoActivity) activity).isKeepOriginal(true);
        });

        linJustDelete.setOnClickListener(view -> {
            dialog.dismiss();
            ((OptimizePhotoActivity) activity).isKeepOriginal(false);
        });

        dialog.setContentView(dialogView);

        // Turning off cancel means back or an outside tap cannot close the dialog, so the user
        // must pick one of the two options.
        dialog.setCancelable(false);
        // These window settings must come after setContentView. They make the dialog full width
        // and pin it to the bottom of the screen.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);

        dialog.show();
    }


    private void setupAlarmTime() {
        alarmTimeTextView.setText(getStorageDir() + "");

    }


    @Override
    public TimeHolder getStepData() {
        return new TimeHolder(alarmTimeHour, alarmTimeMinutes);
    }

    /**
     * Only subTital is returned, so the summary is "Keep original", the delete text, or empty if
     * setTital has not been called.
     */
    @Override
    public String getStepDataAsHumanReadableString() {
        String alarmTimeHourString = alarmTimeHour > 9 ? String.valueOf(alarmTimeHour) : String.valueOf(alarmTimeHour);
        String alarmTimeMinutesString = alarmTimeMinutes > 9 ? String.valueOf(alarmTimeMinutes) : String.valueOf(alarmTimeMinutes);
        return subTital;
    }

    /**
     * true selects "Keep original" and false selects the delete wording.
     */
    public void setTital(boolean isKeepOriginal) {
        if (isKeepOriginal) {
            subTital = "Keep original";
        } else {
            subTital = "Just detete";
        }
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
     * Restores hour and minutes, then overwrites the text view with the summary, replacing the
     * storage path shown before. The layout must already exist.
     */
    @Override
    public void restoreStepData(OriginalPhotoStep.TimeHolder data) {
        alarmTimeHour = data.hour;
        alarmTimeMinutes = data.minutes;
        updatedAlarmTimeText();
    }

    /**
     * Always valid, so this step never blocks the form from moving on.
     */
    @Override
    protected IsDataValid isStepDataValid(OriginalPhotoStep.TimeHolder stepData) {
        return new IsDataValid(true);
    }

    private void updatedAlarmTimeText() {
        alarmTimeTextView.setText(getStepDataAsHumanReadableString());
    }

    /**
     * Builds the Pictures/<app_name>/Optimized path from the app name resource.
     */
    public String getStorageDir() {

        File file = new File(Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                + "/"
                + getContext().getResources().getString(R.string.app_name) + "/Optimized");

        // mkdirs returns false both when the folder already exists and when creation fails. In
        // that case it is tried once more, and the path is returned either way.
        if (!file.mkdirs()) {
            file.mkdirs();
        }

        return file.getAbsolutePath();
    }

    /**
     * Holds the hour and minute pair used as this step's data.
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
