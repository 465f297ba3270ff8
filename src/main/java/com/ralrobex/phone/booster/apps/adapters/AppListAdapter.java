/*
 * Backs a RecyclerView list of apps with multi-selection. Each row shows the app's name, its
 * formatted data size, its icon and a checkbox. The caller fills the list through AddAllData. Each
 * bind restores the row's checkbox from selectedItems and installs a listener that adds or removes
 * that row's AppInfo. Taps on the row itself go to the OnItemClickInterface with the row position,
 * separately from checking. getSelectedItems exposes the selection and setClearSelection resets
 * it.
 */
package com.ralrobex.phone.booster.apps.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ralrobex.phone.booster.apps.data.AppUtil;
import com.ralrobex.phone.booster.databinding.RowAppListBinding;
import com.ralrobex.phone.booster.events.OnItemClickInterface;
import com.ralrobex.phone.booster.model.AppInfo;
import com.ralrobex.phone.booster.utils.Utils;

import java.util.ArrayList;

public class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.MyViewHolder> {
    Context mContext;
    private ArrayList<AppInfo> mData;
    OnItemClickInterface onItemClickInterface;
    /**
     * Holds the AppInfo objects themselves, so contains and remove compare them with AppInfo's
     * equals. setClearSelection replaces the list instead of clearing it.
     */
    ArrayList<AppInfo> selectedItems = new ArrayList<>();
    public AppListAdapter(Context context, OnItemClickInterface onItemClickInterface) {
        this.mData = new ArrayList<>();
        this.mContext = context;
        selectedItems = new ArrayList<>();
        this.onItemClickInterface = onItemClickInterface;
    }
    /**
     * Copies data into a fresh list, so later changes to the caller's list do not show here.
     * selectedItems is left as it was, so items selected before the reload can stay selected. A
     * null argument throws from addAll.
     */
    public void AddAllData(ArrayList<AppInfo> data) {
        mData = new ArrayList<>();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Returns null for a position at or past the end, e.g. 5 in a 5-item list. A negative position
     * still throws from get.
     */
    AppInfo getItemInfoByPosition(int position) {
        if (mData.size() > position)
            return mData.get(position);
        else return null;
    }
    /**
     * Returns the live list, not a copy. After setClearSelection, a caller holding the old
     * reference keeps the old contents.
     */
    public ArrayList<AppInfo> getSelectedItems() {
        return selectedItems;
    }
    public void setClearSelection() {
        selectedItems = new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RowAppListBinding rowAppListBinding = RowAppListBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new MyViewHolder(rowAppListBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        AppInfo currentItem = mData.get(position);

        // Detach the listener so restoring the checked state does not alter the selection
        holder.rowAppListBinding.ivCheck.setOnCheckedChangeListener(null);
        // A row shows as checked only when its item is in selectedItems.
        if (selectedItems.size() > 0) {
            if (selectedItems.contains(mData.get(position))) {
                holder.rowAppListBinding.ivCheck.setChecked(true);
            } else {
                holder.rowAppListBinding.ivCheck.setChecked(false);
            }
        } else {
            holder.rowAppListBinding.ivCheck.setChecked(false);
        }
        holder.rowAppListBinding.appName.setText(currentItem.getName());
        holder.rowAppListBinding.appData.setText(Utils.humanReadableByteCount(mData.get(position).getDataSize(), false));
        RequestBuilder<?> glideRequest = Glide.with(mContext).load(AppUtil.getPackageIcon(mContext,currentItem.getAPK())).diskCacheStrategy(DiskCacheStrategy.ALL);
        glideRequest.into(holder.rowAppListBinding.appImage);

        // The lambda captures position as of this bind. After AddAllData, notifyDataSetChanged
        // rebinds the rows, so the captured index follows the new list.
        holder.rowAppListBinding.ivCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                selectedItems.add(mData.get(position));
            } else {
                selectedItems.remove(mData.get(position));
            }
        });
        // Row taps only notify the callback; they do not change the selection.
        holder.rowAppListBinding.linRoot.setOnClickListener(view ->{
            if (onItemClickInterface!=null)
                onItemClickInterface.onItemClickEvents(position);
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        RowAppListBinding rowAppListBinding;

        MyViewHolder(RowAppListBinding rowAppListBinding) {
            super(rowAppListBinding.getRoot());
            this.rowAppListBinding = rowAppListBinding;
            this.rowAppListBinding.ivCheck.setTag(getAdapterPosition());
        }
    }


}
