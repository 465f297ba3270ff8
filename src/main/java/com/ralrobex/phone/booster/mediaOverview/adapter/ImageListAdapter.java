/*
 * Shows media files as selectable thumbnails with their sizes, and reports what the user does
 * through CallbackInterface. Selection state lives in two fields shared by the binder, the click
 * handlers and the select-all task. SelecArraytList holds the chosen items, and IsLongClick says
 * whether selection mode is on. In selection mode a tap toggles the item through AdRemoveData,
 * which then tells the callback whether every item, some items or none are selected. Outside
 * selection mode a tap opens the item. A long press or a tap on the check box starts selection
 * mode. addAllData and UnSelectAllPhotos reset the selection by swapping in a new list, not by
 * clearing the old one.
 */
package com.ralrobex.phone.booster.mediaOverview.adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralrobex.phone.booster.R;
import com.ralrobex.phone.booster.databinding.RowImagelistBinding;
import com.ralrobex.phone.booster.model.LoadFiles;
import com.ralrobex.phone.booster.model.MediaFileModel;

import java.util.ArrayList;

public class ImageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int ITEM_VIEW = 0;
    public static final int FOOTER_VIEW = 1;
    /**
     * Items to display; replaced by addAllData and shrunk by removeData.
     */
    ArrayList<MediaFileModel> mData = new ArrayList<>();
    Activity activity;
    /**
     * Membership is tested with List.contains, so two MediaFileModel objects count as the same
     * item exactly when their equals says so.
     */
    public ArrayList<MediaFileModel> SelecArraytList = new ArrayList<>();
    /**
     * True while taps toggle selection instead of opening an item.
     */
    public boolean IsLongClick = false;
    CallbackInterface callbackInterface;


    public interface CallbackInterface {
        void onClickInnerPhotoEvent(MediaFileModel imagePathModel, int pos);

        void ManullySelectAll(boolean isSelected);

        void LongPress();

        void SingleClick();
    }

    public ImageListAdapter(Activity activity, CallbackInterface callbackInterface) {
        this.activity = activity;
        this.callbackInterface = callbackInterface;
        SelecArraytList = new ArrayList<>();
    }

    /**
     * Copies the items into a new list and drops the old selection, since previously chosen items
     * may not be among the new ones.
     */
    public void addAllData(ArrayList<MediaFileModel> list) {
        mData = new ArrayList<>();
        mData.addAll(list);
        SelecArraytList = new ArrayList<>();
        notifyDataSetChanged();
    }

    /**
     * Returns the current list object; addAllData, UnSelectAllPhotos and the select-all task each
     * install a new one, so a reference kept by a caller stops tracking the selection after any of
     * them runs.
     */
    public ArrayList<MediaFileModel> getSelecArraytList() {
        return SelecArraytList;
    }

    /**
     * Selection mode and LongPress start at once, before the task has filled the selection;
     * onPostExecute then sets IsLongClick again from the item count.
     */
    public void SelctAllPhotos() {
        new SelectAsynchTask().execute();
        IsLongClick = true;
        callbackInterface.LongPress();
    }

    /**
     * Assigns a new empty list, so a list obtained earlier from getSelecArraytList keeps its old
     * contents.
     */
    public void UnSelectAllPhotos() {
        IsLongClick = false;
        SelecArraytList = new ArrayList<>();
        notifyDataSetChanged();
    }


    public void removeData(MediaFileModel data) {
        mData.remove(data);
        notifyDataSetChanged();
    }

    public ArrayList<MediaFileModel> getData() {
        return mData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int viewType) {
        RowImagelistBinding rowImagelistBinding = RowImagelistBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return (new ItemViewHolder(rowImagelistBinding));
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        try {
            if (holder instanceof ItemViewHolder) {
                final ItemViewHolder vh = (ItemViewHolder) holder;

                // Audio files (type 3) show their album cover, falling back to the audio icon;
                // other files load from their path.
                if (mData.get(position).getType() == 3) {
                    long id = LoadFiles.getSongData(activity, mData.get(position).getFilePath());
                    Glide.with(activity).load(LoadFiles.getMediaStoreAlbumCoverUri(id))
                            .placeholder(R.drawable.ic_audio).error(R.drawable.ic_audio).into(vh.rowImagelistBinding.ivPhoto);
                } else {
                    Glide.with(activity).load(mData.get(position).getFilePath()).into(vh.rowImagelistBinding.ivPhoto);
                }

                vh.rowImagelistBinding.tvSize.setText(mData.get(position).getFileSize());

                try {
                    // Both branches set the overlay and the check box, because a recycled holder
                    // may still show the state of another item.
                    if (SelecArraytList.size() > 0) {
                        if (SelecArraytList.contains(mData.get(position))) {
                            vh.rowImagelistBinding.relativelayoutBg.setVisibility(View.VISIBLE);
                            vh.rowImagelistBinding.ivCheck.setChecked(true);
                        } else {
                            vh.rowImagelistBinding.ivCheck.setChecked(false);
                            vh.rowImagelistBinding.relativelayoutBg.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        vh.rowImagelistBinding.ivCheck.setChecked(false);
                        vh.rowImagelistBinding.relativelayoutBg.setVisibility(View.INVISIBLE);
                    }
                } catch (Exception ignored) {

                }


                // Enters selection mode and toggles the item, but unlike a long press it does not
                // call LongPress.
                vh.rowImagelistBinding.ivCheck.setOnClickListener(view -> {
                    if (!IsLongClick) {
                        IsLongClick = true;
                    }
                    AdRemoveData(vh, position);
                });


                vh.rowImagelistBinding.linImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // In selection mode a tap toggles the item; otherwise it opens the item
                        // with its bind-time position.
                        if (IsLongClick) {
                            AdRemoveData(vh, position);

                        } else {
                            if (callbackInterface != null) {
                                callbackInterface.onClickInnerPhotoEvent(mData.get(position), position);
                            }
                        }
                    }
                });

                vh.rowImagelistBinding.linImg.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        // Returns true to consume the press, so the click listener does not also
                        // fire; LongPress is called on every long press, even when selection mode
                        // is already on.
                        IsLongClick = true;
                        AdRemoveData(vh, position);
                        callbackInterface.LongPress();
                        return true;
                    }
                });

            }

        } catch (Exception ignored) {

        }
    }


    /**
     * Toggles the item at position in the selection and updates that row's overlay and check box
     * directly, without rebinding.
     */
    public void AdRemoveData(final ItemViewHolder holder, final int position) {
        try {
            if (SelecArraytList.size() > 0) {
                if (SelecArraytList.contains(mData.get(position))) {
                    SelecArraytList.remove(mData.get(position));
                    holder.rowImagelistBinding.relativelayoutBg.setVisibility(View.INVISIBLE);
                    holder.rowImagelistBinding.ivCheck.setChecked(false);
                    Log.e("=>>>Remove", "=+" + String.valueOf(mData.get(position)) + "Position->" + position);
                } else {
                    SelecArraytList.add(mData.get(position));
                    holder.rowImagelistBinding.relativelayoutBg.setVisibility(View.VISIBLE);
                    holder.rowImagelistBinding.ivCheck.setChecked(true);
                    Log.e("=>>>Add", "=+" + String.valueOf(mData.get(position)) + "Position->" + position);
                }
            } else {
                SelecArraytList.add(mData.get(position));
                holder.rowImagelistBinding.relativelayoutBg.setVisibility(View.VISIBLE);
                holder.rowImagelistBinding.ivCheck.setChecked(true);
                Log.e("=>>>Add", "=+" + String.valueOf(mData.get(position)) + "Position->" + position);
            }


            // Tells the callback where the selection ended up. With 3 items and 2 selected,
            // selecting the third gives 3 == 3, so ManullySelectAll(true) is called. Unselecting
            // the last chosen item gives 0, so selection mode ends and SingleClick is called. Any
            // count in between calls ManullySelectAll(false).
            if (SelecArraytList.size() == mData.size()) {
                callbackInterface.ManullySelectAll(true);
            } else if (SelecArraytList.size() <= 0) {
                IsLongClick = false;
                callbackInterface.SingleClick();
            } else {
                callbackInterface.ManullySelectAll(false);
            }
        } catch (Exception ignored) {
        }
    }


    @Override
    public int getItemViewType(int position) {
        return ITEM_VIEW;
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return mData == null ? 0 : mData.size();
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {
        RowImagelistBinding rowImagelistBinding;

        public ItemViewHolder(RowImagelistBinding binding) {
            super(binding.getRoot());
            this.rowImagelistBinding = binding;

        }
    }


    /**
     * Selects every loaded item off the main thread and shows a progress dialog while doing so.
     */
    public class SelectAsynchTask extends AsyncTask<Void, Void, Void> {
        ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread and empties the selection until doInBackground replaces it.
            SelecArraytList = new ArrayList<>();
            progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage("Please wait..");
            progressDialog.show();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Copies every loaded item into a new list, so no list that the main thread reads is
            // changed here.
            SelecArraytList = new ArrayList<>(mData);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // With no items, selection mode ends.
            IsLongClick = mData.size() > 0;
            // The dialog is dismissed only while the activity is not finishing, and any exception
            // from the dismiss is dropped.
            try {
                if (progressDialog != null)
                    if (!activity.isFinishing())
                        if (progressDialog.isShowing())
                            progressDialog.dismiss();
            } catch (Exception ignored) {

            }
            // Rebinds every row so that each one shows its check mark and overlay for the new
            // selection.
            notifyDataSetChanged();
        }
    }
}
