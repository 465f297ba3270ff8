/*
 * Photo picker for the optimizer. LoadFiles finds every image on the device and the list is shown
 * in a three-column grid; SelectFileAdapter keeps track of the checked photos. The image list is
 * read on an io thread and handed to the adapter on the main thread. Taps come back through the
 * CallbackInterface methods, and only the inner-photo tap changes anything here. Confirm puts the
 * adapter's selection in the result and closes the screen.
 */
package com.ralrobex.phone.booster.mediaOverview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrobex.phone.booster.R;
import com.ralrobex.phone.booster.databinding.ActivityOptimizFileListBinding;
import com.ralrobex.phone.booster.extra.GridDividerDecoration;
import com.ralrobex.phone.booster.mediaOverview.adapter.SelectFileAdapter;
import com.ralrobex.phone.booster.model.LoadFiles;
import com.ralrobex.phone.booster.model.MediaFileModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Grid of the phone's photos to pick from; Confirm returns the picked ones as "selectedFile".
 */
public class OptimizeFileListActivity extends AppCompatActivity implements SelectFileAdapter.CallbackInterface {
    ActivityOptimizFileListBinding binding;
    SelectFileAdapter selectFileAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_optimiz_file_list);
        binding.executePendingBindings();
        binding.includeTool.tvTital.setText("Select photos");
        binding.includeTool.ivBack.setOnClickListener(v -> onBackPressed());

        // Three columns with 4 dp gaps; GridDividerDecoration reads the span count from this
        // layout manager to split each gap evenly.
        binding.recyclervImagelist.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        binding.recyclervImagelist.addItemDecoration(new GridDividerDecoration(getApplicationContext(), 4));
        selectFileAdapter = new SelectFileAdapter(this, this);
        binding.recyclervImagelist.setAdapter(selectFileAdapter);

        LoadFiles loadFiles = new LoadFiles(getApplicationContext());
        // The grid stays empty until the load finishes, then the whole list is appended on the
        // main thread with addAllData.
        Observable.fromCallable(loadFiles::getImagesList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> selectFileAdapter.addAllData(list));

        binding.tvConfirm.setOnClickListener(v -> {
            // Confirm with nothing picked only shows a toast and keeps the picker open.
            if (selectFileAdapter.getSelecArraytList().isEmpty()) {
                Toast.makeText(this, "Please select photos", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent resultIntent = new Intent();
            Bundle bundle = new Bundle();
            // The list travels as a Serializable in the result bundle, and OptimizePhotoActivity
            // reads it back under the same key.
            bundle.putSerializable("selectedFile", selectFileAdapter.getSelecArraytList());
            resultIntent.putExtras(bundle);
            setResult(Activity.RESULT_OK, resultIntent);
            finish();
        });
    }

    /**
     * Outside selection mode a tap on a photo toggles it too, as a tap on its check mark does.
     */
    @Override
    public void onClickInnerPhotoEvent(MediaFileModel mediaFileModel, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, and in
        // that case the tap does nothing.
        RecyclerView.ViewHolder holder = binding.recyclervImagelist.findViewHolderForAdapterPosition(position);
        if (holder instanceof SelectFileAdapter.ItemViewHolder) {
            selectFileAdapter.AdRemoveData((SelectFileAdapter.ItemViewHolder) holder, position);
        }
    }

    /**
     * No other adapter event changes anything on this screen.
     */
    @Override
    public void ManullySelectAll(boolean flag) {
    }

    @Override
    public void SingleClick() {
    }

    @Override
    public void onSelectionChnage() {
    }

    @Override
    public void LongPress() {
    }
}
