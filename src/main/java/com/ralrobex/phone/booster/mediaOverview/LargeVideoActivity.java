/*
 * Lists the videos held in the shared MediaOverviewActivity.largeVideoItems list in a three-column
 * grid and lets the user delete a selection of them. It sorts that shared list itself, with
 * InnerfilesActivity's comparators and the same "PREF_SORT_TYPE" preference, so the new order is
 * seen by any other code that reads the list. The adapter's selection callbacks all lead to
 * chnageButton, which styles the delete button and labels it with the selected count and total
 * size. After a confirmed delete, the files are removed from the shared list, and a LoadFiles
 * rescan rebuilds that list and largevideosize and sets MediaOverviewActivity.isUpdateData.
 */
package com.ralrobex.phone.booster.mediaOverview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ralrobex.phone.booster.R;
import com.ralrobex.phone.booster.databinding.ActivityLargeVideoBinding;
import com.ralrobex.phone.booster.extra.CustomAlertDilaogue;
import com.ralrobex.phone.booster.extra.GridDividerDecoration;
import com.ralrobex.phone.booster.extra.SortTypeEnum;
import com.ralrobex.phone.booster.mediaOverview.adapter.InnerFileAdapter;
import com.ralrobex.phone.booster.model.LoadFiles;
import com.ralrobex.phone.booster.model.MediaFileModel;
import com.ralrobex.phone.booster.utils.FileUtils;
import com.ralrobex.phone.booster.utils.PreferenceHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class LargeVideoActivity extends AppCompatActivity implements InnerFileAdapter.CallbackInterface {
    Activity activity;
    ActivityLargeVideoBinding binding;
    InnerFileAdapter innerFileAdapter;
    /**
     * True while the adapter holds a selection; chnageButton recomputes it on every selection
     * callback.
     */
    boolean isEnable = false;
    /**
     * Created in onCreate with the application context and used only for the rescan after a
     * delete.
     */
    LoadFiles loadFiles;

    /**
     * Holds nothing until onCreateOptionsMenu or setSortData reads it from the preference.
     */
    SortTypeEnum sortTypeEnum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_large_video);
        binding.executePendingBindings();
        activity = this;
        loadFiles = new LoadFiles(getApplicationContext());
        binding.includeTool.tvTital.setText(getResources().getString(R.string.lbl_large_video));
        binding.includeTool.ivBack.setOnClickListener(v -> onBackPressed());
        setSupportActionBar(binding.includeTool.toolbar);
        Init();
    }

    private void Init() {
        binding.recyclervVideolist.setLayoutManager(new GridLayoutManager(this.getApplicationContext(), 3));
        innerFileAdapter = new InnerFileAdapter(this, this);
        binding.recyclervVideolist.addItemDecoration(new GridDividerDecoration(this.getApplicationContext(), 4));
        binding.recyclervVideolist.setAdapter(innerFileAdapter);
        // The adapter must already exist here, because setSortData ends by filling it.
        setSortData();
        innerFileAdapter.addAllData(MediaOverviewActivity.largeVideoItems);
        binding.tvDelete.setOnClickListener(view -> {
            // A tap with an empty selection does nothing and opens no dialog.
            if (innerFileAdapter.SelecArraytList.size() > 0) {
                CustomAlertDilaogue.DeleteDialogueCallBack deleteCallback = new CustomAlertDilaogue.DeleteDialogueCallBack() {
                    @Override
                    public void Cancel() {
                        innerFileAdapter.UnSelectAllPhotos();
                    }

                    @Override
                    public void Delete(ArrayList<MediaFileModel> mediaFileModels) {
                        Toast.makeText(activity, "Delete Successfully", Toast.LENGTH_SHORT).show();
                        // Each confirmed file is removed from the shared list by equality before
                        // the grid is refilled from that list.
                        for (int i = 0; i < mediaFileModels.size(); i++) {
                            MediaOverviewActivity.largeVideoItems.remove(mediaFileModels.get(i));
                        }
                        innerFileAdapter.addAllData(MediaOverviewActivity.largeVideoItems);
                        Log.e("TAG", "onPostExecute:mediaFileModel1 " + MediaOverviewActivity.largeVideoItems.size());

                        // After a delete, files are reloaded. The listener rebuilds
                        // largeVideoItems and largevideosize from the videos found, and sets
                        // isUpdateData.
                        loadFiles.getImagesList();
                        // Collect videos larger than 20 MB
                        loadFiles.setLoadCompletedListener(loadedFiles -> {
                            // Clearing the list and zeroing the total first makes the rebuild
                            // replace the old contents rather than add to them.
                            MediaOverviewActivity.largeVideoItems.clear();
                            MediaOverviewActivity.largevideosize = 0;
                            for (int i = 0; i < loadedFiles.size(); i++) {
                                if (loadedFiles.get(i).getType() == 2) {
                                    // Dividing by 1048576.0 gives mebibytes, and the test is
                                    // strictly greater: a 20971520-byte video gives 20.0 and is
                                    // left out, while 26214400 bytes gives 25.0 and is kept.
                                    if (loadedFiles.get(i).getLength() / 1048576.0 > 20.0) {
                                        MediaOverviewActivity.largeVideoItems.add(loadedFiles.get(i));
                                        // The total sums the bytes of the kept videos, so 25 MB
                                        // and 30 MB videos give 57671680.
                                        MediaOverviewActivity.largevideosize += loadedFiles.get(i).getLength();
                                    }
                                }
                            }
                            MediaOverviewActivity.isUpdateData = true;

                        });
                        innerFileAdapter.UnSelectAllPhotos();

                    }
                };
                new CustomAlertDilaogue(activity,deleteCallback).VisibleDialogue("", innerFileAdapter.SelecArraytList);
            }

        });
    }

    @Override
    public void LongPress() {
        // All three selection callbacks only refresh the delete button; the select-all flag is not
        // used.
        chnageButton();
    }

    @Override
    public void SingleClick() {
        chnageButton();
    }

    @Override
    public void ManullySelectAll(boolean isSelect) {
        chnageButton();
    }


    @Override
    public void onClickInnerPhotoEvent(MediaFileModel mediaFileModel, int Position) {
        // The type is looked up in the shared list at Position. Type 3 opens as audio and type 2
        // as video through a FileProvider URI with read permission, and any other type does
        // nothing.
        if (MediaOverviewActivity.largeVideoItems.get(Position).getType() == 3) {
            File audioFile = new File(mediaFileModel.getFilePath());
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri uri = FileProvider.getUriForFile(this, "com.ralrobex.phone.booster.provider", audioFile);
            intent.setDataAndType(uri, "audio/*");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        } else if (MediaOverviewActivity.largeVideoItems.get(Position).getType() == 2) {
            File videoFile = new File(mediaFileModel.getFilePath());
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri uri = FileProvider.getUriForFile(this, "com.ralrobex.phone.booster.provider", videoFile);
            intent.setDataAndType(uri, "video/*");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menusort, menu);
        // The check mark comes from the preference, with submenu positions 0 to 3 taken as name,
        // size, newest and oldest; valueOf throws if the stored text matches no constant.
        sortTypeEnum = SortTypeEnum.valueOf(new PreferenceHelper().getSortTypeString("PREF_SORT_TYPE"));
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
                // Tapping the entry that is already checked only unchecks it. Otherwise the new
                // type is saved first, because setSortData rereads it from the preference.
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
                    new PreferenceHelper().putString("PREF_SORT_TYPE", this.sortTypeEnum.toString());
                    item.setChecked(true);
                    setSortData();
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public void chnageButton() {
        // Any selection with one or more items enables the button; an empty one restores the
        // inactive look and the prompt text.
        isEnable = innerFileAdapter.SelecArraytList.size() > 0;
        if (isEnable) {
            binding.tvDelete.setBackground(getResources().getDrawable(R.drawable.buton_uninstall));
            binding.tvDelete.setTextColor(getResources().getColor(R.color.light_text_color1));
            long sizeSelected = 0;
            // Adds up the length field of each selected video, so 25 MB and 30 MB videos give
            // 57671680 bytes, which FileUtils.readableFileSize turns into the text inside the
            // parentheses.
            for (int i = 0; i < innerFileAdapter.SelecArraytList.size(); i++) {
                sizeSelected += innerFileAdapter.SelecArraytList.get(i).length;
            }
            // String.format fills %d and %s using the device's default locale.
            binding.tvDelete.setText(String.format("Delete %d videos (%s)", innerFileAdapter.SelecArraytList.size(), FileUtils.readableFileSize(sizeSelected)));
        } else {
            binding.tvDelete.setBackground(getResources().getDrawable(R.drawable.buton_delete_decebal));
            binding.tvDelete.setTextColor(getResources().getColor(R.color.light_text_color2));
            binding.tvDelete.setText(getResources().getString(R.string.txt_select_photos));
        }

    }

    /**
     * Sorts largeVideoItems in place, so the shared static list itself is reordered, and then
     * refills the adapter from it.
     */
    public void setSortData() {
        sortTypeEnum = SortTypeEnum.valueOf(new PreferenceHelper().getSortTypeString("PREF_SORT_TYPE"));
        switch (sortTypeEnum) {
            case SortName:
                Collections.sort(MediaOverviewActivity.largeVideoItems, new InnerfilesActivity.CustomComparator());
                break;
            case SortSize:
                Collections.sort(MediaOverviewActivity.largeVideoItems, new InnerfilesActivity.SizeComparator());
                break;
            case SortNewest:
                Collections.sort(MediaOverviewActivity.largeVideoItems, new InnerfilesActivity.NewestComparator());
                break;
            case SortOldest:
                Collections.sort(MediaOverviewActivity.largeVideoItems, new InnerfilesActivity.OldestComparator());
                break;
        }
        innerFileAdapter.addAllData(MediaOverviewActivity.largeVideoItems);
    }


}
