/*
 * Connects this app's Android layout resources to their generated data-binding classes for the
 * androidx data binding runtime. A static table turns each R.layout id into a local number from 1
 * to 38. getDataBinder switches on that number, checks the root view's tag against the expected
 * "layout/<name>_0" string, and then builds the matching binding. getLayoutId goes the other way,
 * from a tag string to a layout id. convertBrIdToString turns binding variable ids into names, and
 * collectDependencies returns the base-adapters mapper as this mapper's dependency. Static
 * initializers fill every table, and the shown code only reads them after that.
 */
package com.ralrobex.phone.booster;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.phone.booster.databinding.ActivityAllFolderBindingImpl;
import com.ralrobex.phone.booster.databinding.ActivityAppDetailsBindingImpl;
import com.ralrobex.phone.booster.databinding.ActivityAppPagerBindingImpl;
import com.ralrobex.phone.booster.databinding.ActivityAppUsedBindingImpl;
import com.ralrobex.phone.booster.databinding.ActivityAppsBindingImpl;
import com.ralrobex.phone.booster.databinding.ActivityBlurimgesBindingImpl;
import com.ralrobex.phone.booster.databinding.ActivityBoostBindingImpl;
import com.ralrobex.phone.booster.databinding.ActivityCompleteBindingImpl;
import com.ralrobex.phone.booster.databinding.ActivityDataUsageActivityBindingImpl;
import com.ralrobex.phone.booster.databinding.ActivityFullscreenBindingImpl;
import com.ralrobex.phone.booster.databinding.ActivityHomeBindingImpl;
import com.ralrobex.phone.booster.databinding.ActivityInnerfilesBindingImpl;
import com.ralrobex.phone.booster.databinding.ActivityJunkCleanBindingImpl;
import com.ralrobex.phone.booster.databinding.ActivityLargeVideoBindingImpl;
import com.ralrobex.phone.booster.databinding.ActivityMediaOverviewBindingImpl;
import com.ralrobex.phone.booster.databinding.ActivityOptimizFileListBindingImpl;
import com.ralrobex.phone.booster.databinding.ActivityOptimizPhotosBindingImpl;
import com.ralrobex.phone.booster.databinding.ActivityPermission2BindingImpl;
import com.ralrobex.phone.booster.databinding.ActivityPermissionBindingImpl;
import com.ralrobex.phone.booster.databinding.ActivityPopUpBindingImpl;
import com.ralrobex.phone.booster.databinding.ActivitySplashBindingImpl;
import com.ralrobex.phone.booster.databinding.FragemntApplistBindingImpl;
import com.ralrobex.phone.booster.databinding.FragmentLast24hrsBindingImpl;
import com.ralrobex.phone.booster.databinding.LayourImagesBindingImpl;
import com.ralrobex.phone.booster.databinding.ListItemFilesBindingImpl;
import com.ralrobex.phone.booster.databinding.RowAppDataUsagedBindingImpl;
import com.ralrobex.phone.booster.databinding.RowAppDetailsBindingImpl;
import com.ralrobex.phone.booster.databinding.RowAppListBindingImpl;
import com.ralrobex.phone.booster.databinding.RowAppUsageBindingImpl;
import com.ralrobex.phone.booster.databinding.RowBoostAppsBindingImpl;
import com.ralrobex.phone.booster.databinding.RowFolderListBindingImpl;
import com.ralrobex.phone.booster.databinding.RowImagelistBindingImpl;
import com.ralrobex.phone.booster.databinding.RowImagethumbBindingImpl;
import com.ralrobex.phone.booster.databinding.RowInnerfileBindingImpl;
import com.ralrobex.phone.booster.databinding.RowMainFolderListBindingImpl;
import com.ralrobex.phone.booster.databinding.RowSelectedImageBindingImpl;
import com.ralrobex.phone.booster.databinding.Toolbar2BindingImpl;
import com.ralrobex.phone.booster.databinding.ToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper, so the runtime calls these overrides. Each override is a
 * pure lookup over static tables and keeps no per-instance state.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0. SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder reads 0 as "not a layout of this mapper". Each constant must stay
   * unique and positive and must match a case label in the switch.
   */
  private static final int LAYOUT_ACTIVITYALLFOLDER = 1;

  private static final int LAYOUT_ACTIVITYAPPDETAILS = 2;

  private static final int LAYOUT_ACTIVITYAPPPAGER = 3;

  private static final int LAYOUT_ACTIVITYAPPUSED = 4;

  private static final int LAYOUT_ACTIVITYAPPS = 5;

  private static final int LAYOUT_ACTIVITYBLURIMGES = 6;

  private static final int LAYOUT_ACTIVITYBOOST = 7;

  private static final int LAYOUT_ACTIVITYCOMPLETE = 8;

  private static final int LAYOUT_ACTIVITYDATAUSAGEACTIVITY = 9;

  private static final int LAYOUT_ACTIVITYFULLSCREEN = 10;

  private static final int LAYOUT_ACTIVITYHOME = 11;

  private static final int LAYOUT_ACTIVITYINNERFILES = 12;

  private static final int LAYOUT_ACTIVITYJUNKCLEAN = 13;

  private static final int LAYOUT_ACTIVITYLARGEVIDEO = 14;

  private static final int LAYOUT_ACTIVITYMEDIAOVERVIEW = 15;

  private static final int LAYOUT_ACTIVITYOPTIMIZFILELIST = 16;

  private static final int LAYOUT_ACTIVITYOPTIMIZPHOTOS = 17;

  private static final int LAYOUT_ACTIVITYPERMISSION = 18;

  /**
   * PERMISSION2 gets the number after PERMISSION. Each number is just a switch key, so the order
   * of the numbers does not matter as long as no two are equal.
   */
  private static final int LAYOUT_ACTIVITYPERMISSION2 = 19;

  private static final int LAYOUT_ACTIVITYPOPUP = 20;

  private static final int LAYOUT_ACTIVITYSPLASH = 21;

  /**
   * The misspelled fragemnt_applist and layour_images names are used as they stand throughout this
   * class. The constant, the R.layout reference, the tag string and the binding class name must
   * all spell them the same way.
   */
  private static final int LAYOUT_FRAGEMNTAPPLIST = 22;

  private static final int LAYOUT_FRAGMENTLAST24HRS = 23;

  private static final int LAYOUT_LAYOURIMAGES = 24;

  private static final int LAYOUT_LISTITEMFILES = 25;

  private static final int LAYOUT_ROWAPPDATAUSAGED = 26;

  private static final int LAYOUT_ROWAPPDETAILS = 27;

  private static final int LAYOUT_ROWAPPLIST = 28;

  private static final int LAYOUT_ROWAPPUSAGE = 29;

  private static final int LAYOUT_ROWBOOSTAPPS = 30;

  private static final int LAYOUT_ROWFOLDERLIST = 31;

  private static final int LAYOUT_ROWIMAGELIST = 32;

  private static final int LAYOUT_ROWIMAGETHUMB = 33;

  private static final int LAYOUT_ROWINNERFILE = 34;

  private static final int LAYOUT_ROWMAINFOLDERLIST = 35;

  private static final int LAYOUT_ROWSELECTEDIMAGE = 36;

  /**
   * The two toolbar layouts take the highest numbers, 37 and 38. A new layout needs four matching
   * edits: a new constant, a put in the static block below, a switch case in getDataBinder, and a
   * tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_TOOLBAR = 37;

  private static final int LAYOUT_TOOLBAR2 = 38;

  /**
   * Keys are the app's R.layout resource ids and values are the local numbers above. The 38 is
   * only an initial capacity that matches the number of puts. SparseIntArray grows on its own if
   * more entries are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(38);

  static {
    // Order of the puts does not matter, because each key is a distinct resource id. For example,
    // R.layout.activity_home maps to 11, so a later getDataBinder call with that id reaches the
    // LAYOUT_ACTIVITYHOME case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_folder, LAYOUT_ACTIVITYALLFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_details, LAYOUT_ACTIVITYAPPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_pager, LAYOUT_ACTIVITYAPPPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_used, LAYOUT_ACTIVITYAPPUSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apps, LAYOUT_ACTIVITYAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blurimges, LAYOUT_ACTIVITYBLURIMGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_boost, LAYOUT_ACTIVITYBOOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complete, LAYOUT_ACTIVITYCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_data_usage_activity, LAYOUT_ACTIVITYDATAUSAGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fullscreen, LAYOUT_ACTIVITYFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_innerfiles, LAYOUT_ACTIVITYINNERFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_junk_clean, LAYOUT_ACTIVITYJUNKCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_large_video, LAYOUT_ACTIVITYLARGEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_media_overview, LAYOUT_ACTIVITYMEDIAOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_optimiz_file_list, LAYOUT_ACTIVITYOPTIMIZFILELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_optimiz_photos, LAYOUT_ACTIVITYOPTIMIZPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission, LAYOUT_ACTIVITYPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission2, LAYOUT_ACTIVITYPERMISSION2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pop_up, LAYOUT_ACTIVITYPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragemnt_applist, LAYOUT_FRAGEMNTAPPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_last24hrs, LAYOUT_FRAGMENTLAST24HRS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layour_images, LAYOUT_LAYOURIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_files, LAYOUT_LISTITEMFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_app_data_usaged, LAYOUT_ROWAPPDATAUSAGED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_app_details, LAYOUT_ROWAPPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_app_list, LAYOUT_ROWAPPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_app_usage, LAYOUT_ROWAPPUSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_boost_apps, LAYOUT_ROWBOOSTAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_folder_list, LAYOUT_ROWFOLDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_imagelist, LAYOUT_ROWIMAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_imagethumb, LAYOUT_ROWIMAGETHUMB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_innerfile, LAYOUT_ROWINNERFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_main_folder_list, LAYOUT_ROWMAINFOLDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_selected_image, LAYOUT_ROWSELECTEDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar2, LAYOUT_TOOLBAR2);
  }

  /**
   * Binds a single root view. A layout id this mapper does not know gives null, a known id with a
   * missing or wrong tag throws, and a known id with the right tag gives a new binding built from
   * component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id not in the table, get returns the default 0. That fails the check below, so the
    // method returns null without ever reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here. For a known layout, a missing
      // tag is an error rather than a miss, so it throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape. It compares the tag to one exact literal and returns a new
      // binding on a match; otherwise it throws IllegalArgumentException with the tag that was
      // received. No case falls through to the next one.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYALLFOLDER: {
          // The call is made on the string literal, so equals works for a tag of any type. A
          // non-String tag, or a string such as "layout/activity_all_folder_1", fails the test and
          // leads to the throw below.
          if ("layout/activity_all_folder_0".equals(tag)) {
            return new ActivityAllFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPDETAILS: {
          if ("layout/activity_app_details_0".equals(tag)) {
            return new ActivityAppDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPPAGER: {
          if ("layout/activity_app_pager_0".equals(tag)) {
            return new ActivityAppPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPUSED: {
          if ("layout/activity_app_used_0".equals(tag)) {
            return new ActivityAppUsedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_used is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPS: {
          if ("layout/activity_apps_0".equals(tag)) {
            return new ActivityAppsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apps is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLURIMGES: {
          if ("layout/activity_blurimges_0".equals(tag)) {
            return new ActivityBlurimgesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_blurimges is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOST: {
          if ("layout/activity_boost_0".equals(tag)) {
            return new ActivityBoostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_boost is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLETE: {
          if ("layout/activity_complete_0".equals(tag)) {
            return new ActivityCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDATAUSAGEACTIVITY: {
          if ("layout/activity_data_usage_activity_0".equals(tag)) {
            return new ActivityDataUsageActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_data_usage_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFULLSCREEN: {
          if ("layout/activity_fullscreen_0".equals(tag)) {
            return new ActivityFullscreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fullscreen is invalid. Received: " + tag);
        }
        // Worked case: a view inflated from activity_home and tagged "layout/activity_home_0"
        // reaches local id 11 here and gets back a fresh ActivityHomeBindingImpl. Each call builds
        // a new object, and nothing is cached.
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINNERFILES: {
          if ("layout/activity_innerfiles_0".equals(tag)) {
            return new ActivityInnerfilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_innerfiles is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJUNKCLEAN: {
          if ("layout/activity_junk_clean_0".equals(tag)) {
            return new ActivityJunkCleanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_junk_clean is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLARGEVIDEO: {
          if ("layout/activity_large_video_0".equals(tag)) {
            return new ActivityLargeVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_large_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDIAOVERVIEW: {
          if ("layout/activity_media_overview_0".equals(tag)) {
            return new ActivityMediaOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_media_overview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPTIMIZFILELIST: {
          if ("layout/activity_optimiz_file_list_0".equals(tag)) {
            return new ActivityOptimizFileListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_optimiz_file_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPTIMIZPHOTOS: {
          if ("layout/activity_optimiz_photos_0".equals(tag)) {
            return new ActivityOptimizPhotosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_optimiz_photos is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSION: {
          if ("layout/activity_permission_0".equals(tag)) {
            return new ActivityPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSION2: {
          if ("layout/activity_permission2_0".equals(tag)) {
            return new ActivityPermission2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOPUP: {
          if ("layout/activity_pop_up_0".equals(tag)) {
            return new ActivityPopUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pop_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        // Both the tag literal and the error message use the resource's own spelling. A tag typed
        // with the corrected spelling would not match and would throw.
        case  LAYOUT_FRAGEMNTAPPLIST: {
          if ("layout/fragemnt_applist_0".equals(tag)) {
            return new FragemntApplistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragemnt_applist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLAST24HRS: {
          if ("layout/fragment_last24hrs_0".equals(tag)) {
            return new FragmentLast24hrsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_last24hrs is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOURIMAGES: {
          if ("layout/layour_images_0".equals(tag)) {
            return new LayourImagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layour_images is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFILES: {
          if ("layout/list_item_files_0".equals(tag)) {
            return new ListItemFilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_files is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWAPPDATAUSAGED: {
          if ("layout/row_app_data_usaged_0".equals(tag)) {
            return new RowAppDataUsagedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_app_data_usaged is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWAPPDETAILS: {
          if ("layout/row_app_details_0".equals(tag)) {
            return new RowAppDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_app_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWAPPLIST: {
          if ("layout/row_app_list_0".equals(tag)) {
            return new RowAppListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_app_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWAPPUSAGE: {
          if ("layout/row_app_usage_0".equals(tag)) {
            return new RowAppUsageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_app_usage is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWBOOSTAPPS: {
          if ("layout/row_boost_apps_0".equals(tag)) {
            return new RowBoostAppsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_boost_apps is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFOLDERLIST: {
          if ("layout/row_folder_list_0".equals(tag)) {
            return new RowFolderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_folder_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWIMAGELIST: {
          if ("layout/row_imagelist_0".equals(tag)) {
            return new RowImagelistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_imagelist is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWIMAGETHUMB: {
          if ("layout/row_imagethumb_0".equals(tag)) {
            return new RowImagethumbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_imagethumb is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWINNERFILE: {
          if ("layout/row_innerfile_0".equals(tag)) {
            return new RowInnerfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_innerfile is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMAINFOLDERLIST: {
          if ("layout/row_main_folder_list_0".equals(tag)) {
            return new RowMainFolderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_main_folder_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSELECTEDIMAGE: {
          if ("layout/row_selected_image_0".equals(tag)) {
            return new RowSelectedImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_selected_image is invalid. Received: " + tag);
        }
        // The comparison is exact equality, not a prefix test. So the tag "layout/toolbar2_0" can
        // never satisfy this case, even though it begins with "layout/toolbar".
        case  LAYOUT_TOOLBAR: {
          if ("layout/toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
        // Last case of the switch, which covers all 38 local numbers. A positive number without a
        // case would skip the switch and reach the null return below.
        case  LAYOUT_TOOLBAR2: {
          if ("layout/toolbar2_0".equals(tag)) {
            return new Toolbar2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar2 is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper has no binding for layoutId. It is also returned when
    // localizedLayoutId is 0 or less.
    return null;
  }

  /**
   * Array form of getDataBinder, for a layout whose content is handed over as several views
   * instead of one root.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any table lookup, so views[0] below is always safe
    // to index.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Tags on the other views in the array are never read
      // here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no case labels. A known layout with a tagged first view therefore still
      // ends at the null return, so no layout in this mapper is bound through the array form.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to the layout resource id. Zero means "unknown",
   * the same sentinel the SparseIntArray uses in getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, without touching the map or loading the InnerLayoutIdLookup
    // class.
    if (tag == null) {
      return 0;
    }
    // The first read here triggers the static initializer of InnerLayoutIdLookup, so the map is
    // built on first use. For example, "layout/activity_home_0" gives R.layout.activity_home,
    // while an unlisted tag such as "layout/other_0" gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing. Returning a null Integer as an int would throw
    // NullPointerException, so a missing key becomes 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name, using the single-entry InnerBrLookup table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key. Only id 0 is mapped, to "_all", so every
    // other id returns null, and the method hands back that null unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers this one depends on. Here that is a single base-adapters mapper from
   * the androidx data binding library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the one mapper added. Each call builds a new list and a new mapper
    // instance, and nothing is kept between calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the variable-name table. As a nested static class, it is not initialized
   * until convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity 1 matches the single put below. The array is filled once in the static
     * block and only read after that.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only variable id this table knows. convertBrIdToString(0) returns "_all", and
      // any other id misses.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout table used by getLayoutId. Its static block runs on the first
   * access to sKeys, so the HashMap is built only if a tag lookup ever happens.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, a requested capacity of 38 rounds up to a table of 64
     * slots with a resize threshold of 48. So the 38 entries below fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(38);

    static {
      // Each key must be exactly the literal that the matching getDataBinder case compares
      // against, and each value must be the same R.layout id used in INTERNAL_LAYOUT_ID_LOOKUP. If
      // they differ, getLayoutId returns 0 for a tag that getDataBinder accepts, or the reverse.
      sKeys.put("layout/activity_all_folder_0", R.layout.activity_all_folder);
      sKeys.put("layout/activity_app_details_0", R.layout.activity_app_details);
      sKeys.put("layout/activity_app_pager_0", R.layout.activity_app_pager);
      sKeys.put("layout/activity_app_used_0", R.layout.activity_app_used);
      sKeys.put("layout/activity_apps_0", R.layout.activity_apps);
      sKeys.put("layout/activity_blurimges_0", R.layout.activity_blurimges);
      sKeys.put("layout/activity_boost_0", R.layout.activity_boost);
      sKeys.put("layout/activity_complete_0", R.layout.activity_complete);
      sKeys.put("layout/activity_data_usage_activity_0", R.layout.activity_data_usage_activity);
      sKeys.put("layout/activity_fullscreen_0", R.layout.activity_fullscreen);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_innerfiles_0", R.layout.activity_innerfiles);
      sKeys.put("layout/activity_junk_clean_0", R.layout.activity_junk_clean);
      sKeys.put("layout/activity_large_video_0", R.layout.activity_large_video);
      sKeys.put("layout/activity_media_overview_0", R.layout.activity_media_overview);
      sKeys.put("layout/activity_optimiz_file_list_0", R.layout.activity_optimiz_file_list);
      sKeys.put("layout/activity_optimiz_photos_0", R.layout.activity_optimiz_photos);
      sKeys.put("layout/activity_permission_0", R.layout.activity_permission);
      sKeys.put("layout/activity_permission2_0", R.layout.activity_permission2);
      sKeys.put("layout/activity_pop_up_0", R.layout.activity_pop_up);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      // The misspelled resource name is used in both the key and the R.layout reference, keeping
      // it in step with the case for LAYOUT_FRAGEMNTAPPLIST above.
      sKeys.put("layout/fragemnt_applist_0", R.layout.fragemnt_applist);
      sKeys.put("layout/fragment_last24hrs_0", R.layout.fragment_last24hrs);
      sKeys.put("layout/layour_images_0", R.layout.layour_images);
      sKeys.put("layout/list_item_files_0", R.layout.list_item_files);
      sKeys.put("layout/row_app_data_usaged_0", R.layout.row_app_data_usaged);
      sKeys.put("layout/row_app_details_0", R.layout.row_app_details);
      sKeys.put("layout/row_app_list_0", R.layout.row_app_list);
      sKeys.put("layout/row_app_usage_0", R.layout.row_app_usage);
      sKeys.put("layout/row_boost_apps_0", R.layout.row_boost_apps);
      sKeys.put("layout/row_folder_list_0", R.layout.row_folder_list);
      sKeys.put("layout/row_imagelist_0", R.layout.row_imagelist);
      sKeys.put("layout/row_imagethumb_0", R.layout.row_imagethumb);
      sKeys.put("layout/row_innerfile_0", R.layout.row_innerfile);
      sKeys.put("layout/row_main_folder_list_0", R.layout.row_main_folder_list);
      sKeys.put("layout/row_selected_image_0", R.layout.row_selected_image);
      // The two toolbar keys are separate strings. Because HashMap lookup uses full-string
      // equality, "layout/toolbar_0" and "layout/toolbar2_0" each find only their own layout id.
      sKeys.put("layout/toolbar_0", R.layout.toolbar);
      // Last of the 38 entries, matching the 38 puts in INTERNAL_LAYOUT_ID_LOOKUP. A layout added
      // there also needs a line here, or getLayoutId returns 0 for its tag.
      sKeys.put("layout/toolbar2_0", R.layout.toolbar2);
    }
  }
}
