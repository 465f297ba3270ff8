/*
 * Drives the home screen. onCreate inflates the data-bound layout, starts ads through the LoadAds
 * singleton and calls Init, which starts a background storage task and wires tiles that open the
 * feature screens. The storage task writes shared fields on a pool thread, then on the UI thread
 * shows the figures and triggers the intro showcase. Back presses go through a rating dialog that
 * either opens the store listing or collects feedback, which feedbacksubmit encrypts and posts
 * through GetFeedbackUrl. Two preference flags, IS_RATE and IS_ShowIntro, decide whether the
 * dialog and the showcase appear.
 */
package com.ralrobex.phone.booster;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.ralrobex.phone.booster.ads.LoadAds;
import com.ralrobex.phone.booster.apps.AppsActivity;
import com.ralrobex.phone.booster.boost.BoostActivity;
import com.ralrobex.phone.booster.databinding.ActivityHomeBinding;
import com.ralrobex.phone.booster.extra.CryptLib;
import com.ralrobex.phone.booster.junkClean.JunkCleanActivity;
import com.ralrobex.phone.booster.mediaOverview.MediaOverviewActivity;
import com.ralrobex.phone.booster.ramcleaner.RamCleanActivity;
import com.ralrobex.phone.booster.utils.FileUtils;
import com.ralrobex.phone.booster.utils.PreferenceHelper;
import com.fuzzproductions.ratingbar.RatingBar;
import com.google.android.material.snackbar.Snackbar;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.DataAsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.ByteArrayEntity;

import io.blushine.android.ui.showcase.MaterialShowcaseView;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeActivity extends BaseActivity {
    /**
     * Used, total and free internal storage, filled by SetStorageTask on a background thread and
     * read only in its onPostExecute, after that work has finished.
     */
    private long usedMemory;
    private long totalMemory;
    /**
     * Used share as a whole-number percentage held in a float, e.g. 30 used of 64 total gives 3000
     * / 64 = 46 in long division, shown as 46.0%.
     */
    private float progress;
    private long freeMemory;
    LoadAds loadAds;
    ActivityHomeBinding binding;
    Context mContext;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before refreshAd and Init, since both reach views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        mContext = this;
        // The banner goes into frmAdview; the full-screen dialog ad is loaded only when
        // isLoadAdMob is false, while tile taps show a full ad only when it is true.
        loadAds = LoadAds.getInstance(this);
        loadAds.refreshAd(this, binding.frmAdview);

        if (!LoadAds.isLoadAdMob) {
            loadAds.loadDialogFullAd(this);
        }
        Init();
    }

    private void Init() {

        // Runs on the thread pool executor, so it is not queued behind other AsyncTasks on the
        // default serial executor.
        new SetStorageTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        // Builds a folder named after the app under the shared Pictures directory; mkdirs also
        // creates missing parents and returns false when the folder already exists.
        File imgFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + getResources().getString(R.string.app_name));
        Log.e("TAG", "onCreate:getFilesDir " + imgFile.getAbsolutePath());
        imgFile.mkdir();
        if (!imgFile.mkdirs()) {
            imgFile.mkdirs();
        }

        // Each tile starts its screen first and then, when AdMob is active, asks LoadAds for a
        // full ad.
        binding.frmApps.setOnClickListener(view -> {
            startActivity(new Intent(mContext, AppsActivity.class));
            if (LoadAds.isLoadAdMob) {
                loadAds.showFullAd(5, this);
            }

        });


        binding.frmBoost.setOnClickListener(view -> {
            startActivity(new Intent(mContext, BoostActivity.class));
            if (LoadAds.isLoadAdMob) {
                loadAds.showFullAd(5, this);
            }

        });
        binding.frmMedia.setOnClickListener(view -> {
            startActivity(new Intent(mContext, MediaOverviewActivity.class));
            if (LoadAds.isLoadAdMob) {
                loadAds.showFullAd(5, this);
            }

        });
        // The frmJunk tile opens RamCleanActivity, while lincircle opens JunkCleanActivity and
        // shows no ad.
        binding.frmJunk.setOnClickListener(view -> {
            startActivity(new Intent(mContext, RamCleanActivity.class));
            if (LoadAds.isLoadAdMob) {
                loadAds.showFullAd(5, this);
            }
        });

        binding.lincircle.setOnClickListener(view -> {
            startActivity(new Intent(mContext, JunkCleanActivity.class));
        });
    }

    /**
     * Shows a showcase over the Boost icon after a 500 ms delay unless the IS_ShowIntro preference
     * is true; it is reached once the storage figures are on screen.
     */
    public void showAppInstalledPrompt() {

        if (!PreferenceHelper.getInstance().getBoolean("IS_ShowIntro")) {
            new MaterialShowcaseView.Builder(this)
                    .setTarget(binding.ivBoost)
                    .setTitleText("Boost Apps")
                    .setContentText("Tap the Boost Apps to start boost user installed apps")
                    .setDismissText("got it")
                    .setDelay(500)
                    .show();

        }
    }

    /**
     * While IS_RATE is unset, back does not close the screen directly; the rating dialog's close
     * view does.
     */
    @Override
    public void onBackPressed() {
        RateMe();
    }

    /**
     * Finishes at once if the user has already rated or sent feedback (IS_RATE true), otherwise
     * opens the rating dialog.
     */
    private void RateMe() {
        if (!PreferenceHelper.getInstance().getBoolean("IS_RATE")) {
            showDialog();
        } else {
            finish();
        }
    }

    /**
     * Builds the rating dialog: the star bar picks an emoji and chooses between the store path and
     * the feedback path, the rate button acts on that choice, and submit sends written feedback.
     */
    private void showDialog() {

        // A one-element array so the anonymous listeners can update the chosen rating from inside
        // their callbacks; it stays 0 if no star is tapped.
        float[] floatrating = {0f};
        Dialog dialog;
        TextView title_txt;
        dialog = new Dialog(this, R.style.Theme_Dialog);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.rating_dialog);
        dialog.getWindow().getAttributes().windowAnimations = R.style.popup_window_animation;
        dialog.getWindow().setBackgroundDrawableResource(R.color.dialog_bg);

        final TextView closeView = dialog.findViewById(R.id.notNow1);
        closeView.setVisibility(View.VISIBLE);
        final EditText feedback = dialog.findViewById(R.id.feedback);
        title_txt = dialog.findViewById(R.id.title_txt);
        title_txt.setText(getResources().getString(R.string.dialog_tital));
        LinearLayout feedback_layout = dialog.findViewById(R.id.feedback_layout);
        LinearLayout feeback_layout_submit = dialog.findViewById(R.id.feeback_layout_submit);
        LinearLayout rate_submit_layout = dialog.findViewById(R.id.rate_submit_layout);
        ImageView emoji = dialog.findViewById(R.id.emoji);
        RatingBar ratingBar = dialog.findViewById(R.id.ratingBar);
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(com.fuzzproductions.ratingbar.RatingBar ratingBar, float rating, boolean fromUser) {

                Log.e("TAG", "onRatingChanged: rating" + rating);
                floatrating[0] = rating;
                // Only the whole values 1 to 5 change the emoji; any other value leaves the
                // previous image.
                if (rating == 1) {
                    emoji.setImageResource(R.drawable.emoji_1);
                } else if (rating == 2) {
                    emoji.setImageResource(R.drawable.emoji_2);
                } else if (rating == 3) {
                    emoji.setImageResource(R.drawable.emoji_3);
                } else if (rating == 4) {
                    emoji.setImageResource(R.drawable.emoji_4);
                } else if (rating == 5) {
                    emoji.setImageResource(R.drawable.emoji_5);
                }
                // Above 3 stars the feedback form is hidden and the store-rating area shown; at 3
                // or less the layout is left as it was.
                if (!(rating <= 3f)) {
                    feedback_layout.setVisibility(View.GONE);
                    rate_submit_layout.setVisibility(View.VISIBLE);
                    feeback_layout_submit.setVisibility(View.GONE);
                }
            }
        });
        TextView rateButton = dialog.findViewById(R.id.button);
        final TextView msg1 = dialog.findViewById(R.id.msg1);
        final TextView submit = dialog.findViewById(R.id.submit);
        TextView quoteView = dialog.findViewById(R.id.text_quote);
        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both paths need a connection; offline, only a toast appears and the dialog stays
                // open.
                if (isNetworkAvailable()) {
                    // A rating of 3 or less, including 0 when no star was chosen, turns the dialog
                    // into a feedback form and locks the star bar, so the rating sent later
                    // matches the one shown.
                    if (floatrating[0] <= 3) {
                        msg1.setText(String.format(getResources().getString(R.string.feedback_txt), getResources().getString(R.string.app_name)));
                        title_txt.setText("Your opinion matters to us!");
                        msg1.setGravity(Gravity.CENTER);
                        title_txt.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.light_text_color1));
                        submit.setVisibility(View.VISIBLE);
                        rate_submit_layout.setVisibility(View.GONE);
                        ratingBar.setVisibility(View.VISIBLE);
                        ratingBar.setClickable(false);
                        ratingBar.setEnabled(false);
                        feedback_layout.setVisibility(View.VISIBLE);
                        feeback_layout_submit.setVisibility(View.VISIBLE);
                    } else {
                        // 4 or 5 stars opens the store listing and sets IS_RATE, so later back
                        // presses finish at once.
                        showRateUsPlayStore();
                        PreferenceHelper.getInstance().putBoolean("IS_RATE", true);
                        dialog.dismiss();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Please turn on Internet Connection.", Toast.LENGTH_LONG).show();
                }
            }
        });
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing dismisses the dialog and also finishes the activity, since the dialog
                // was opened by a back press.
                dialog.dismiss();
                finish();

            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String msg = feedback.getText().toString();

                // Empty text does nothing: the dialog stays open and no request is made.
                if (msg.length() != 0) {
                    feedbacksubmit(floatrating[0], msg);
                    // IS_RATE is set as soon as the request is started, whatever the server later
                    // answers.
                    PreferenceHelper.getInstance().putBoolean("IS_RATE", true);
                    // Dismissal and the thank-you snackbar on linRoot wait 200 ms on a Handler
                    // bound to the current (main) thread's looper.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dialog.dismiss();
                            Snackbar snackbar = Snackbar.make(binding.linRoot, "Thank you for valuable Feedback", Snackbar.LENGTH_LONG);
                            snackbar.getView().setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.app_bg));
                            snackbar.show();
                        }
                    }, 200);

                }
            }
        });
        dialog.show();
    }

    /**
     * Turns a theme attribute into a color int, using the resolution done by resolveThemeAttr.
     */
    private int resolveThemeColor(int attr) {
        TypedValue typedValue = resolveThemeAttr(attr);
        // typedValue.resourceId != 0 if color is defined in an XML file,
        // else, typedValue.data is an ARGB int color.
        return ContextCompat.getColor(this, typedValue.resourceId != 0
                ? typedValue.resourceId
                : typedValue.data);
    }

    /**
     * Fills a TypedValue from the current theme; passing true follows references, so resourceId
     * points at the final resource.
     */
    private TypedValue resolveThemeAttr(int attr) {
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = getTheme();
        theme.resolveAttribute(attr, typedValue, true);
        return typedValue;
    }

    /**
     * Tries the market: scheme first; if starting it throws, for instance when no app handles it,
     * falls back to the web listing.
     */
    private void showRateUsPlayStore() {
        try {
            Uri uri = Uri.parse("market://details?id=com.ralrobex.phone.booster");
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (Exception ex) {
            Uri uri = Uri.parse("http://play.google.com/store/apps/details?id=com.ralrobex.phone.booster");
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }

    /**
     * True as soon as any reported network is CONNECTED; false when there is no
     * ConnectivityManager, the array is null, or no entry is connected.
     */
    private boolean isNetworkAvailable() {

        final ConnectivityManager connectivityManager = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE));
        if (connectivityManager == null) {
            return false;
        } else {
            final NetworkInfo[] networkInfo = connectivityManager.getAllNetworkInfo();
            if (networkInfo != null)
                for (int i = 0; i < networkInfo.length; i++)
                    if (networkInfo[i].getState() == NetworkInfo.State.CONNECTED)
                        return true;
            return false;
        }
    }

    /**
     * Builds a JSON body with package, star and trimmed text, encrypts it with the encryption_key
     * string, and posts it as text/plain to feedback_url with an id header.
     */
    private void feedbacksubmit(float stars, String msg) {

        AsyncHttpClient client = new AsyncHttpClient();
        client.addHeader("id", "YOUR_REVIEW_SERVICE_ID");
        RequestParams params = new RequestParams();
        JSONObject obj = new JSONObject();
        try {
            obj.put("package", "com.ralrobex.phone.booster");
            obj.put("star", stars);
            obj.put("text", msg.trim());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("TAG", "feedbacksubmit: " + obj.toString());
        try {
            CryptLib _crypt = new CryptLib();
            String encryptedString = _crypt.encryptPlainTextWithRandomIV(obj.toString(), getResources().getString(R.string.encryption_key));


            ByteArrayEntity entity = new ByteArrayEntity(encryptedString.getBytes());
            Log.e("TAG", "feedbacksubmit: rating" + encryptedString);

            // This round-trip decryption is only logged and does not change what is posted.
            String decryptedString = _crypt.decryptCipherTextWithRandomIV(encryptedString, getResources().getString(R.string.encryption_key));
            Log.e("TAG", "feedbacksubmit: rating" + decryptedString);

            // The post runs asynchronously; GetFeedbackUrl receives its start, result and finish
            // callbacks.
            client.post(HomeActivity.this, getResources().getString(R.string.feedback_url),
                    entity, "text/plain", new GetFeedbackUrl(this));

        } catch (NoSuchAlgorithmException e) {
            // An exception in this block means the post is never made; only the stack trace is
            // printed.
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Handles the feedback post: a progress dialog shows while the request runs and is closed when
     * it ends.
     */
    class GetFeedbackUrl extends DataAsyncHttpResponseHandler {
        ProgressDialog pd;
        Activity activity;

        public GetFeedbackUrl(HomeActivity activity) {
            // The progress dialog is created up front, with the activity as its window context.
            this.pd = new ProgressDialog(activity);
            this.activity = activity;
        }

        @Override
        public void onStart() {
            super.onStart();
            pd.setMessage("submiting");
            pd.show();
        }

        @Override
        public void onFinish() {
            // Dismissal is skipped while the activity is finishing, so no dialog call is made on a
            // closing window.
            if (pd != null && pd.isShowing() && !activity.isFinishing()) {
                pd.dismiss();
            }
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responsedata) {
            // The reply bytes are decoded with the platform default charset and logged.
            Log.e("TAG", "onSuccess: responsedata" + new String(responsedata) + "code" + statusCode);
            String decryptedString = null;
            CryptLib _crypt = null;
            try {
                _crypt = new CryptLib();
                // Decrypts the reply with the same key used for the request; the result is only
                // logged, and any exception is printed.
                decryptedString = _crypt.decryptCipherTextWithRandomIV(new String(responsedata), getResources().getString(R.string.encryption_key));
                Log.e("TAG", "onSuccess:decryptedString " + decryptedString);


            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (NoSuchPaddingException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Same guard as onFinish; isShowing turns the later of the two dismiss paths into a
            // no-op.
            if (pd != null && pd.isShowing() && !activity.isFinishing()) {
                pd.dismiss();
            }

        }


        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseData, Throwable error) {

            // A failed post logs the error and finishes the home activity; any exception here,
            // such as from a null error, is swallowed.
            try {
                Log.e("TAG", "onFailure: responsedata" + error.getMessage());
                activity.finish();
            } catch (Exception ex) {
            }
        }
    }


    /**
     * Reads storage figures off the UI thread and then renders them; fields of the outer activity
     * carry the values between the two phases.
     */
    private class SetStorageTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            // Each figure arrives as a decimal string and is parsed to long.
            usedMemory = Long.parseLong(FileUtils.getInternalFreeUpSpace(HomeActivity.this, 1003));
            freeMemory = Long.parseLong(FileUtils.getInternalFreeUpSpace(HomeActivity.this, FileUtils.INTERNAL_FREE));
            totalMemory = Long.parseLong(FileUtils.getInternalFreeUpSpace(HomeActivity.this, FileUtils.INTERNAL_TOTAL));
            // The multiplication and division run in long arithmetic, so the fraction is dropped
            // before the result is widened to float.
            progress = (usedMemory * 100) / totalMemory;
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // Runs on the UI thread after doInBackground, so all four fields are already set.
            binding.tvFreeSpace.setText(FileUtils.readableFileSize(freeMemory));
            binding.tvUsedSpace.setText(progress + "%");
            Spannable usedSpaceSpannable = new SpannableString(binding.tvUsedSpace.getText());
            // Enlarges every character except the final %, e.g. in 46.0% the 46.0 is drawn at 1.5
            // times the size.
            usedSpaceSpannable.setSpan(new RelativeSizeSpan(1.5f), 0, binding.tvUsedSpace.getText().length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvUsedSpace.setText(usedSpaceSpannable);

            Spannable freeSpaceSpannable = new SpannableString(binding.tvFreeSpace.getText());
            // Enlarges all but the last two characters of the readable free size, which keep
            // normal size.
            freeSpaceSpannable.setSpan(new RelativeSizeSpan(1.5f), 0, binding.tvFreeSpace.getText().length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvFreeSpace.setText(freeSpaceSpannable);
            // Shows used bytes as a readable size followed by " use", then feeds the percentage to
            // the circular progress view.
            binding.tvQuickCleanSpace.setText(FileUtils.readableFileSize(usedMemory) + " use");
            binding.circleProgressView.setProgress(progress);
            // The intro showcase is triggered only after the storage figures are drawn.
            showAppInstalledPrompt();
        }
    }


}
