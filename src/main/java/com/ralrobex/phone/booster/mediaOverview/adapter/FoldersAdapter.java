/*
 * Shows at most six media folders, each with an icon chosen from the folder's name, the name
 * itself and its size in readable units. Tapping a row passes its position to the
 * OnClickItemListener given at construction. addData appends folders and removeData drops one.
 * Both refresh the whole list, and getItemCount caps how many of the held folders appear.
 */
package com.ralrobex.phone.booster.mediaOverview.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrobex.phone.booster.R;
import com.ralrobex.phone.booster.charting.utils.UtilsChart;
import com.ralrobex.phone.booster.databinding.RowMainFolderListBinding;
import com.ralrobex.phone.booster.extra.ApkInfoExtractor;
import com.ralrobex.phone.booster.model.MediaFolderData;

import java.util.ArrayList;
import java.util.List;

public class FoldersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int ITEM_VIEW = 0;
    public static final int FOOTER_VIEW = 1;
    Activity activity;
    /**
     * Given once in the constructor; the click handler still checks it for null, so a null
     * listener just makes taps do nothing.
     */
    OnClickItemListener onClickItemListener;
    List<String> rootdirs = new ArrayList<>();
    List<MediaFolderData> mediaFolderDataList = new ArrayList<>();


    public FoldersAdapter(Activity activity, OnClickItemListener onClickItemListener) {
        this.activity = activity;
        this.onClickItemListener = onClickItemListener;
        rootdirs = ApkInfoExtractor.getListFiles();
    }

    /**
     * Appends without removing duplicates, so repeated calls with the same folders list them
     * twice.
     */
    public void addData(List<MediaFolderData> list) {
        mediaFolderDataList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * List.remove(Object) drops the first element that equals data; if none does, the list is
     * unchanged but all rows are still rebound.
     */
    public void removeData(MediaFolderData data) {
        mediaFolderDataList.remove(data);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int viewType) {

        RowMainFolderListBinding rowNormalItemBinding = RowMainFolderListBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return (new ItemViewHolder(rowNormalItemBinding));

    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        try {
            if (holder instanceof ItemViewHolder) {
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

                String folderName = mediaFolderDataList.get(position).getFolderName();
                String path = mediaFolderDataList.get(position).getMediaFileList().get(0).getFilePath();

                // The name match ignores case, so "music", "MUSIC" and "Music" all get the music
                // player icon.
                if (mediaFolderDataList.get(position).getFolderName().equalsIgnoreCase("Music")) {
                    itemViewHolder.rowNormalItemBinding.ivAppIcon.setImageResource(R.drawable.ics_musicplayer);
                } else if (mediaFolderDataList.get(position).getFolderName().equalsIgnoreCase("Camera")) {
                    itemViewHolder.rowNormalItemBinding.ivAppIcon.setImageResource(R.drawable.ics_camera);
                } else if (mediaFolderDataList.get(position).getFolderName().equalsIgnoreCase("DCIM")) {
                    itemViewHolder.rowNormalItemBinding.ivAppIcon.setImageResource(R.drawable.ics_hdw);
                } else if (mediaFolderDataList.get(position).getFolderName().equalsIgnoreCase("Download")) {
                    itemViewHolder.rowNormalItemBinding.ivAppIcon.setImageResource(R.drawable.ics_download);
                } else {
                    itemViewHolder.rowNormalItemBinding.ivAppIcon.setImageResource(R.drawable.ic_folder);
                }

                itemViewHolder.rowNormalItemBinding.tvname.setText(mediaFolderDataList.get(position).getFolderName());
                itemViewHolder.rowNormalItemBinding.tvSize.setText(UtilsChart.humanReadableByteCount(mediaFolderDataList.get(position).getLength(), false));
                // Because getItemCount caps at six, the position passed on is always between 0 and
                // 5.
                itemViewHolder.rowNormalItemBinding.relRoot.setOnClickListener(v -> {
                    if (onClickItemListener != null) {
                        onClickItemListener.onClickItemClick(position);
                    }
                });
            }
        } catch (Exception ignored) {

        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only one row type exists, so onCreateViewHolder always inflates the same layout.
        return ITEM_VIEW;
    }


    @Override
    public int getItemCount() {

        // At most the six largest folders are shown.
        return mediaFolderDataList == null ? 0 : Math.min(6, mediaFolderDataList.size());
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {
        RowMainFolderListBinding rowNormalItemBinding;

        public ItemViewHolder(RowMainFolderListBinding binding) {
            super(binding.getRoot());
            this.rowNormalItemBinding = binding;

        }
    }

    /**
     * Implemented by the caller to receive the adapter position of the tapped row.
     */
    public interface OnClickItemListener {
        void onClickItemClick(int position);
    }
}
