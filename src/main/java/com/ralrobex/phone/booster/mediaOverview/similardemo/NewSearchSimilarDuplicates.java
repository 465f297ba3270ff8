/*
 * Finds groups of visually similar photos on a background thread. Each MediaStore image is decoded
 * at reduced size, and those large enough are scaled to 256x256 and turned into a pixel RGB list
 * with their path, resolution and date. Locked photos are removed, and the rest are grouped by
 * comparing the first remaining entry against all others with compareRgb. Progress goes to
 * notification id 1 and to SearchListener.updateUi. A cancel flag kept in NewGlobalVarsAndFunc is
 * checked by both loops and by onPostExecute, which stores the results and totals there before
 * notifying the listener.
 */
package com.ralrobex.phone.booster.mediaOverview.similardemo;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.ralrobex.phone.booster.R;
import com.ralrobex.phone.booster.extra.NotificationUtils;
import com.ralrobex.phone.booster.extra.SendNotification;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes unused String parameters, publishes String progress pairs, and yields the groups that have
 * two or more matching photos.
 */
public class NewSearchSimilarDuplicates extends AsyncTask<String, String, List<NewIndividualGroup>> {
    Activity scanningForDuplicates;
    String updateNotificationProgress;
    /**
     * Incremented just before each kept group is built, so the first group gets tag 1.
     */
    int groupTag = 0;
    /**
     * Running byte total of matched files beyond each group's first match; it lives on the
     * instance, so it keeps growing across passes.
     */
    long memoryRegainingSpace = 0;
    int totalNumberOfDuplicates = 0;
    /**
     * One builder is reused for every update so that notify(1, ...) replaces the same
     * notification.
     */
    NotificationCompat.Builder sBuilder;
    List<String> blurList = new ArrayList<String>();
    NotificationManager sNotifyManager;
    Context sContext;
    SearchListener searchListener;

    /**
     * setOnlyAlertOnce keeps the many progress updates from alerting again after the first one.
     */
    public NewSearchSimilarDuplicates(Activity scanningForDuplicates, Context context, SearchListener searchListener) {
        this.scanningForDuplicates = scanningForDuplicates;
        this.sContext = context;
        this.searchListener = searchListener;
        sNotifyManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        sBuilder = new NotificationCompat.Builder(context, NotificationUtils.CHANNEL_ID)
                .setSmallIcon(R.drawable.icm_similarphotos).setOnlyAlertOnce(true);
    }

    /**
     * Clears the shared cancel flag so that a following scan's loops can run.
     */
    public void StartScanningFlag() {
        new NewSearchSimilarDuplicates(scanningForDuplicates, sContext, searchListener);
        NewGlobalVarsAndFunc.setCancelFlag(scanningForDuplicates, false);
    }

    /**
     * Sets the shared cancel flag, which the scanning loop, the grouping loop and onPostExecute
     * all read.
     */
    public void stopSimilarAsync() {
        new NewSearchSimilarDuplicates(scanningForDuplicates, sContext, searchListener);
        NewGlobalVarsAndFunc.setCancelFlag(scanningForDuplicates, true);
    }

    //update notification progress
    private void setContentProgress(int mediaCount, int scanned, int duplicates, String... progress) {
// Any exception here, such as a progress array shorter than two for "scanning", is ignored, so
// notification trouble never reaches the scan.
try {
    // progress[0] picks the phase: "scanning" shows a determinate bar of scanned out of
    // mediaCount, and "sorting" shows duplicate counts without touching the bar.
    if (progress[0].equalsIgnoreCase("scanning")) {
        sBuilder.setProgress(mediaCount, scanned, false);
        String text = "Scanning Photos: " + progress[1];
        sBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(text));
        sBuilder.setContentText(text);
        sNotifyManager.notify(1, sBuilder.build());
    } else if (progress[0].equalsIgnoreCase("sorting")) {
        // While the exact scan is still flagged as running, text is shown in place of its count.
        if (NewGlobalVarsAndFunc.SCANNING_FLAG_EXACT) {
            String text = "Sorting Duplicates... " + "\n" + "Exact Photos: " + "Sorting Duplicates " + "\n" + "Similar Photos: " + duplicates;
            sBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(text));
            sBuilder.setContentText(text);
            sNotifyManager.notify(1, sBuilder.build());
        } else {
            String text = "Sorting Duplicates... " + "\n" + "Exact Photos: " + NewGlobalVarsAndFunc.getTotalDuplicatesExact() + "\n" + "Similar Photos: " + duplicates;
            sBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(text));
            sBuilder.setContentText(text);
            sNotifyManager.notify(1, sBuilder.build());
        }
    }
}catch (Exception ex){
}
    }

    @Override
    protected List<NewIndividualGroup> doInBackground(String... strings) {
        // Marks the similar scan as running; only onPostExecute clears it, and only when the scan
        // was not cancelled.
        NewGlobalVarsAndFunc.SCANNING_FLAG_SIMILAR = true;
        List<NewRgbValueAndPath> list = new ArrayList<>();
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // No selection or sort order is given, so every external image is read in the provider's
        // default order.
        Cursor cursor = sContext.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME}, null, null, null);
        int count = 0, mediaCount = 0;
        int column_index_data = 0;
        if (cursor != null) {
            column_index_data = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        }
        // Setting the cancel flag ends the loop early, and the images collected so far still go on
        // to grouping.
        while (cursor != null && cursor.moveToNext() && !NewGlobalVarsAndFunc.getCancelFlag(sContext)) {
                count++;
                try {
                    String absolutePathOfImage = cursor.getString(column_index_data);
                    String[] scanningProgress = {"scanning", "" + count};
// The total row count serves as the progress bar's maximum.
mediaCount = cursor.getCount();
setContentProgress(mediaCount, count, 0, scanningProgress);
                    publishProgress(scanningProgress);
                    String imageResolution = NewGlobalVarsAndFunc.getImageResolution(absolutePathOfImage);
                    Log.e("getGroupOfSimilarDuplicates", "----path---" + absolutePathOfImage);
                    String filePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // Decodes at roughly 1/8 of each side, so a 4000x3000 photo becomes 500x375.
                    options.inSampleSize = 8;
                    Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
                    // Undecodable files give null and are skipped, as are images whose decoded
                    // width or height is under 96, roughly originals under 768 pixels per side.
                    if (bitmap != null && bitmap.getWidth() >= 96 && bitmap.getHeight() >= 96) {
                        // The fixed size means every RGB list comes from the same 256x256 grid,
                        // whatever the aspect ratio.
                        Bitmap bitmap_256x256 = Bitmap.createScaledBitmap(bitmap, 256, 256, true);
                        NewRgbValue rgb = new NewRgbValue();
                        NewRgbValueAndPath rgbValueAndPath = new NewRgbValueAndPath();
                        rgbValueAndPath.setListOfPixelsRgbValue(rgb.getRgbValue(bitmap_256x256));
                        rgbValueAndPath.setFilePath(absolutePathOfImage);
                        rgbValueAndPath.setImageResolution(imageResolution);
                        rgbValueAndPath.setDateAndTime(NewGlobalVarsAndFunc.getDateAndTime(absolutePathOfImage));
                        list.add(rgbValueAndPath);
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
        }
        // Tells the UI through onProgressUpdate that the sorting phase has begun.
        publishProgress("sorting", "Sorting duplicates...");
        if (NewGlobalVarsAndFunc.getLockSimilarPhotos(sContext) != null) {
            list = unScanLockedPhotos(list, NewGlobalVarsAndFunc.getLockSimilarPhotos(sContext));
        }
        if (cursor != null) {
            mediaCount = cursor.getCount();
            cursor.close();
        } else {
            mediaCount = 0;
        }
        return linearSearch(list, mediaCount, count, "sorting", "Sorting duplicates...");
    }

    public static boolean isDark(Bitmap bitmap) {
        int red, green, blue, darkPixels, allPixelsCount;
        darkPixels = 0;
        double luminance = 150;
        int threshold = 45;
        float darkRatio = (float) threshold / 100;
        float darkPixelsNeeded = bitmap.getWidth() * bitmap.getHeight() * darkRatio;
        allPixelsCount = bitmap.getWidth() * bitmap.getHeight();
        int[] pixelsAllValues = new int[allPixelsCount];
        bitmap.getPixels(pixelsAllValues, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        for (int x = 0; x < allPixelsCount; x++) {
            int pixel = pixelsAllValues[(x)];
            red = Color.red(pixel);
            green = Color.green(pixel);
            blue = Color.blue(pixel);
            int Y = (int) (0.299 * red + 0.587 * green + 0.114 * blue);
            if (Y < luminance) {
                darkPixels = darkPixels + 1;
            }
        }
        if (darkPixels >= darkPixelsNeeded) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Drops scanned entries whose path equals a locked photo's path, ignoring case; the list is
     * changed in place and also returned.
     */
    private List<NewRgbValueAndPath> unScanLockedPhotos(List<NewRgbValueAndPath> newRgbValueAndPaths, ArrayList<ImageItem> lockedPhotos) {
        for (int i = 0; i < lockedPhotos.size(); i++) {
            String filePath = lockedPhotos.get(i).getImage();
            for (int j = 0; j < newRgbValueAndPaths.size(); j++) {
                NewRgbValueAndPath rgbValueAndPath = newRgbValueAndPaths.get(j);
                if (rgbValueAndPath.getFilePath().equalsIgnoreCase(filePath)) {
                    newRgbValueAndPaths.remove(rgbValueAndPath);
                }
            }
        }
        return newRgbValueAndPaths;
    }

    /**
     * Each pass takes the first remaining entry as the reference and collects every entry
     * compareRgb matches to it. The first match in a pass is not counted, but each later one adds
     * its file size and one duplicate. For example, three matching 2 MB photos give 2 duplicates
     * and 4 MB to regain.
     */
    private List<NewIndividualGroup> linearSearch(List<NewRgbValueAndPath> paths, int mediaCount, int count, String... progress) {
        int duplicates = 0;
        long memoryRegaining = 0;
        List<NewIndividualGroup> newIndividualGroups = new ArrayList<>();
        // Stops when no entries are left or when the cancel flag is set.
        while (paths.size() > 0 && !NewGlobalVarsAndFunc.getCancelFlag(sContext)) {
            List<ImageItem> imagesOfGroup = new ArrayList<>();
            List<NewRgbValueAndPath> deleteList = new ArrayList<>();
            List<newRgbObj> rgbOfFirstPhoto = paths.get(0).getListOfPixelsRgbValue();
            int matchCount = 0;
            for (int i = 0; i < paths.size(); i++) {
                if (paths.get(i) != null
                        && NewGlobalVarsAndFunc.compareRgb(rgbOfFirstPhoto, paths.get(i).getListOfPixelsRgbValue())) {
                    if (matchCount != 0) {
                        memoryRegaining = memoryRegainingSpace(NewGlobalVarsAndFunc.getFileSize(paths.get(i).getFilePath()));
                        duplicates = totalNumberOfDuplicates();
                        setContentProgress(mediaCount, count, duplicates, progress);
                    }
                    ++matchCount;
                    ImageItem imageItem = new ImageItem();
                    imageItem.setImage(paths.get(i).getFilePath());
                    imageItem.setImageCheckBox(false);
                    // The position is the index in the current shrinking list, not in the cursor
                    // order.
                    imageItem.setPosition(i);
                    Log.e("=>>", "" + i);
                    imageItem.setImageItemGrpTag(groupTag);
                    imageItem.setSizeOfTheFile(NewGlobalVarsAndFunc.getFileSize(paths.get(i).getFilePath()));
                    imageItem.setImageResolution(paths.get(i).getImageResolution());
                    imageItem.setDateAndTime(paths.get(i).getDateAndTime());
                    imagesOfGroup.add(imageItem);
                    deleteList.add(paths.get(i));
                }
            }
            // Matched entries leave the list so they cannot join a later group.
            paths.removeAll(deleteList);
            // Single-photo groups are dropped without using up a tag.
            if (imagesOfGroup.size() > 1) {
                groupTag++;
                NewIndividualGroup individualGroup = new NewIndividualGroup();
                individualGroup.setGroupSetCheckBox(false);
                individualGroup.setGroupTag(groupTag);
                individualGroup.setIndividualGrpOfDupes(imagesOfGroup);
                newIndividualGroups.add(individualGroup);
            }
        }
        // Stores the freed space both as a formatted string and as raw bytes; with no matches,
        // both totals and the count stay 0.
        NewGlobalVarsAndFunc.setMemoryRegainedSimilar(NewGlobalVarsAndFunc.getStringSizeLengthFile(memoryRegaining));
        NewGlobalVarsAndFunc.setMemoryRegainedSimilarInLong(memoryRegaining);
        NewGlobalVarsAndFunc.setTotalDuplicatesSimilar(duplicates);
        return newIndividualGroups;
    }

    @Override
    protected void onProgressUpdate(String... progress) {
        super.onProgressUpdate(progress);
        searchListener.updateUi(progress);
    }

    @Override
    protected void onPostExecute(List<NewIndividualGroup> result) {
        super.onPostExecute(result);
        // The scan is over, finished or stopped, so its progress notification goes.
        sNotifyManager.cancel(1);
        // A cancelled scan stores nothing, and the listener is not told that it finished.
        if (!NewGlobalVarsAndFunc.getCancelFlag(sContext)) {
            NewGlobalVarsAndFunc.SCANNING_FLAG_SIMILAR = false;
            NewGlobalVarsAndFunc.setGroupOfDuplicatesSimilar(result);
            NewGlobalVarsAndFunc.setBlurImageList(blurList);
            searchListener.checkSearchFinish();
            // From Android O on, a service started in the background must be started as a
            // foreground service.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                sContext.startForegroundService(new Intent(sContext, SendNotification.class));
            } else {
                sContext.startService(new Intent(sContext, SendNotification.class));
            }
        }
    }

    /**
     * Pre-increments, so the first call returns 1.
     */
    private int totalNumberOfDuplicates() {
        return ++totalNumberOfDuplicates;
    }

    /**
     * Adds the size to the instance total and returns the new total.
     */
    private long memoryRegainingSpace(long lengthOfSpace) {
        memoryRegainingSpace += lengthOfSpace;
        return memoryRegainingSpace;
    }

}
