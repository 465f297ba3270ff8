/*
 * Scans shared storage for six kinds of removable data, shows each kind with its byte total, and
 * deletes the entries the user selects. onCreate builds empty lists and adapters, then initView
 * starts four background scans on RxJava's io scheduler: app cache folders, a recursive storage
 * walk for temp, log and empty entries, MediaStore thumbnail folders, and APK files. Each scan
 * fills its lists off the main thread and then, on the UI thread, adds its sizes into
 * totalJunkSize. The storage walk waits on the otherScans latch, so it posts the grand total last.
 * deleteFiles removes the selected entries, plays a count animation and opens ComplateActivity,
 * while leaving by Back returns totalJunkSize to the caller.
 */
package com.ralrobex.phone.booster.junkClean;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralrobex.phone.booster.BaseActivity;
import com.ralrobex.phone.booster.R;
import com.ralrobex.phone.booster.apps.ComplateActivity;
import com.ralrobex.phone.booster.databinding.ActivityJunkCleanBinding;
import com.ralrobex.phone.booster.junkClean.adapter.JunkCleanAdapter;
import com.ralrobex.phone.booster.model.MediaFileModel;
import com.ralrobex.phone.booster.service.PermissionManager;
import com.ralrobex.phone.booster.utils.Constant;
import com.ralrobex.phone.booster.utils.Utils;
import com.daasuu.cat.CountAnimationTextView;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.text.DecimalFormat;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public class JunkCleanActivity extends BaseActivity {
    ActivityJunkCleanBinding binding;
    /**
     * Each list is filled by its scan on an io thread and read on the UI thread only after that
     * scan's callback posts, so entries have to be added before the scan's callable returns.
     */
    List<MediaFileModel> emptyFilesList,cacheFilesList,obsolateApkList,tempFilesList,logFilesList,thumbnailsList;
    JunkCleanAdapter cacheAdapter,tempAdapter,logAdapter,thumbnailAdapter,emptyAdapter,obsoleteAdapter;
    File rootPath;
    /**
     * totalJunkSize grows by one addition per non-empty category, each made on the UI thread, and
     * shrinks in deleteFiles. tempTotalJunkSize keeps the pre-delete total for the result
     * subtitle.
     */
    double totalJunkSize = 0,tempTotalJunkSize=0;
    /** Counted down as the cache, thumbnail and APK scans have added their sizes on the UI thread. */
    final CountDownLatch otherScans = new CountDownLatch(3);
    /**
     * Lists and adapters are created before initView because the scans it starts write into these
     * lists at once. rootPath is the external storage directory where the recursive walk begins.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_junk_clean);
        setToolbarData(getResources().getString(R.string.junk_clean),binding.includeToolbar.ivBack,binding.includeToolbar.tvTital);
        cacheFilesList = new ArrayList<MediaFileModel>();
        obsolateApkList = new ArrayList<MediaFileModel>();
        tempFilesList = new ArrayList<MediaFileModel>();
        logFilesList = new ArrayList<MediaFileModel>();
        thumbnailsList = new ArrayList<MediaFileModel>();
        emptyFilesList = new ArrayList<MediaFileModel>();

        cacheAdapter = new JunkCleanAdapter(this);
        tempAdapter = new JunkCleanAdapter(this);
        logAdapter = new JunkCleanAdapter(this);
        thumbnailAdapter = new JunkCleanAdapter(this);
        emptyAdapter = new JunkCleanAdapter(this);
        obsoleteAdapter = new JunkCleanAdapter(this);
        rootPath  = new File(Environment.getExternalStorageDirectory().toString());

        initView();
    }

    /**
     * Starts every category's progress indicator and the four scans, then wires the lists and
     * click handlers. Scan results reach the UI through runOnUiThread calls made from io threads,
     * so they are queued and run only after initView returns with the adapters attached.
     */
    public void initView() {
        binding.cacheSizeProgress.start();
        binding.tempFilesProgress.start();
        binding.logFilesProgress.start();
        binding.thumbnailFilesProgress.start();
        binding.emptyFilesProgress.start();
        binding.obsoleteApkProgress.start();

        // The call order does not affect the total: GetFilesTask's callable blocks on otherScans
        // until the other three scans have counted down.
        getCacheFilesList();
        GetFilesTask();
        GetThumbanilsTask();
        getObsolateAppsList();

        binding.cacheAppsList.setLayoutManager(new LinearLayoutManager(this));
        binding.cacheAppsList.setAdapter(cacheAdapter);

        binding.obsoleteAppsList.setLayoutManager(new LinearLayoutManager(this));
        binding.obsoleteAppsList.setAdapter(obsoleteAdapter);

        binding.tempFilesList.setLayoutManager(new LinearLayoutManager(this));
        binding.tempFilesList.setAdapter(tempAdapter);

        binding.logFilesList.setLayoutManager(new LinearLayoutManager(this));
        binding.logFilesList.setAdapter(logAdapter);

        binding.thumbnailFilesList.setLayoutManager(new LinearLayoutManager(this));
        binding.thumbnailFilesList.setAdapter(thumbnailAdapter);

        binding.emptyFilesList.setLayoutManager(new LinearLayoutManager(this));
        binding.emptyFilesList.setAdapter(emptyAdapter);

        // Each header toggles its list. A visible list always collapses, while a hidden one
        // expands only when its category found at least one entry, so empty categories stay closed
        // with the down arrow.
        binding.cacheLayout.setOnClickListener(view -> {

            if(binding.cacheAppsList.getVisibility() == View.VISIBLE){
                binding.cacheAppsList.setVisibility(View.GONE);
                binding.cacheArrow.setImageResource(R.drawable.ic_down_arrow);
            }else{
                if(cacheFilesList.size()>0){
                    binding.cacheAppsList.setVisibility(View.VISIBLE);
                    binding.cacheArrow.setImageResource(R.drawable.ic_up_arrow);
                }
            }

        });

        binding.obsoleteFilesLayout.setOnClickListener(view -> {

            if(binding.obsoleteAppsList.getVisibility() == View.VISIBLE){
                binding.obsoleteAppsList.setVisibility(View.GONE);
                binding.obsoleteArrow.setImageResource(R.drawable.ic_down_arrow);
            }else{
                if(obsolateApkList.size()>0){
                    binding.obsoleteAppsList.setVisibility(View.VISIBLE);
                    binding.obsoleteArrow.setImageResource(R.drawable.ic_up_arrow);
                }
            }

        });

        binding.tempFilesLayout.setOnClickListener(view -> {

            if(binding.tempFilesList.getVisibility() == View.VISIBLE){
                binding.tempFilesList.setVisibility(View.GONE);
                binding.tempFilesArrow.setImageResource(R.drawable.ic_down_arrow);
            }else{
                if(tempFilesList.size()>0){
                    binding.tempFilesList.setVisibility(View.VISIBLE);
                    binding.tempFilesArrow.setImageResource(R.drawable.ic_up_arrow);
                }
            }

        });

        binding.logFilesLayout.setOnClickListener(view -> {

            if(binding.logFilesList.getVisibility() == View.VISIBLE){
                binding.logFilesList.setVisibility(View.GONE);
                binding.logFilesArrow.setImageResource(R.drawable.ic_down_arrow);
            }else{
                if(logFilesList.size()>0){
                    binding.logFilesList.setVisibility(View.VISIBLE);
                    binding.logFilesArrow.setImageResource(R.drawable.ic_up_arrow);
                }
            }

        });

        binding.thumnbnailsLayout.setOnClickListener(view -> {
            if(binding.thumbnailFilesList.getVisibility() == View.VISIBLE){
                binding.thumbnailFilesList.setVisibility(View.GONE);
                binding.thumbnailFileArrow.setImageResource(R.drawable.ic_down_arrow);
            }else{
                if(thumbnailsList.size()>0){
                    binding.thumbnailFilesList.setVisibility(View.VISIBLE);
                    binding.thumbnailFileArrow.setImageResource(R.drawable.ic_up_arrow);
                }
            }

        });

        binding.emptyFilesLayout.setOnClickListener(view -> {

            if(binding.emptyFilesList.getVisibility() == View.VISIBLE){
                binding.emptyFilesList.setVisibility(View.GONE);
                binding.emptyFileArrow.setImageResource(R.drawable.ic_down_arrow);
            }else{
                if(emptyFilesList.size()>0){
                    binding.emptyFilesList.setVisibility(View.VISIBLE);
                    binding.emptyFileArrow.setImageResource(R.drawable.ic_up_arrow);
                }
            }

        });

        // Cleaning runs only once something was counted. With a zero total, the scan callback has
        // already moved on to ComplateActivity.
        binding.tvClean.setOnClickListener(view -> {
            if(totalJunkSize>0){
                deleteFiles();
            }
        });

        // The listener only logs the loading animation's end and repeat events. The animation is
        // stopped with pauseAnimation before each move to ComplateActivity.
        binding.loadAnimation.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(@NonNull Animator animation) {
                super.onAnimationCancel(animation);
            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                super.onAnimationEnd(animation);
                Log.e("onAnimation","end");
            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animation) {
                super.onAnimationRepeat(animation);
                Log.e("onAnimation","Repeat");

            }

            @Override
            public void onAnimationStart(@NonNull Animator animation) {
                super.onAnimationStart(animation);

            }

            @Override
            public void onAnimationPause(@NonNull Animator animation) {
                super.onAnimationPause(animation);
            }

            @Override
            public void onAnimationResume(@NonNull Animator animation) {
                super.onAnimationResume(animation);
            }
        });

    }

    /**
     * Walks storage from rootPath on an io thread, showing each visited entry's name in
     * tvScanFilename. It then settles the temp, log and empty categories and the grand total.
     */
    public void GetFilesTask(){
        binding.tvScanFilename.setVisibility(View.VISIBLE);
        Observable<Boolean> observable = Observable.fromCallable(() -> {
            // getFiles fills the temp, log and empty lists synchronously, before the latch wait.
            getFiles(rootPath);
            // The total and the no-junk check below need every category's size.
            otherScans.await();
            return true;
        });

        // No observeOn is set, so the subscriber runs on the io thread that ran the callable; that
        // is why every view change is wrapped in runOnUiThread.
        observable.subscribeOn(Schedulers.io())
                .subscribe(result -> {
                    runOnUiThread(() -> {
                        binding.tvScanFilename.setVisibility(View.GONE);
                        binding.tempFilesProgress.stop();
                        binding.tempFilesProgress.setVisibility(View.GONE);

                        binding.logFilesProgress.stop();
                        binding.logFilesProgress.setVisibility(View.GONE);

                        binding.emptyFilesProgress.stop();
                        binding.emptyFilesProgress.setVisibility(View.GONE);


                        // A category's size is summed only when its list has entries. Otherwise
                        // its size label is hidden, its empty view is shown, and nothing is added
                        // to totalJunkSize.
                        if(emptyFilesList.size()!=0){
                            getEmptyFolderSize();
                            emptyAdapter.setMediaFileList(emptyFilesList);
                            binding.emptyFilesEmptyView.setVisibility(View.GONE);
                        }else{
                            binding.emptyFilesSize.setText("0 B");
                            binding.emptyFilesSize.setVisibility(View.GONE);
                            binding.emptyFilesEmptyView.setVisibility(View.VISIBLE);
                        }

                        if(tempFilesList.size()!=0){
                            getTempeFilesSize();
                            tempAdapter.setMediaFileList(tempFilesList);
                            binding.tempFilesEmptyView.setVisibility(View.GONE);
                        }else{
                            binding.tempFilesSize.setText("0 B");
                            binding.tempFilesSize.setVisibility(View.GONE);
                            binding.tempFilesEmptyView.setVisibility(View.VISIBLE);
                        }

                        if(logFilesList.size()!=0){
                            getLogFilesSize();
                            logAdapter.setMediaFileList(logFilesList);
                            binding.logFilesEmptyView.setVisibility(View.GONE);
                        }else{
                            binding.logFilesSize.setText("0 B");
                            binding.logFilesSize.setVisibility(View.GONE);
                            binding.logFilesEmptyView.setVisibility(View.VISIBLE);
                        }
                        // By now the three other scans have added their sums, so this is the full
                        // total. tottalFormateSize also writes the matching unit into
                        // junkTotalUnit.
                        binding.junkTotalSize.setText(tottalFormateSize((long) totalJunkSize));
                        // With no junk found, the result screen opens at once and this activity
                        // finishes. tempTotalJunkSize is set only in deleteFiles, so here it is
                        // still 0 and tottalFormateSize returns "0" for it.
                        if(totalJunkSize == 0){
                            binding.loadAnimation.pauseAnimation();
                            Intent intent = new Intent(this, ComplateActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra(Constant.KEY_EXTRA_TITAL,"Junk Clean results");
                            Log.e("TAG", "GetFilesTask: "+tempTotalJunkSize );
                            intent.putExtra(Constant.KEY_EXTRA_SUB_TITAL,tottalFormateSize((long) tempTotalJunkSize)+" Junk files Clean");
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_top_start,R.anim.slide_top_end);
                            finish();
                        }

                    });
                });
    }

    /**
     * Picks the largest 1024-based unit that keeps the value at least 1, writes that unit into
     * junkTotalUnit as a side effect, and returns only the number. Example: 1,572,864 gives log10
     * 6.197 / 3.010 = 2.06, so index 2 and "MB", and 1572864 / 1048576 = 1.5, returned as "1.5". A
     * size of 500 gives index 0, "B" and "500".
     */
    public String tottalFormateSize(long size) {
        // Zero or negative sizes return "0" without touching junkTotalUnit, so the unit label
        // keeps whatever it showed before.
        if (size <= 0) return "0";
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        int unitIndex = (int) (Math.log10(size) / Math.log10(1024));

        binding.junkTotalUnit.setText(units[unitIndex]);

        // The pattern groups thousands and keeps at most one decimal, so 1234.56 becomes
        // "1,234.6".
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, unitIndex));
    }

    /**
     * Recursive walk run on an io thread, covering each entry of dir that is neither the storage
     * root nor hidden. An empty directory goes to emptyFilesList. A non-empty directory has its
     * subdirectories walked by recursion and its files passed to addTempLogFiles. A plain file of
     * zero length goes to emptyFilesList, and every plain file is also passed to addTempLogFiles.
     */
    public void getFiles(File dir)
    {
        dir.list();
        File listFile[] = dir.listFiles();
        if (listFile != null)
        {
            for (File file : listFile) {
                File internalStoragePath = new File(Environment.getExternalStorageDirectory(), "");
                   if(file.getPath().equalsIgnoreCase(internalStoragePath.getPath()) || file.getName().startsWith(".") ){
                       // Skip the storage root itself and hidden entries
                   }else{
                    if (file.isDirectory())
                    {

                        // Files found here, one level below dir, are classified only by extension.
                        // The zero-length and hidden-name checks apply to the entries that
                        // getFiles itself iterates, so a hidden subdirectory found here is still
                        // walked.
                        File[] files = file.listFiles();
                        if(files != null && files.length > 0){
                            for (File child : files) {
                                if(child.isDirectory()){
                                    getFiles(child.getAbsoluteFile());
                                }else{
                                    addTempLogFiles(child);
                                }

                            }
                        }else if(files != null){
                            MediaFileModel mediaFileModel = new MediaFileModel();
                            mediaFileModel.setFileName(file.getName());
                            mediaFileModel.setFilePath(file.getPath());
                            if (file.isDirectory()){
                                mediaFileModel.setDirectory(true);
                            }else{
                                mediaFileModel.setDirectory(false);
                            }

                            emptyFilesList.add(mediaFileModel);
                        }

                    }
                    else
                    {
                        if(file.length() <= 0){
                            MediaFileModel mediaFileModel = new MediaFileModel();
                            mediaFileModel.setFileName(file.getName());
                            mediaFileModel.setFilePath(file.getPath());
                            if (file.isDirectory()){
                                mediaFileModel.setDirectory(true);
                            }else{
                                mediaFileModel.setDirectory(false);
                            }
                            emptyFilesList.add(mediaFileModel);
                        }
                        addTempLogFiles(file);

                    }
                    // Posted once per visited entry so the label follows the walk; each posted
                    // Runnable captures its own file.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.tvScanFilename.setText(".../"+file.getName());
                        }
                    });
                   }

            }
        }
    }

    /**
     * Runs getThumbanils on an io thread, then on the UI thread shows the thumbnail category.
     */
    public void GetThumbanilsTask(){
        Observable<Boolean> observable = Observable.fromCallable(() -> {
            getThumbanils();
            return true;
        });

        observable.subscribeOn(Schedulers.io())
                .subscribe(result -> {
                    runOnUiThread(() -> {

                        binding.thumbnailFilesProgress.stop();
                        binding.thumbnailFilesProgress.setVisibility(View.GONE);
                        if(thumbnailsList.size()!=0){
                            getThumbnailsFolderFileSize();
                            thumbnailAdapter.setMediaFileList(thumbnailsList);
                            binding.thumbnailFilesEmptyView.setVisibility(View.GONE);
                        }else{
                            binding.thumbnailFilesSize.setVisibility(View.GONE);
                            binding.thumbnailFilesEmptyView.setVisibility(View.VISIBLE);
                        }
                        // Counted down on the UI thread after the sum is added, so GetFilesTask's
                        // callback, which runs only once the latch opens, finds this category
                        // already in totalJunkSize.
                        otherScans.countDown();

                    });
                });
    }

    /**
     * Asks MediaStore for external rows with no media type whose title contains ".thumbnails".
     * Each row's DATA path is treated as a folder, and its non-hidden files of nonzero length are
     * collected; subfolders are not descended. A DATA path that is a file, or that cannot be
     * listed, yields nothing because listFiles returns null.
     */
    public void getThumbanils(){
        String selectionMimeType = MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_NONE;
        String selection = selectionMimeType + " AND " + MediaStore.MediaColumns.TITLE + " LIKE ?";
        // The value is bound to the LIKE placeholder, with % on both sides so the text may appear
        // anywhere in the title.
        String[] selectionArgs = {"%" + ".thumbnails" + "%"};
        Uri filesUri = MediaStore.Files.getContentUri("external");
        String[] projection = {MediaStore.Files.FileColumns.DATA};
        Cursor cursor = getContentResolver().query(filesUri, projection, selection, selectionArgs, null);

        while(cursor.moveToNext()) {
            String filePath = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA));
            if (filePath != null) {
                File dir = new File(filePath);
                dir.list();
                File listFile[] = dir.listFiles();
                if (listFile != null) {
                    for (File file : listFile) {
                        File internalStoragePath = new File(Environment.getExternalStorageDirectory(), "");
                        if(file.getPath().equalsIgnoreCase(internalStoragePath.getPath()) || file.getName().startsWith(".") ){
                            // Skip the storage root itself and hidden entries
                        }else if (file.isDirectory()){
                        }else{
                            if(file.length() > 0){
                                MediaFileModel mediaFileModel = new MediaFileModel();
                                mediaFileModel.setFileName(file.getName());
                                mediaFileModel.setFilePath(file.getPath());
                                if (file.isDirectory()){
                                    mediaFileModel.setDirectory(true);
                                }else{
                                    mediaFileModel.setDirectory(false);
                                }
                                thumbnailsList.add(mediaFileModel);
                            }
                        }
                    }
                }
            }
        }
        cursor.close();
    }

    /**
     * Classifies a file by the text after the last dot in its absolute path, case-sensitively.
     * "run.log" goes to logFilesList and "a.tmp" or "a.temp" to tempFilesList, while "a.TMP" or
     * "a.tmp.gz" (extension ".gz") match neither. A dot only in a folder name, as in "/x.y/file",
     * gives ".y/file", which matches nothing.
     */
    public void addTempLogFiles(File file){
        if (file.getAbsolutePath().lastIndexOf(".") != -1) {
            String ext = file.getAbsolutePath().substring(file.getAbsolutePath().lastIndexOf("."));
            if (ext.equals(".temp") || ext.equals(".tmp")) {
                MediaFileModel mediaFileModel = new MediaFileModel();
                mediaFileModel.setFileName(file.getName());
                mediaFileModel.setFilePath(file.getPath());
                if (file.isDirectory()) {
                    mediaFileModel.setDirectory(true);
                } else {
                    mediaFileModel.setDirectory(false);
                }
                tempFilesList.add(mediaFileModel);
            } else if (ext.equals(".log")) {
                MediaFileModel mediaFileModel = new MediaFileModel();
                mediaFileModel.setFileName(file.getName());
                mediaFileModel.setFilePath(file.getPath());
                if (file.isDirectory()) {
                    mediaFileModel.setDirectory(true);
                } else {
                    mediaFileModel.setDirectory(false);
                }
                logFilesList.add(mediaFileModel);
            }
        }
    }

    /**
     * Runs getApkList on an io thread, then on the UI thread shows the APK category and adds its
     * stored lengths to totalJunkSize before counting down otherScans.
     */
    public void getObsolateAppsList(){
        Observable<Boolean> observable = Observable.fromCallable(() -> {
            getApkList();
            return true;
        });

        observable.subscribeOn(Schedulers.io())
                .subscribe(result -> {
                    runOnUiThread(() -> {
                        binding.obsoleteApkProgress.stop();
                        binding.obsoleteApkProgress.setVisibility(View.GONE);
                        if(obsolateApkList.size()!=0){
                            getObsoleteAppSize();
                            obsoleteAdapter.setMediaFileList(obsolateApkList);
                            binding.obsoleteApkEmptyView.setVisibility(View.GONE);
                        }else{
                            binding.obsoleteApkSize.setVisibility(View.GONE);
                            binding.obsoleteApkEmptyView.setVisibility(View.VISIBLE);
                        }
                        otherScans.countDown();
                    });
                });
    }

    /**
     * Without READ_EXTERNAL_STORAGE the list stays empty. Otherwise every external MediaStore file
     * row is read, newest first. Paths ending in ".apk" are kept when Utils.appInstalledOrNot is
     * true for the package named inside the archive. The file length is stored at scan time and
     * later summed by getObsoleteAppSize.
     */
    public void getApkList(){
        obsolateApkList.clear();
        if (PermissionManager.checkPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            String[] proj = { MediaStore.Files.FileColumns.DATA };
            Cursor cursor = this.getContentResolver().
                    query(MediaStore.Files.getContentUri("external"),
                            proj,
                            null,
                            null,
                            "LOWER(" + MediaStore.Files.FileColumns.DATE_MODIFIED + ") DESC");

            if (cursor != null) {
                String[] types = new String[] {".apk"};
                if (cursor.moveToFirst()) {
                    try {
                        do {
                            String path = cursor.getString
                                    (cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA));
                            if (path != null && contains(types, path)){
                                MediaFileModel mediaFileModel = new MediaFileModel();
                                // A failure for one file skips only that file. One example is
                                // getPackageArchiveInfo returning null for an unparsable archive,
                                // which makes packageInfo.packageName throw.
                                try {
                                    File apkFile = new File(path);
                                    mediaFileModel.setFileName(apkFile.getName());
                                    mediaFileModel.setFilePath(path);
                                    mediaFileModel.setLength(apkFile.length());
                                    PackageManager pm = getPackageManager();
                                    PackageInfo packageInfo = pm.getPackageArchiveInfo(path,0);
                                    mediaFileModel.setAppPackageName(packageInfo.packageName);
                                    if(Utils.appInstalledOrNot(this,packageInfo.packageName)){
                                        obsolateApkList.add(mediaFileModel);
                                    }

                                }catch (Exception e){
                                    e.printStackTrace();
                                }

                            }
                        } while (cursor.moveToNext());
                    } catch(Exception e){
                        e.printStackTrace();
                    }
                    cursor.close();
                }

            }
        }
    }

    /**
     * Runs getCacheApkList on an io thread, then on the UI thread shows the cache category, adding
     * the measured cache bytes to totalJunkSize before counting down otherScans.
     */
    public void getCacheFilesList(){
        Observable<Boolean> observable = Observable.fromCallable(() -> {
            getCacheApkList();
            return true;
        });

        observable.subscribeOn(Schedulers.io())
                .subscribe(result -> {
                    runOnUiThread(() -> {
                        binding.cacheSizeProgress.stop();
                        binding.cacheSizeProgress.setVisibility(View.GONE);
                        if(cacheFilesList.size()!=0){
                            getCacheAppSize();
                            cacheAdapter.setMediaFileList(cacheFilesList);
                            binding.cacheSize.setVisibility(View.VISIBLE);
                        }else{
                            binding.cacheSize.setVisibility(View.GONE);
                            binding.cacheSizeEmptyView.setVisibility(View.VISIBLE);
                        }
                        otherScans.countDown();
                    });
                });
    }

    /**
     * Lists user-installed apps other than this one whose external cache folder exists and has at
     * least one entry. Each entry carries the app label as its name, its APK path as its file
     * path, and its package name, which getCacheAppSize and deleteFiles use to rebuild the cache
     * path.
     */
    public void getCacheApkList(){
        File root = getExternalCacheDir();
        // Without this app's external cache directory there is no path to derive the others from,
        // so no app is listed.
        if (root == null)
            return;
        PackageManager packageManager = getPackageManager();
        List<PackageInfo> pkgAppsList = packageManager.getInstalledPackages(0);
        for (int i = 0; i < pkgAppsList.size(); i++) {
            PackageInfo info = pkgAppsList.get(i);
            String packageName =  info.applicationInfo.packageName;
            if (((info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0)||packageName.equalsIgnoreCase(getPackageName())) {
                // System application or this app
            } else {
                // Installed by user
                MediaFileModel mediaFileModel =new MediaFileModel();
                String applicationName = info.applicationInfo.loadLabel(packageManager).toString();
                String apkPath = info.applicationInfo.publicSourceDir;
                mediaFileModel.setFileName(applicationName);
                mediaFileModel.setFilePath(apkPath);
                mediaFileModel.setAppPackageName(packageName);
                // Derive the other app's external cache dir from this app's one
                String currentPath =  root.getAbsolutePath().replace(getPackageName(),packageName);
                // Example: if root ends in Android/data/<this package>/cache, an app com.example.x
                // maps to Android/data/com.example.x/cache. String.replace swaps every occurrence
                // of this package name in the path.
                File file = new File(currentPath);
                if (file.exists()) {
                    if (file.isDirectory()) {
                        String[] children = file.list();
                        // A folder whose listing is null or empty is left out, so only folders
                        // with content count.
                        if(children == null || children.length == 0){ }else{
                            cacheFilesList.add(mediaFileModel);
                        }
                    }
                }
            }
        }
    }

     /**
      * Four size methods share this pattern: sum File.length of each listed path as it is now on
      * disk, show the sum through Utils.humanReadableByteCount or "0 B", and add it to
      * totalJunkSize. Each is called once, from its scan's callback, and only when its list is
      * non-empty.
      */
     public void getTempeFilesSize(){
        double totalFileSize = 0;
        for (MediaFileModel mediaFileModel : tempFilesList){
            File file = new File(mediaFileModel.getFilePath());
            // A path removed since the scan contributes 0, since File.length returns 0 for a
            // missing file.
            totalFileSize += file.length();
        }
        if (totalFileSize!=0) {
            binding.tempFilesSize.setText(Utils.humanReadableByteCount((long) totalFileSize,false));
        }else{
            binding.tempFilesSize.setText("0 B");
        }
         totalJunkSize += totalFileSize;
    }

    /**
     * Lengths are read again here rather than at scan time, so a log that grew after the walk is
     * counted at its new size.
     */
    public void getLogFilesSize(){
        double totalFileSize = 0;
        for (MediaFileModel mediaFileModel : logFilesList){
            File file = new File(mediaFileModel.getFilePath());
            totalFileSize += file.length();
        }
        if (totalFileSize!=0) {
            binding.logFilesSize.setText(Utils.humanReadableByteCount((long) totalFileSize,false));
        }else{
            binding.logFilesSize.setText("0 B");
        }
        totalJunkSize += totalFileSize;
    }

    /**
     * emptyFilesList holds both zero-length files and empty directories. The files add 0, while
     * File.length on a directory is unspecified, so this sum depends on the file system.
     */
    public void getEmptyFolderSize(){
        double totalFileSize = 0;
        for (MediaFileModel mediaFileModel : emptyFilesList){
            File file = new File(mediaFileModel.getFilePath());
            totalFileSize += file.length();
        }
        if (totalFileSize!=0) {
            binding.emptyFilesSize.setText(Utils.humanReadableByteCount((long) totalFileSize,false));
        }else{
            binding.emptyFilesSize.setText("0 B");
        }
        totalJunkSize += totalFileSize;
    }

    /**
     * Thumbnail files were kept only with nonzero length, so this sum is positive unless files
     * shrank or vanished after the scan.
     */
    public void getThumbnailsFolderFileSize(){
        double totalFileSize = 0;
        for (MediaFileModel mediaFileModel : thumbnailsList){
            File file = new File(mediaFileModel.getFilePath());
            totalFileSize += file.length();
        }
        if (totalFileSize!=0) {
            binding.thumbnailFilesSize.setText(Utils.humanReadableByteCount((long) totalFileSize,false));
        }else{
            binding.thumbnailFilesSize.setText("0 B");
        }
        totalJunkSize += totalFileSize;
    }

    /**
     * Unlike the other sums, this one uses the length stored by getApkList rather than the current
     * size on disk, and adds a long directly.
     */
    public void getObsoleteAppSize(){
        long  totalFileSize = 0;
        for (MediaFileModel mediaFileModel : obsolateApkList){
            if(mediaFileModel!=null){
                totalFileSize += mediaFileModel.getLength();
            }
        }
        if (totalFileSize!=0) {
            binding.obsoleteApkSize.setText(Utils.humanReadableByteCount(totalFileSize,false));
        }else{
            binding.obsoleteApkSize.setText("0 B");
        }
        totalJunkSize += totalFileSize;
    }

    /**
     * Sums what each app's external cache directory holds (derived as in getCacheApkList). An app
     * uninstalled since the scan throws NameNotFoundException and is left out of the sum.
     */
    public void getCacheAppSize(){
        double totalCacheSize = 0;
        for (MediaFileModel mediaFileModel : cacheFilesList){
            if(mediaFileModel!=null){
                try {
                    // The lookup confirms the package still exists; ai.packageName is the same
                    // name that was queried.
                    ApplicationInfo ai = getPackageManager().getApplicationInfo(mediaFileModel.getAppPackageName(), 0);
                    File file = new File(getExternalCacheDir().getAbsolutePath().replace(getPackageName(),ai.packageName));

                    totalCacheSize += getCacheFileSize(file);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }

            }
        }

        if (totalCacheSize!=0) {
            binding.cacheSize.setText(Utils.humanReadableByteCount((long) totalCacheSize,false));
        }else{
            binding.cacheSize.setText("0 B");
        }
        totalJunkSize += totalCacheSize;
    }

    /**
     * Suffix test, case-sensitive: "/d/App.apk" matches ".apk" and "/d/App.APK" does not.
     */
    boolean contains(String[] types, String path) {
        for (String type : types) {
            if (path.endsWith(type))
                return true;
        }

        return false;
    }

    /**
     * Deletes every entry marked isSelected in each category's adapter data and subtracts its size
     * from totalJunkSize. It then switches to the delete view and, after 100 ms, animates the
     * cleaned amount before opening ComplateActivity.
     */
    public void deleteFiles(){
        tempTotalJunkSize = totalJunkSize;
        //Temp file delete
        List<MediaFileModel> tempFileSelected = tempAdapter.getSelectedData();
        for (MediaFileModel selected : tempFileSelected){
            if (selected.isSelected){
                File file = new File(selected.getFilePath());
                // The length is read before the delete, because afterwards it would be 0.
                totalJunkSize -= file.length();
                file.delete(); }
        }

        //Log Files delete
        List<MediaFileModel> logFileSelected = logAdapter.getSelectedData();
        for (MediaFileModel selected : logFileSelected){
            if (selected.isSelected){
                File file = new File(selected.getFilePath());
                totalJunkSize -= file.length();
                file.delete(); }
        }

        //Thumbnail files delete
        List<MediaFileModel> thumbnailSelected = thumbnailAdapter.getSelectedData();
        for (MediaFileModel selected : thumbnailSelected){
            if (selected.isSelected){
                File file = new File(selected.getFilePath());
                totalJunkSize -= file.length();
                file.delete(); }
        }

        //Obsolete File delete
        List<MediaFileModel> obsoleteSelected = obsoleteAdapter.getSelectedData();
        for (MediaFileModel selected : obsoleteSelected){
            if (selected.isSelected){
                File file = new File(selected.getFilePath());
                totalJunkSize -= file.length();
                file.delete(); }
        }

        //Empty File Delete
        List<MediaFileModel> emptyFileSelected = emptyAdapter.getSelectedData();
        for (MediaFileModel selected : emptyFileSelected){
            if (selected.isSelected){
                File file = new File(selected.getFilePath());
                totalJunkSize -= file.length();
                // For an empty directory, File.delete succeeds only while the directory still has
                // no entries.
                file.delete(); }
        }

        //App cache files delete
        File root = getExternalCacheDir();
        if (root == null)
            return;
        // The loop removes from cacheFilesList, so it iterates a copy; removing from the list
        // being iterated would throw ConcurrentModificationException.
        List<MediaFileModel> cacheFilesCopy  = new ArrayList<>();
        cacheFilesCopy.addAll(cacheFilesList);
        for (MediaFileModel mediaFileModel : cacheFilesCopy){
            if (mediaFileModel.isSelected){
                // Rebuilds the cache path the same way getCacheApkList did, from this app's cache
                // directory and the stored package name.
                String currentPath =  root.getAbsolutePath().replace(getPackageName(),mediaFileModel.getAppPackageName());
                File file = new File(currentPath);
                if (file.exists()) {
                    if (file.isDirectory()) {
                        totalJunkSize -= getCacheFileSize(file);
                        deleteCacheFile(file);
                    }
                }
                // The entry leaves cacheFilesList whether or not its folder still existed.
                cacheFilesList.remove(mediaFileModel);
            }
        }

        binding.linView1.setVisibility(View.GONE);
        binding.deleteLayout.setVisibility(View.VISIBLE);
        binding.tvClean.setVisibility(View.GONE);

        // The handler uses the current looper, the main one since this runs from a click, and
        // posts the animation 100 ms after the view switch.
        Handler handler = new Handler(Looper.myLooper());
        handler.postDelayed(() -> {
            // junkTotalUnit still holds the unit of the pre-clean total, set when the scan
            // finished.
            binding.unit.setText(binding.junkTotalUnit.getText().toString());
            binding.cleanSize.setDecimalFormat(new DecimalFormat("#,##0.#"))
                    .setAnimationDuration(700)
                    .setCountAnimationListener(new CountAnimationTextView.CountAnimationListener() {
                        @Override
                        public void onAnimationStart(Object value) {

                        }
                        @Override
                        public void onAnimationEnd(Object value) {
                            // deleteFiles never updates the junkTotalSize text, so the figure
                            // shown as cleaned is the pre-clean total.
                            binding.cleanSize.setText(binding.junkTotalSize.getText().toString());
                            try {
                                // Sleeps 200 ms on the thread running the listener before leaving
                                // the screen.
                                Thread.sleep(200);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            binding.loadAnimation.pauseAnimation();
                            Intent intent = new Intent(JunkCleanActivity.this, ComplateActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra(Constant.KEY_EXTRA_TITAL,"Junk Clean results");
                            // Concatenation runs left to right, so tottalFormateSize first writes
                            // the unit for tempTotalJunkSize into junkTotalUnit, and the read
                            // after it gets that unit. For example, 1,572,864 yields "1.5 MB Junk
                            // files Clean".
                            intent.putExtra(Constant.KEY_EXTRA_SUB_TITAL,tottalFormateSize((long) tempTotalJunkSize)+" "+binding.junkTotalUnit.getText().toString()+" Junk files Clean");
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_top_start,R.anim.slide_top_end);
                            finish();
                        }
                    })
                    .countAnimation(0, new DecimalFormat("#,##0.#").parse(binding.junkTotalSize.getText().toString(), new ParsePosition(0)).intValue());

        }, 100);
    }
    /**
     * Deletes depth-first, children before their folder, because File.delete removes only empty
     * folders. The first failed child stops the walk and returns false, leaving the rest in place;
     * otherwise the result is whether file itself was removed.
     */
    public boolean deleteCacheFile(File file) {
        if (file.isDirectory()) {
            String[] children = file.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteCacheFile(new File(file, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return file.delete();
    }

    /** Bytes of the files in and under file, as counted for an app's cache. */
    public long getCacheFileSize(File file) {
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        for (File child : file.listFiles()) {
            size += getCacheFileSize(child);
        }
        return size;
    }

    /**
     * The toolbar home item behaves like Back, so the same result is set.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Hands totalJunkSize back to the caller as a double under "totalJunkSize", with RESULT_OK.
     * Leaving before all scans finish reports only the sums added so far. After a clean, the
     * activity finishes itself without passing through here.
     */
    @Override
    public void onBackPressed() {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("totalJunkSize",totalJunkSize);
        setResult(RESULT_OK,resultIntent);
        super.onBackPressed();
    }
}
