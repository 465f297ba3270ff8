package com.ralrobex.phone.booster.apps.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralrobex.phone.booster.R;
import com.ralrobex.phone.booster.apps.AppDetailsActivity;
import com.ralrobex.phone.booster.apps.AppUsedActivity;
import com.ralrobex.phone.booster.apps.adapters.AppUsagesAdapter;
import com.ralrobex.phone.booster.apps.data.AppUtil;
import com.ralrobex.phone.booster.apps.data.DataManager;
import com.ralrobex.phone.booster.databinding.FragmentLast24hrsBinding;
import com.ralrobex.phone.booster.events.OnItemClickInterface;
import com.ralrobex.phone.booster.model.AppItem;
import com.ralrobex.phone.booster.utils.Constant;
import com.ralrobex.phone.booster.utils.PreferenceHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reuses the 24-hour layout and binding, and loads usage in the background with range argument 3.
 */
public class Last4WeeksUse extends Fragment implements OnItemClickInterface {
    FragmentLast24hrsBinding fragmentLast24hrsBinding;
    AppUsagesAdapter appUsagesAdapter;
    public ArrayList<AppItem> appItems = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentLast24hrsBinding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_last24hrs, container, false);
        fragmentLast24hrsBinding.executePendingBindings();
        Init();
        return fragmentLast24hrsBinding.getRoot();
    }

    private void Init() {
        appUsagesAdapter = new AppUsagesAdapter(getActivity());
        appUsagesAdapter.setOnItemClickEvent(this);
        fragmentLast24hrsBinding.recyclerApplist.setLayoutManager(
                new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        fragmentLast24hrsBinding.recyclerApplist.setAdapter(appUsagesAdapter);
        // The sort mode comes from the same "sort_list" preference as Last24HrsUse.
        int sort = PreferenceHelper.getInstance().getInt("sort_list");
        new MyAsyncTask().execute(sort, 3);
    }

    @Override
    public void onItemClickEvents(int pos) {
        Log.e("TAG", "onItemClickEvents: " + pos);
        Intent intent = new Intent(getActivity(), AppDetailsActivity.class);
        intent.putExtra(Constant.KEY_APPDATA, appItems);
        intent.putExtra(Constant.KEY_INDEX, pos);
        intent.putExtra(Constant.KEY_IS_APPINFO, false);
        startActivity(intent);
    }
    class MyAsyncTask extends AsyncTask<Integer, Void, List<AppItem>> {
        // Taken on the main thread when the load starts: a fragment left before the load ends
        // has no context to give on the worker thread.
        private final Context context = requireContext().getApplicationContext();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * This runs on a background thread, with the application context taken when the load
         * started.
         */
        protected List<AppItem> doInBackground(Integer... params) {
            Log.e("TAG", "doInBackground: "+params[0]+">> "+params[1] );
            return DataManager.getInstance().getAppsLast24Hurs(context, params[0],params[1]);
        }

        /**
         * This runs on the main thread. Results replace those of an earlier load in appItems,
         * which is the same list handed to the details screen on click.
         */
        protected void onPostExecute(List<AppItem> loadedItems) {
            Log.e("TAG", "onPostExecute:appItems1 4week"+loadedItems.size() );
            // When AppUsedActivity.fragmentNo is 2, only items whose formatted usage time contains
            // no "m" are kept. Otherwise every result is kept.
            appItems.clear();
            if (AppUsedActivity.fragmentNo == 2) {
                for (int i=0; i<loadedItems.size(); i++){
                    if (!AppUtil.formatMilliSeconds(loadedItems.get(i).mUsageTime).contains("m")) {
                        appItems.add(loadedItems.get(i));
                    }
                }
                // The reversal applies to all of appItems, which holds only this load's items.
                Collections.reverse(appItems);
            } else {
                appItems.addAll(loadedItems);
            }

            // The adapter receives the same filtered list that onItemClickEvents passes on, so
            // click positions stay aligned with it.
            appUsagesAdapter.AddAllData(appItems);

        }
    }
}
