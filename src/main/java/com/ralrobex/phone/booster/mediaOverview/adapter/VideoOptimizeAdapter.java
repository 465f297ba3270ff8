/*
 * Shows a list of media files in a RecyclerView, one row per MediaFileModel, each with a thumbnail
 * and a size label. The adapter keeps the caller's list by reference and reads it on every bind
 * and count. Rows are inflated from row_innerfile, and each Holder finds its two views once, so
 * binding only fills them in.
 */
package com.ralrobex.phone.booster.mediaOverview.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralrobex.phone.booster.R;
import com.ralrobex.phone.booster.model.MediaFileModel;

import java.util.ArrayList;

public class VideoOptimizeAdapter extends RecyclerView.Adapter<VideoOptimizeAdapter.Holder> {
    ArrayList<MediaFileModel> mediaFileModels;
    Context mContext;
    /**
     * The list is stored as given, not copied, so the caller must call a notify method after
     * changing it.
     */
    public VideoOptimizeAdapter(Context mContext, ArrayList<MediaFileModel> mediaFileModels){
        this.mContext = mContext;
        this.mediaFileModels = mediaFileModels;
    }
    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Passing the parent with attach set to false gives the row the parent's layout params,
        // while RecyclerView attaches the view itself.
        View view = inflater.inflate(
                R.layout.row_innerfile, parent, false);
        return new Holder(view);

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Glide loads the image at the file path asynchronously and scales it into ivPhoto; the
        // size text is set straight from the model.
        Glide.with(mContext).load(mediaFileModels.get(position).getFilePath()).into(holder.ivPhoto);
        holder.tvSize.setText(mediaFileModels.get(position).getFileSize());
    }

    @Override
    public int getItemCount() {
        return mediaFileModels.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        TextView tvSize;
        ImageView ivPhoto;

        public Holder(@NonNull View itemView) {
            super(itemView);
            ivPhoto = itemView.findViewById(R.id.ivPhoto);
            tvSize = itemView.findViewById(R.id.tvSize);
        }
    }
}
