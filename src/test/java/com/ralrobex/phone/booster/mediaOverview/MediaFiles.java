package com.ralrobex.phone.booster.mediaOverview;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.core.content.FileProvider;

import com.ralrobex.phone.booster.MediaStoreHost;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Map;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

/** Media files on the phone's external storage, as a user would have them, for the media screens. */
final class MediaFiles {
    private MediaFiles() {
    }

    /**
     * Installs the MediaStore over external storage and grants storage access. FileProvider keeps
     * its roots in a static cache, and each test has its own external storage folder, so that cache
     * starts empty as it does when the app starts on a phone.
     */
    static void phone() {
        MediaStoreHost.install();
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** A real JPEG of width x height, padded after its end marker to at least bytes. */
    static File image(String path, int width, int height, long bytes) throws IOException {
        File file = file(path);
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "jpg", file);
        if (file.length() < bytes) {
            sized(path, bytes);
        }
        return file;
    }

    /** A (sparse) file of exactly bytes, e.g. a video or a song. */
    static File sized(String path, long bytes) throws IOException {
        File file = file(path);
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            raf.setLength(bytes);
        }
        return file;
    }

    /** Sets the modification time, in seconds from an arbitrary epoch, to order files by age. */
    static File aged(File file, long seconds) {
        assertTrue(file.setLastModified(1_600_000_000_000L + seconds * 1000));
        return file;
    }

    /** Opens the media overview the way the home tile does and waits until it has loaded. */
    static MediaOverviewActivity overview() {
        MediaOverviewActivity activity = Robolectric.buildActivity(MediaOverviewActivity.class).setup().get();
        waitFor(() -> activity.binding.linprogress.getVisibility() == View.GONE);
        return activity;
    }

    static File file(String path) {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        return file;
    }

    /** Runs the main looper until background work (Rx, AsyncTask, coroutines, Glide) has shown its result. */
    static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", done.getAsBoolean());
    }
}
