/*
 * Shows a RecyclerView list of apps. Each row has the app's name, its icon, and its mobile plus
 * Wi-Fi traffic as a share of AppsActivity.totalDataUse. Tapping a row opens AppDetailsActivity.
 * Rows come from mData, which is filled from the static AppsActivity.appBatteryUseList at
 * construction and replaced by AddAllData. appItems mirrors mData and is the list handed to the
 * details screen together with the tapped index. getItemCount and onBindViewHolder both read
 * mData, so both lists must be swapped together before notifyDataSetChanged.
 */
package com.ralrobex.phone.booster.apps.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ralrobex.phone.booster.apps.AppDetailsActivity;
import com.ralrobex.phone.booster.apps.AppsActivity;
import com.ralrobex.phone.booster.apps.data.AppUtil;
import com.ralrobex.phone.booster.databinding.RowAppDataUsagedBinding;
import com.ralrobex.phone.booster.model.AppItem;
import com.ralrobex.phone.booster.utils.Constant;

import java.util.ArrayList;
import java.util.List;

public class AppBatteryUsagesAdapter extends RecyclerView.Adapter<AppBatteryUsagesAdapter.MyViewHolder> {

    /**
     * Rows that are bound and counted. AddAllData swaps in a fresh list rather than changing this
     * one, so a list passed in is never shared with the adapter.
     */
    private List<AppItem> mData = new ArrayList<>();
    Context mContext;

    public AppBatteryUsagesAdapter(Context mContext) {
        this.mContext = mContext;
        // The list is seeded from the static AppsActivity.appBatteryUseList. appItems gets its own
        // copy for the details screen, taken again by AddAllData so a tapped index finds its row.
        mData.addAll(AppsActivity.appBatteryUseList);
        appItems.addAll(mData);
    }

    /**
     * Copies list into a new mData and rebuilds appItems from that same copy, then redraws every
     * row. An empty list leaves the view with no rows.
     */
    public void AddAllData(List<AppItem> list) {
        mData = new ArrayList<>();
        mData.addAll(list);
        appItems = new ArrayList<>(mData);
        notifyDataSetChanged();
    }

    /**
     * Returns null for any position at or past the end of mData instead of throwing.
     */
    AppItem getItemInfoByPosition(int pos) {
        if (mData.size() > pos) {
            return mData.get(pos);
        } else {
            return null;
        }
    }

    ArrayList<AppItem> appItems = new ArrayList<>();

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowAppDataUsagedBinding rowAppUsageBinding = RowAppDataUsagedBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new MyViewHolder(rowAppUsageBinding);
    }

    @Override
    public void onBindViewHolder(AppBatteryUsagesAdapter.MyViewHolder holder, int position) {
        AppItem appItem = getItemInfoByPosition(position);
        // For 300 mobile and 200 Wi-Fi with totalDataUse 2000, (500 * 100.0) / 2000 gives 25.0,
        // shown as "25.00%". The 100.0 literal keeps the arithmetic in doubles, and "%.2f" follows
        // the default locale.
        double currentPercent = (appItem.mMobile + appItem.mWifi) * 100.0;
        double persentageDataused = currentPercent / AppsActivity.totalDataUse;
        holder.rowAppUsageBinding.appName.setText(appItem.mName);
        holder.rowAppUsageBinding.appData.setText(String.format("%.2f", persentageDataused) + "%");
        Glide.with(mContext)
                .load(AppUtil.getPackageIcon(mContext, appItem.mPackageName))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.rowAppUsageBinding.appImage);
        // The lambda keeps the position it was bound with. FLAG_ACTIVITY_NEW_TASK lets
        // startActivity run from a context that is not an Activity.
        holder.rowAppUsageBinding.cardView.setOnClickListener(view -> {
                    Intent intent = new Intent(mContext, AppDetailsActivity.class);
                    intent.putExtra(Constant.KEY_APPDATA, appItems);
                    intent.putExtra(Constant.KEY_INDEX, position);
                    intent.putExtra(Constant.KEY_IS_APPINFO, false);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                }
        );
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    /**
     * Keeps the row's binding so each bind reaches the name, data, image and card views directly.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        RowAppDataUsagedBinding rowAppUsageBinding;

        MyViewHolder(RowAppDataUsagedBinding rowAppUsageBinding) {
            super(rowAppUsageBinding.getRoot());
            this.rowAppUsageBinding = rowAppUsageBinding;
        }
    }
}
