/*
 * Shows the folders held in MediaOverviewActivity.mediaFolderDataList as a two-column grid and
 * opens InnerfilesActivity when one is tapped. The adapter reports taps back through
 * ClickItemListener, which this activity implements itself.
 */
package com.ralrobex.phone.booster.mediaOverview;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ralrobex.phone.booster.R;
import com.ralrobex.phone.booster.databinding.ActivityAllFolderBinding;
import com.ralrobex.phone.booster.mediaOverview.adapter.AllFoldersAdapter;
import com.ralrobex.phone.booster.model.MediaFolderData;

import java.util.ArrayList;
import java.util.HashMap;

public class AllFolderActivity extends AppCompatActivity implements AllFoldersAdapter.ClickItemListener {
    public static HashMap<String, MediaFolderData> listHashMap=new HashMap<>();
    public static ArrayList<String> keyList=new ArrayList<>();

    AllFoldersAdapter allFoldersAdapter;

    ActivityAllFolderBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this, R.layout.activity_all_folder);
        binding.executePendingBindings();
        allFoldersAdapter=new AllFoldersAdapter(this);
        allFoldersAdapter.setClickItemListener(this);

         GridLayoutManager gridLayoutManager = new GridLayoutManager(this,2);
        binding.recyclerAllfolder.setLayoutManager(gridLayoutManager);
        binding.recyclerAllfolder.setAdapter(allFoldersAdapter);
        // The grid shows whatever that static list holds when onCreate runs; later changes to it
        // are not picked up here.
        allFoldersAdapter.addData(MediaOverviewActivity.mediaFolderDataList);

        binding.includeTool.tvTital.setText("All Folder");
        binding.includeTool.ivBack.setOnClickListener(view -> {
            onBackPressed();
        });

    }

    /**
     * Replaces the static keyList with the given list; listHashMap is not assigned here.
     */
    public static void setMapData(HashMap<String, MediaFolderData> data,ArrayList<String> keys){
        keyList=keys;
    }

    @Override
    public void onItemClick(int key, String folderName) {
        // Only the folder index travels in the Intent, under "key"; folderName is not passed on.
        Intent intent=new Intent(getApplicationContext(),InnerfilesActivity.class);
        intent.putExtra("key",key);
        startActivity(intent);
    }
}
