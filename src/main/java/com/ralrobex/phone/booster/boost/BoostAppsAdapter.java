/*
 * Backs the hibernate checklist. Each row shows an app's name, its icon and the sum of its mMobile
 * and mWifi byte counts, with a checkbox and a tappable card. mData is the displayed list, and
 * appItems is a copy kept for passing to AppDetailsActivity. Both start from the static
 * AppsActivity.appDataUseList and are replaced together by AddAllData. Checkbox changes add or
 * remove rows in selectedItems and report the position through OnItemCheckChangeInterface, and the
 * owner reads and resets the selection with getSelectedItems and setClearSelectedItems.
 */
package com.ralrobex.phone.booster.boost;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ralrobex.phone.booster.apps.AppDetailsActivity;
import com.ralrobex.phone.booster.apps.AppsActivity;
import com.ralrobex.phone.booster.apps.data.AppUtil;
import com.ralrobex.phone.booster.databinding.RowBoostAppsBinding;
import com.ralrobex.phone.booster.model.AppItem;
import com.ralrobex.phone.booster.utils.Constant;
import com.ralrobex.phone.booster.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class BoostAppsAdapter extends RecyclerView.Adapter<BoostAppsAdapter.MyViewHolder> {
    ArrayList<AppItem> appItems = new ArrayList<>();
    /**
     * Holds the ticked rows; setClearSelectedItems swaps in a new list, so a reference taken
     * earlier keeps the old contents.
     */
    public ArrayList<AppItem> selectedItems = new ArrayList<>();
    private List<AppItem> mData = new ArrayList<>();
    Context mContext;
    OnItemCheckChangeInterface onItemCheckChangeInterface;

    public BoostAppsAdapter(Context context, OnItemCheckChangeInterface onItemCheckChangeInterface) {
        mContext = context;
        this.onItemCheckChangeInterface = onItemCheckChangeInterface;
        setClearSelectedItems();
        // Rows from the static list show until the owner calls AddAllData.
        mData.addAll(AppsActivity.appDataUseList);
        appItems.addAll(mData);
    }

    /**
     * mData and appItems are both replaced, so appItems always holds the displayed rows.
     */
    public void AddAllData(List<AppItem> appData) {
        mData = new ArrayList<>();
        mData.addAll(appData);
        this.appItems.clear();
        this.appItems.addAll(mData);
        notifyDataSetChanged();
    }

    AppItem getItemInfoByPosition(int pos) {
        // An out-of-range position gives null instead of throwing.
        if (mData.size() > pos) {
            return mData.get(pos);
        }
        return null;
    }

    public ArrayList<AppItem> getSelectedItems() {
        return selectedItems;
    }

    public ArrayList<AppItem> setClearSelectedItems() {
        selectedItems = new ArrayList<>();
        return selectedItems;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowBoostAppsBinding rowBoostAppsBinding = RowBoostAppsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(rowBoostAppsBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final AppItem appItem = getItemInfoByPosition(position);
        holder.rowBoostAppsBinding.appName.setText(appItem.mName);
        // Mobile and wifi byte counts are added before formatting, so the row shows a single
        // total.
        holder.rowBoostAppsBinding.appData.setText(Utils.humanReadableByteCount(mData.get(position).mMobile + mData.get(position).mWifi, false));
        // The old listener must be removed before setChecked: a recycled holder still carries the
        // previous row's listener, which would otherwise add or remove that row in selectedItems.
        holder.rowBoostAppsBinding.ivCheck.setOnCheckedChangeListener(null);
        // The tick state comes from selectedItems, matched with AppItem.equals, not from the
        // reused view.
        boolean isSelected = selectedItems.contains(appItem);
        holder.rowBoostAppsBinding.ivCheck.setChecked(isSelected);
        Glide.with(mContext).load(AppUtil.getPackageIcon(mContext, appItem.mPackageName)).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.rowBoostAppsBinding.appImage);
        holder.rowBoostAppsBinding.cardView.setOnClickListener(v -> {
            Log.e("TAG", "onBindViewHolder:appItems " + appItems.size());
            Intent intent = new Intent(mContext, AppDetailsActivity.class);
            intent.putExtra(Constant.KEY_APPDATA, appItems);
            // position is the one captured when this row was bound.
            intent.putExtra(Constant.KEY_INDEX, position);
            intent.putExtra(Constant.KEY_IS_APPINFO, false);
            // Lets mContext start the activity even when it is not an Activity context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        });
        holder.rowBoostAppsBinding.ivCheck.setOnCheckedChangeListener((button, isChecked) -> {

            // Only real state changes reach this listener, so each tick adds the row once and each
            // untick removes it.
            if (isChecked)
                selectedItems.add(mData.get(position));
            else
                selectedItems.remove(mData.get(position));

            if (onItemCheckChangeInterface != null) {
                // The owner, such as BoostActivity, uses this to refresh its button.
                onItemCheckChangeInterface.onItemCheckChangeEvents(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        RowBoostAppsBinding rowBoostAppsBinding;

        MyViewHolder(@NonNull RowBoostAppsBinding binding) {
            super(binding.getRoot());
            rowBoostAppsBinding = binding;
            rowBoostAppsBinding.ivCheck.setTag(getAdapterPosition());
        }
    }

    public interface OnItemCheckChangeInterface {
        void onItemCheckChangeEvents(int position);

    }
}
