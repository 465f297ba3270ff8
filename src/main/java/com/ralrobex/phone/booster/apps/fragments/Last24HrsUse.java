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
import com.ralrobex.phone.booster.apps.adapters.AppUsagesAdapter;
import com.ralrobex.phone.booster.apps.data.DataManager;
import com.ralrobex.phone.booster.databinding.FragmentLast24hrsBinding;
import com.ralrobex.phone.booster.events.OnItemClickInterface;
import com.ralrobex.phone.booster.model.AppItem;
import com.ralrobex.phone.booster.utils.Constant;
import com.ralrobex.phone.booster.utils.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows app usage for the last 24 hours, loaded off the main thread.
 */
public class Last24HrsUse extends Fragment implements OnItemClickInterface {
    AppUsagesAdapter appUsagesAdapter;
    FragmentLast24hrsBinding fragmentLast24hrsBinding;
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
        // The stored "sort_list" value is passed as the sort argument. The second argument is 0
        // here, while Last4WeeksUse passes 3 to the same DataManager call.
        int sort = PreferenceHelper.getInstance().getInt("sort_list");
        new MyAsyncTask().execute(sort, 0);
    }

    @Override
    public void onItemClickEvents(int pos) {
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
            Log.e("TAG", "doInBackground: " + params[0] + ">> " + params[1]);
            return DataManager.getInstance().getAppsLast24Hurs(context, params[0], params[1]);
        }

        /**
         * This runs on the main thread and refills appItems with this load's rows, so a view
         * built again does not list them twice. The adapter and the details screen share that
         * list, so a tapped position indexes the same item in both.
         */
        protected void onPostExecute(List<AppItem> loadedItems) {
            Log.e("TAG", "onPostExecute:appItems1 24Hours " + loadedItems.size());
            appItems.clear();
            appItems.addAll(loadedItems);
            appUsagesAdapter.AddAllData(appItems);
        }
    }
}
