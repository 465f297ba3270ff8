/*
 * Lists MediaFileModel items as thumbnails with their size text and a check icon, and lets the
 * user pick a set of them. IsLongClick marks selection mode. While it is false, a tap on a row
 * reports onClickInnerPhotoEvent. While it is true, a tap toggles the row through AdRemoveData,
 * which keeps SelecArraytList and the icon in step and then reports ManullySelectAll, or
 * SingleClick once the set is empty. SelctAllPhotos and UnSelectAllPhotos change the whole set at
 * once, and addAllData starts a new, empty selection.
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

public class InnerFileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int ITEM_VIEW = 0;
    public static final int FOOTER_VIEW = 1;
    Activity activity;
    ArrayList<MediaFileModel> mData = new ArrayList<>();
    /**
     * contains and remove test membership with MediaFileModel's equals. addAllData and
     * SelectAsynchTask replace this field instead of clearing it, so a list obtained earlier from
     * getSelecArraytList no longer follows the adapter's selection after either runs.
     */
    public ArrayList<MediaFileModel> SelecArraytList = new ArrayList<>();
    CallbackInterface callbackInterface;

    public interface CallbackInterface {
        void onClickInnerPhotoEvent(MediaFileModel mediaFileModel, int position);

        public void ManullySelectAll(boolean flag);

        public void SingleClick();

        public void LongPress();
    }

    /**
     * Decides whether a tap on a row toggles its selection (true) or opens the item (false).
     */
    public boolean IsLongClick = false;

    public InnerFileAdapter(Activity activity, CallbackInterface callbackInterface) {
        this.activity = activity;
        this.callbackInterface = callbackInterface;
        SelecArraytList = new ArrayList<>();
    }

    public void addAllData(ArrayList<MediaFileModel> list) {
        mData = new ArrayList<>();
        mData.addAll(list);
        SelecArraytList = new ArrayList<>();
        notifyDataSetChanged();
    }

    public ArrayList<MediaFileModel> getSelecArraytList() {
        return SelecArraytList;
    }

    /**
     * execute runs onPreExecute at once on the calling thread, so the selection is emptied and the
     * dialog is shown before IsLongClick is set and LongPress is reported. The rows appear checked
     * only after onPostExecute redraws them.
     */
    public void SelctAllPhotos() {
        new SelectAsynchTask().execute();
        IsLongClick = true;
        callbackInterface.LongPress();
    }

    /**
     * Clears the list in place, so the same list object stays in use, then redraws every row
     * unchecked.
     */
    public void UnSelectAllPhotos() {
        IsLongClick = false;
        callbackInterface.SingleClick();
        SelecArraytList.clear();
        notifyDataSetChanged();
    }

    /**
     * Removes the first item equal to data from the shown list only; if that item was selected, it
     * stays in SelecArraytList.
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
                // Type 3 items load the URI that LoadFiles builds from the id getSongData returns,
                // falling back to ic_audio; all other items load from the file path.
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
                // Only type 2 items show the play icon; the GONE branch resets rows that a
                // recycled holder may still show.
                if (mData.get(position).getType() == 2) {
                    vh.rowInnerfileBinding.ivPlay.setVisibility(View.VISIBLE);
                } else {
                    vh.rowInnerfileBinding.ivPlay.setVisibility(View.GONE);
                }
                vh.rowInnerfileBinding.tvSize.setText(mData.get(position).getFileSize());
                try {
                    // An empty selection draws every row unchecked without searching the list.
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
                    e.printStackTrace();
                }


                // Tapping the check icon enters selection mode from either state and toggles this
                // row.
                vh.rowInnerfileBinding.ivCheck.setOnClickListener(v -> {
                    if (!IsLongClick) IsLongClick = true;
                    AdRemoveData(vh, position);
                });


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
                // The row is toggled before LongPress is reported. If the toggle removed the last
                // selected item, AdRemoveData has already turned selection mode off and sent
                // SingleClick by the time LongPress arrives. Returning true consumes the long
                // press, so no plain click is delivered for it.
                vh.rowInnerfileBinding.linImg.setOnLongClickListener(v -> {
                    IsLongClick = true;
                    AdRemoveData(vh, position);
                    callbackInterface.LongPress();
                    return true;
                });

            }
        } catch (Exception e) {
        }

    }

    /**
     * Toggles the item at position and sets the given holder's icon directly, with no rebind, then
     * reports the new state. Example with 3 items: picking one gives ManullySelectAll(false),
     * picking all three gives ManullySelectAll(true), and removing the last selected one ends
     * selection mode and calls SingleClick. Any exception is printed and stops the method.
     */
    public void AdRemoveData(final ItemViewHolder holder, final int position) {
        try {
            if (SelecArraytList.size() > 0) {
                if (SelecArraytList.contains(mData.get(position))) {
                    SelecArraytList.remove(mData.get(position));
                    holder.rowInnerfileBinding.ivCheck.setImageResource(R.drawable.ic_check_unselect);
                    Log.e("=>>>Remove", "=+" + mData.get(position) + "Position->" + position);
                    // The check icon stays shown, unchecked, so the row can be selected again.
                    holder.rowInnerfileBinding.ivCheck.setVisibility(View.VISIBLE);
                } else {
                    SelecArraytList.add(mData.get(position));
                    holder.rowInnerfileBinding.ivCheck.setImageResource(R.drawable.ic_check_select);
                    Log.e("=>>>Add", "=+" + mData.get(position) + "Position->" + position);
                    holder.rowInnerfileBinding.ivCheck.setVisibility(View.VISIBLE);
                }
            } else {
                SelecArraytList.add(mData.get(position));
                holder.rowInnerfileBinding.ivCheck.setVisibility(View.VISIBLE);
                holder.rowInnerfileBinding.ivCheck.setImageResource(R.drawable.ic_check_select);
                Log.e("=>>>Add", "=+" + mData.get(position) + "Position->" + position);
            }

            // The all-selected test compares only counts and runs before the empty test.
            if (SelecArraytList.size() == mData.size()) {
                callbackInterface.ManullySelectAll(true);
            } else if (SelecArraytList.size() <= 0) {
                IsLongClick = false;
                callbackInterface.SingleClick();
            } else {
                callbackInterface.ManullySelectAll(false);
            }

        } catch (Exception e) {
            e.printStackTrace();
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
        RowInnerfileBinding rowInnerfileBinding;

        public ItemViewHolder(RowInnerfileBinding rowInnerfileBinding) {
            super(rowInnerfileBinding.getRoot());
            this.rowInnerfileBinding = rowInnerfileBinding;
            // The holder is not bound yet in the constructor, so getAdapterPosition returns
            // RecyclerView.NO_POSITION, and that value is the tag stored.
            rowInnerfileBinding.ivCheck.setTag(getAdapterPosition());
        }

    }

    /**
     * Builds the select-all state. onPreExecute empties the selection and shows a progress dialog,
     * doInBackground fills a new list with every item, and onPostExecute sets selection mode,
     * dismisses the dialog and redraws all rows.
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
            // This runs on a background thread and puts every current item in a new list, so no
            // list that the main thread reads is changed here.
            SelecArraytList = new ArrayList<>(mData);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // With no items, selection mode is left off even though SelctAllPhotos set it.
            IsLongClick = mData.size() > 0;
            try {
                // The dialog is dismissed only while the activity is not finishing. A failure
                // while dismissing is ignored, so the rows are still redrawn.
                if (progressDialog != null && !activity.isFinishing() && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            } catch (Exception e) {
            }
            notifyDataSetChanged();
        }
    }

}
