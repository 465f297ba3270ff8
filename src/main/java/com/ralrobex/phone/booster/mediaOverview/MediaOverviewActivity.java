/*
 * Builds a media storage dashboard once the storage read permission is granted. LoadFiles scans
 * the device on an RxJava io thread, and the setData AsyncTask then groups the resulting files by
 * bucket id into folder records, totals sizes per type, and picks out large videos and
 * high-resolution photos. Results go into static fields and into AllFolderActivity's static map
 * and key list, which the Show All click hands on. onPostExecute fills the folder list, counters
 * and thumbnails, then setChartData draws a pie of audio, video and photo counts. A granted
 * permission result re-enters through InitView.
 */
package com.ralrobex.phone.booster.mediaOverview;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.ralrobex.phone.booster.BaseActivity;
import com.ralrobex.phone.booster.MyApp;
import com.ralrobex.phone.booster.R;
import com.ralrobex.phone.booster.ads.LoadAds;
import com.ralrobex.phone.booster.charting.animation.Easing;
import com.ralrobex.phone.booster.charting.data.PieData;
import com.ralrobex.phone.booster.charting.data.PieDataSet;
import com.ralrobex.phone.booster.charting.data.PieEntry;
import com.ralrobex.phone.booster.charting.formatter.PercentFormatter;
import com.ralrobex.phone.booster.charting.utils.ColorTemplate;
import com.ralrobex.phone.booster.charting.utils.MPPointF;
import com.ralrobex.phone.booster.charting.utils.UtilsChart;
import com.ralrobex.phone.booster.databinding.ActivityMediaOverviewBinding;
import com.ralrobex.phone.booster.extra.ApkInfoExtractor;
import com.ralrobex.phone.booster.extra.MyArrayList;
import com.ralrobex.phone.booster.extra.NotificationUtils;
import com.ralrobex.phone.booster.mediaOverview.adapter.FoldersAdapter;
import com.ralrobex.phone.booster.mediaOverview.similardemo.SimilartPhotoViewerActivity;
import com.ralrobex.phone.booster.model.LoadFiles;
import com.ralrobex.phone.booster.model.MediaFileModel;
import com.ralrobex.phone.booster.model.MediaFolderData;
import com.ralrobex.phone.booster.utils.Utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class MediaOverviewActivity extends BaseActivity implements FoldersAdapter.OnClickItemListener {
    /**
     * Folder records in sorted order, given to the adapter. setData only appends to this list, so
     * the reset in onCreate is what keeps folders from an earlier screen from showing again.
     */
    public static List<MediaFolderData> mediaFolderDataList = new ArrayList<>();
    /**
     * Replaced in InitView by the installed-app list from ApkInfoExtractor.
     */
    public static List<String> allAppList = new ArrayList<>();
    ActivityMediaOverviewBinding binding;
    Context context;
    /**
     * Installed app labels from ApkInfoExtractor, also replaced in InitView.
     */
    public static MyArrayList myArrayList;
    FoldersAdapter foldersAdapter;
    /**
     * Type 1 files from folders whose name does not start with a dot, filled by setData and
     * counted in the pie chart.
     */
    public List<MediaFileModel> photoItems = new ArrayList<>();
    public List<MediaFileModel> videoItems = new ArrayList<>();
    /**
     * Photos of at least 1 MiB with a large pixel side; see the size test in doInBackground.
     */
    public static ArrayList<MediaFileModel> optimizableItems = new ArrayList<>();
    public List<MediaFileModel> audioItems = new ArrayList<>();

    LoadFiles loadFiles;
    /**
     * Cleared in onPostExecute once a scan has been shown; nothing in this class sets it true.
     */
    public static boolean isUpdateData;
    /**
     * Sum of byte lengths of type 1, 2 and 3 files in non-hidden folders, shown formatted in
     * tvTotalFileSize.
     */
    public static long tottalFileSize;
    public static int TotalPhotos;
    LoadAds loadAds;
    /**
     * Byte total of optimizableItems, reset at the start of each setData run.
     */
    long optimizableSize = 0;
    /**
     * Videos strictly larger than 20 MiB, with their byte total in largevideosize.
     */
    public static ArrayList<MediaFileModel> largeVideoItems = new ArrayList<>();
    public static long largevideosize = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These statics outlive the activity instance, so each new screen starts them empty before
        // any scan.
        mediaFolderDataList = new ArrayList<>();
        allAppList = new ArrayList<>();
        myArrayList = new MyArrayList();
        optimizableItems = new ArrayList<>();
        largeVideoItems = new ArrayList<>();


        binding = DataBindingUtil.setContentView(this, R.layout.activity_media_overview);
        binding.executePendingBindings();
        setToolbarData(getResources().getString(R.string.media), binding.includeToolbar.ivBack, binding.includeToolbar.tvTital);
        context = this;
        Utils.getScreenResolution(this);
        loadAds = LoadAds.getInstance(this);

        // When the permission is missing, the check has already fired a request, and
        // onRequestPermissionsResult calls InitView after a grant.
        if (isStoragePermissionGranted()) {
            InitView();
        }


    }

    /**
     * Returns true below API 23 or when READ_EXTERNAL_STORAGE is held. Otherwise it starts the
     * storage and camera request as a side effect and returns false.
     */
    public boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if ((ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
                return true;
            } else {
                Get_CameraAndStorage_Permission();
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            return true;
        }
    }

    /**
     * Wires the folder grid and the card clicks, then starts the scan. loadFiles must be created
     * before getFileList, because the background callable reads it.
     */
    public void InitView() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            new NotificationUtils(this);
        }

        // Two separate extractor instances fill the app list and the label list.
        allAppList = new ApkInfoExtractor(this).GetAllInstalledApkInfo();
        myArrayList = new ApkInfoExtractor(this).GetAllInstalledApkLabels();

        foldersAdapter = new FoldersAdapter(this, this);
        binding.folderRecyclerview.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1));
        binding.folderRecyclerview.setHasFixedSize(true);
        binding.folderRecyclerview.setNestedScrollingEnabled(false);
        binding.folderRecyclerview.setAdapter(foldersAdapter);
        loadFiles = new LoadFiles(getApplicationContext());


        binding.includesimilar.ivIcon.setImageResource(R.drawable.icm_similarphotos);
        binding.includebad.ivIcon.setImageResource(R.drawable.icm_badphotos);

        binding.includesimilar.tvLabel.setTextColor(getResources().getColor(R.color.light_text_color1));
        binding.includebad.tvLabel.setTextColor(getResources().getColor(R.color.light_text_color1));

        binding.includesimilar.tvLabel.setText("Similar Photos");
        binding.includebad.tvLabel.setText("Bad Photos");

        // The image title selects the getAllFileList branch in getFileList, so this first scan
        // covers every media type that setData then sorts by type code.
        getFileList(getResources().getString(R.string.title_image));


        binding.linBlur.setOnClickListener(view -> {

            startActivity(new Intent(MediaOverviewActivity.this, BlurImagesActivity.class));

        });

        binding.linSimilar.setOnClickListener(view -> {

            // Checks the permission again without side effects. On denial only storage is
            // requested, with code 100. onRequestPermissionsResult ignores the code, so a grant
            // here also runs InitView again and rescans.
            if (Grant_Permission_Storage()) {

                Intent intent = new Intent(getApplicationContext(), SimilartPhotoViewerActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
                    }
                }
            }
        });


        binding.tvshowall.setOnClickListener(view -> {

            // Hands AllFolderActivity its own static map and key list. They hold whatever setData
            // last built, so they can be empty if the scan has not finished.
            AllFolderActivity.setMapData(AllFolderActivity.listHashMap, AllFolderActivity.keyList);
            startActivity(new Intent(MediaOverviewActivity.this, AllFolderActivity.class));
            // The interstitial is shown after the next activity is started, and only when
            // LoadAds.isLoadAdMob is set.
            if (LoadAds.isLoadAdMob) {
                loadAds.showFullAd(5, this);
            }


        });

        binding.linOptimizView.setOnClickListener(view -> {

            startActivity(new Intent(MediaOverviewActivity.this, OptimizePhotoActivity.class));
            if (LoadAds.isLoadAdMob) {
                loadAds.showFullAd(5, this);
            }
        });

        binding.relLargeVideo.setOnClickListener(view -> {

            startActivity(new Intent(MediaOverviewActivity.this, LargeVideoActivity.class));
            if (LoadAds.isLoadAdMob) {
                loadAds.showFullAd(5, this);
            }
        });

    }

    /**
     * Refreshes the banner, then runs one loader method on an io thread, chosen by
     * case-insensitive match of type against string resources. "Apk" is further split by
     * loadFiles.apkType. The callable returns loadFiles.mediaFileModelList, which setData also
     * reads directly. A type that matches nothing leaves the list as it was.
     */
    public void getFileList(String type) {

        loadAds = LoadAds.getInstance(MediaOverviewActivity.this);
        loadAds.refreshAd(MediaOverviewActivity.this, binding.frmAdview);
        Observable.fromCallable(() -> {
            Log.e("TAG", "getFileList:fromCallable ");
            if (type.equalsIgnoreCase(context.getString(R.string.title_image))) {
                loadFiles.getAllFileList();
            } else if (type.equalsIgnoreCase(context.getString(R.string.title_video))) {
                loadFiles.getVideoList();
            } else if (type.equalsIgnoreCase(context.getString(R.string.title_video_of_camera))) {
                loadFiles.getCameraVideoList();
            } else if (type.equalsIgnoreCase(context.getString(R.string.title_audio))) {
                loadFiles.getAudioList();
            } else if (type.equalsIgnoreCase(context.getString(R.string.title_files))) {
                loadFiles.getFilesList();
            } else if (type.equalsIgnoreCase(context.getString(R.string.title_archive))) {
                loadFiles.getZipList();
            } else if (type.equalsIgnoreCase("Apk")) {
                if (loadFiles.apkType.equalsIgnoreCase("InstalledApps")) {
                    loadFiles.getInstalledApkList();
                } else if (loadFiles.apkType.equalsIgnoreCase("CacheApps")) {
                    loadFiles.getCacheApkList();
                } else {
                    loadFiles.getApkList();
                }
            }

            return loadFiles.mediaFileModelList;


        }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    Log.e("TAG", "getFileList:doOnSubscribe ");
                    binding.linroot.setVisibility(View.GONE);
                    binding.linprogress.setVisibility(View.VISIBLE);
                })
                .doOnComplete(() -> {
                    Log.e("TAG", "getFileList:doOnComplete ");
                    new setData().execute();
                })
                .subscribe(mediaFileModel -> {
                    Log.e("TAG", "getFileList:subscribe ");
                });


    }

    /**
     * Same test as isStoragePermissionGranted but never requests anything, so it is fit for click
     * handlers.
     */
    public boolean Grant_Permission_Storage() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        if (result == PackageManager.PERMISSION_GRANTED) {
            return true;

        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Configures a ring-style pie and sizes the slices by item counts. With percent values on, 10
     * audio, 30 video and 60 photos display as 10%, 30% and 60%. Tablets get wider offsets.
     */
    public void setChartData() {

        binding.chart1.setUsePercentValues(true);
        binding.chart1.getDescription().setEnabled(false);
        if (MyApp.isTablet) {
            binding.chart1.setExtraOffsets(30.f, 30.f, 30.f, 30.f);
        } else {
            binding.chart1.setExtraOffsets(10.f, 10.f, 10.f, 10.f);
        }

        binding.chart1.setDragDecelerationFrictionCoef(0.95f);

        binding.chart1.setDrawHoleEnabled(true);
        binding.chart1.setHoleColor(ColorTemplate.rgb("#17181D"));

        binding.chart1.setTransparentCircleColor(Color.WHITE);
        binding.chart1.setTransparentCircleAlpha(90);

        // Hole and transparent circle both at 90 percent of the radius leave only a thin outer
        // ring for the slices.
        binding.chart1.setHoleRadius(90f);
        binding.chart1.setTransparentCircleRadius(90f);

        binding.chart1.setDrawCenterText(true);

        binding.chart1.setRotationAngle(0);

        binding.chart1.setRotationEnabled(false);
        binding.chart1.setHighlightPerTapEnabled(true);
        binding.chart1.setClickable(false);
        binding.chart1.animateY(1400, Easing.EaseInOutQuad);

        binding.chart1.setEntryLabelColor(Color.WHITE);
        binding.chart1.setEntryLabelTextSize(15f);


        ArrayList<PieEntry> entries = new ArrayList<>();


        // Each entry carries its item list as data, and its label shows the count, for example
        // "Photos_60".
        entries.add(new PieEntry(audioItems.size(), "Audio_" + audioItems.size(), getResources().getDrawable(R.drawable.star), audioItems));
        entries.add(new PieEntry(videoItems.size(), "Videos_" + videoItems.size(), getResources().getDrawable(R.drawable.star), videoItems));
        entries.add(new PieEntry(photoItems.size(), "Photos_" + photoItems.size(), getResources().getDrawable(R.drawable.star), photoItems));

        binding.tvPhotoSize.setText("" + photoItems.size());
        binding.tvVideoSize.setText("" + videoItems.size());
        binding.tvAudioSize.setText("" + audioItems.size());


        PieDataSet dataSet = new PieDataSet(entries, "Election Results");
        dataSet.setDrawIcons(false);
        dataSet.setSliceSpace(3f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(0f);

        dataSet.setColors(ColorTemplate.MATERIAL_COLORS);


        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(20f);
        data.setValueTextColor(Color.WHITE);
        binding.chart1.setData(data);
        // Passing null clears any highlighted slice before the redraw.
        binding.chart1.highlightValues(null);
        binding.chart1.invalidate();
    }

    /**
     * Returns the truncated value of random times (max minus 1), so for max of at least 2 the
     * result lies in 0..max-2. The caller passes size minus 1: with 5 items, max is 4, the factor
     * is 3, and indexes 0 to 2 come out. Sizes 1 and 2 both give 0, so the index is always valid.
     */
    public int getRandomInt(int max) {
        int min = 0;
        return (int) ((Math.random() * (max - min - 1)) + min);
    }


    /**
     * doInBackground rebuilds the shared fields off the main thread, and onPostExecute reads them
     * on the main thread. The null result is not used.
     */
    public class setData extends AsyncTask<Void, Void, List<MediaFileModel>> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected List<MediaFileModel> doInBackground(Void... voids) {

            // The list the RxJava callable filled in loadFiles; this task starts only after that
            // callable completed.
            List<MediaFileModel> list = loadFiles.mediaFileModelList;
            AllFolderActivity.listHashMap = new HashMap<>();
            AllFolderActivity.keyList = new ArrayList<>();
            largeVideoItems = new ArrayList<>();
            videoItems = new ArrayList<>();
            optimizableItems = new ArrayList<>();
            audioItems = new ArrayList<>();
            optimizableSize = 0;

            tottalFileSize = 0;
            TotalPhotos = 0;
            largevideosize = 0;

            for (int j = 0; j < list.size(); j++) {
                // A file whose parent folder name starts with a dot is skipped entirely, so it is
                // neither counted nor grouped.
                String name =
                        new File(list.get(j).getFilePath()).getParentFile().getName();
                if (!name.startsWith(".")) {
                    // Types 1, 2 and 3 feed the photo, video and audio totals. Files of any other
                    // type are still grouped into folders below but not added to tottalFileSize.
                    if (list.get(j).getType() == 1) {
                        tottalFileSize = tottalFileSize + list.get(j).getLength();
                        TotalPhotos++;
                        photoItems.add(list.get(j));
                        // The division gives MiB, so 1,048,576 bytes passes. Decoding bounds only
                        // reads the header dimensions without loading pixels.
                        if (((list.get(j).getLength() / (1024.0 * 1024.0)) >= 1)) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inJustDecodeBounds = true;
                            String filePath = new File(list.get(j).getFilePath()).getAbsolutePath();
                            BitmapFactory.decodeFile(filePath, options);
                            int imageHeight = options.outHeight; //Height of the image
                            int imageWidth = options.outWidth; //Width of the image
                            // Height qualifies at 2000 but width only above 2000. A 1500x2000
                            // portrait is included, while a 2000x1500 landscape is not.
                            if (imageHeight >= 2000 || imageWidth > 2000) {

                                optimizableItems.add(list.get(j));
                                optimizableSize = optimizableSize + list.get(j).getLength();
                            }
                        }
                    } else if (list.get(j).getType() == 2) {
                        tottalFileSize = tottalFileSize + list.get(j).getLength();
                        videoItems.add(list.get(j));
                        // Strictly over 20 MiB, so a file of exactly 20,971,520 bytes is not a
                        // large video.
                        if ((list.get(j).getLength() / (1024.0 * 1024.0) > 20)) {
                            largeVideoItems.add(list.get(j));
                            largevideosize = largevideosize + list.get(j).getLength();
                        }
                    } else if (list.get(j).getType() == 3) {
                        tottalFileSize = tottalFileSize + list.get(j).getLength();
                        audioItems.add(list.get(j));
                    }
                    Log.e("TAG", "doInBackground: " + list.get(j).getBucket_id());
                    MediaFolderData folderData;
                    // Groups by bucket id. An existing folder gains the file only if it exists on
                    // disk. A new folder is registered only when its first file exists; otherwise
                    // the next existing file from that bucket creates it. Totals above still count
                    // files missing on disk.
                    String key = list.get(j).getBucket_id();
                    if (AllFolderActivity.listHashMap.containsKey(key)) {

                        List<MediaFileModel> mediaFileModelArrayList = new ArrayList<>();
                        folderData = AllFolderActivity.listHashMap.get(key);
                        // This is the folder's own list, so adding to it updates the stored
                        // record. The put stores the same object again.
                        mediaFileModelArrayList = folderData.getMediaFileList();
                        if ((new File(list.get(j).getFilePath())).exists()) {

                            mediaFileModelArrayList.add(list.get(j));
                            AllFolderActivity.listHashMap.put(key, folderData);
                        }

                    } else {
                        List<MediaFileModel> mediaFileModelArrayList = new ArrayList<>();
                        mediaFileModelArrayList.add(list.get(j));
                        if ((new File(list.get(j).getFilePath())).exists()) {

                            folderData = (new MediaFolderData(name, new File(list.get(j).getFilePath()).getParent(), mediaFileModelArrayList));
                            AllFolderActivity.listHashMap.put(key, folderData);
                            AllFolderActivity.keyList.add(key);
                        }

                    }
                }
            }

            // Second pass in first-seen key order sums each folder's lengths into its record and
            // appends it to mediaFolderDataList. The list is then sorted by MediaFolderData's
            // natural ordering.
            for (int k = 0; k < AllFolderActivity.keyList.size(); k++) {
                MediaFolderData folderData = AllFolderActivity.listHashMap.get(AllFolderActivity.keyList.get(k));
                if (folderData.getMediaFileList().size() > 0) {
                    List<MediaFileModel> mediaFileModelList = folderData.getMediaFileList();
                    long folderLength = 0;
                    for (int l = 0; l < mediaFileModelList.size(); l++) {
                        folderLength = folderLength + mediaFileModelList.get(l).getLength();
                    }
                    folderData.setLength(folderLength);
                    AllFolderActivity.listHashMap.put(AllFolderActivity.keyList.get(k), folderData);
                }

                mediaFolderDataList.add(folderData);
            }
            Collections.sort(mediaFolderDataList);


            return null;
        }

        /**
         * Runs on the main thread after doInBackground, swapping the progress view back to the
         * content and filling the counters and size labels from the fields just computed.
         */
        @Override
        protected void onPostExecute(List<MediaFileModel> result) {
            super.onPostExecute(result);


            binding.linroot.setVisibility(View.VISIBLE);
            binding.linprogress.setVisibility(View.GONE);
            isUpdateData = false;

            binding.tvTotalFileSize.setText("" + UtilsChart.humanReadableByteCount(tottalFileSize, false));
            foldersAdapter.addData(mediaFolderDataList);
            // The count shown is the number of distinct bucket ids that got a folder record.
            binding.tvshowall.setText("Show All (" + AllFolderActivity.listHashMap.size() + ")");
            binding.tvlargevideo.setText("" + largeVideoItems.size());
            binding.tvlargevideosize.setText(UtilsChart.humanReadableByteCount(largevideosize, false));
            binding.tvOptisize.setText("" + optimizableItems.size());
            binding.tvOptimizSizeMb.setText(UtilsChart.humanReadableByteCount(optimizableSize, false));

            // Loads thumbnails for the first one, two or three large videos into iv1 to iv3,
            // depending on how many exist.
            if (largeVideoItems.size() > 0) {
                if (largeVideoItems.size() == 1) {
                    Glide.with(getApplicationContext()).load(largeVideoItems.get(0).getFilePath()).into(binding.iv1);
                } else if (largeVideoItems.size() == 2) {
                    Glide.with(getApplicationContext()).load(largeVideoItems.get(0).getFilePath()).into(binding.iv1);
                    Glide.with(getApplicationContext()).load(largeVideoItems.get(1).getFilePath()).into(binding.iv2);
                } else if (largeVideoItems.size() >= 3) {
                    Glide.with(getApplicationContext()).load(largeVideoItems.get(0).getFilePath()).into(binding.iv1);
                    Glide.with(getApplicationContext()).load(largeVideoItems.get(1).getFilePath()).into(binding.iv2);
                    Glide.with(getApplicationContext()).load(largeVideoItems.get(2).getFilePath()).into(binding.iv3);
                }
            }


            // The optimize card appears only when at least one candidate exists, and one random
            // candidate fills both image views.
            if (optimizableItems.size() > 0) {
                int random = getRandomInt(optimizableItems.size() - 1);

                Glide.with(getApplicationContext()).load(optimizableItems.get(random).getFilePath()).into(binding.ivOptiBig);
                Glide.with(getApplicationContext()).load(optimizableItems.get(random).getFilePath()).into(binding.ivOptiSmall);


                binding.linOptimiz.setVisibility(View.VISIBLE);
            } else {
                binding.linOptimiz.setVisibility(View.GONE);
            }

            setChartData();
        }
    }

    /**
     * Both request paths here put storage first, so grantResults[0] is the storage result. An
     * empty array from a cancelled request fails the length check. The request code is not
     * checked.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.e("requestcode", String.valueOf(grantResults));
        if ((permissions.length >= 1) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
            InitView();

        }
    }

    /**
     * Collects storage and camera when not yet granted. Both branches issue the same request with
     * code 1, permissionsNeeded only chooses between them, and nothing is requested below API 23.
     */
    private void Get_CameraAndStorage_Permission() {
        List<String> permissionsNeeded = new ArrayList<String>();
        final List<String> permissionsList = new ArrayList<String>();
        if (!addPermission(permissionsList, android.Manifest.permission.READ_EXTERNAL_STORAGE))
            permissionsNeeded.add("Read Storage");
        if (!addPermission(permissionsList, Manifest.permission.CAMERA))
            permissionsNeeded.add("Camera");

        if (permissionsList.size() > 0) {
            if (permissionsNeeded.size() > 0) {
                for (int i = 0; i < 1; i++) {
                    if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)) {
                        requestPermissions(permissionsList.toArray(new String[permissionsList.size()]),
                                1);
                    }
                }
                return;
            }
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)) {
                requestPermissions(permissionsList.toArray(new String[permissionsList.size()]),
                        1);
            }
        }
    }

    /**
     * Adds a missing permission to the list. Returns false only when it is missing and no
     * rationale should be shown, and true when it is granted, a rationale applies, or the API is
     * below 23.
     */
    private boolean addPermission(List<String> permissionsList, String permission) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(permission);
                // Check for Rationale Option
                if (!shouldShowRequestPermissionRationale(permission))
                    return false;
            }
        }
        return true;
    }

    /**
     * Called by FoldersAdapter. It forwards selectedValue unchanged as the int extra "key" for
     * InnerfilesActivity, then may show the interstitial.
     */
    @Override
    public void onClickItemClick(int selectedValue) {
        Intent intent = new Intent(getApplicationContext(), InnerfilesActivity.class);
        intent.putExtra("key", selectedValue);
        startActivity(intent);
        if (LoadAds.isLoadAdMob) {
            loadAds.showFullAd(5, this);
        }

    }
}
