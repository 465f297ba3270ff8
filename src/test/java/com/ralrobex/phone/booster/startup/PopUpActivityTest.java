/*
 * Launches PopUpActivity through an intent with a label extra and reads the label from its
 * binding. A non-empty extra is shown as given, an empty one falls back to R.string.lbl_find, and
 * a tap on the top layout finishes the activity.
 */
package com.ralrobex.phone.booster.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.ralrobex.phone.booster.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The hint overlay: the first screen that runs through layouts, bindings and resources. */
@RunWith(RobolectricTestRunner.class)
public class PopUpActivityTest {

    private PopUpActivity start(String label) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PopUpActivity.class);
        // The key is used exactly as spelled; the label only shows if the activity reads the same
        // string.
        intent.putExtra("enbaleLable", label);
        // setup() runs create, start and resume, so the binding and its views exist before the
        // test reads them.
        return Robolectric.buildActivity(PopUpActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheGivenHintOrTheDefaultAndClosesOnTap() {
        PopUpActivity activity = start("Turn on Phone Booster");
        assertEquals("Turn on Phone Booster", activity.binding.enbaleLable.getText().toString());

        // An empty string, not a missing extra, is what triggers the default text here.
        activity = start("");
        assertEquals(activity.getString(R.string.lbl_find), activity.binding.enbaleLable.getText().toString());
        activity.binding.topLayout.performClick();
        assertTrue(activity.isFinishing());
    }
}
