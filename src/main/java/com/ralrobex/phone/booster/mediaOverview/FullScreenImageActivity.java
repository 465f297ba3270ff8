/*
 * Shows one folder's images in a swipeable full-screen pager above a horizontal thumbnail strip,
 * keeping the pager, the strip and the index and name labels on the same image. The folder comes
 * from the "key" extra as an index into MediaOverviewActivity.mediaFolderDataList, and the first
 * image comes from the "position" extra; both default to 0. The files are copied and sorted by the
 * saved preference. That one sorted list backs both adapters, so a page and a thumbnail with the
 * same index are the same file.
 */
package com.ralrobex.phone.booster.mediaOverview;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.ralrobex.phone.booster.R;
import com.ralrobex.phone.booster.databinding.ActivityFullscreenBinding;
import com.ralrobex.phone.booster.extra.SortTypeEnum;
import com.ralrobex.phone.booster.mediaOverview.adapter.FullScreenImageAdapter;
import com.ralrobex.phone.booster.mediaOverview.adapter.ImageThumbListAdapter;
import com.ralrobex.phone.booster.model.MediaFileModel;
import com.ralrobex.phone.booster.utils.PreferenceHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FullScreenImageActivity extends AppCompatActivity implements ImageThumbListAdapter.CallbackInterface{
    ActivityFullscreenBinding binding;
    ArrayList<MediaFileModel> mediaFileModels=new ArrayList<>();
    ImageThumbListAdapter imageThumbListAdapter;
    FullScreenImageAdapter fullScreenImageAdapter;
    int position=0,key;
    /**
     * Overwritten by setSortData during Init; this starting value only applies until then.
     */
    SortTypeEnum sortTypeEnum= SortTypeEnum.SortName;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this, R.layout.activity_fullscreen);

        key=getIntent().getIntExtra("key",0);
        position=getIntent().getIntExtra("position",0);

        List<MediaFileModel> data = MediaOverviewActivity.mediaFolderDataList.get(key).getMediaFileList();
        // Copied into this activity's own list, so sorting reorders only this copy, not the shared
        // folder list.
        mediaFileModels.addAll(data);
        binding.includeTool.tvTital.setText(getResources().getString(R.string.app_name));
        binding.includeTool.ivBack.setOnClickListener(view -> {
            onBackPressed();
        });

        Init();

    }


    private void Init(){

        // Sorting comes before the adapters are built and before position is applied, so position
        // is read as an index into the sorted list.
        setSortData();
        fullScreenImageAdapter = new FullScreenImageAdapter(this, mediaFileModels);
        binding.fullscreenPager.setAdapter(fullScreenImageAdapter);
        binding.fullscreenPager.setCurrentItem(position);

        binding.imagethumbRecyclerview.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        imageThumbListAdapter=new ImageThumbListAdapter(this,this);
        binding.imagethumbRecyclerview.setAdapter(imageThumbListAdapter);
        imageThumbListAdapter.addAllData(mediaFileModels);
        binding.imagethumbRecyclerview.getLayoutManager().scrollToPosition(position);
        imageThumbListAdapter.setSelected(position);
        // Labels are one-based: position 0 in a 12-image folder shows "1/12".
        binding.tvIndex.setText((position+1)+"/"+ mediaFileModels.size());
        binding.tvName.setText(mediaFileModels.get(position).getFileName());

        binding.fullscreenPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the strip and the labels on the page the user swiped to. This parameter
                // shadows the field, which keeps the starting position.
                binding.imagethumbRecyclerview.smoothScrollToPosition(position);

                imageThumbListAdapter.setSelected(position);
                binding.tvIndex.setText((position+1)+"/"+ mediaFileModels.size());
                binding.tvName.setText(mediaFileModels.get(position).getFileName());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void onClickInnerPhotoEvent(MediaFileModel mediaFileModel, int key) {
        // key here is the tapped thumbnail's index; moving the pager to a different page also
        // fires onPageSelected, which scrolls the strip and updates the labels.
        binding.fullscreenPager.setCurrentItem(key);
        imageThumbListAdapter.setSelected(key);
    }

    /**
     * Reorders mediaFileModels in place with the comparator for the saved sort type. valueOf
     * throws IllegalArgumentException for a stored string that is not a SortTypeEnum name.
     */
    public void setSortData() {

        PreferenceHelper preferenceHelper = new PreferenceHelper();
        sortTypeEnum = SortTypeEnum.valueOf(preferenceHelper.getSortTypeString("PREF_SORT_TYPE"));
        switch (sortTypeEnum){
            case SortName:
                Collections.sort(mediaFileModels,new InnerfilesActivity.CustomComparator());
                break;
            case SortSize:
                Collections.sort(mediaFileModels,new InnerfilesActivity.SizeComparator());
                break;
            case SortNewest:
                Collections.sort(mediaFileModels,new InnerfilesActivity.NewestComparator());
                break;
            case SortOldest:
                Collections.sort(mediaFileModels,new InnerfilesActivity.OldestComparator());
                break;
        }
    }
}
