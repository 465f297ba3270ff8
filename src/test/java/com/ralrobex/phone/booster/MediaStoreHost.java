/*
 * Stands in for the device MediaStore by building every result from the files on external storage
 * at each call, so nothing is kept between calls and the rows always match what is on disk. query
 * and delete both go through rows, which walks the storage tree, turns each matching file into a
 * row in COLUMNS order, then drops the rows that fail the parsed selection. query then sorts by at
 * most one column and copies the projected columns into a MatrixCursor, while delete removes the
 * file behind each row. install must run before a resolver call reaches the MediaStore authority.
 */
package com.ralrobex.phone.booster;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.MediaStore.Files.FileColumns;

import org.robolectric.Robolectric;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The phone's MediaStore as the host would hold it: Robolectric has none, so this provider answers
 * the Files, Images, Video and Audio tables over the files on external storage, read at each
 * query. It takes the selections the app uses (col = ?, col LIKE ?, literals, joined by AND) and
 * orders by one column. Deleting a row deletes its file, as on a device.
 */
public class MediaStoreHost extends ContentProvider {
    /**
     * The row layout: walk fills each array in exactly this order, and column maps a name to its
     * index here, so index 1 is always _data, which delete reads. A new column needs a value at
     * the same position in walk.
     */
    private static final String[] COLUMNS = {"_id", "_data", "_display_name", "title", "bucket_id",
            "bucket_display_name", "date_modified", "date_added", "_size", "media_type", "mime_type",
            "duration", "album", "album_id", "artist"};
    /**
     * One comparison: a column name, = or LIKE in any case, then a ? placeholder, a single-quoted
     * literal with no quote inside, or a run of digits; "bucket_id = ?" gives the groups
     * bucket_id, = and ?.
     */
    private static final Pattern TERM = Pattern.compile("\\s*(\\w+)\\s*(=|like)\\s*(\\?|'[^']*'|\\d+)\\s*", Pattern.CASE_INSENSITIVE);

    /** Registers the provider for the MediaStore authority. */
    public static void install() {
        Robolectric.setupContentProvider(MediaStoreHost.class, MediaStore.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<Object[]> rows = rows(uri, selection, selectionArgs);
        if (sortOrder != null) {
            // Accepts a bare column or LOWER(column) with an optional ASC or DESC; any other
            // order, such as two columns, fails the match and leaves the rows in walk order.
            Matcher m = Pattern.compile("(?:LOWER\\()?(\\w+)\\)?\\s*(ASC|DESC)?", Pattern.CASE_INSENSITIVE).matcher(sortOrder.trim());
            if (m.matches()) {
                int col = column(m.group(1));
                // Every column sorts as lowercased text, so sizes and dates compare by their
                // characters ("10" sorts before "9"), and null values sort as the text "null".
                Comparator<Object[]> order = Comparator.comparing(row -> String.valueOf(row[col]).toLowerCase(Locale.ROOT));
                rows.sort("DESC".equalsIgnoreCase(m.group(2)) ? order.reversed() : order);
            }
        }
        // A null projection returns all COLUMNS; a projected name that is not in COLUMNS throws
        // from column.
        String[] names = projection == null ? COLUMNS : projection;
        MatrixCursor cursor = new MatrixCursor(names);
        for (Object[] row : rows) {
            Object[] values = new Object[names.length];
            for (int i = 0; i < names.length; i++) {
                values[i] = row[column(names[i])];
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int deleted = 0;
        for (Object[] row : rows(uri, selection, selectionArgs)) {
            // Counts only the files that were really removed, so a non-empty folder or a file that
            // is already gone adds nothing.
            if (new File((String) row[1]).delete()) {
                deleted++;
            }
        }
        return deleted;
    }

    private static List<Object[]> rows(Uri uri, String selection, String[] args) {
        String path = uri.getPath();
        // Chooses the table from the Uri path; a Files Uri matches none of the three and gives -1,
        // which keeps every entry, folders and non-media files included.
        int type = path.contains("/images/") ? FileColumns.MEDIA_TYPE_IMAGE : path.contains("/video/") ? FileColumns.MEDIA_TYPE_VIDEO
                : path.contains("/audio/") ? FileColumns.MEDIA_TYPE_AUDIO : -1;
        List<Object[]> rows = new ArrayList<>();
        walk(Environment.getExternalStorageDirectory(), type, rows);
        rows.removeIf(row -> !matches(row, selection, args));
        return rows;
    }

    private static void walk(File dir, int type, List<Object[]> rows) {
        // listFiles returns null for a path that is not a readable directory, which ends the
        // branch.
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            int mediaType = mediaType(file);
            // Folders get MEDIA_TYPE_NONE, which never equals the image, video or audio type, so
            // they appear only in the Files table.
            if (type == -1 || type == mediaType) {
                // Files in one folder share the bucket name and a bucket_id taken from the hash of
                // the parent path.
                String folder = file.getParentFile().getName();
                String ext = file.getName().contains(".") ? file.getName().substring(file.getName().lastIndexOf('.') + 1) : "";
                // The id is one more than the number of rows gathered so far in this walk, so the
                // same file has different ids in the Files and Images tables. The mime type keeps
                // the extension's own case ("A.JPG" gives "image/JPG"), and only audio and video
                // get a duration of 1000.
                rows.add(new Object[]{rows.size() + 1L, file.getAbsolutePath(), file.getName(), file.getName(),
                        String.valueOf(file.getParent().hashCode()), folder, file.lastModified() / 1000,
                        file.lastModified() / 1000, file.length(), mediaType,
                        mediaType == FileColumns.MEDIA_TYPE_NONE ? null : (mediaType == FileColumns.MEDIA_TYPE_IMAGE ? "image/"
                                : mediaType == FileColumns.MEDIA_TYPE_AUDIO ? "audio/" : "video/") + ext,
                        mediaType == FileColumns.MEDIA_TYPE_AUDIO || mediaType == FileColumns.MEDIA_TYPE_VIDEO ? 1000L : null, folder, 1L, "Unknown"});
            }
            // Recursion comes after the folder's own row, so a folder is listed before everything
            // inside it.
            if (file.isDirectory()) {
                walk(file, type, rows);
            }
        }
    }

    private static int mediaType(File file) {
        // The name is lowercased so that extensions match in any case.
        String name = file.getName().toLowerCase(Locale.ROOT);
        if (file.isDirectory()) {
            return FileColumns.MEDIA_TYPE_NONE;
        }
        if (name.matches(".*\\.(jpe?g|png|webp|gif|bmp)")) {
            return FileColumns.MEDIA_TYPE_IMAGE;
        }
        if (name.matches(".*\\.(mp3|wav|m4a|ogg|aac)")) {
            return FileColumns.MEDIA_TYPE_AUDIO;
        }
        return name.matches(".*\\.(mp4|mkv|3gp|webm|avi)") ? FileColumns.MEDIA_TYPE_VIDEO : FileColumns.MEDIA_TYPE_NONE;
    }

    private static boolean matches(Object[] row, String selection, String[] args) {
        if (selection == null || selection.trim().isEmpty()) {
            return true;
        }
        int arg = 0;
        // Only AND joins terms; OR or parentheses leave a term that fails TERM and throw.
        for (String term : selection.split("(?i)\\s+AND\\s+")) {
            Matcher m = TERM.matcher(term);
            if (!m.matches()) {
                throw new IllegalArgumentException("selection not understood: " + selection);
            }
            // Placeholders take selectionArgs left to right across the terms; a quoted literal
            // loses its quotes, and digits are used as written.
            String value = m.group(3).equals("?") ? args[arg++] : m.group(3).replace("'", "");
            // Values compare as text, so media_type = 1 matches the row's number 1 as "1", and a
            // null column reads as "null".
            String actual = String.valueOf(row[column(m.group(1))]);
            boolean ok = m.group(2).equals("=") ? actual.equals(value)
                    : actual.toLowerCase(Locale.ROOT).matches(Pattern.quote(value.toLowerCase(Locale.ROOT)).replace("%", "\\E.*\\Q"));
            if (!ok) {
                return false;
            }
        }
        return true;
    }

    /**
     * A case-insensitive linear search; an unknown name throws instead of returning a bad index.
     */
    private static int column(String name) {
        for (int i = 0; i < COLUMNS.length; i++) {
            if (COLUMNS[i].equalsIgnoreCase(name)) {
                return i;
            }
        }
        throw new IllegalArgumentException("no column " + name);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    /**
     * Inserts and updates change nothing, because rows come only from the files on disk.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
