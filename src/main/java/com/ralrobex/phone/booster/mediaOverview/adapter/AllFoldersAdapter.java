/*
 * Shows media folders as rows, each with an icon, the folder name and the folder's total size in
 * readable units, and reports a tapped row's position and name to a listener. Rows are appended
 * through addData. The icon is picked in a fixed order: a folder with no files gets the folder
 * icon. A folder listed both in the directories from ApkInfoExtractor and in
 * MediaOverviewActivity.myArrayList gets an app icon. Any other folder gets an icon chosen by the
 * type code of its first file. The listener is optional and may be set at any time, because the
 * click handler reads it only when a row is tapped.
 */
package com.ralrobex.phone.booster.mediaOverview.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrobex.phone.booster.R;
import com.ralrobex.phone.booster.charting.utils.UtilsChart;
import com.ralrobex.phone.booster.databinding.RowFolderListBinding;
import com.ralrobex.phone.booster.extra.ApkInfoExtractor;
import com.ralrobex.phone.booster.mediaOverview.MediaOverviewActivity;
import com.ralrobex.phone.booster.model.MediaFolderData;

import java.util.ArrayList;
import java.util.List;

public class AllFoldersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int ITEM_VIEW = 0;
    public static final int FOOTER_VIEW = 1;
    /**
     * Passed to ApkInfoExtractor when an app icon is looked up.
     */
    Activity activity;
    /**
     * Replaced in the constructor by the list ApkInfoExtractor returns, and read only once per
     * adapter, so later changes on disk are not seen.
     */
    List<String> rootdirs = new ArrayList<>();
    /**
     * Grows only, through addData.
     */
    List<MediaFolderData> mediaFolderDataList = new ArrayList<>();
    public ClickItemListener clickItemListener;

    public AllFoldersAdapter(Activity activity) {
        this.activity = activity;
        // Runs once per adapter, before any row is bound, so every bind checks folder names
        // against the same list.
        rootdirs = ApkInfoExtractor.getListFiles();
    }

    public interface ClickItemListener {
        public void onItemClick(int pos, String folderName);
    }

    public void setClickItemListener(ClickItemListener listener) {
        this.clickItemListener = listener;
    }

    /**
     * Appends rather than replaces, so passing the same folders twice shows each of them twice;
     * notifyDataSetChanged then rebinds every row.
     */
    public void addData(List<MediaFolderData> list) {
        mediaFolderDataList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RowFolderListBinding rowNormalItemBinding = RowFolderListBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new ItemViewHolder(rowNormalItemBinding);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Any failure while binding is swallowed, and the row then keeps whatever a recycled holder
        // last showed.
        try {
            if (holder instanceof ItemViewHolder) {
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

                String folderName = mediaFolderDataList.get(position).getFolderName();
                // A folder whose files were all deleted has no first file and shows the folder icon.
                String path = mediaFolderDataList.get(position).getMediaFileList().isEmpty() ? null : mediaFolderDataList.get(position).getMediaFileList().get(0).getFilePath();

                if (path == null) {
                    itemViewHolder.rowNormalItemBinding.ivAppIcon.setImageResource(R.drawable.ic_folder);
                } else if (rootdirs.contains(folderName)) {
                    if (MediaOverviewActivity.myArrayList.contains(folderName)) {
                        // myArrayList and allAppList are read as parallel lists: if folderName
                        // sits at index 2 of myArrayList, the package taken is allAppList.get(2).
                        Drawable appIcon = ApkInfoExtractor.getAppIconByPackageName(activity, MediaOverviewActivity.allAppList.get(MediaOverviewActivity.myArrayList.indexOf(folderName)));
                        itemViewHolder.rowNormalItemBinding.ivAppIcon.setTag(position);
                        itemViewHolder.rowNormalItemBinding.ivAppIcon.setImageDrawable(appIcon);
                    } else {
                        // Type code 1, 2 or 3 picks one of three drawables; any other code sets
                        // nothing, so a recycled holder keeps the icon it showed before.
                        if (mediaFolderDataList.get(position).getMediaFileList().get(0).getType() == 1) {
                            itemViewHolder.rowNormalItemBinding.ivAppIcon.setImageResource(R.drawable.ics_hdw);
                        } else if (mediaFolderDataList.get(position).getMediaFileList().get(0).getType() == 2) {
                            itemViewHolder.rowNormalItemBinding.ivAppIcon.setImageResource(R.drawable.ics_edit);
                        } else if (mediaFolderDataList.get(position).getMediaFileList().get(0).getType() == 3) {
                            itemViewHolder.rowNormalItemBinding.ivAppIcon.setImageResource(R.drawable.ics_musicplayer);
                        }
                    }
                } else {
                    // Uses the same type-to-icon mapping as the branch above, for folders that are
                    // not in rootdirs.
                    if (mediaFolderDataList.get(position).getMediaFileList().get(0).getType() == 1) {
                        itemViewHolder.rowNormalItemBinding.ivAppIcon.setImageResource(R.drawable.ics_hdw);
                    } else if (mediaFolderDataList.get(position).getMediaFileList().get(0).getType() == 2) {
                        itemViewHolder.rowNormalItemBinding.ivAppIcon.setImageResource(R.drawable.ics_edit);
                    } else if (mediaFolderDataList.get(position).getMediaFileList().get(0).getType() == 3) {
                        itemViewHolder.rowNormalItemBinding.ivAppIcon.setImageResource(R.drawable.ics_musicplayer);
                    }
                }
                itemViewHolder.rowNormalItemBinding.tvname.setText(folderName);
                itemViewHolder.rowNormalItemBinding.tvSize.setText(UtilsChart.humanReadableByteCount(mediaFolderDataList.get(position).getLength(), false));
                // The lambda captures this bind's position and folder name; every change goes
                // through notifyDataSetChanged, which rebinds all rows, so the captured values
                // match the current list.
                itemViewHolder.rowNormalItemBinding.relRoot.setOnClickListener(v -> {
                    if (clickItemListener != null) {
                        clickItemListener.onItemClick(position, folderName);
                    }
                });
            }
        } catch (Exception ignored) {

        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the one item layout, which is why onCreateViewHolder ignores viewType.
        return ITEM_VIEW;
    }

    @Override
    public int getItemCount() {
        return mediaFolderDataList == null ? 0 : mediaFolderDataList.size();
    }

    /**
     * Holds the generated binding so that onBindViewHolder can reach the row's views directly.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        RowFolderListBinding rowNormalItemBinding;

        public ItemViewHolder(RowFolderListBinding binding) {
            super(binding.getRoot());
            this.rowNormalItemBinding = binding;

        }
    }
}
