/*
 * Accessibility service that presses buttons on each new window while the shared
 * Constant.isHiberNet flag is set. An enabled "Force stop" button is clicked. A disabled one is
 * taken to mean the app is already stopped and is answered with a back press. Any "OK" button is
 * clicked and followed by a back press. Each handled screen raises count, and once count passes
 * the number of apps selected in AppListFragment, one more back press is sent and count resets.
 */
package com.ralrobex.phone.booster.service;

import android.accessibilityservice.AccessibilityService;
import android.util.Log;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Toast;

import com.ralrobex.phone.booster.apps.fragments.AppListFragment;
import com.ralrobex.phone.booster.utils.Constant;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AutoService extends AccessibilityService
{

    private final String waBackButtonID = "com.android.settings:id/back";
    public static String FORCE_STOP = "Force stop";

    public static boolean isCleanRunning=false;
    ArrayList<AccessibilityNodeInfo> buttonNodes;
    // Number of handled force-stop screens
    int count;

    public AutoService()
    {
        buttonNodes = new ArrayList<>();
        count = 0;
    }


    @Override
    public void onAccessibilityEvent(AccessibilityEvent event)
    {
        Log.e("TAG", "onAccessibilityEvent: "+event );
        // All events are ignored unless the shared flag is set; onDestroy clears it.
        if (!(Constant.isHiberNet)) {
            return;
        }
        // Only window-state changes are handled, so each new screen or dialog is scanned once per
        // such event.
        if (AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED == event.getEventType()) {
                if (event.getSource() == null) {
                    return;
                }
                // Returns every node in the active window whose text or description contains the
                // string, so more than one node can come back.
                List<AccessibilityNodeInfo> nodes = find(FORCE_STOP);
                for (AccessibilityNodeInfo node : nodes)
                {
                    Log.e("TAG", "onAccessibilityEvent:Force "+node.isEnabled()+" >> "+node.getPackageName());
                    if (node.isEnabled())
                    {
                        onClick(node);
                    }
                    else
                    {
                        // The app is not running, so this still counts as a handled screen, and
                        // the screen is left.
                        count++;
                        performGlobalAction(GLOBAL_ACTION_BACK);
                    }
                }
                // A confirmation dialog shows an OK button; clicking it confirms the stop before
                // the back press.
                List<AccessibilityNodeInfo> nodesOK = find("OK");
                for (AccessibilityNodeInfo node : nodesOK)
                {
                    onClick(node);
                    count++;
                        performGlobalAction(GLOBAL_ACTION_BACK);

                }
                // Once count reaches the number of selected apps plus one, there is a final back
                // press and the counter restarts. Example: with 3 selected apps it resets at 4, or
                // past it when one event counted several buttons.
                if (count>=(AppListFragment.selectedItems.size()+1))
                {
                    count=0;
                    performGlobalAction(GLOBAL_ACTION_BACK);
                }


            }
    }

    private void onClick(AccessibilityNodeInfo node)
    {
        Log.e("TAG", "onClick: AccessibilityNodeInfo.ACTION_CLICK");
        node.performAction(AccessibilityNodeInfo.ACTION_CLICK);
    }

    private List<AccessibilityNodeInfo> find(String TextOrDescriptionToFind)
    {
        // With no active window, the empty list makes the callers' loops do nothing.
        if (getRootInActiveWindow() == null)
        {
            return Collections.emptyList();
        }

        return getRootInActiveWindow().findAccessibilityNodeInfosByText(TextOrDescriptionToFind);
    }

    private AccessibilityNodeInfo getNodeInfo(AccessibilityNodeInfo rootNode, String id)
    {
        List<AccessibilityNodeInfo> source = rootNode.findAccessibilityNodeInfosByViewId(id);

        return source.size() > 0 ? source.get(0) : null;
    }

    @Override
    public void onInterrupt() {

    }

    @Override
    public void onDestroy()
    {
        // Clears the shared flag, so no hibernation pass counts as running once this service is
        // gone.
        Constant.isHiberNet=false;
        Toast.makeText(getApplicationContext(), "DDD " , Toast.LENGTH_SHORT).show();
        super.onDestroy();
    }
}
