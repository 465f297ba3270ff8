/*
 * Lets the user pick MediaFileModel items from a grid that shows each file's thumbnail, its size,
 * a play icon for type 2 and a check icon. IsLongClick switches row taps between opening an item
 * through onClickInnerPhotoEvent and toggling it through AdRemoveData. AdRemoveData updates
 * SelecArraytList and the row's icon, then reports the state to the caller. SelctAllPhotos fills
 * the selection through SelectAsynchTask, and UnSelectAllPhotos empties it.
 */
package com.ralrobex.phone.booster.mediaOverview.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralrobex.phone.booster.R;
import com.ralrobex.phone.booster.databinding.RowInnerfileBinding;
import com.ralrobex.phone.booster.model.LoadFiles;
import com.ralrobex.phone.booster.model.MediaFileModel;

import java.util.ArrayList;

/**
 * Multi-select adapter like InnerFileAdapter. The differences: the selection survives addAllData,
 * and every toggle also reports onSelectionChnage.
 */
public class SelectFileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int ITEM_VIEW = 0;
    public static final int FOOTER_VIEW = 1;
    Activity activity;
    ArrayList<MediaFileModel> mData = new ArrayList<>();
    /**
     * Matched through MediaFileModel's equals by contains and remove. Because addAllData does not
     * touch it, it can hold items that are no longer in mData.
     */
    ArrayList<MediaFileModel> SelecArraytList = new ArrayList<>();
    CallbackInterface callbackInterface;

    public interface CallbackInterface {
        void onClickInnerPhotoEvent(MediaFileModel mediaFileModel, int position);

        public void ManullySelectAll(boolean flag);

        public void SingleClick();

        public void onSelectionChnage();

        public void LongPress();
    }

    /**
     * Set by the check icon, a long press or select-all; cleared by UnSelectAllPhotos, by
     * AdRemoveData when the selection becomes empty, and by SelectAsynchTask when there are no
     * items.
     */
    boolean IsLongClick = false;

    public SelectFileAdapter(Activity activity, CallbackInterface callbackInterface) {
        this.activity = activity;
        this.callbackInterface = callbackInterface;

    }

    /**
     * Only the shown items are replaced, copied into a new list; the selection and selection mode
     * stay as they were.
     */
    public void addAllData(ArrayList<MediaFileModel> list) {
        mData = new ArrayList<>();
        mData.addAll(list);
        notifyDataSetChanged();
    }

    public ArrayList<MediaFileModel> getSelecArraytList() {
        return SelecArraytList;
    }

    /**
     * onPreExecute runs inside execute on the calling thread, so the old selection is already
     * replaced by an empty list when LongPress is reported; the full selection is drawn when
     * onPostExecute redraws the rows.
     */
    public void SelctAllPhotos() {
        new SelectAsynchTask().execute();
        IsLongClick = true;
        callbackInterface.LongPress();
    }

    /**
     * Empties the existing list in place and redraws every row with the unchecked icon;
     * onSelectionChnage is not sent from here.
     */
    public void UnSelectAllPhotos() {
        IsLongClick = false;
        callbackInterface.SingleClick();
        SelecArraytList.clear();
        notifyDataSetChanged();
    }

    /**
     * Only the first item equal to data is dropped from the shown list; the selection keeps it if
     * it was selected.
     */
    public void removeData(MediaFileModel data) {
        mData.remove(data);
        notifyDataSetChanged();
    }

    public ArrayList<MediaFileModel> getData() {
        return mData;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RowInnerfileBinding rowInnerfileBinding = RowInnerfileBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemViewHolder(rowInnerfileBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        try {
            if (holder instanceof ItemViewHolder) {

                final ItemViewHolder vh = ((ItemViewHolder) holder);
                // Type 3 items get the URI LoadFiles.getMediaStoreAlbumCoverUri builds from
                // getSongData's id, with ic_audio while loading and on error; the rest load from
                // the file path.
                if (mData.get(position).getType() == 3) {
                    long id = LoadFiles.getSongData(activity, mData.get(position).getFilePath());
                    Glide.with(activity)
                            .load(LoadFiles.getMediaStoreAlbumCoverUri(id))
                            .placeholder(R.drawable.ic_audio)
                            .error(R.drawable.ic_audio)
                            .into(vh.rowInnerfileBinding.ivPhoto);
                } else {
                    Glide.with(activity).load(mData.get(position).getFilePath()).into(vh.rowInnerfileBinding.ivPhoto);
                }
                // Both branches are needed because recycled holders keep the play icon state of
                // their previous row.
                if (mData.get(position).getType() == 2) {
                    vh.rowInnerfileBinding.ivPlay.setVisibility(View.VISIBLE);
                } else {
                    vh.rowInnerfileBinding.ivPlay.setVisibility(View.GONE);
                }
                vh.rowInnerfileBinding.tvSize.setText(mData.get(position).getFileSize());
                try {
                    // When nothing is selected, every row shows unchecked.
                    if (SelecArraytList.size() > 0) {
                        if (SelecArraytList.contains(mData.get(position))) {
                            vh.rowInnerfileBinding.ivCheck.setImageResource(R.drawable.ic_check_select);
                        } else {
                            vh.rowInnerfileBinding.ivCheck.setImageResource(R.drawable.ic_check_unselect);
                        }
                    } else {
                        vh.rowInnerfileBinding.ivCheck.setImageResource(R.drawable.ic_check_unselect);
                    }
                } catch (Exception e) {
                }


                // The check icon toggles the row in either mode and turns selection mode on first
                // if it was off.
                vh.rowInnerfileBinding.ivCheck.setOnClickListener(v -> {
                    if (!IsLongClick) IsLongClick = true;

                    AdRemoveData(vh, position);
                });


                // The decision uses IsLongClick as it is at tap time, not at bind time.
                vh.rowInnerfileBinding.linImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (IsLongClick) {

                            AdRemoveData(vh, position);
                        } else {

                            if (callbackInterface != null)
                                callbackInterface.onClickInnerPhotoEvent(mData.get(position), position);
                        }

                    }
                });

                // The row is toggled before LongPress is reported. If this long press removed the
                // only selected item, SingleClick and onSelectionChnage have already been sent,
                // and selection mode is off when LongPress arrives.
                vh.rowInnerfileBinding.linImg.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        IsLongClick = true;

                        AdRemoveData(vh, position);
                        callbackInterface.LongPress();

                        return true;
                    }


                });

            }
        } catch (Exception e) {

        }

    }

    /**
     * Flips membership of the item at position and sets this holder's icon without a rebind, then
     * reports the state. Example with 4 items and 3 selected: selecting the fourth gives
     * ManullySelectAll(true); deselecting down to none sets IsLongClick false and calls
     * SingleClick; any count in between gives ManullySelectAll(false).
     */
    public void AdRemoveData(final ItemViewHolder holder, final int position) {
        try {
            if (SelecArraytList.size() > 0) {
                if (SelecArraytList.contains(mData.get(position))) {
                    SelecArraytList.remove(mData.get(position));
                    holder.rowInnerfileBinding.ivCheck.setImageResource(R.drawable.ic_check_unselect);
                    Log.e("=>>>Remove", "=+" + mData.get(position) + "Position->" + position);
                } else {
                    SelecArraytList.add(mData.get(position));
                    holder.rowInnerfileBinding.ivCheck.setImageResource(R.drawable.ic_check_select);
                    Log.e("=>>>Add", "=+" + mData.get(position) + "Position->" + position);
                }
            } else {
                SelecArraytList.add(mData.get(position));
                holder.rowInnerfileBinding.ivCheck.setImageResource(R.drawable.ic_check_select);
                Log.e("=>>>Add", "=+" + mData.get(position) + "Position->" + position);
            }

            // Only the counts are compared, and this test comes before the empty test.
            if (SelecArraytList.size() == mData.size()) {
                callbackInterface.ManullySelectAll(true);
            } else if (SelecArraytList.size() <= 0) {
                IsLongClick = false;
                callbackInterface.SingleClick();
            } else {
                callbackInterface.ManullySelectAll(false);
            }
            // Sent after the state callback on every toggle that gets this far, including the one
            // that empties the selection. An exception earlier in the method is ignored, and this
            // call is then skipped.
            callbackInterface.onSelectionChnage();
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

    /**
     * onPreExecute empties the selection and shows a progress dialog. doInBackground builds a new
     * list holding every item, and onPostExecute sets selection mode, closes the dialog and
     * redraws every row.
     */
    public class SelectAsynchTask extends AsyncTask<Void, Void, Void> {
        ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            SelecArraytList = new ArrayList<>();
            progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage("Please wait..");
            progressDialog.show();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Runs off the main thread and copies every current item into a new selection list, so
            // no list that the main thread reads is changed here.
            SelecArraytList = new ArrayList<>(mData);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // With no items, selection mode ends.
            IsLongClick = mData.size() > 0;
            try {
                // The dialog is dismissed only while the activity is not finishing. Errors while
                // dismissing are ignored, so notifyDataSetChanged still runs.
                if (progressDialog != null && !activity.isFinishing() && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            } catch (Exception e) {
            }
            notifyDataSetChanged();
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        RowInnerfileBinding rowInnerfileBinding;

        public ItemViewHolder(RowInnerfileBinding rowInnerfileBinding) {
            super(rowInnerfileBinding.getRoot());
            this.rowInnerfileBinding = rowInnerfileBinding;
            // At construction the holder is not bound, so getAdapterPosition returns
            // RecyclerView.NO_POSITION, and that is the tag set here.
            rowInnerfileBinding.ivCheck.setTag(getAdapterPosition());
        }

    }
}
