/*
 * Shows per-app usage rows in a vertical list and opens the details screen for a tapped row. When
 * the view is built, Init makes this fragment the adapter's click listener and starts MyAsyncTask.
 * The task asks DataManager.getAppsLast24Hurs for rows, passing the saved "sort_list" preference
 * and the fixed value 2. Back on the main thread, the result is copied into appItems and handed to
 * the adapter. onItemClickEvents later sends that same list and the tapped position to
 * AppDetailsActivity.
 */
package com.ralrobex.phone.booster.apps.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class Last7DaysUse extends Fragment implements OnItemClickInterface {
    FragmentLast24hrsBinding fragmentLast24hrsBinding;
    AppUsagesAdapter appUsagesAdapter;
    /**
     * Filled only by onPostExecute, so a tap before the load finishes sends an empty list.
     */
    public ArrayList<AppItem> appItems = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentLast24hrsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_last24hrs, container, false);
        fragmentLast24hrsBinding.executePendingBindings();
        // Init needs the binding, so it runs after inflation; the view is returned at once while
        // the rows load in the background.
        Init();
        return fragmentLast24hrsBinding.getRoot();
    }

    private void Init() {
        appUsagesAdapter = new AppUsagesAdapter(getActivity());
        appUsagesAdapter.setOnItemClickEvent(this);
        fragmentLast24hrsBinding.recyclerApplist.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        fragmentLast24hrsBinding.recyclerApplist.setAdapter(appUsagesAdapter);

        // Whatever PreferenceHelper holds for this key is passed through unchanged as the task's
        // first argument.
        int sort = PreferenceHelper.getInstance().getInt("sort_list");
        new MyAsyncTask().execute(sort, 2);
    }


    @Override
    public void onItemClickEvents(int position) {
        Intent intent = new Intent(getActivity(), AppDetailsActivity.class);
        // The index fits this list because the adapter was filled from the same list in
        // onPostExecute.
        intent.putExtra(Constant.KEY_APPDATA, appItems);
        intent.putExtra(Constant.KEY_INDEX, position);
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

        @Override
        protected List<AppItem> doInBackground(Integer... ints) {
            Log.e("TAG", "doInBackground: "+ints[0]+">> "+ints[1] );
            // ints[0] is the sort value and ints[1] is 2, as given in Init; this call runs off the
            // main thread.
            return DataManager.getInstance().getAppsLast24Hurs(context, ints[0], ints[1]);

        }

        @Override
        protected void onPostExecute(List<AppItem> appItems) {
            Log.e("TAG", "onPostExecute:appItems1 7days "+appItems.size());
            // This replaces the rows of an earlier load (a view built again). The field keeps the
            // loaded rows so taps can pass them on.
            Last7DaysUse.this.appItems.clear();
            Last7DaysUse.this.appItems.addAll(appItems);
            appUsagesAdapter.AddAllData(Last7DaysUse.this.appItems);
        }
    }
}
