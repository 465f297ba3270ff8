/*
 * Tests the junk-clean screen, opened from the home screen's circle. setUp installs the MediaStore
 * host, grants storage permissions and routes RxJava's io scheduler into the scans list, so the
 * screen's four scans wait until a test runs them. open runs the scans in the order a phone
 * finishes them, with the storage walk last. Files are written as zero-filled bytes under the
 * external storage root, and an installed game gets a 1000-byte APK and a 5000-byte external cache
 * file. The tests check section sizes and lists, the total, expanding a section, cleaning selected
 * rows, row contents and the no-junk path.
 */
package com.ralrobex.phone.booster.junkClean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrobex.phone.booster.HomeActivity;
import com.ralrobex.phone.booster.MediaStoreHost;
import com.ralrobex.phone.booster.R;
import com.ralrobex.phone.booster.apps.ComplateActivity;
import com.ralrobex.phone.booster.junkClean.adapter.JunkCleanAdapter;
import com.ralrobex.phone.booster.model.MediaFileModel;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.text.DecimalFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

@RunWith(RobolectricTestRunner.class)
public class JunkCleanActivityTest {
    @Rule
    public TemporaryFolder appDir = new TemporaryFolder();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * External storage root; every junk file in these tests is created under it.
     */
    private final File root = Environment.getExternalStorageDirectory();
    /**
     * Work submitted to the io scheduler, kept in submission order; the indexes used in open
     * follow that order.
     */
    private final List<Runnable> scans = new ArrayList<>();

    @Before
    public void setUp() throws IOException {
        MediaStoreHost.install();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Schedulers.from wraps an Executor, so each io task is appended to scans instead of
        // running.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.from(scans::add));
        // This app's own external cache (at the storage root on this host) is in use, not an empty folder.
        write(new File(app.getExternalCacheDir(), "cache.bin"), 10);
    }

    @After
    public void tearDown() {
        // Restores RxJava's default schedulers so the handler does not leak into other tests.
        RxJavaPlugins.reset();
    }

    @Test
    public void scanFillsEachSectionAndTheTotal() throws IOException {
        installGameWithCache();
        File apk = copyOfThisAppsApk();
        // Each file feeds one section: .tmp goes to temp, .log to log, a file under .thumbnails to
        // thumbnails, and the empty folder and the 0-byte file to the empty list.
        write(new File(root, "Download/old.tmp"), 600);
        write(new File(root, "Download/trace.log"), 400);
        write(new File(root, "DCIM/.thumbnails/t1.jpg"), 2048);
        File emptyFolder = new File(root, "EmptyFolder");
        emptyFolder.mkdirs();
        write(new File(root, "zero.txt"), 0);

        JunkCleanActivity activity = open();

        // Sizes below 1 KB show in bytes; 2048 B shows as 2.0 KB.
        assertEquals("600 B", activity.binding.tempFilesSize.getText().toString());
        assertEquals("400 B", activity.binding.logFilesSize.getText().toString());
        assertEquals("2.0 KB", activity.binding.thumbnailFilesSize.getText().toString());
        // the app cache section counts what the game's external cache holds
        assertEquals("4.9 KB", activity.binding.cacheSize.getText().toString());
        // cacheFilesList names apps by their label, not by file.
        assertEquals(names(activity.obsolateApkList), List.of("booster.apk"));
        assertEquals(names(activity.cacheFilesList), List.of("Game"));
        // names sorts its result, so the comparison ignores scan order.
        assertEquals(names(activity.emptyFilesList), List.of("EmptyFolder", "zero.txt"));
        // The total in bytes is temp + log + thumbnail + APK copy + game cache + the folder's own
        // length(). Leaving out the APK and the folder, that is 600 + 400 + 2048 + 5000 = 8048.
        // This app's 10-byte cache is not part of it.
        long total = 600 + 400 + 2048 + apk.length() + 5000 + emptyFolder.length();
        // The total shows in MB with grouping and at most one decimal, split across a number view
        // and a unit view.
        assertEquals(new DecimalFormat("#,##0.#").format(total / 1048576.0) + " MB",
                activity.binding.junkTotalSize.getText() + " " + activity.binding.junkTotalUnit.getText());

        // Clicking a section header toggles its list and flips its arrow icon.
        activity.binding.logFilesLayout.performClick();
        assertEquals(View.VISIBLE, activity.binding.logFilesList.getVisibility());
        assertEquals(R.drawable.ic_up_arrow, shadowOf(activity.binding.logFilesArrow.getDrawable()).getCreatedFromResId());
        activity.binding.logFilesLayout.performClick();
        assertEquals(View.GONE, activity.binding.logFilesList.getVisibility());
    }

    @Test
    public void cleanDeletesTheSelectedItemsAndShowsTheAmount() throws IOException {
        installGameWithCache();
        File tmp = write(new File(root, "Download/old.tmp"), 1_030_000);
        // Only the temp section and the game's cache are selected below, so the log file must
        // survive.
        File log = write(new File(root, "Download/keep.log"), 400);
        // Swapping the package name into this app's external cache path gives the folder
        // installGameWithCache writes into.
        File gameCache = new File(app.getExternalCacheDir().getPath().replace(app.getPackageName(), "com.example.game"));
        JunkCleanActivity activity = open();
        // The result text is later compared with this pre-clean total, shown in KB.
        double total = activity.totalJunkSize;

        // Sections are expanded so their rows get bound; idle lets the lists lay them out.
        activity.binding.tempFilesLayout.performClick();
        activity.binding.cacheLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        row(activity.binding.tempFilesList, 0).performClick();
        row(activity.binding.cacheAppsList, 0).performClick();
        assertEquals(R.drawable.ic_check_select, shadowOf(((ImageView) row(activity.binding.tempFilesList, 0)
                .findViewById(R.id.multiselectCheck)).getDrawable()).getCreatedFromResId());
        activity.binding.tvClean.performClick();
        // Two seconds of looper time let the deletion finish and the result activity start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertFalse(tmp.exists());
        assertFalse(gameCache.exists());
        assertTrue(log.exists());
        // 1,0xx.x KB: the shown amount has a thousands separator
        ComplateActivity result = Robolectric.buildActivity(ComplateActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("Junk Clean results", text(result, R.id.tvCleaned));
        assertEquals(new DecimalFormat("#,##0.#").format(total / 1024) + " KB Junk files Clean", text(result, R.id.tvSubTital));
    }

    @Test
    public void rowsShowIconNameAndSize() throws IOException {
        copyOfThisAppsApk();
        write(new File(root, "Download/a.tmp"), 1_572_864);
        // The name starts with a dot, so its row marks it as (hidden) in the size text.
        write(new File(root, "Download/.b.tmp"), 2048);
        JunkCleanActivity activity = open();
        activity.binding.tempFilesLayout.performClick();
        activity.binding.obsoleteFilesLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        List<String> rows = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            View row = row(activity.binding.tempFilesList, i);
            rows.add(text(row, R.id.fileName) + "|" + text(row, R.id.fileSize));
            assertEquals(R.drawable.ic_temp, resId(row));
        }
        // Sorted so that the check does not depend on row order.
        rows.sort(null);
        // Sizes show two decimals and a trailing space; 1,572,864 B / 1024 / 1024 = 1.50 MB.
        assertEquals(List.of(".b.tmp|(hidden) | 2.00 KB ", "a.tmp|1.50 MB "), rows);
        View apkRow = row(activity.binding.obsoleteAppsList, 0);
        // The APK row shows the model's own size text.
        assertEquals(activity.obsolateApkList.get(0).getFileSize(), text(apkRow, R.id.fileSize));
        // the APK row shows the installed package's icon
        assertEquals(R.drawable.ic_launcher_background, resId(apkRow));
    }

    @Test
    public void rowsGivenWithTheirTypeOrOneByOneAreTheOnesSelectedAndCleaned() throws IOException {
        // The scan finds a.tmp, but it is never selected, so it must survive.
        File a = write(new File(root, "Download/a.tmp"), 10);
        JunkCleanActivity activity = open();
        // b and c are made after the scan and handed to the adapters directly.
        MediaFileModel b = model(write(new File(root, "Download/b.tmp"), 20));
        MediaFileModel c = model(write(new File(root, "c.bin"), 30));
        // The list form replaces the temp rows with b alone.
        activity.tempAdapter.setMediaFileList(List.of(b), JunkCleanAdapter.ITEM_LIST);
        // the thumbnails section found nothing, so its adapter had no list yet
        activity.thumbnailAdapter.setMediaFileList(c, 0);
        activity.binding.tempFilesLayout.performClick();
        // The list is shown by hand instead of through its header click.
        activity.binding.thumbnailFilesList.setVisibility(View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idle();

        row(activity.binding.tempFilesList, 0).performClick();
        row(activity.binding.thumbnailFilesList, 0).performClick();
        activity.binding.tvClean.performClick();
        assertFalse(new File(b.getFilePath()).exists());
        assertFalse(new File(c.getFilePath()).exists());
        assertTrue(a.exists());
    }

    @Test
    public void withNoJunkTheResultOpensAtOnce() {
        // With only this app's own cache on storage, the result starts during open and the screen
        // finishes itself.
        JunkCleanActivity activity = open();
        ComplateActivity result = Robolectric.buildActivity(ComplateActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("Junk Clean results", text(result, R.id.tvCleaned));
        assertEquals("0 Junk files Clean", text(result, R.id.tvSubTital));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theTotalAndTheNoJunkCaseWaitForEveryScan() throws Exception {
        write(new File(root, "DCIM/.thumbnails/t1.jpg"), 2048);
        JunkCleanActivity activity = launch();
        // the storage walk (no junk there) ends first, then the other three scans
        Thread walk = new Thread(scans.get(1));
        // The walk runs on its own thread; join(500) gives it up to half a second before the other
        // scans run.
        walk.start();
        walk.join(500);
        // Delivers whatever the walk has posted to the main thread so far.
        shadowOf(Looper.getMainLooper()).idle();
        scans.get(0).run();
        scans.get(2).run();
        scans.get(3).run();
        // Waits for the walk to end, then delivers the results that remain.
        walk.join();
        shadowOf(Looper.getMainLooper()).idle();

        // The thumbnail from a later scan keeps the no-junk result from firing when only the walk
        // is done, and the total counts it: 2048 B shows as 2 KB.
        assertFalse(activity.isFinishing());
        assertEquals("2 KB", activity.binding.junkTotalSize.getText() + " " + activity.binding.junkTotalUnit.getText());
    }

    /** Opens the screen from the home circle and ends its four scans, the storage walk last as on a phone. */
    private JunkCleanActivity open() {
        JunkCleanActivity activity = launch();
        // started in the order: app caches, storage walk, thumbnails, APKs
        scans.get(0).run();
        scans.get(2).run();
        scans.get(3).run();
        scans.get(1).run();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Opens the screen from the home circle; its scans wait in {@link #scans}. */
    private JunkCleanActivity launch() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The circle starts JunkCleanActivity, and its intent is reused so the screen gets the
        // same extras as it does from home.
        home.findViewById(R.id.lincircle).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(JunkCleanActivity.class, intent).setup().get();
    }

    /** Another installed app with a 1000-byte APK and a file in its external cache. */
    private void installGameWithCache() throws IOException {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.game";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.nonLocalizedLabel = "Game";
        // base.apk sits in a JUnit temporary folder, and its path is set as both source dirs.
        File base = write(appDir.newFile("base.apk"), 1000);
        info.applicationInfo.sourceDir = base.getPath();
        info.applicationInfo.publicSourceDir = base.getPath();
        shadowOf(app.getPackageManager()).installPackage(info);
        // Puts 5000 bytes in the game's external cache, at this app's cache path with the package
        // name replaced.
        write(new File(app.getExternalCacheDir().getPath().replace(app.getPackageName(), info.packageName), "img.cache"), 5000);
    }

    /** A leftover copy of this (installed) app's APK in Download. */
    private File copyOfThisAppsApk() throws IOException {
        // Gives this app's package an icon so the APK row can show it.
        shadowOf(app.getPackageManager()).setApplicationIcon(app.getPackageName(), app.getDrawable(R.drawable.ic_launcher_background));
        Properties config = new Properties();
        // Robolectric's test_config.properties holds the path of the app's built resource APK,
        // which is copied here as a real APK file.
        config.load(getClass().getResourceAsStream("/com/android/tools/test_config.properties"));
        File apk = new File(root, "Download/booster.apk");
        apk.getParentFile().mkdirs();
        // Files.copy throws if booster.apk already exists.
        Files.copy(new File(config.getProperty("android_resource_apk")).toPath(), apk.toPath());
        return apk;
    }

    /**
     * Creates the parent folders and writes the given number of zero bytes, replacing any earlier
     * content.
     */
    private static File write(File file, int bytes) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        return file;
    }

    private static MediaFileModel model(File file) {
        MediaFileModel model = new MediaFileModel();
        model.setFileName(file.getName());
        model.setFilePath(file.getPath());
        return model;
    }

    private static List<String> names(List<MediaFileModel> models) {
        List<String> names = new ArrayList<>();
        for (MediaFileModel model : models) {
            names.add(model.getFileName());
        }
        names.sort(null);
        return names;
    }

    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not bound yet, so
        // callers expand the section and idle the looper first.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int resId(View row) {
        // Resource id that the row's thumbnail drawable was created from.
        return shadowOf(((ImageView) row.findViewById(R.id.thumbnail)).getDrawable()).getCreatedFromResId();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
