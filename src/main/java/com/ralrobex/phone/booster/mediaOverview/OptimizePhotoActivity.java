/*
 * Runs the photo optimizer from a vertical stepper form. Its three step objects call back into
 * this activity for the selection and for the keep-originals choice. Two child screens report back
 * through onActivityResult: request 201 brings a new selection and 202 brings compression
 * settings. When the form completes, OptimizeTask compresses each selected photo on a background
 * thread, using the current screen size, scale and quality, and then shows the count and the bytes
 * saved. The stepper view is also published in a static field.
 */
package com.ralrobex.phone.booster.mediaOverview;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.ralrobex.phone.booster.BaseActivity;
import com.ralrobex.phone.booster.R;
import com.ralrobex.phone.booster.ads.LoadAds;
import com.ralrobex.phone.booster.charting.utils.UtilsChart;
import com.ralrobex.phone.booster.databinding.ActivityOptimizPhotosBinding;
import com.ralrobex.phone.booster.mediaOverview.steps.OriginalPhotoStep;
import com.ralrobex.phone.booster.mediaOverview.steps.SelectPhotosStep;
import com.ralrobex.phone.booster.mediaOverview.steps.SetupAndPreviewStep;
import com.ralrobex.phone.booster.model.MediaFileModel;
import com.ralrobex.phone.booster.views.verticalstepperform.VerticalStepperFormView;
import com.ralrobex.phone.booster.views.verticalstepperform.listener.StepperFormListener;

import id.zelory.compressor.Compressor;
import id.zelory.compressor.constraint.DestinationConstraintKt;
import id.zelory.compressor.constraint.QualityConstraintKt;
import id.zelory.compressor.constraint.ResolutionConstraintKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import java.io.File;
import java.util.ArrayList;

/**
 * Photo optimizer: three steps (pick photos, settings and preview, keep or delete originals), then
 * compresses each selected photo into Pictures/<app name>/Optimized and shows the space saved.
 * Opened with the overview's optimizable photos, or with a selection under "selectedFile".
 */
public class OptimizePhotoActivity extends BaseActivity implements StepperFormListener {
    /**
     * Static, so it outlives the activity and always points at the most recently created form.
     */
    public static VerticalStepperFormView verticalStepperFormView;
    ActivityOptimizPhotosBinding binding;
    /**
     * Starts as the incoming "selectedFile" list or a copy of the overview's optimizable items;
     * request 201 replaces it with a new list.
     */
    ArrayList<MediaFileModel> listSelected = new ArrayList<>();
    SelectPhotosStep selectPhotosStep;
    SetupAndPreviewStep setupAndPreviewStep;
    OriginalPhotoStep originalPhotoStep;
    LoadAds loadAds;
    /**
     * When false, OptimizeTask deletes each original once a separate optimized file has been
     * written.
     */
    boolean keepOriginal = true;
    // Settings from OptimizerSettingActivity; until it returns, its default "Moderate" tick.
    double width, height;
    int quality = 85;
    /**
     * The scale is kept as text and parsed by OptimizeTask, which multiplies the screen's pixel
     * size by it: on a 1080×2340 screen, 1.25 asks for 1350×2925.
     */
    String screenSize = "1.25";
    String compression = "90";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_optimiz_photos);
        binding.executePendingBindings();
        setToolbarData("Optimize Photos", binding.includeTool.ivBack, binding.includeTool.tvTital);

        Bundle bundle = getIntent().getExtras();
        // A non-null "selectedFile" extra takes priority. Otherwise the overview's static list is
        // copied in, so later changes to that list do not reach listSelected.
        if (bundle != null && bundle.getSerializable("selectedFile") != null) {
            listSelected.addAll((ArrayList<MediaFileModel>) bundle.getSerializable("selectedFile"));
        } else {
            listSelected.addAll(MediaOverviewActivity.optimizableItems);
        }

        // The screen's pixel size is the base target resolution until request 202 supplies its own
        // width and height.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        width = displayMetrics.widthPixels;
        height = displayMetrics.heightPixels;

        selectPhotosStep = new SelectPhotosStep(this, "Select photos");
        setupAndPreviewStep = new SetupAndPreviewStep(this, "Setup and preview");
        originalPhotoStep = new OriginalPhotoStep(this, "Original photos");

        verticalStepperFormView = binding.stepperForm;
        verticalStepperFormView.setup(this, selectPhotosStep, setupAndPreviewStep, originalPhotoStep).init();

        loadAds = LoadAds.getInstance(this);
        loadAds.refreshAd(this, binding.frmAdview);

        binding.tvMediaOvervie.setOnClickListener(view -> {
            // The full-screen ad is tried only when AdMob loading is on; the screen finishes
            // either way.
            if (LoadAds.isLoadAdMob) {
                loadAds.showFullAd(this);
            }
            finish();
        });
    }

    public ArrayList<MediaFileModel> getListSelected() {
        return listSelected;
    }

    public void isKeepOriginal(boolean isKeep) {
        // keepOriginal is read only when OptimizeTask runs, so any change made before the form
        // completes takes effect.
        keepOriginal = isKeep;
        originalPhotoStep.setTital(isKeep);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled child screen, or one with no data, leaves the selection and the settings
        // unchanged.
        if (resultCode != Activity.RESULT_OK || data == null) return;
        if (requestCode == 201) {
            // The picked photos replace the selection, and the select step is done.
            listSelected = new ArrayList<>((ArrayList<MediaFileModel>) data.getSerializableExtra("selectedFile"));
            verticalStepperFormView.markOpenStepAsCompleted(true);
            verticalStepperFormView.goToNextStep(true);
        } else if (requestCode == 202) {
            Bundle bundle = data.getExtras();
            // Every key is read without a check: a missing double or int reads as 0, and a missing
            // string reads as null, which makes Double.parseDouble in OptimizeTask throw.
            height = bundle.getDouble("height");
            width = bundle.getDouble("width");
            quality = bundle.getInt("quality");
            screenSize = bundle.getString("screenSize");
            compression = bundle.getString("compression");
            setupAndPreviewStep.setTital("Quality " + quality + "%, compression " + compression + "%");
        }
    }

    @Override
    public void onCompletedForm() {
        // With an empty selection the screen closes instead of starting the task.
        if (listSelected.isEmpty()) {
            Toast.makeText(this, "No photos selected", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        binding.linStepView.setVisibility(View.GONE);
        binding.linProgress.setVisibility(View.VISIBLE);
        binding.lottieAnimationView.playAnimation();
        // The step view is hidden and the progress animation started before the task runs;
        // onPostExecute swaps the progress view for the result view.
        new OptimizeTask().execute();
    }

    /**
     * Compresses the selection one photo at a time, publishing each file name, and returns the
     * bytes saved (original sizes minus optimized sizes).
     */
    class OptimizeTask extends AsyncTask<Void, String, Long> {
        /**
         * Counts photos compressed without an exception; onPostExecute reads it on the main thread
         * after doInBackground has returned.
         */
        int optimized = 0;

        @Override
        protected Long doInBackground(Void... voids) {
            File outDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    + "/" + getResources().getString(R.string.app_name) + "/Optimized");
            outDir.mkdirs();
            // The target size is computed once for the whole batch from the scale and screen size
            // current at the start.
            double scale = Double.parseDouble(screenSize);
            int reqWidth = (int) (width * scale);
            int reqHeight = (int) (height * scale);
            ArrayList<String> scanPaths = new ArrayList<>();
            long saved = 0;
            for (int i = 0; i < listSelected.size(); i++) {
                File original = new File(listSelected.get(i).getFilePath());
                // A file that no longer exists is skipped silently and adds nothing to the count
                // or to the bytes saved.
                if (!original.exists()) continue;
                // Progress text such as "3/10  IMG_1.jpg" counts over the whole selection, skipped
                // files included.
                publishProgress((i + 1) + "/" + listSelected.size() + "  " + original.getName());
                File target = new File(outDir, original.getName());
                // A name already taken in Optimized gets a number in front, so no photo is overwritten.
                for (int n = 1; target.exists(); n++) {
                    // If IMG.jpg is taken the name tries 1_IMG.jpg, then 2_IMG.jpg, and so on
                    // until a free name is found.
                    target = new File(outDir, n + "_" + original.getName());
                }
                // An effectively final copy of target, so the compression lambda can capture it.
                File destination = target;
                try {
                    // runBlocking waits on this background thread for Compressor's suspending
                    // compress, so photos are handled one at a time. The lambda applies the
                    // resolution, quality and destination constraints.
                    File result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                            Compressor.INSTANCE.compress(getApplicationContext(), original, Dispatchers.getIO(), compression -> {
                                ResolutionConstraintKt.resolution(compression, reqWidth, reqHeight);
                                QualityConstraintKt.quality(compression, quality);
                                DestinationConstraintKt.destination(compression, destination);
                                return Unit.INSTANCE;
                            }, continuation));
                    // For example, 3,000,000 bytes compressed to 800,000 adds 2,200,000. A larger
                    // output makes the term negative, and a negative total is clamped when shown.
                    saved += original.length() - result.length();
                    optimized++;
                    scanPaths.add(result.getAbsolutePath());
                    // The original is removed only when keeping is off, the output is a different
                    // file and delete succeeds. Only then is its path scanned, so the media store
                    // drops it.
                    if (!keepOriginal && !original.equals(result) && original.delete()) {
                        scanPaths.add(original.getAbsolutePath());
                    }
                } catch (Exception e) {
                    // A photo that fails is logged and skipped; it is not counted, and the loop
                    // moves on to the next one.
                    Log.e("TAG", "optimize " + original + ": " + e);
                }
            }
            // Lets the media store see the new files and forget deleted ones.
            MediaScannerConnection.scanFile(getApplicationContext(), scanPaths.toArray(new String[0]), null, null);
            return saved;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            // Runs on the main thread, putting each published progress string into the file-name
            // label.
            binding.tvFilename.setText(values[0]);
        }

        @Override
        protected void onPostExecute(Long saved) {
            binding.lottieAnimationView.cancelAnimation();
            binding.linProgress.setVisibility(View.GONE);
            binding.linCompleteView.setVisibility(View.VISIBLE);
            binding.tvCleaned.setText("Photos optimized");
            binding.tvOptisize.setText("" + optimized);
            // A negative total is shown as zero saved.
            binding.tvOptimizSizeMb.setText(UtilsChart.humanReadableByteCount(Math.max(saved, 0), false) + " saved");
            binding.lottieView1.playAnimation();
        }
    }
}
