/*
 * Runs a scan for similar photos and then shows its results in a fragment. A normal launch builds
 * the scan task, marks it as scanning and runs it in the background. The task reports back through
 * this activity's SearchListener methods: updateUi turns each call into a percentage, and
 * checkSearchFinish hides the progress view and puts NewSimilarDuplicates into the container. A
 * launch with the "IsFromNotification" extra skips the scan and shows the results fragment at
 * once. ISScaning_Compete records whether results are showing, and it decides whether leaving
 * shows the reminder toast.
 */
package com.ralrobex.phone.booster.mediaOverview.similardemo;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.airbnb.lottie.LottieAnimationView;
import com.ralrobex.phone.booster.R;
import com.ralrobex.phone.booster.mediaOverview.MediaOverviewActivity;

public class SimilartPhotoViewerActivity extends AppCompatActivity implements SearchListener, View.OnClickListener {

    protected TextView txtNoofphotos;
    protected LottieAnimationView lottieAnimationView;
    protected RelativeLayout rlt;
    protected FrameLayout container;
    protected LinearLayout rootview;

    /**
     * Holds the current scan task. A task object can run only once, so a restart builds a new one
     * instead of running this one again.
     */
    public NewSearchSimilarDuplicates searchSimilarDuplicates;
    Toolbar toolbar;
    /**
     * Counts the updateUi calls since the activity started or since the last stop. It is the
     * numerator of the progress percentage.
     */
    int counter = 0;
    /**
     * Set to true only when the results fragment is put in place. While it is false, leaving the
     * screen shows the notification reminder.
     */
    public boolean ISScaning_Compete = false;
    boolean IsFromNotification = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.similarphoto_activity_layout);

        initView();

        // If reading the extra throws, the flag stays false and the normal scan path runs.
        try {
            IsFromNotification = getIntent().getBooleanExtra("IsFromNotification", false);
        } catch (Exception e) {

        }

        if (!IsFromNotification) {
            searchSimilarDuplicates = new NewSearchSimilarDuplicates(this, this, this);
            searchSimilarDuplicates.StartScanningFlag();
            // On API 11 and above the task goes to the shared thread pool. This keeps it from
            // queuing behind other tasks on the default serial executor.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                searchSimilarDuplicates.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
            } else {
                searchSimilarDuplicates.execute(new String[0]);
            }
        } else {
            // Notification launch: no scan runs, so the progress root is hidden and the results
            // fragment is shown right away.
            rootview.setVisibility(View.GONE);
            if (!isFinishing()) {
                ISScaning_Compete = true;
                NewSimilarDuplicates similarDuplicates = new NewSimilarDuplicates();
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.replace(R.id.container, similarDuplicates);
                // commitAllowingStateLoss lets the replace go through even after the state is
                // saved. Without it a late callback would throw IllegalStateException, and the
                // cost is that the transaction may not survive a restore.
                ft.commitAllowingStateLoss();

            }

        }


        FrameLayout frmAdview = findViewById(R.id.frmAdview);

    }

    /**
     * Called when the search finishes. It does the same fragment swap as the notification path in
     * onCreate.
     */
    @Override
    public void checkSearchFinish() {

        rootview.setVisibility(View.GONE);

        // Skips the fragment replace when the activity is already closing.
        if (!isFinishing()) {
            ISScaning_Compete = true;
            NewSimilarDuplicates similarDuplicates = new NewSimilarDuplicates();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.replace(R.id.container, similarDuplicates);
            ft.commitAllowingStateLoss();
        }

    }

    /**
     * Each call moves progress forward by one, whatever the values passed.
     */
    @Override
    public void updateUi(String... values) {

        counter++;

        // Example: with 250 total photos, the 50th call gives 50 * 100 / 250 = 20. If the total is
        // 0 or less, the divisor becomes 1, so the shown number is counter * 100.
        int percent = (counter * 100) / Math.max(1, MediaOverviewActivity.TotalPhotos);

        txtNoofphotos.setText("" + percent);

    }

    /**
     * The toolbar's up arrow finishes the activity and does not stack up to a parent. The reminder
     * toast shows only while results are not yet displayed.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:

                if (!ISScaning_Compete) {
                    Toast.makeText(this, "We will notify by notification when completed task.", Toast.LENGTH_SHORT).show();
                }

                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        // The scan button toggles. When scanStopped is false, the running scan is stopped and the
        // counter reset. When scanStopped is true, a new scan is started.
        if (v.getId() == R.id.btn_scan) {
            if (searchSimilarDuplicates != null) {
                if (!scanStopped) {
                    counter = 0;

                    // Just after the reset, the label shows the raw total when it is zero or
                    // negative, and 0 otherwise.
                    if (MediaOverviewActivity.TotalPhotos <= 0) {
                        txtNoofphotos.setText("" + MediaOverviewActivity.TotalPhotos);
                    } else {
                        txtNoofphotos.setText("" + counter);
                    }


                    // The old task is stopped before the flag flips, so the next click starts a
                    // fresh task.
                    searchSimilarDuplicates.stopSimilarAsync();
                    scanStopped = true;
                } else {

                    scanStopped = false;
                    searchSimilarDuplicates = new NewSearchSimilarDuplicates(this, this, this);
                    searchSimilarDuplicates.StartScanningFlag();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        searchSimilarDuplicates.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
                    } else {
                        searchSimilarDuplicates.execute(new String[0]);
                    }

                }
            }
        }
    }

    /**
     * Toggle state for the scan button. It starts false, so the first click stops the scan that
     * onCreate started.
     */
    boolean scanStopped = false;

    /**
     * Must run after setContentView because every lookup reads the inflated layout. It also runs
     * before onCreate reads the task, so the views exist before any progress update.
     */
    private void initView() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The navigation icon exists only because the up indicator is turned on just above. The
        // tint makes it white.
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        toolbar = findViewById(R.id.toolbar);
        txtNoofphotos = findViewById(R.id.txt_noofphotos);
        lottieAnimationView = findViewById(R.id.lottieAnimationView);
        // Taps on the animation go to this activity's onClick.
        lottieAnimationView.setOnClickListener(this);
        rlt = findViewById(R.id.rlt);
        rootview = findViewById(R.id.rootview);
        container = findViewById(R.id.container);


    }


    /**
     * Warns about the notification while results are not yet shown, then runs the normal back
     * handling.
     */
    @Override
    public void onBackPressed() {
        if (!ISScaning_Compete) {
            Toast.makeText(this, "We will notify by notification when completed task.", Toast.LENGTH_SHORT).show();
        }
        super.onBackPressed();

    }


    /**
     * Asks for confirmation before leaving. Ok dismisses the dialog and finishes the activity, and
     * Cancel only dismisses it.
     */
    public void ShowDialogue() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Message");
        builder.setMessage("We will notify by notification when completed task.");
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });

        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }


}
