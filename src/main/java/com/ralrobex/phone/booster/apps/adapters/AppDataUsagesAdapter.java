/*
 * Lists apps in a RecyclerView, each row with its name, icon and combined mobile and Wi-Fi bytes
 * in readable form. Tapping a row opens AppDetailsActivity. The caller's list seeds both mData,
 * the rows shown, and appItems, the list passed to the details screen with the tapped index.
 * AddAllData later replaces both together and redraws. Binding and the item count read only mData,
 * so appItems only matters when a row is tapped.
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
import com.ralrobex.phone.booster.apps.data.AppUtil;
import com.ralrobex.phone.booster.databinding.RowAppDataUsagedBinding;
import com.ralrobex.phone.booster.model.AppItem;
import com.ralrobex.phone.booster.utils.Constant;
import com.ralrobex.phone.booster.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class AppDataUsagesAdapter extends RecyclerView.Adapter<AppDataUsagesAdapter.MyViewHolder> {

    /**
     * Rows bound and counted by the adapter. The constructor and AddAllData fill it by copying, so
     * later changes to a caller's list do not reach it.
     */
    private List<AppItem> mData = new ArrayList<>();
    Context mContext;

    public AppDataUsagesAdapter(Context mContext, ArrayList<AppItem> appItems) {
        this.mContext = mContext;
        // appItems is held by reference, while mData is a separate copy. AddAllData replaces both,
        // so clicks pass the list whose rows are shown.
        this.appItems = appItems;
        mData.addAll(appItems);
    }

    /**
     * Builds a new mData from list and a fresh appItems from it, then redraws every row. After
     * this call, appItems no longer refers to the list given to the constructor.
     */
    public void AddAllData(List<AppItem> list) {
        mData = new ArrayList<>();
        mData.addAll(list);
        appItems = new ArrayList<>(mData);
        notifyDataSetChanged();
    }

    /**
     * Returns null when pos is at or past the end of mData.
     */
    AppItem getItemInfoByPosition(int pos) {
        if (mData.size() > pos) {
            return mData.get(pos);
        } else {
            return null;
        }
    }

    ArrayList<AppItem> appItems;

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
    public void onBindViewHolder(AppDataUsagesAdapter.MyViewHolder holder, int position) {
        AppItem appItem = getItemInfoByPosition(position);
        holder.rowAppUsageBinding.appName.setText(appItem.mName);
        // Adds the two byte counts before formatting; for example, 1024 mobile and 1024 Wi-Fi are
        // formatted together as 2048 bytes.
        holder.rowAppUsageBinding.appData.setText(Utils.humanReadableByteCount(mData.get(position).mMobile + mData.get(position).mWifi, false));

        Glide.with(mContext)
                .load(AppUtil.getPackageIcon(mContext, appItem.mPackageName))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.rowAppUsageBinding.appImage);
        // The tap sends the full appItems list, the bound position, and KEY_IS_APPINFO false to
        // the details screen. NEW_TASK lets the start work from a non-Activity context.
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
     * Holds the inflated row binding so each bind can reach its views.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        RowAppDataUsagedBinding rowAppUsageBinding;

        MyViewHolder(RowAppDataUsagedBinding rowAppUsageBinding) {
            super(rowAppUsageBinding.getRoot());
            this.rowAppUsageBinding = rowAppUsageBinding;
        }
    }
}
