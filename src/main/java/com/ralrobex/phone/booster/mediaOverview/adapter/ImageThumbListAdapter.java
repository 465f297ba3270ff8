/*
 * Shows a strip of thumbnails for MediaFileModel items and highlights one of them as the selected
 * row. The caller fills it with addAllData and moves the highlight with setSelected.
 * onBindViewHolder shows the background of the row whose position equals selectedPositon and
 * stores that position in lastSelectedPositon, so the next setSelected knows which row to clear. A
 * tap on a thumbnail goes to the CallbackInterface with the item and its position.
 */
package com.ralrobex.phone.booster.mediaOverview.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralrobex.phone.booster.R;
import com.ralrobex.phone.booster.databinding.RowImagethumbBinding;
import com.ralrobex.phone.booster.model.LoadFiles;
import com.ralrobex.phone.booster.model.MediaFileModel;

import java.util.ArrayList;

public class ImageThumbListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int ITEM_VIEW = 0;
    public static final int FOOTER_VIEW = 1;
    Activity activity;
    ArrayList<MediaFileModel> mData = new ArrayList<>();
    ArrayList<MediaFileModel> SelecArraytList = new ArrayList<>();
    CallbackInterface callbackInterface;

    public interface CallbackInterface {
        void onClickInnerPhotoEvent(MediaFileModel mediaFileModel, int position);
    }
    /**
     * -1 means no highlighted row has been bound yet; the value changes only in onBindViewHolder,
     * when the row at selectedPositon is drawn.
     */
    int lastSelectedPositon = -1;
    /**
     * Starts at 0, so the first item is highlighted before any call to setSelected.
     */
    int selectedPositon = 0;

    /**
     * Example: with row 0 highlighted, setSelected(4) asks for rows 4 and 0 to be redrawn;
     * rebinding row 4 shows its background and sets lastSelectedPositon to 4, and rebinding row 0
     * hides its background. Passing the position that is already selected only redraws that row.
     */
    public void setSelected(int pos) {
        selectedPositon = pos;
        notifyItemChanged(pos);
        if (lastSelectedPositon != -1) {
            notifyItemChanged(lastSelectedPositon);

        }
    }
    public ImageThumbListAdapter(Activity activity, CallbackInterface callbackInterface) {
        this.activity = activity;
        this.callbackInterface = callbackInterface;

    }

    public void addAllData(ArrayList<MediaFileModel> list) {
        // A new list is made, so later adds or removes on the caller's list do not reach the
        // adapter; the items themselves are shared.
        mData = new ArrayList<>();
        mData.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, so changes made through it are not announced to the
     * RecyclerView.
     */
    public ArrayList<MediaFileModel> getData() {
        return mData;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RowImagethumbBinding rowImagethumbBinding = RowImagethumbBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemViewHolder(rowImagethumbBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView")final int position) {

        try {
            if (holder instanceof ItemViewHolder) {

                ItemViewHolder itemHolder = ((ItemViewHolder) holder);
                // Visibility is set in both branches because a recycled holder keeps whatever
                // state its previous row left.
                if (selectedPositon == position) {
                    lastSelectedPositon = selectedPositon;
                    itemHolder.rowImagethumbBinding.relativelayoutBg.setVisibility(View.VISIBLE);

                } else {
                    itemHolder.rowImagethumbBinding.relativelayoutBg.setVisibility(View.INVISIBLE);
                }
                // Items of type 3 load the URI that LoadFiles.getMediaStoreAlbumCoverUri builds
                // from the id getSongData returns, with ic_audio shown while loading and on error;
                // every other item loads straight from its file path.
                if (mData.get(position).getType() == 3) {
                    long id = LoadFiles.getSongData(activity, mData.get(position).getFilePath());
                    Glide.with(activity)
                            .load(LoadFiles.getMediaStoreAlbumCoverUri(id))
                            .placeholder(R.drawable.ic_audio)
                            .error(R.drawable.ic_audio)
                            .into(itemHolder.rowImagethumbBinding.ivPhoto);
                } else {
                    Glide.with(activity).load(mData.get(position).getFilePath()).into(itemHolder.rowImagethumbBinding.ivPhoto);
                }

                // The position is fixed when the row is bound and is used to look up the item when
                // the tap happens.
                itemHolder.rowImagethumbBinding.ivPhoto.setOnClickListener(v -> {
                    if (callbackInterface != null) callbackInterface.onClickInnerPhotoEvent(mData.get(position), position);
                });


            }
        } catch (Exception e) {
        }

    }

    @Override
    public int getItemCount() {
        if (mData == null) {
            return 0;
        } else {
            return mData.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        return ITEM_VIEW;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        RowImagethumbBinding rowImagethumbBinding;

        public ItemViewHolder(RowImagethumbBinding rowImagethumbBinding) {
            super(rowImagethumbBinding.getRoot());
            this.rowImagethumbBinding = rowImagethumbBinding;
        }

    }

}
