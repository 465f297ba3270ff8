/*
 * Shows one folder's media files, taken from MediaOverviewActivity.mediaFolderDataList by the
 * "key" extra, in a three-column grid ordered by the sort type stored under "PREF_SORT_TYPE". The
 * adapter reports selection changes through the callback methods, and these show the floating
 * button only while something is selected. That button opens a small menu that either deletes the
 * selection or passes it to OptimizePhotoActivity. Sorting reorders a local copy and refills the
 * adapter, while deleting updates both the copy and the shared folder list. Tapping an item opens
 * audio or video in an outside app through a FileProvider URI, and opens anything else in
 * FullScreenImageActivity.
 */
package com.ralrobex.phone.booster.mediaOverview;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ralrobex.phone.booster.R;
import com.ralrobex.phone.booster.databinding.ActivityInnerfilesBinding;
import com.ralrobex.phone.booster.extra.CustomAlertDilaogue;
import com.ralrobex.phone.booster.extra.GridDividerDecoration;
import com.ralrobex.phone.booster.extra.SortTypeEnum;
import com.ralrobex.phone.booster.mediaOverview.adapter.InnerFileAdapter;
import com.ralrobex.phone.booster.model.MediaFileModel;
import com.ralrobex.phone.booster.utils.PreferenceHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class InnerfilesActivity extends AppCompatActivity implements InnerFileAdapter.CallbackInterface, View.OnClickListener {
    /**
     * ManullySelectAll sets this to the flag the adapter passes in; nothing in this activity reads
     * it back.
     */
    public boolean IsSelect = false;
    ActivityInnerfilesBinding binding;
    /**
     * This is a separate list filled by addAll, so sorting here changes only this activity's
     * order; deleting also removes the files from the folder's own list, which the viewer pages.
     */
    ArrayList<MediaFileModel> mediaFileModels = new ArrayList<>();
    SortTypeEnum sortTypeEnum = SortTypeEnum.SortName;
    Activity activity;
    /**
     * Index into MediaOverviewActivity.mediaFolderDataList. It is 0 when the intent carries no
     * "key" extra, and it is used both when deleting and when opening FullScreenImageActivity.
     */
    int key;
    /**
     * Tracks whether the floating menu is expanded; the close animation's listener checks it so
     * that a menu reopened mid-animation is not hidden.
     */
    boolean isFABOpen = false;
    /**
     * Set to 1 when the current selection holds a video path and 0 otherwise; it is recomputed
     * every time the menu opens.
     */
    int isVideo = 0;
    InnerFileAdapter innerFileAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_innerfiles);
        binding.executePendingBindings();
        activity = this;
        key = getIntent().getIntExtra("key", 0);
        // get(key) throws IndexOutOfBoundsException if key lies outside the shared folder list.
        List<MediaFileModel> folderFiles = MediaOverviewActivity.mediaFolderDataList.get(key).getMediaFileList();
        // The copy must be filled before Inits, because setSortData sorts mediaFileModels and
        // hands it to the adapter.
        mediaFileModels.addAll(folderFiles);
        binding.includeTool.tvTital.setText(MediaOverviewActivity.mediaFolderDataList.get(key).getFolderName());
        binding.includeTool.ivBack.setOnClickListener(v -> onBackPressed());
        setSupportActionBar(binding.includeTool.toolbar);
        Inits();
    }

    private void Inits() {

        binding.recyclervImagelist.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        // The adapter has to exist before setSortData runs, since setSortData ends by calling
        // addAllData on it.
        innerFileAdapter = new InnerFileAdapter(this, this);
        binding.recyclervImagelist.addItemDecoration(new GridDividerDecoration(this.getApplicationContext(), 4));
        binding.recyclervImagelist.setAdapter(innerFileAdapter);

        // Sorting first means the grid's first fill already uses the stored order; the addAllData
        // below passes the same sorted list again.
        setSortData();

        innerFileAdapter.addAllData(mediaFileModels);


        // The main button toggles on isFABOpen: the first tap opens the menu and the next one
        // closes it.
        binding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isFABOpen) {
                    showFABMenu();
                } else {
                    closeFABMenu();
                }
            }
        });

        // Tapping the background behind the open menu closes it.
        binding.fabBGLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeFABMenu();
            }
        });

        // The small buttons and their surrounding layouts all route to onClick, which treats each
        // button and its layout the same way.
        binding.fabLayout1.setOnClickListener(this);
        binding.fabLayout2.setOnClickListener(this);
        binding.fab1.setOnClickListener(this);
        binding.fab2.setOnClickListener(this);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fab1:
            case R.id.fabLayout1:
                closeFABMenu();
                // With an empty selection the delete choice only closes the menu and shows no
                // dialog.
                if (innerFileAdapter.getSelecArraytList().size() > 0) {
                    CustomAlertDilaogue.DeleteDialogueCallBack deleteCallback = new CustomAlertDilaogue.DeleteDialogueCallBack() {
                        @Override
                        public void Cancel() {
                            innerFileAdapter.UnSelectAllPhotos();
                        }

                        @Override
                        public void Delete(ArrayList<MediaFileModel> deletedFiles) {
                            Toast.makeText(activity, "Delete Successfully", Toast.LENGTH_SHORT).show();

                            // List.remove(Object) drops the first element equal to each deleted
                            // file, from both the local sorted copy and the folder's own list, so
                            // the two keep the same members.
                            for (int i = 0; i < deletedFiles.size(); i++) {
                                mediaFileModels.remove(deletedFiles.get(i));
                                MediaOverviewActivity.mediaFolderDataList.get(key).getMediaFileList().remove(deletedFiles.get(i));
                            }
                            // The grid is refilled from the trimmed local list, which keeps its
                            // sort order, and the selection is cleared afterwards.
                            innerFileAdapter.addAllData(mediaFileModels);
                            List<MediaFileModel> mediaFileList = new ArrayList<>();
                            mediaFileList.addAll(mediaFileModels);
                            Log.e("TAG", "onPostExecute:mediaFileModel1 " + mediaFileList.size());
                            innerFileAdapter.UnSelectAllPhotos();
                        }
                    };
                    new CustomAlertDilaogue(activity, deleteCallback).VisibleDialogue("", innerFileAdapter.getSelecArraytList());
                }
                break;
            case R.id.fab2:
            case R.id.fabLayout2:
                closeFABMenu();
                // The selected list travels as a Serializable extra, and finishing here means
                // leaving the optimizer does not return to this grid.
                Intent intent = new Intent(InnerfilesActivity.this, OptimizePhotoActivity.class);
                Bundle args = new Bundle();
                args.putSerializable("selectedFile", innerFileAdapter.getSelecArraytList());
                intent.putExtras(args);
                startActivity(intent);
                finish();
                break;
        }
    }

    private void showFABMenu() {
        // Hide the optimize option when any selected file is a video
        isVideo = 0;
        // Only the path suffix is checked, and endsWith is case-sensitive, so "clip.mp4" hides the
        // optimize option but "clip.MP4" does not.
        for (int i = 0; i < innerFileAdapter.getSelecArraytList().size(); i++) {
            if (innerFileAdapter.getSelecArraytList().get(i).getFilePath().endsWith(".mp4") || innerFileAdapter.getSelecArraytList().get(i).getFilePath().endsWith(".mkv")) {
                isVideo = 1;
                break;
            }
        }
        if (isVideo == 1) {
            binding.fabLayout2.setVisibility(View.GONE);
        } else
            binding.fabLayout2.setVisibility(View.VISIBLE);

        isFABOpen = true;
        binding.fabLayout1.setVisibility(View.VISIBLE);
        binding.fabBGLayout.setVisibility(View.VISIBLE);
        binding.fab.animate().rotationBy(180);
        // The two layouts slide up by different dimensions, so the delete option sits nearest the
        // button with the optimize option above it.
        binding.fabLayout1.animate().translationY(-getResources().getDimension(R.dimen.standard_55));
        binding.fabLayout2.animate().translationY(-getResources().getDimension(R.dimen.standard_100));

    }

    private void closeFABMenu() {
        isFABOpen = false;
        binding.fabBGLayout.setVisibility(View.GONE);
        // rotation(0) returns the button to its resting angle, while opening used the relative
        // rotationBy.
        binding.fab.animate().rotation(0);
        binding.fabLayout1.animate().translationY(0);
        binding.fabLayout2.animate().translationY(0);
        // When this slide back ends, both layouts are hidden, but only if the menu was not
        // reopened in the meantime.
        binding.fabLayout2.animate().translationY(0).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!isFABOpen) {
                    binding.fabLayout1.setVisibility(View.GONE);
                    binding.fabLayout2.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menusort, menu);
        // Restores the check mark from the stored preference; valueOf throws
        // IllegalArgumentException if the stored text is not an exact constant name.
        sortTypeEnum = SortTypeEnum.valueOf(new PreferenceHelper().getSortTypeString("PREF_SORT_TYPE"));
        // The sort entries are read by position from the first item's submenu, so the menu
        // resource must list name, size, newest and oldest at indices 0 to 3.
        MenuItem menuItem = menu.getItem(0);
        MenuItem item_name = menuItem.getSubMenu().getItem(0);
        MenuItem item_size = menuItem.getSubMenu().getItem(1);
        MenuItem item_newest = menuItem.getSubMenu().getItem(2);
        MenuItem item_oldest = menuItem.getSubMenu().getItem(3);
        switch (sortTypeEnum) {
            case SortName:
                item_name.setChecked(true);
                break;
            case SortSize:
                item_size.setChecked(true);
                break;
            case SortNewest:
                item_newest.setChecked(true);
                break;
            case SortOldest:
                item_oldest.setChecked(true);
                break;
        }
        return true;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.item_name:
            case R.id.item_newest:
            case R.id.item_oldest:
            case R.id.item_size:
                // Tapping the entry that is already checked only removes its check mark, and the
                // sort type, the preference and the order stay as they were.
                if (item.isChecked()) {
                    item.setChecked(false);
                    Log.e("TAG", "onOptionsItemSelected: setChecked false");
                } else {
                    switch (item.getItemId()) {
                        case R.id.item_name:
                            this.sortTypeEnum = SortTypeEnum.SortName;
                            break;
                        case R.id.item_newest:
                            this.sortTypeEnum = SortTypeEnum.SortNewest;
                            break;
                        case R.id.item_oldest:
                            this.sortTypeEnum = SortTypeEnum.SortOldest;
                            break;
                        case R.id.item_size:
                            this.sortTypeEnum = SortTypeEnum.SortSize;
                            break;
                    }
                    // The preference is written before setSortData because setSortData rereads the
                    // sort type from it rather than using the field just set.
                    new PreferenceHelper().putString("PREF_SORT_TYPE", this.sortTypeEnum.toString());
                    Log.e("TAG",
                            "onOptionsItemSelected: " + SortTypeEnum.valueOf(new PreferenceHelper().getSortTypeString("PREF_SORT_TYPE")));
                    item.setChecked(true);
                    setSortData();
                    Log.e("TAG", "onOptionsItemSelected: setChecked true"+item.getTitle()+" > "+item.getItemId());
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Rereads the sort type from the preference, sorts the local copy in place and pushes it to
     * the adapter. Collections.sort is stable, so files that compare equal keep their earlier
     * relative order.
     */
    public void setSortData() {
        sortTypeEnum = SortTypeEnum.valueOf(new PreferenceHelper().getSortTypeString("PREF_SORT_TYPE"));
        switch (sortTypeEnum) {
            case SortName:
                Collections.sort(this.mediaFileModels, new CustomComparator());
                break;
            case SortSize:
                Collections.sort(this.mediaFileModels, new SizeComparator());
                break;
            case SortNewest:
                Collections.sort(this.mediaFileModels, new NewestComparator());
                break;
            case SortOldest:
                Collections.sort(this.mediaFileModels, new OldestComparator());
                break;
        }
        innerFileAdapter.addAllData(this.mediaFileModels);
    }

    /**
     * Sorts by file name
     *
     */
    public static class CustomComparator implements Comparator<MediaFileModel> {
        @Override
        public int compare(MediaFileModel o1, MediaFileModel o2) {
            // String.compareTo is case-sensitive and orders by character code, so "Zoo.jpg" sorts
            // before "apple.jpg".
            return o1.getFileName().compareTo(o2.getFileName());
        }
    }

    /**
     * Sorts by size, largest first
     *
     */
    public static class SizeComparator implements Comparator<MediaFileModel> {
        @Override
        public int compare(MediaFileModel o1, MediaFileModel o2) {
            // Long.compare with the arguments swapped puts a 5000-byte file before a 300-byte one
            // and cannot overflow the way subtracting the lengths could.
            return Long.compare(o2.getLength(), o1.getLength());
        }
    }

    /**
     * Sorts by last modified time, descending
     *
     */
    public static class NewestComparator implements Comparator<MediaFileModel> {
        @Override
        public int compare(MediaFileModel o1, MediaFileModel o2) {
            // Newest first: 2000 comes before 1000.
            return new Date(o2.getLastModifyTime()).compareTo(new Date(o1.getLastModifyTime()));
        }
    }

    /**
     * Sorts by last modified time, ascending
     *
     */
    public static class OldestComparator implements Comparator<MediaFileModel> {
        @Override
        public int compare(MediaFileModel o1, MediaFileModel o2) {
            // The arguments are swapped relative to NewestComparator, so 1000 comes before 2000.
            return new Date(o1.getLastModifyTime()).compareTo(new Date(o2.getLastModifyTime()));
        }
    }

    @Override
    public void LongPress() {
        // Long presses and single taps both change the selection, so each one only refreshes the
        // button's visibility.
        setActionMenu();
    }

    @Override
    public void SingleClick() {
        setActionMenu();
    }

    public void setActionMenu() {
        int visibility = View.VISIBLE;
        // The main button is shown only while at least one item is selected; with none it is GONE,
        // so the menu cannot be opened.
        if (innerFileAdapter.SelecArraytList.size() > 0) {
            visibility = View.VISIBLE;
        } else visibility = View.GONE;
        binding.fab.setVisibility(visibility);
    }

    @Override
    public void ManullySelectAll(boolean isSelect) {
        if (isSelect) {
            IsSelect = true;
        } else {
            IsSelect = false;
        }
        setActionMenu();
    }

    @Override
    public void onClickInnerPhotoEvent(MediaFileModel mediaFileModel, int Position) {

        // The type is read from the sorted local list at Position, while the file opened comes
        // from the passed model. Type 3 opens as audio and type 2 as video, each through a
        // FileProvider URI with read permission granted.
        if (mediaFileModels.get(Position).getType() == 3) {
            File audioFile = new File(mediaFileModel.getFilePath());
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri uri = FileProvider.getUriForFile(this, "com.ralrobex.phone.booster.provider", audioFile);
            intent.setDataAndType(uri, "audio/*");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        } else if (mediaFileModels.get(Position).getType() == 2) {
            File videoFile = new File(mediaFileModel.getFilePath());
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri uri = FileProvider.getUriForFile(this, "com.ralrobex.phone.booster.provider", videoFile);
            intent.setDataAndType(uri, "video/*");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);


        } else {
            // Any other type goes to the in-app viewer with the folder key and the grid position.
            Intent intent = new Intent(getApplicationContext(), FullScreenImageActivity.class);
            intent.putExtra("key", key);
            intent.putExtra("position", Position);
            startActivity(intent);
        }
    }
}
