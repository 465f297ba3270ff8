/*
 * Holds process-wide static state for the similar-photo feature, plus the helpers that the scan
 * and results code call. Callers change the marked-for-delete lists and their byte counters, and
 * must add or subtract each item's size whenever they add or remove that item, so each list and
 * its total stay in step. The cancel flag and the locked paths live in private SharedPreferences,
 * so they outlive the process. Every other field lasts only as long as the process.
 */
package com.ralrobex.phone.booster.mediaOverview.similardemo;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.ralrobex.phone.booster.utils.FileUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * State shared by the similar-photo scan, its results screen and the delete task, with the file
 * and signature helpers they use.
 */
public class NewGlobalVarsAndFunc {
    /**
     * Every preference of this helper sits in one private file, and KEY_CANCEL and KEY_LOCKED are
     * keys inside it.
     */
    private static final String PREFS = "similar_photos";
    private static final String KEY_CANCEL = "cancel_flag";
    private static final String KEY_LOCKED = "lock_similar_photos";

    /** Two pixels match when no channel differs by more than this. */
    private static final int CHANNEL_TOLERANCE = 30;
    /** Two signatures are similar when at least this share of their pixels match. */
    private static final float MATCH_RATIO = 0.8f;

    public static boolean SCANNING_FLAG_EXACT = false;
    public static boolean SCANNING_FLAG_SIMILAR = false;

    /**
     * Marked images of each kind. NewSimilarDuplicates keeps the exact list and sizeExact in step
     * by subtracting an item's getSizeOfTheFile each time it removes that item.
     */
    public static ArrayList<ImageItem> file_To_Be_Deleted_Exact = new ArrayList<>();
    public static ArrayList<ImageItem> file_To_Be_Deleted_Similar = new ArrayList<>();

    /**
     * Running byte totals of the marked lists. They change only through the add and sub methods,
     * so a removal without a matching subtract leaves the total too high.
     */
    private static long sizeExact = 0;
    private static long sizeSimilar = 0;
    private static int tabSelected = 0;
    private static int totalDuplicatesExact = 0;
    private static int totalDuplicatesSimilar = 0;
    private static String memoryRegainedSimilar;
    private static long memoryRegainedSimilarInLong = 0;
    /**
     * The scan sets this and the results screen reads it. That screen holds and edits this same
     * list object rather than a copy.
     */
    private static List<NewIndividualGroup> groupOfDuplicatesSimilar;
    private static List<String> blurImageList;

    public static void setCancelFlag(Context context, boolean cancel) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // getCancelFlag sees the change immediately.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_CANCEL, cancel).apply();
    }

    public static boolean getCancelFlag(Context context) {
        // Returns false when the flag was never written.
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_CANCEL, false);
    }

    /**
     * Photos the user locked out of the similar scan (stored paths), or null when none are stored.
     */
    public static ArrayList<ImageItem> getLockSimilarPhotos(Context context) {
        // A missing key gives null, but a stored empty set gives an empty list, so callers must
        // tell the two apart.
        Set<String> paths = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getStringSet(KEY_LOCKED, null);
        if (paths == null) {
            return null;
        }
        ArrayList<ImageItem> lockedPhotos = new ArrayList<>();
        for (String path : paths) {
            // Only the path is filled in; size, position and group tag keep their defaults of 0,
            // and the item is unchecked.
            ImageItem imageItem = new ImageItem();
            imageItem.setImage(path);
            lockedPhotos.add(imageItem);
        }
        return lockedPhotos;
    }

    /**
     * Compares two signatures of the same size pixel by pixel.
     */
    public static boolean compareRgb(List<newRgbObj> first, List<newRgbObj> second) {
        // Lists of different lengths never count as similar, and neither do empty lists, so an
        // empty signature matches nothing, not even another empty one.
        if (first == null || second == null || first.size() != second.size() || first.isEmpty()) {
            return false;
        }
        // Mismatch budget: for a 65,536-pixel signature, 65536 * (1 - 0.8f) is about 13107.2,
        // which the cast cuts to 13107. The 13108th mismatched pixel ends the loop early with
        // false.
        int allowedMismatches = (int) (first.size() * (1 - MATCH_RATIO));
        int mismatches = 0;
        for (int i = 0; i < first.size(); i++) {
            newRgbObj a = first.get(i);
            newRgbObj b = second.get(i);
            // A pixel mismatches when any one channel differs by more than 30. For example,
            // (100,100,100) against (131,100,100) mismatches on red alone.
            if (Math.abs(a.red - b.red) > CHANNEL_TOLERANCE || Math.abs(a.green - b.green) > CHANNEL_TOLERANCE
                    || Math.abs(a.blue - b.blue) > CHANNEL_TOLERANCE) {
                if (++mismatches > allowedMismatches) {
                    return false;
                }
            }
        }
        return true;
    }

    public static long getFileSize(String path) {
        // File.length returns 0 for a path that does not exist, so a missing file adds nothing to
        // the size totals.
        return new File(path).length();
    }

    public static String getStringSizeLengthFile(long size) {
        return FileUtils.readableFileSize(size);
    }

    /**
     * "width x height" read from the file header without decoding the pixels.
     */
    public static String getImageResolution(String path) {
        // With inJustDecodeBounds set, decodeFile fills only outWidth and outHeight and returns no
        // bitmap, so no pixel memory is allocated.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options.outWidth + " x " + options.outHeight;
    }

    public static String getDateAndTime(String path) {
        // A new SimpleDateFormat is built on each call. The pattern gives day, abbreviated month,
        // year and a 12-hour time with AM/PM, in the device locale.
        return new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault()).format(new Date(new File(path).lastModified()));
    }

    public static int getTabSelected() {
        return tabSelected;
    }

    public static void addSizeExact(long size) {
        sizeExact += size;
    }

    public static void subSizeExact(long size) {
        sizeExact -= size;
    }

    public static long getSizeExact() {
        return sizeExact;
    }

    public static void addSizeSimilar(long size) {
        sizeSimilar += size;
    }

    public static void subSizeSimilar(long size) {
        sizeSimilar -= size;
    }

    public static long getSizeSimilar() {
        return sizeSimilar;
    }

    public static int getTotalDuplicatesExact() {
        return totalDuplicatesExact;
    }

    public static int getTotalDuplicatesSimilar() {
        return totalDuplicatesSimilar;
    }

    public static void setTotalDuplicatesSimilar(int totalDuplicates) {
        totalDuplicatesSimilar = totalDuplicates;
    }

    public static String getMemoryRegainedSimilar() {
        return memoryRegainedSimilar;
    }

    public static void setMemoryRegainedSimilar(String memoryRegained) {
        memoryRegainedSimilar = memoryRegained;
    }

    public static void setMemoryRegainedSimilarInLong(long memoryRegained) {
        memoryRegainedSimilarInLong = memoryRegained;
    }

    /**
     * Returns the stored reference itself, which is null until the scan sets it;
     * NewSimilarDuplicates falls back to an empty list in that case.
     */
    public static List<NewIndividualGroup> getGroupOfDuplicatesSimilar() {
        return groupOfDuplicatesSimilar;
    }

    public static void setGroupOfDuplicatesSimilar(List<NewIndividualGroup> groups) {
        groupOfDuplicatesSimilar = groups;
    }

    public static void setBlurImageList(List<String> blurList) {
        blurImageList = blurList;
    }
}
