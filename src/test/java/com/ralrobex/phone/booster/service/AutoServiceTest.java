/*
 * Drives AutoService with window-state events over hand-built accessibility nodes and checks which
 * nodes it clicks and which global actions it performs. Behaviour hangs on the static
 * Constant.isHiberNet flag. With the flag off, no click reaches the force-stop node. With it on,
 * one enabled "Force stop" and one "OK" node each get exactly one click and the service goes back.
 * A second service over a disabled "Force stop" node clicks nothing and goes back twice.
 * Destroying the first service must leave the flag false.
 */
package com.ralrobex.phone.booster.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityService;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.ralrobex.phone.booster.utils.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AutoServiceTest {

    /** A settings screen: its root finds the nodes whose text contains the one asked for. */
    private static AccessibilityNodeInfo screen(AccessibilityNodeInfo... nodes) {
        // Overrides the text search to match case-insensitive substrings of each node's text, so a
        // search for "stop" would return the "Force stop" node. The root itself is never among the
        // results.
        return new AccessibilityNodeInfo() {
            @Override
            public List<AccessibilityNodeInfo> findAccessibilityNodeInfosByText(String text) {
                List<AccessibilityNodeInfo> found = new ArrayList<>();
                for (AccessibilityNodeInfo node : nodes) {
                    if (node.getText().toString().toLowerCase().contains(text.toLowerCase())) {
                        found.add(node);
                    }
                }
                return found;
            }
        };
    }

    /**
     * A detached node carrying only text and an enabled state; passing false models a greyed-out
     * button.
     */
    private static AccessibilityNodeInfo button(String text, boolean enabled) {
        AccessibilityNodeInfo node = new AccessibilityNodeInfo();
        node.setText(text);
        node.setEnabled(enabled);
        return node;
    }

    @Test
    public void whileHibernatingPressesForceStopAndOkThenGoesBack() {
        AutoService service = Robolectric.setupService(AutoService.class);
        AccessibilityNodeInfo forceStop = button("Force stop", true);
        AccessibilityNodeInfo ok = button("OK", true);
        AccessibilityNodeInfo root = screen(forceStop, ok, button("Uninstall", true));
        // The shadow makes the service's active-window root this screen.
        shadowOf(service).setRootInActiveWindow(root);
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        // The event's source is the same root, so the service finds the same nodes whether it
        // searches from the event or from the active window.
        shadowOf(event).setSourceNode(root);

        // The flag is static and shared with other tests; the off case runs first to show the
        // service acts only while it is set.
        Constant.isHiberNet = false;
        service.onAccessibilityEvent(event);
        assertTrue(shadowOf(forceStop).getPerformedActions().isEmpty());

        Constant.isHiberNet = true;
        service.onAccessibilityEvent(event);
        // singletonList demands exactly one click, so a repeated click on either node would fail
        // here.
        assertEquals(Collections.singletonList(AccessibilityNodeInfo.ACTION_CLICK), shadowOf(forceStop).getPerformedActions());
        assertEquals(Collections.singletonList(AccessibilityNodeInfo.ACTION_CLICK), shadowOf(ok).getPerformedActions());
        // Only checks that BACK is among the global actions, not how many were performed.
        assertTrue(shadowOf(service).getGlobalActionsPerformed().contains(AccessibilityService.GLOBAL_ACTION_BACK));

        // an already stopped app: the greyed out button is left alone and the page closed
        AutoService again = Robolectric.setupService(AutoService.class);
        AccessibilityNodeInfo stopped = button("Force stop", false);
        shadowOf(again).setRootInActiveWindow(screen(stopped));
        // The event still carries the first screen as its source; only the active-window root
        // differs, and isHiberNet is still true at this point.
        again.onAccessibilityEvent(event);
        assertTrue(shadowOf(stopped).getPerformedActions().isEmpty());
        // Exactly two BACK actions, in this order, come from this single event.
        assertEquals(Arrays.asList(AccessibilityService.GLOBAL_ACTION_BACK, AccessibilityService.GLOBAL_ACTION_BACK),
                shadowOf(again).getGlobalActionsPerformed());
        service.onDestroy();
        // Destroying the service has to clear the static flag, so later tests start with it false.
        assertEquals(false, Constant.isHiberNet);
    }
}
