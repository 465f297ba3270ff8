/*
 * Shows one page of installed apps and lets the user act on the apps ticked in the list: uninstall
 * them one after another, or open each one's system settings screen in turn. A floating menu
 * starts either action. Both actions first copy the adapter's selection into the static
 * selectedItems list, which every instance of this fragment shares. For uninstall, the confirm
 * dialog starts removal of the first package, and the receiver registered in onCreate asks for the
 * next one each time the expected package's removal is broadcast. The end of each action is shown
 * on ComplateActivity, guarded by static flags on AppPagerActivity, and onDestroy unregisters the
 * receiver.
 */
package com.ralrobex.phone.booster.apps.fragments;

import android.animation.Animator;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralrobex.phone.booster.R;
import com.ralrobex.phone.booster.apps.AppDetailsActivity;
import com.ralrobex.phone.booster.apps.AppPagerActivity;
import com.ralrobex.phone.booster.apps.ComplateActivity;
import com.ralrobex.phone.booster.apps.PermissionActivity;
import com.ralrobex.phone.booster.apps.adapters.AppListAdapter;
import com.ralrobex.phone.booster.databinding.FragemntApplistBinding;
import com.ralrobex.phone.booster.events.OnItemClickInterface;
import com.ralrobex.phone.booster.model.AppInfo;
import com.ralrobex.phone.booster.utils.Constant;
import com.ralrobex.phone.booster.utils.Utils;
import com.ralrobex.phone.booster.views.CustomTextview;

import java.util.ArrayList;

/**
 * Item taps from the adapter come in through onItemClickEvents, and taps on the two floating menu
 * entries come in through onClick.
 */
public class AppListFragment extends Fragment implements OnItemClickInterface, View.OnClickListener {
    AppListAdapter appListAdapter;
    FragemntApplistBinding fragemntApplistBinding;
    /**
     * Static, so every page reads and replaces the same list. Each menu action assigns a new list
     * rather than clearing it, so the receiver and the timed runnable see whichever list was
     * assigned last.
     */
    public static ArrayList<AppInfo> selectedItems = new ArrayList<>();
    int page;
    String title;
    /**
     * Replaced in onCreate by the list from the arguments. The adapter, the details screen and the
     * removal step after a finished uninstall all use this one list.
     */
    ArrayList<AppInfo> appInfos = new ArrayList<>();

    /**
     * onCreate reads these values back with the same keys, so a key renamed here must also be
     * renamed there.
     */
    public static AppListFragment newInstance(int page, String title, ArrayList<AppInfo> mAppInfos) {
        AppListFragment fragment = new AppListFragment();
        Bundle args = new Bundle();
        args.putInt("someInt", page);
        args.putString("someTitle", title);
        args.putSerializable(Constant.KEY_APPDATA, mAppInfos);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the fragment was built through newInstance; without arguments, getArguments()
        // returns null and this line throws.
        page = getArguments().getInt("someInt", 0);
        title = getArguments().getString("someTitle");
        appInfos = (ArrayList<AppInfo>) getArguments().getSerializable(Constant.KEY_APPDATA);
        IntentFilter filterNew = new IntentFilter(
                Intent.ACTION_PACKAGE_REMOVED);
        // Package broadcasts carry a "package:" data URI. A filter with actions but no data scheme
        // does not match intents that have data, so without this line the receiver would get
        // nothing.
        filterNew.addDataScheme("package");

        filterNew.addAction(Intent.ACTION_PACKAGE_ADDED);
        filterNew.addAction(Intent.ACTION_PACKAGE_REMOVED);

        myReceiver = new UninstallIntentReceiverNew();
        // The receiver is registered on the host activity until this page is destroyed.
        getActivity().registerReceiver(myReceiver, filterNew);
    }

    /**
     * Set to the host activity in onCreateView and used to start the system uninstall screens.
     */
    Context mContext;
    UninstallIntentReceiverNew myReceiver;
    Dialog dialog;
    /**
     * Set on the page whose uninstall was confirmed; every page has a receiver, and only this
     * page's one follows the removals.
     */
    boolean isUninstalling = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        fragemntApplistBinding = DataBindingUtil
                .inflate(inflater, R.layout.fragemnt_applist, container, false);
        fragemntApplistBinding.executePendingBindings();
        mContext = getActivity();
        Init();
        return fragemntApplistBinding.getRoot();
    }

    /**
     * Toggled by showFABMenu and closeFABMenu; onAnimationEnd reads it so that a menu reopened
     * during the close animation is not hidden.
     */
    boolean isFABOpen = false;

    private void Init() {
        appListAdapter = new AppListAdapter(mContext, this);
        fragemntApplistBinding.appplistRecyclerview.setLayoutManager(
                new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        fragemntApplistBinding.appplistRecyclerview.setAdapter(appListAdapter);
        appListAdapter.AddAllData(appInfos);
        // Tapping the overview text closes the whole host activity, not just this page.
        fragemntApplistBinding.tvAppOvervie.setOnClickListener(view -> {
            getActivity().finish();
        });
        fragemntApplistBinding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isFABOpen) {
                    showFABMenu();
                } else {
                    closeFABMenu();
                }
            }
        });
        fragemntApplistBinding.fabBGLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeFABMenu();
            }
        });
        fragemntApplistBinding.fabLayout1.setOnClickListener(this);
        fragemntApplistBinding.fabLayout2.setOnClickListener(this);
        fragemntApplistBinding.fab1.setOnClickListener(this);
        fragemntApplistBinding.fab2.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fab1:
            case R.id.fabLayout1:
                closeFABMenu();
                // The selection is copied into a new list before setClearSelection runs, so the
                // dialog and the receiver keep the chosen apps whatever clearing does to the
                // adapter's own list.
                selectedItems = new ArrayList<>();
                selectedItems.addAll(appListAdapter.getSelectedItems());
                // With nothing selected, no dialog appears and selectedItems stays an empty list.
                if (selectedItems.size() > 0) {
                    appListAdapter.setClearSelection();
                    showDialog();
                }
                break;
            case R.id.fab2:
            case R.id.fabLayout2:
                closeFABMenu();
                selectedItems = new ArrayList<>();
                selectedItems.addAll(appListAdapter.getSelectedItems());
                // No size check here; HibernateApp itself does nothing when the list is empty.
                HibernateApp();
                break;

        }
    }

    private void showFABMenu() {
        isFABOpen = true;
        fragemntApplistBinding.fabLayout1.setVisibility(View.VISIBLE);
        fragemntApplistBinding.fabLayout2.setVisibility(View.VISIBLE);
        fragemntApplistBinding.fabBGLayout.setVisibility(View.VISIBLE);
        fragemntApplistBinding.fab.animate().rotationBy(180);
        // Negative Y moves the entries upward, so they stack above the button: 55 units for the
        // first entry and 100 for the second.
        fragemntApplistBinding.fabLayout1.animate().translationY(-getResources().getDimension(R.dimen.standard_55));
        fragemntApplistBinding.fabLayout2.animate().translationY(-getResources().getDimension(R.dimen.standard_100));
    }

    private void closeFABMenu() {
        isFABOpen = false;
        fragemntApplistBinding.fabBGLayout.setVisibility(View.GONE);
        // Absolute rotation, so the button returns to 0 degrees however many rotationBy(180) calls
        // came before.
        fragemntApplistBinding.fab.animate().rotation(0);
        fragemntApplistBinding.fabLayout1.animate().translationY(0);
        fragemntApplistBinding.fabLayout2.animate().translationY(0);
        // A ViewPropertyAnimator keeps its listener for later animations on the same view, so
        // showFABMenu's animation also ends here. The isFABOpen check stops that open animation
        // from hiding the entries.
        fragemntApplistBinding.fabLayout2.animate().translationY(0).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!isFABOpen) {
                    fragemntApplistBinding.fabLayout1.setVisibility(View.GONE);
                    fragemntApplistBinding.fabLayout2.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * count is the index of the next package to open in HibernateApp. counter counts the removals
     * of the asked packages in the current uninstall run.
     */
    int count = 0;
    int counter = 0;

    /**
     * With the accessibility setting on, clears isComplatedHiberNate so that onDestroy shows the
     * hibernation results. It then opens one settings screen every 500 ms. With 3 apps, screens
     * open at about 0.5 s, 1.0 s and 1.5 s; at 2.0 s count is 3, so nothing opens and nothing is
     * reposted.
     */
    public void HibernateApp() {
        count = 0;
        if (selectedItems.size() > 0) {
            Constant.isHiberNet = true;
            if (Utils.isAccessibilitySettingsOn(mContext)) {
                AppPagerActivity.isComplatedHiberNate = false;
                // Bound to the looper of the calling thread, which here is the main thread, since
                // callers are a click and onActivityResult.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        if (selectedItems.size() > count) {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.parse("package:" + selectedItems.get(count).getAPK()));
                            startActivity(intent);
                            count++;
                            handler.postDelayed(this, 500);
                        }
                        // Runs on every tick, including the last one that opens nothing.
                        appListAdapter.setClearSelection();
                    }
                }, 500);
            } else {
                // After the user grants the permission, onActivityResult calls this method again,
                // and count restarts at 0.
                showPermissionDialog();

            }

        }
    }

    /**
     * Shows how many apps are selected and asks before uninstalling them.
     */
    public void showDialog() {
        dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_delete);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        window.setAttributes(wlp);
        dialog.getWindow().setLayout(Utils.getWidth(85), WindowManager.LayoutParams.WRAP_CONTENT);
        RelativeLayout rlt_cancel = dialog.findViewById(R.id.rlt_cancel);
        RelativeLayout rlt_delete = dialog.findViewById(R.id.rlt_delete);
        CustomTextview txt_text = dialog.findViewById(R.id.txt_text);
        // The selected count fills the format placeholder of lb_detet_item.
        txt_text.setText(String.format(getActivity().getResources().getString(R.string.lb_detet_item), selectedItems.size()));
        rlt_cancel.setOnClickListener(view -> {
            dialog.dismiss();
        });
        rlt_delete.setOnClickListener(view -> {
            dialog.dismiss();
            // Set before the first uninstall screen opens, so only this page's receiver moves the
            // run forward. Resetting counter makes the receiver expect selectedItems[0] first.
            isUninstalling = true;
            counter = 0;
            Intent intent = new Intent(Intent.ACTION_DELETE);
            // Only the first package is asked for here; the receiver chains the rest after each
            // confirmed removal.
            intent.setData(Uri.parse("package:" + selectedItems.get(0).getAPK()));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        });
        dialog.show();
    }

    /**
     * Once this page's uninstall has started, the PACKAGE_REMOVED broadcast of the package last
     * asked for advances counter; other removals don't. PACKAGE_ADDED also reaches this receiver
     * through the filter but is ignored.
     */
    public class UninstallIntentReceiverNew extends BroadcastReceiver {
        Context context;

        @Override
        public void onReceive(Context context, Intent intent) {
            this.context = context;
            String action = intent.getAction();
            // The bounds check comes before get(counter). getSchemeSpecificPart() turns
            // "package:com.a" into "com.a" for comparison. With [a, b] selected: a's removal makes
            // counter 1 and asks for b; b's removal makes counter 2, which equals the size, so the
            // run ends.
            if (isUninstalling && action.equals(Intent.ACTION_PACKAGE_REMOVED) && counter < selectedItems.size()
                    && selectedItems.get(counter).getAPK().equals(intent.getData().getSchemeSpecificPart())) {
                counter++;
                Log.e(" BroadcastReceiver ", "onReceive called  PACKAGE_REMOVED>>  " + counter + " >>> " + selectedItems.size());
                if (counter == selectedItems.size()) {
                    for (int i = 0; i < selectedItems.size(); i++) {
                        // List.remove(Object) matches by AppInfo.equals; an item it does not find
                        // leaves appInfos unchanged.
                        appInfos.remove(selectedItems.get(i));
                        appListAdapter.AddAllData(appInfos);
                    }
                    // The static flag lets the uninstall results screen open at most once while it
                    // stays set.
                    if (!AppPagerActivity.isComplated) {
                        AppPagerActivity.isComplated = true;
                        Intent intentComp = new Intent(getActivity(), ComplateActivity.class);
                        intentComp.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intentComp.putExtra(Constant.KEY_EXTRA_TITAL, "Uninstall apps results");
                        // Here counter equals the number of selected apps, since every asked
                        // package was removed.
                        intentComp.putExtra(Constant.KEY_EXTRA_SUB_TITAL, counter + " Apps Uninstall");
                        startActivity(intentComp);
                        getActivity().overridePendingTransition(R.anim.slide_top_start, R.anim.slide_top_end);
                        // Finishing the host destroys this fragment, whose onDestroy then
                        // unregisters this receiver.
                        getActivity().finish();
                    }
                } else {
                    if (selectedItems.size() >= counter) {
                        // Continue with the next selected package
                        Intent intentNew = new Intent(Intent.ACTION_DELETE);
                        // After counter removals, counter is the index of the next package to
                        // remove.
                        intentNew.setData(Uri.parse("package:" + selectedItems.get(counter).getAPK()));
                        intentNew.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(intentNew);
                    }
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("TAG", "onActivityResult:Fragment " + requestCode + " >>> " + resultCode);
        // Request code 200 matches the one used in showPermissionDialog. Only RESULT_OK retries
        // hibernation; any other result leaves things as they are.
        if (resultCode == Activity.RESULT_OK && requestCode == 200) {
            HibernateApp();
        }
    }

    public void showPermissionDialog() {
        dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_permissions);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        window.setAttributes(wlp);
        dialog.getWindow().setLayout(Utils.getWidth(85), WindowManager.LayoutParams.WRAP_CONTENT);
        RelativeLayout rlt_notnow = dialog.findViewById(R.id.rlt_notnow);
        RelativeLayout rlt_grant = dialog.findViewById(R.id.rlt_grant);
        rlt_notnow.setOnClickListener(view -> {
            dialog.dismiss();
        });
        rlt_grant.setOnClickListener(view -> {
            dialog.dismiss();
            Intent intent = new Intent(getActivity(), PermissionActivity.class);
            // Started from the fragment, not the activity, so the result comes back to this
            // fragment's onActivityResult.
            startActivityForResult(intent, 200);
        });
        dialog.show();
    }

    @Override
    public void onItemClickEvents(int pos) {
        // The whole list and the tapped position are passed on; pos is read as an index into
        // appInfos, the list the adapter was filled with.
        Intent intent = new Intent(getActivity(), AppDetailsActivity.class);
        intent.putExtra(Constant.KEY_APPDATA, appInfos);
        intent.putExtra(Constant.KEY_INDEX, pos);
        intent.putExtra(Constant.KEY_IS_APPINFO, true);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        // The flag is false only after HibernateApp ran with the accessibility setting on. Leaving
        // the page then opens the hibernation results once, counting the selected apps, and resets
        // selectedItems to an empty list.
        if (!AppPagerActivity.isComplatedHiberNate) {
            AppPagerActivity.isComplatedHiberNate = true;
            Intent intentComp = new Intent(getActivity(), ComplateActivity.class);
            intentComp.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            int size = selectedItems.size();
            selectedItems = new ArrayList<>();
            intentComp.putExtra(Constant.KEY_EXTRA_TITAL, "Hibernation results");
            intentComp.putExtra(Constant.KEY_EXTRA_SUB_TITAL, size + " Apps were stopped");
            startActivity(intentComp);
            getActivity().overridePendingTransition(R.anim.slide_top_start, R.anim.slide_top_end);
        }
        // Pairs with the registration in onCreate; the receiver stays registered for the whole
        // life of the fragment, not just while its view exists.
        getActivity().unregisterReceiver(myReceiver);
        super.onDestroy();
    }
}
