/*
 * Shows a completion screen with a title and subtitle passed in the intent, slides the panel up,
 * starts a Lottie animation and loads an ad into a frame. Tapping the overview text shows a
 * full-screen ad when LoadAds.isLoadAdMob is set, then closes the screen.
 */
package com.ralrobex.phone.booster.apps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.ralrobex.phone.booster.R;
import com.ralrobex.phone.booster.ads.LoadAds;
import com.ralrobex.phone.booster.databinding.ActivityCompleteBinding;
import com.ralrobex.phone.booster.utils.Constant;

public class ComplateActivity extends AppCompatActivity {
    Context context;
    ActivityCompleteBinding binding ;
    LoadAds loadAds;
    int appsSize=0;
    String tital,subtial;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_complete);
        context = this;
        // Missing extras give 0 for the count and null for the two strings.
        appsSize = getIntent().getIntExtra("KEY_APPSUZE",0);
        tital = getIntent().getStringExtra(Constant.KEY_EXTRA_TITAL);
        subtial = getIntent().getStringExtra(Constant.KEY_EXTRA_SUB_TITAL);
        Init();




        loadAds = LoadAds.getInstance(this);
        loadAds.refreshAd(this, binding.frmAdview);
    }
    private void Init() {

        binding.linCompleteView.setVisibility(View.VISIBLE);
        binding.tvCleaned.setText(tital);
        binding.tvSubTital.setText(subtial);
        Animation slideUp = AnimationUtils.loadAnimation(context, R.anim.slide_up);
        binding.linCompleteView.startAnimation(slideUp);
        // Plays the Lottie animation 50 ms after the slide-up starts, on this thread's looper.
        new Handler().postDelayed(() -> binding.lottieView1.playAnimation(), 50);
        binding.tvAppOvervie.setOnClickListener(view -> {
            if (LoadAds.isLoadAdMob) {
                // The full-screen ad is requested first, and the screen finishes right after
                // whether or not it is shown.
                loadAds.showFullAd(this);
            }
            finish();

        });
    }
}
