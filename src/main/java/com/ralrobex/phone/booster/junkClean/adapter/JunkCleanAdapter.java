/*
 * Shows a list of scanned files as RecyclerView rows, each with a name, a size label, a type icon
 * or Glide thumbnail, and a check mark the user toggles by tapping the row. Callers hand in a list
 * of MediaFileModel through one of the setMediaFileList overloads, bind rows through the adapter,
 * and later read getSelectedData. Both list fields point at the same list object, so the selection
 * flags live on the shown models and getSelectedData returns that whole list. Every row uses the
 * same ListViewHolder layout, whatever view type is reported.
 */
package com.ralrobex.phone.booster.junkClean.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ralrobex.phone.booster.R;
import com.ralrobex.phone.booster.databinding.ListItemFilesBinding;
import com.ralrobex.phone.booster.events.OnItemClickListner;
import com.ralrobex.phone.booster.model.MediaFileModel;
import com.ralrobex.phone.booster.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class JunkCleanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int ITEM_LIST = 0;
    public static final int ITEM_GRID = 1;
    OnItemClickListner onItemClickListner;
    /**
     * Byte multiples used as divisors for the size label; the division is done in double because
     * filesize is a double.
     */
    private final int KB = 1024;
    private final int MB = KB * KB;
    private final int GB = MB * KB;
    int fileType;
    /**
     * Shared across binds: each non-directory bind overwrites it and reads it back at once, so it
     * carries nothing from one row to the next.
     */
    private String display_size;
    boolean isLongClickDisplay;
    private boolean isLongPress;
    /**
     * Starts as an empty list and is replaced by each list setter, always with the same reference
     * given to mediaFileList.
     */
    private List<MediaFileModel> selectedimagesData = new ArrayList<>();

    Context mContext;
    List<MediaFileModel> mediaFileList;

    public JunkCleanAdapter(Context context) {
        fileType = ITEM_LIST;
        isLongPress=false;
        isLongClickDisplay=true;
        this.mContext = context;
        // Both fields start as the same empty list, so getItemCount returns 0 and getSelectedData
        // returns that list until a setter runs.
        mediaFileList = selectedimagesData;
    }


    public void setMediaFileList(List<MediaFileModel> mediaFileList) {
        this.mediaFileList = mediaFileList;
        // Aliases the selection list to the shown list, so the isSelected flags toggled by clicks
        // are read back on the very models passed in here.
        this.selectedimagesData = mediaFileList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    /**
     * As the single-list setter, and the view type changes too.
     */
    public void setMediaFileList(List<MediaFileModel> mediaFileList, int fileType) {
        this.mediaFileList = mediaFileList;
        this.selectedimagesData = mediaFileList;
        this.fileType = fileType;
        notifyDataSetChanged();
    }

    public void setMediaFileList(MediaFileModel fileModel, int pos) {
        // Appends to the shared list, which is also the selection list. indexOf returns the first
        // equal element, so if an equal model is already present, the insert notice names that
        // earlier index.
        this.mediaFileList.add(fileModel);
        notifyItemInserted(mediaFileList.indexOf(fileModel));
    }

    public void setLongClickDisplay(boolean isLongClick){
        this.isLongClickDisplay=isLongClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The viewType argument is not read, so every row is a ListViewHolder, which is what makes
        // the cast in onBindViewHolder hold.
        ListItemFilesBinding binding = ListItemFilesBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new ListViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        onBindListViewHolder((ListViewHolder) viewHolder, position);

    }

    public void onBindListViewHolder(ListViewHolder holder, int position) {
        MediaFileModel fileModel = mediaFileList.get(position);
        holder.binding.multiselectCheck.setVisibility(View.VISIBLE);

        // Reads the flag from selectedimagesData at the same position as fileModel; the two are
        // the same list after any setter, so this is the flag of fileModel itself.
        if (selectedimagesData.get(position).isSelected) {
            holder.binding.multiselectCheck.setImageResource(R.drawable.ic_check_select);
        } else {
            holder.binding.multiselectCheck.setImageResource(R.drawable.ic_check_unselect);
        }
        File file = new File(fileModel.getFilePath());
        holder.binding.fileName.setText(fileModel.getFileName());
        // A load still pending from the row's last item must not land on this item's icon.
        Glide.with(mContext).clear(holder.binding.thumbnail);


        // Directories get the folder icon and an empty size label, and skip the extension checks.
        if (file.isDirectory()) {
            holder.binding.thumbnail.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_folder));
            holder.binding.fileSize.setText("");
        }
        else {


            // Picks the largest unit the size reaches. For example, 1,572,864 bytes is above MB
            // (1,048,576), so it shows "1.50 MB ". GB is 1024³ = 1,073,741,824, which still fits
            // in an int.
            double filesize = file.length();
            // A missing file reports length 0 through File.length, which lands in the last branch
            // as "0.00 bytes ".
            if (filesize >= GB) {
                display_size = String.format("%.2f GB ", filesize / GB);
            } else if ((filesize < GB) && (filesize >= MB)) {
                display_size = String.format("%.2f MB ", filesize / MB);
            } else if ((filesize < MB) && (filesize >= KB)) {
                display_size = String.format("%.2f KB ", filesize / KB);
            } else
                display_size = String.format("%.2f bytes ", filesize);

            if (file.isHidden())
                holder.binding.fileSize.setText("(hidden) | " + display_size);
            else
                holder.binding.fileSize.setText(display_size);
            String extension = "";

            // Takes the text after the last dot of the whole path, so "/sdcard/a.tar.gz" gives
            // ".gz". If only a folder name has a dot, as in "/x.y/readme", the result is
            // ".y/readme", which matches no case below and gets the generic file icon.
            int dotIndex = file.getAbsolutePath().lastIndexOf(".");
            if (dotIndex != -1) {
                extension = file.getAbsolutePath().substring(dotIndex);
            }
            if (extension != null) {
                // Removes every dot, not only the leading one, before the case-insensitive
                // comparisons below.
                extension = extension.replace(".", "");
                if (extension.equalsIgnoreCase("pdf")) {
                    holder.binding.thumbnail.setImageResource(R.drawable.ic_pdf);

                } else if (extension.equalsIgnoreCase("mp3") || extension.equalsIgnoreCase("wma") ||
                        extension.equalsIgnoreCase("ogg") || extension.equalsIgnoreCase("m4a") ||
                        extension.equalsIgnoreCase("m4p") || extension.equalsIgnoreCase("webm") || extension.equalsIgnoreCase("acc")) {
                    File mediaFile = new File(fileModel.getFilePath());
                    // Audio files go to Glide with only a placeholder; no error drawable is set on
                    // this request.
                    Glide.with(mContext).load(mediaFile)
                            .apply(
                                    new RequestOptions()
                                            .diskCacheStrategy(DiskCacheStrategy.ALL))
                            .placeholder(R.drawable.ics_musicplayer).into(holder.binding.thumbnail);
                } else if (extension.equalsIgnoreCase("png") || extension.equalsIgnoreCase("jpg") ||
                        extension.equalsIgnoreCase("jpeg") || extension.equalsIgnoreCase("gif") || extension.equalsIgnoreCase("tiff")) {
                    File imagePath = new File(fileModel.getFilePath());
                    // Images and the video branch below set the same drawable as placeholder and
                    // error, so a failed decode still leaves that icon in place.
                    Glide.with(mContext).load(imagePath)
                            .apply(
                                    new RequestOptions()
                                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                                            .placeholder(R.drawable.ic_image_placeholder)
                                            .error(R.drawable.ic_image_placeholder)).into(holder.binding.thumbnail);
                } else if (extension.equalsIgnoreCase("zip") || extension.equalsIgnoreCase("gzip") ||
                        extension.equalsIgnoreCase("gz")) {
                    holder.binding.thumbnail.setImageResource(R.drawable.ic_zip);

                } else if (extension.equalsIgnoreCase("m4v") || extension.equalsIgnoreCase("wmv") ||
                        extension.equalsIgnoreCase("3gp") || extension.equalsIgnoreCase("mp4") ||
                        extension.equalsIgnoreCase("mkv")) {
                    File mediaFile = new File(fileModel.getFilePath());
                    Glide.with(mContext).load(mediaFile)
                            .apply(
                                    new RequestOptions()
                                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                                            .placeholder(R.drawable.ic_video_placeholder)
                                            .error(R.drawable.ic_video_placeholder)).into(holder.binding.thumbnail);
                } else if (extension.equalsIgnoreCase("doc") || extension.equalsIgnoreCase("docx")) {
                    holder.binding.thumbnail.setImageResource(R.drawable.ic_doc);
                } else if (extension.equalsIgnoreCase("xls") || extension.equalsIgnoreCase("xlsx")) {
                    holder.binding.thumbnail.setImageResource(R.drawable.ic_xls);
                } else if (extension.equalsIgnoreCase("ppt") || extension.equalsIgnoreCase("pptx")) {
                    holder.binding.thumbnail.setImageResource(R.drawable.ic_ppt);
                } else if (extension.equalsIgnoreCase("html")) {
                    holder.binding.thumbnail.setImageResource(R.drawable.ic_html);
                } else if (extension.equalsIgnoreCase("xml")) {
                    holder.binding.thumbnail.setImageResource(R.drawable.ic_xml);
                } else if (extension.equalsIgnoreCase("conf")) {
                    holder.binding.thumbnail.setImageResource(R.drawable.ic_file);

                } else if (extension.equalsIgnoreCase("apk")) {

                    // For APKs, the size label built above is replaced by the model's own
                    // formatted size, but only when its recorded length is non-zero.
                    if (fileModel.getLength() != 0L) {
                        holder.binding.fileSize.setText(fileModel.getFileSize());
                    }
                    // Any exception from looking up the package icon falls back to the generic APK
                    // icon, so a failed lookup never breaks the bind.
                    try {
                        holder.binding.thumbnail.setImageDrawable(Utils.parsePackageIcon(mContext, fileModel.getAppPackageName()));
                    } catch (Exception e) {
                        holder.binding.thumbnail.setImageResource(R.drawable.ic_apk);
                    }
                } else if (extension.equalsIgnoreCase("jar")) {
                    holder.binding.thumbnail.setImageResource(R.drawable.ic_jar);
                } else if (extension.equalsIgnoreCase("log")) {
                    holder.binding.thumbnail.setImageResource(R.drawable.ic_log);
                } else if (extension.equalsIgnoreCase("temp") || extension.equalsIgnoreCase("tmp")) {
                    holder.binding.thumbnail.setImageResource(R.drawable.ic_temp);
                } else if (extension.equalsIgnoreCase("txt") || extension.equalsIgnoreCase("tex")
                || extension.equalsIgnoreCase("text") || extension.equalsIgnoreCase("pptm")) {
                    holder.binding.thumbnail.setImageResource(R.drawable.ic_txt);
                } else {
                    holder.binding.thumbnail.setImageResource(R.drawable.ic_file);
                }
            } else {
                holder.binding.thumbnail.setImageResource(R.drawable.ic_file);
            }
        }



        // The listener captures the position value from this bind. Each tap flips that item's
        // isSelected flag and swaps the check icon in place, without notifying the adapter.
        holder.binding.getRoot().setOnClickListener(view -> {
            isLongPress = true;
            try {
                // Exceptions from the lookup or the toggle, such as an out-of-range position, are
                // caught and printed, so the tap does nothing visible.
                if (selectedimagesData.get(position).isSelected) {
                    selectedimagesData.get(position).isSelected = false;
                    holder.binding.multiselectCheck.setImageResource(R.drawable.ic_check_unselect);
                } else {
                    selectedimagesData.get(position).isSelected = true;
                    holder.binding.multiselectCheck.setImageResource(R.drawable.ic_check_select);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });



        // Forces the data-binding layout to apply pending changes now, so the row is complete
        // before RecyclerView measures it.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list, which the list setters accept, is replaced with a new empty list, and 0 is
        // returned. That new list is not shared with selectedimagesData.
        if (mediaFileList != null) {
            return mediaFileList.size();
        } else {
            mediaFileList = new ArrayList<>();
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the same type for every position, taken from the two-argument setter, or
        // ITEM_LIST by default.
        return fileType;
    }

    /**
     * Returns the adapter's live list rather than a copy, holding every shown model and not only
     * the checked ones; callers read each model's isSelected flag.
     */
    public List<MediaFileModel> getSelectedData() {
        return selectedimagesData;
    }

    /**
     * Holds the generated binding so binds can reach the row's thumbnail, name, size and check
     * views without looking them up.
     */
    public class ListViewHolder extends RecyclerView.ViewHolder {
        ListItemFilesBinding binding;

        public ListViewHolder(ListItemFilesBinding listItemFilesBinding) {
            super(listItemFilesBinding.getRoot());
            this.binding = listItemFilesBinding;
        }
    }

}
