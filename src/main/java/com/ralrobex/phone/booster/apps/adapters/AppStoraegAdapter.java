/*
 * Shows apps with their name, formatted data size and icon in a RecyclerView, and opens
 * AppDetailsActivity when a card is tapped. Rows are read from mData, while a tap hands the detail
 * screen appItems with the tapped position and a flag set to true. Both lists must therefore hold
 * the same items in the same order.
 */
package com.ralrobex.phone.booster.apps.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ralrobex.phone.booster.apps.AppDetailsActivity;
import com.ralrobex.phone.booster.apps.data.AppUtil;
import com.ralrobex.phone.booster.databinding.RowAppDataUsagedBinding;
import com.ralrobex.phone.booster.model.AppInfo;
import com.ralrobex.phone.booster.utils.Constant;
import com.ralrobex.phone.booster.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class AppStoraegAdapter extends RecyclerView.Adapter<AppStoraegAdapter.MyViewHolder> {
    Context mContext;
    private List<AppInfo> mData;
    /**
     * Initialised at declaration, so the constructor can add to it. It is passed whole to the
     * detail screen on every tap.
     */
    ArrayList<AppInfo> appItems = new ArrayList<>();

    /**
     * mData holds the caller's list itself, while appItems holds a copy. AddAllData replaces both.
     */
    public AppStoraegAdapter(Context context, List<AppInfo> data) {
        this.mContext = context;
        this.mData = data;
        appItems.addAll(data);
    }

    /**
     * Replaces mData with a copy, and appItems, which is sent to the detail screen, with another,
     * so a tapped index finds its row there.
     */
    public void AddAllData(List<AppInfo> data) {
        mData = new ArrayList<>();
        mData.addAll(data);
        appItems = new ArrayList<>(mData);
        notifyDataSetChanged();
    }

    /**
     * Returns null when position is at or beyond the size of mData.
     */
    AppInfo getItemInfoByPosition(int position) {
        if (mData.size() > position)
            return mData.get(position);
        else return null;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RowAppDataUsagedBinding rowAppUsageBinding = RowAppDataUsagedBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new MyViewHolder(rowAppUsageBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        AppInfo currentItem = getItemInfoByPosition(position);

        holder.rowAppUsageBinding.appName.setText(currentItem.getName());
        holder.rowAppUsageBinding.appData.setText(Utils.humanReadableByteCount(mData.get(position).getDataSize(), false));

        RequestBuilder<?> glideRequest = Glide.with(mContext).load(AppUtil.getPackageIcon(mContext, currentItem.getAPK())).diskCacheStrategy(DiskCacheStrategy.ALL);
        glideRequest.into(holder.rowAppUsageBinding.appImage);

        holder.rowAppUsageBinding.cardView.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, AppDetailsActivity.class);
            // appItems is an ArrayList, so it goes in through the Serializable overload. The
            // detail screen receives every row, with KEY_INDEX pointing at the tapped one.
            intent.putExtra(Constant.KEY_APPDATA, appItems);
            intent.putExtra(Constant.KEY_INDEX, position);
            intent.putExtra(Constant.KEY_IS_APPINFO, true);
            // Starting an activity from a Context that is not an Activity, such as the application
            // context, requires this flag.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // Counts mData; appItems is only read on a tap.
        return mData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        RowAppDataUsagedBinding rowAppUsageBinding;

        MyViewHolder(RowAppDataUsagedBinding rowAppUsageBinding) {
            super(rowAppUsageBinding.getRoot());
            this.rowAppUsageBinding = rowAppUsageBinding;
        }
    }


}
