/*
 * Builds lists of MediaFileModel entries for one category at a time. Images, videos, camera
 * videos, audio, documents, archives and APK files come from MediaStore queries, and installed
 * apps or apps with non-empty external cache folders come from PackageManager scans. getFileList
 * picks the loader from a title string, and from apkType for APKs. It runs that loader on an
 * RxJava IO thread and hands the result to the LoadCompletedListener on the Android main thread.
 * Every loader except getImagesList clears and refills the one shared mediaFileModelList, so each
 * call replaces the previous result inside that same list object. getFileDetail turns a path into
 * a model with a readable size text.
 */
package com.ralrobex.phone.booster.model;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import com.ralrobex.phone.booster.R;
import com.ralrobex.phone.booster.charting.utils.UtilsChart;
import com.ralrobex.phone.booster.service.PermissionManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LoadFiles {

    /**
     * Shared result list. Each loader except getImagesList clears it first and then appends.
     * getFileList delivers this same object, so a listener that keeps it will see it emptied by
     * the next load.
     */
    public List<MediaFileModel> mediaFileModelList;
    Context mContext;
    /**
     * Set through setObserver. Only getCacheApkList reports to it, and a null value means no
     * reports are sent.
     */
    private ScanObserver scanObserver;
    /**
     * Chooses the APK loader when the title is "Apk". "InstalledApps" (the default) and
     * "CacheApps" are matched case-insensitively, and any other value falls through to the
     * MediaStore .apk search.
     */
    public String apkType = "InstalledApps";
    /**
     * Filled only by getImagesList, which replaces it with a new list on each call rather than
     * clearing it.
     */
    public ArrayList<MediaFileModel> imagesList;

    /**
     * Both lists start empty, so the loaders can clear or append to them without null checks.
     */
    public LoadFiles(Context mContext) {
        this.mContext = mContext;
        mediaFileModelList = new ArrayList<>();
        imagesList = new ArrayList<>();
    }

    /**
     * Read when the result arrives on the main thread. A listener set after getFileList is called,
     * but before the load ends, still gets the result.
     */
    LoadCompletedListener loadCompletedListener;

    public void setLoadCompletedListener(LoadCompletedListener loadCompletedListener) {
        this.loadCompletedListener = loadCompletedListener;
    }

    public void setObserver(ScanObserver scanObserver) {
        this.scanObserver = scanObserver;
    }

    public void setApkListType(String type) {
        apkType = type;
    }


    /**
     * The title is compared case-insensitively against the string resources in the order shown,
     * and the first match chooses the loader; "Apk" is a literal. If no title matches, nothing is
     * cleared, and the list still holding the previous result is delivered.
     */
    public void getFileList(String title) {
        Observable.fromCallable(() -> {
                    if (title.equalsIgnoreCase(mContext.getString(R.string.title_image))) {
                        getAllFileList();
                    } else if (title.equalsIgnoreCase(mContext.getString(R.string.title_video))) {
                        getVideoList();
                    } else if (title.equalsIgnoreCase(mContext.getString(R.string.title_video_of_camera))) {
                        getCameraVideoList();
                    } else if (title.equalsIgnoreCase(mContext.getString(R.string.title_audio))) {
                        getAudioList();
                    } else if (title.equalsIgnoreCase(mContext.getString(R.string.title_files))) {
                        getFilesList();
                    } else if (title.equalsIgnoreCase(mContext.getString(R.string.title_archive))) {
                        getZipList();
                    } else if (title.equalsIgnoreCase("Apk")) {
                        if (apkType.equalsIgnoreCase("InstalledApps")) {
                            getInstalledApkList();
                        } else if (apkType.equalsIgnoreCase("CacheApps")) {
                            getCacheApkList();
                        } else {
                            getApkList();
                        }
                    }
                    // The field is returned rather than each loader's return value. When
                    // getCacheApkList returns its own new empty list, the field has already been
                    // cleared, so the delivered result is empty in that case too.
                    return mediaFileModelList;
                }).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Runs on the main thread because of observeOn. If the callable throws, this
                    // is skipped, and the error handler only prints the stack trace.
                    if (loadCompletedListener != null) loadCompletedListener.onLoadCompleted(result);
                }, Throwable::printStackTrace);
    }

    /**
     * Maps a path's extension to a code: 1 for the listed image extensions, 2 for video, 3 for
     * audio, and 0 for anything else. Matching ignores case.
     */
    public int getFileType(String filePath) {
        File file = new File(filePath);
        String fileName = file.getName();
        // Takes the text after the last dot. With no dot, lastIndexOf gives -1, so the whole name
        // is used: "README" stays "README" and maps to 0, while "clip.MP4" gives "MP4" and maps to
        // 2.
        String extension = fileName.substring(fileName.lastIndexOf(".") + 1);
        if (extension.equalsIgnoreCase("jpg") || extension.equalsIgnoreCase("png") || extension.equalsIgnoreCase("gif") || extension.equalsIgnoreCase("jpeg") || extension.equalsIgnoreCase("webp") || extension.equalsIgnoreCase("bmp")) {
            return 1;
        } else if (extension.equalsIgnoreCase("m4v") || extension.equalsIgnoreCase("wmv") || extension.equalsIgnoreCase("3gp") || extension.equalsIgnoreCase("mp4") || extension.equalsIgnoreCase("mkv") || extension.equalsIgnoreCase("flv") || extension.equalsIgnoreCase("avi")) {
            return 2;
        } else if (extension.equalsIgnoreCase("mp3") || extension.equalsIgnoreCase("aac") || extension.equalsIgnoreCase("flac") || extension.equalsIgnoreCase("aiff") || extension.equalsIgnoreCase("wav")) {
            return 3;
        } else
            return 0;
    }


    /**
     * Scans the whole external Files collection and keeps only rows whose path has an extension
     * that getFileType codes as 1, 2 or 3.
     */
    public List<MediaFileModel> getAllFileList() {
        mediaFileModelList.clear();

        ContentResolver cr = mContext.getContentResolver();
        Uri uri = MediaStore.Files.getContentUri("external");

        String[] projection = {
                MediaStore.Files.FileColumns.DISPLAY_NAME,
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.BUCKET_ID

        };

        Cursor cur = cr.query(uri, projection, null, null, "LOWER(" + MediaStore.Files.FileColumns.DATE_MODIFIED + ") DESC");

        if (cur != null) {
            if (cur.moveToFirst()) {
                // Looked up once before the loop, because the column position does not change
                // between rows.
                int pathCol = cur.getColumnIndexOrThrow(projection[1]);
                do {
                    String filePath = cur.getString(pathCol);
                    // Inside a do-while, continue jumps to the moveToNext condition, so skipped
                    // rows still advance the cursor.
                    if (filePath == null || getFileType(filePath) == 0) continue;

                    // The Images constant names the same bucket_id column that the Files
                    // projection requested.
                    String bucketId = cur.getString(cur.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID));
                    MediaFileModel fileModel = getFileDetail(cur, mContext.getString(R.string.title_image), filePath, bucketId);
                    mediaFileModelList.add(fileModel);

                } while (cur.moveToNext());

            }
            cur.close();
        }
        return mediaFileModelList;
    }

    /**
     * Lists document-like files from the external Files collection whose path ends with one of the
     * suffixes below.
     */
    public List<MediaFileModel> getFilesList() {
        mediaFileModelList.clear();

        // Asks the media scanner to scan before querying. The broadcast is asynchronous, so the
        // query below may not yet see its results.
        mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, MediaStore.Files.getContentUri("external")));

        ContentResolver cr = mContext.getContentResolver();
        Uri uri = MediaStore.Files.getContentUri("external");

        String[] projection = {
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.BUCKET_ID
        };

        Cursor cur = cr.query(uri, projection, null, null, "LOWER(" + MediaStore.Files.FileColumns.DATE_MODIFIED + ") DESC");
        if (cur != null) {
            // Matched by case-sensitive suffix through contains, so "notes.TXT" is not included.
            String[] ext_files_screen = {".pdf", ".xml", ".html", ".asm", ".text/x-asm", ".def", ".in",
                    ".rc", ".list", ".pl", ".prop", ".properties", ".rc", ".xls", ".xlsx", ".ppt",
                    ".pptx", ".doc", ".docx", ".msg", ".odt", ".pages", ".rtf", ".txt", ".wpd", ".wps"};

            if (cur.moveToFirst()) {
                do {
                    // Per-row try block: a failing row is logged and skipped, and the loop goes
                    // on.
                    try {
                        String filePath = cur.getString(cur.getColumnIndex(projection[0]));
                        if (filePath == null) continue;
                        if (contains(ext_files_screen, filePath)) {
                            String bucketId = cur.getString(cur.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID));
                            MediaFileModel fileModel = getFileDetail(cur, "Documents", filePath, bucketId);
                            mediaFileModelList.add(fileModel);
                        }
                    } catch (Exception e) {
                        Log.d("Error", e.getMessage());
                    }

                } while (cur.moveToNext());
            }
            cur.close();
        }

        return mediaFileModelList;
    }

    /**
     * Queries the Images collection directly, so no extension filter is applied. getFileList does
     * not call this method.
     */
    public ArrayList<MediaFileModel> getImagesList() {
        // Uses a new list rather than clear(), so a list returned by an earlier call keeps its
        // contents.
        imagesList = new ArrayList<>();
        ContentResolver cr = mContext.getContentResolver();
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        String[] projection = {
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.BUCKET_ID

        };

        Cursor cur = cr.query(uri, projection, null, null, "LOWER(" + MediaStore.Images.Media.DATE_MODIFIED + ") DESC");
        if (cur != null) {
            if (cur.moveToFirst()) {
                do {
                    String filePath = cur.getString(cur.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
                    if (filePath == null) continue;
                    String bucketId = cur.getString(cur.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID));
                    MediaFileModel fileModel = getFileDetail(cur, mContext.getString(R.string.title_image), filePath, bucketId);
                    imagesList.add(fileModel);

                } while (cur.moveToNext());

            }
            cur.close();
        }
        return imagesList;
    }

    /**
     * Sorts by lowercased title, ascending. Each model gets the duration (kept as the raw column
     * string), the album id and the album name.
     */
    public List<MediaFileModel> getAudioList() {
        mediaFileModelList.clear();
        ContentResolver cr = mContext.getContentResolver();
        Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;

        String[] projection = {
                MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.ARTIST,
                MediaStore.Audio.Media.ALBUM,
                MediaStore.Audio.Media.DISPLAY_NAME,
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.DURATION,
                MediaStore.Audio.Media.ALBUM_ID,
                MediaStore.Audio.Media.BUCKET_ID
        };

        Cursor cur = cr.query(uri, projection, null, null, "LOWER(" + MediaStore.Audio.Media.TITLE + ") ASC");
        if (cur != null) {
            if (cur.moveToFirst()) {
                do {
                    String filePath = cur.getString(cur.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));
                    if (filePath == null) continue;
                    String duration = cur.getString(cur.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION));
                    long albumId = cur.getLong(cur.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM_ID));
                    String album = cur.getString(cur.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM));

                    String bucketId = cur.getString(cur.getColumnIndexOrThrow(MediaStore.Audio.Media.BUCKET_ID));
                    MediaFileModel fileModel = getFileDetail(cur, "Audios", filePath, bucketId);
                    fileModel.setDuration(duration);
                    fileModel.setAlbumId(albumId);
                    fileModel.setSongAlbum(album);

                    mediaFileModelList.add(fileModel);

                } while (cur.moveToNext());
            }
            cur.close();
        }

        return mediaFileModelList;
    }

    public List<MediaFileModel> getVideoList() {
        mediaFileModelList.clear();

        ContentResolver cr = mContext.getContentResolver();
        Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;

        String[] projection = {
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.BUCKET_ID,
                MediaStore.Video.Media.BUCKET_ID

        };

        Cursor cur = cr.query(uri, projection, null, null, "LOWER(" + MediaStore.Video.Media.DATE_MODIFIED + ") DESC");
        if (cur != null) {
            if (cur.moveToFirst()) {
                do {
                    String filePath = cur.getString(cur.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                    if (filePath == null) continue;
                    String duration = cur.getString(cur.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
                    String bucketId = cur.getString(cur.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_ID));
                    MediaFileModel fileModel = getFileDetail(cur, mContext.getString(R.string.title_video), filePath, bucketId);
                    fileModel.setDuration(duration);
                    mediaFileModelList.add(fileModel);

                } while (cur.moveToNext());
            }
            cur.close();
        }

        return mediaFileModelList;
    }

    public List<MediaFileModel> getCameraVideoList() {
        mediaFileModelList.clear();


        ContentResolver cr = mContext.getContentResolver();
        Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;

        String[] projection = {
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.BUCKET_ID
        };
        // Keeps only videos whose stored path contains a /DCIM/ segment; this is how camera videos
        // are told apart from other videos here.
        String where = MediaStore.Video.Media.DATA + " like '%/DCIM/%'";

        Cursor cur = cr.query(uri, projection, where, null, "LOWER(" + MediaStore.Video.Media.DATE_MODIFIED + ") DESC");
        if (cur != null) {
            if (cur.moveToFirst()) {
                do {
                    String filePath = cur.getString(cur.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                    if (filePath == null) continue;
                    String duration = cur.getString(cur.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
                    String bucketId = cur.getString(cur.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_ID));

                    MediaFileModel fileModel = getFileDetail(cur, mContext.getString(R.string.title_video_of_camera), filePath, bucketId);
                    fileModel.setDuration(duration);
                    mediaFileModelList.add(fileModel);

                } while (cur.moveToNext());
            }
            cur.close();
        }

        return mediaFileModelList;
    }

    /**
     * Lists non-system apps, other than this one, whose external cache folder exists and has at
     * least one entry. scanObserver is told about each one as it is added.
     */
    public List<MediaFileModel> getCacheApkList() {
        mediaFileModelList.clear();

        File cacheDir = mContext.getExternalCacheDir();

        // The shared list was already cleared above, so getFileList delivers an empty result here
        // even though a fresh list is returned.
        if (cacheDir == null) {
            return new ArrayList<>();
        }

        PackageManager packageManager = mContext.getPackageManager();
        List<PackageInfo> packageInfoList = packageManager.getInstalledPackages(0);
        for (int i = 0; i < packageInfoList.size(); i++) {
            PackageInfo packageInfo = packageInfoList.get(i);
            String packageName = packageInfo.applicationInfo.packageName;

            // A set FLAG_SYSTEM bit in the flags bitmask marks a system app. Those apps and this
            // app's own package are skipped.
            boolean isSystemApp = (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            if (isSystemApp || packageName.equalsIgnoreCase(mContext.getPackageName())) continue;

            MediaFileModel model = new MediaFileModel();
            String appName = packageInfo.applicationInfo.loadLabel(packageManager).toString();
            packageInfo.applicationInfo.loadIcon(packageManager);
            String sourceDir = packageInfo.applicationInfo.publicSourceDir;
            model.setFileName(appName);
            model.setFilePath(sourceDir);
            model.setAppPackageName(packageName);
            model.setAppVersionCode(String.valueOf(packageInfo.versionCode));
            model.setAppVersionName(packageInfo.versionName);
            try {
                File apkfile = new File(sourceDir);
                long sizeInBytes = apkfile.length();
                // Integer division truncates. 5,000,000 bytes gives 4882 KB, which is at least
                // 1024, so the text is "4 MB". 900,000 bytes gives "878 KB".
                long sizeInKb = sizeInBytes / 1024;


                if (sizeInKb >= 1024) {
                    long sizeInMb = sizeInKb / 1024;
                    model.setFileSize(sizeInMb + " MB");
                } else {
                    model.setFileSize(sizeInKb + " KB");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            model.setApkType("CacheApps");


            // The other app's cache dir, derived from our own external cache path
            File appCacheDir = new File(cacheDir.getAbsolutePath().replace(mContext.getPackageName(), packageName));

            // For example, a path ending in /Android/data/<own package>/cache becomes
            // /Android/data/<other package>/cache. replace swaps every occurrence of the own
            // package name in the path.
            if (appCacheDir.exists() && appCacheDir.isDirectory()) {
                String[] filelist = appCacheDir.list();
                // list() returns null when the folder cannot be read, so unreadable folders are
                // skipped in the same way as empty ones.
                if (filelist != null && filelist.length != 0) {
                    try {
                        // The observer is told before the model is added. Any exception it throws
                        // is logged and swallowed, so the app is still listed.
                        if (scanObserver != null) {
                            scanObserver.fileFound(model);
                        }
                    } catch (Exception e) {
                        Log.d("Error", e.getMessage());
                    }
                    mediaFileModelList.add(model);

                }
            }
        }

        return mediaFileModelList;

    }

    /**
     * Lists every installed package that UtilsChart.openable accepts, with no system-app or
     * own-package filter of its own. Each model is tagged "InstalledApps" and uses the same KB/MB
     * size rule as getCacheApkList.
     */
    public List<MediaFileModel> getInstalledApkList() {
        mediaFileModelList.clear();
        PackageManager packageManager = mContext.getPackageManager();
        List<PackageInfo> packageInfoList = packageManager.getInstalledPackages(0);
        for (int i = 0; i < packageInfoList.size(); i++) {
            PackageInfo packageInfo = packageInfoList.get(i);
            String packageName = packageInfo.applicationInfo.packageName;


            if (UtilsChart.openable(packageManager, packageName)) {
                MediaFileModel model = new MediaFileModel();
                String appName = packageInfo.applicationInfo.loadLabel(packageManager).toString();
                packageInfo.applicationInfo.loadIcon(packageManager);
                String sourceDir = packageInfo.applicationInfo.publicSourceDir;
                model.setFileName(appName);
                model.setFilePath(sourceDir);
                model.setAppPackageName(packageName);
                model.setAppVersionCode(String.valueOf(packageInfo.versionCode));
                model.setAppVersionName(packageInfo.versionName);
                try {
                    File apkfile = new File(sourceDir);
                    long sizeInBytes = apkfile.length();
                    long sizeInKb = sizeInBytes / 1024;


                    if (sizeInKb >= 1024) {
                        long sizeInMb = sizeInKb / 1024;
                        model.setFileSize(sizeInMb + " MB");
                    } else {
                        model.setFileSize(sizeInKb + " KB");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                model.setApkType("InstalledApps");

                mediaFileModelList.add(model);
            }
        }

        return mediaFileModelList;
    }

    /**
     * Finds .apk files through MediaStore, but only when PermissionManager reports
     * READ_EXTERNAL_STORAGE as granted. Otherwise the already cleared list is returned empty.
     */
    public List<MediaFileModel> getApkList() {
        mediaFileModelList.clear();

        if (PermissionManager.checkPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            ContentResolver cr = mContext.getContentResolver();
            Uri uri = MediaStore.Files.getContentUri("external");

            String[] projection = {
                    MediaStore.Files.FileColumns.DATA,
            };

            Cursor cur = cr.query(uri, projection, null, null, "LOWER(" + MediaStore.Files.FileColumns.DATE_MODIFIED + ") DESC");

            if (cur != null) {
                String[] ext_files_screen = {".apk"};

                if (cur.moveToFirst()) {
                    do {
                        try {
                            String filePath = cur.getString(cur.getColumnIndex(projection[0]));

                            if (filePath == null) continue;

                            if (contains(ext_files_screen, filePath)) {
                                // No bucket applies here, so an empty bucket id is stored.
                                MediaFileModel fileModel = getFileDetail(cur, "Apk", filePath, "");
                                mediaFileModelList.add(fileModel);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } while (cur.moveToNext());
                }
                cur.close();
            }
        }
        return mediaFileModelList;
    }

    /**
     * Uses the same permission gate and scanner broadcast as the other file searches. It keeps
     * paths ending in ".zip", matched case-sensitively.
     */
    public List<MediaFileModel> getZipList() {
        mediaFileModelList.clear();

        if (PermissionManager.checkPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE)) {

            mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, MediaStore.Files.getContentUri("external")));

            ContentResolver cr = mContext.getContentResolver();
            Uri uri = MediaStore.Files.getContentUri("external");

            String[] projection = {
                    MediaStore.Files.FileColumns.DATA,
            };

            Cursor cur = cr.query(uri, projection, null, null, "LOWER(" + MediaStore.Files.FileColumns.DATE_MODIFIED + ") DESC");

            if (cur != null) {
                String[] ext_files = {".zip"};


                if (cur.getCount() > 0) {
                    if (cur.moveToFirst()) {
                        do {
                            String filePath = cur.getString(cur.getColumnIndex(projection[0]));

                            if (filePath == null) continue;

                            if (contains(ext_files, filePath)) {
                                MediaFileModel fileModel = getFileDetail(cur, mContext.getString(R.string.title_archive), filePath, "");
                                mediaFileModelList.add(fileModel);
                            }

                        } while (cur.moveToNext());
                    }
                }
                if (cur != null) {
                    cur.close();
                }
                cur.close();


            }
        }
        return mediaFileModelList;
    }


    /**
     * Builds a model from the file on disk: name, path, byte length, the getFileType code, bucket
     * id, size text and last-modified time. File.length() gives 0 for a missing file, so such a
     * path yields "0 KB".
     */
    public MediaFileModel getFileDetail(Cursor cur, String type, String filePath, String bucket) {

        File file = new File(filePath);

        MediaFileModel model = new MediaFileModel();
        model.setFileName(file.getName());
        model.setFilePath(filePath);
        model.setLength(file.length());
        model.setType(getFileType(filePath));
        model.setBucket_id(bucket);
        long sizeInBytes;
        try {
            sizeInBytes = file.length();
            long sizeInKb = sizeInBytes / 1024;


            // Example: 1,572,864 bytes is 1536 KB, which is at least 1024, so the text is "1 MB"
            // after truncation.
            if (sizeInKb >= 1024) {
                long sizeInMb = sizeInKb / 1024;
                model.setFileSize(sizeInMb + " MB");
            } else {
                model.setFileSize(sizeInKb + " KB");
            }
            model.setLastModifyTime(file.lastModified());
        } catch (Exception e) {
            // If reading the length or the modified time throws, the size text falls back to
            // "unknown" and no modified time is set.
            model.setFileSize("unknown");
        }

        return model;
    }


    /**
     * True if path ends with any suffix in suffixes. It stops after the first match, and an empty
     * array gives false.
     */
    public boolean contains(String[] suffixes, String path) {
        boolean ret = false;
        for (String value : suffixes) {
            if (ret) break;
            // endsWith is case-sensitive, so "REPORT.PDF" does not match ".pdf".
            ret = path.endsWith(value);
        }
        return ret;
    }


    /**
     * Finds audio rows whose path contains songPath via LIKE, so % or _ in songPath act as
     * wildcards. Returns the first row's album id, or 0 when nothing matches or the cursor is
     * null.
     */
    public static long getSongData(Context context, String songPath) {
        Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, MediaStore.Audio.Media.DATA + " like ? ", new String[]{"%" + songPath + "%"}, null);
        long albumId = 0;
        if (cursor != null && cursor.moveToFirst()) {
            albumId = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID));
        }
        if (cursor != null) {
            cursor.close();
        }
        return albumId;
    }

    public static Uri getMediaStoreAlbumCoverUri(long albumId) {
        final Uri artworkUri = Uri.parse("content://media/external/audio/albumart");
        return ContentUris.withAppendedId(artworkUri, albumId);
    }

    /**
     * Called on the main thread by getFileList with the shared result list.
     */
    public interface LoadCompletedListener {
        void onLoadCompleted(List<MediaFileModel> mediaFileModels);
    }

    /**
     * Completion listener taking the result as an ArrayList copy.
     */
    public interface LoadFilesCallBack extends LoadCompletedListener {
        void LoadCallBack(ArrayList<MediaFileModel> mediaFileModels);

        @Override
        default void onLoadCompleted(List<MediaFileModel> mediaFileModels) {
            // The copy keeps the callback's list from being emptied when a later load clears the
            // shared mediaFileModelList.
            LoadCallBack(new ArrayList<>(mediaFileModels));
        }
    }

    /**
     * fileFound is called from getCacheApkList for each listed app, on the thread that runs that
     * loader.
     */
    public interface ScanObserver {
        void fileFound(MediaFileModel mediaFileModel);

        void searchFinished();
    }
}
