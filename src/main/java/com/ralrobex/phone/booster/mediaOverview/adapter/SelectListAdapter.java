/*
 * Shows a plain list of MediaFileModel images, each loaded by Glide from its file path with
 * ic_launcher_background as the placeholder. The list is set with addAllData and trimmed with
 * removeData, and each change redraws the whole list. This adapter adds no click handling to its
 * rows. A failed bind is logged, and the row keeps whatever it showed before.
 */
package com.ralrobex.phone.booster.mediaOverview.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralrobex.phone.booster.R;
import com.ralrobex.phone.booster.databinding.RowSelectedImageBinding;
import com.ralrobex.phone.booster.model.MediaFileModel;

import java.util.ArrayList;

public class SelectListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    public static final int ITEM_VIEW = 0;
    public static final int FOOTER_VIEW = 1;
    /**
     * Any Context is accepted; it is passed to Glide.with on each bind.
     */
    Context activity;
    ArrayList<MediaFileModel> mData = new ArrayList<>();

    public interface RemoveItemListener {
        void onRemoveItemClick(int pos);
        void onPickImageItemClick();
    }

    public SelectListAdapter(Context activity) {
        this.activity = activity;

    }

    public void addAllData(ArrayList<MediaFileModel> list){
        // The caller's items are copied into a new list, so later changes to the caller's list do
        // not affect what is shown.
        mData = new ArrayList<>();
        mData.addAll(list);
        notifyDataSetChanged();
    }

    public void removeData(MediaFileModel data){
        // Removes the first element equal to data, using MediaFileModel's equals, then redraws
        // every row.
        mData.remove(data);
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, so changes made through it are not announced to the
     * RecyclerView.
     */
    public ArrayList<MediaFileModel> getData(){
        return mData;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            RowSelectedImageBinding rowSelectedImageBinding = RowSelectedImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ItemViewHolder(rowSelectedImageBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        try {
            if (holder instanceof ItemViewHolder){
                ItemViewHolder itemHolder = ((ItemViewHolder) holder);
                Glide.with(activity).load(mData.get(position).getFilePath()).placeholder(R.drawable.ic_launcher_background).into(itemHolder.rowSelectedImageBinding.ivPhoto);
            }
        }catch (Exception e){
            // An exception here, such as a position outside mData, is logged with its message, and
            // the row is not updated.
            Log.e("TAG", "onBindViewHolder: "+e.getMessage());
        }

    }

    @Override
    public int getItemCount() {
        if(mData==null){
            return 0;
        }else{
            return mData.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        return ITEM_VIEW;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder{
        RowSelectedImageBinding rowSelectedImageBinding;
        public ItemViewHolder(RowSelectedImageBinding rowSelectedImageBinding) {
            super(rowSelectedImageBinding.getRoot());
            this.rowSelectedImageBinding = rowSelectedImageBinding;
        }

    }
}
