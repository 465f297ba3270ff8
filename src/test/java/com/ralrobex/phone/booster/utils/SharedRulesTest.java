/*
 * Checks the shared formatting helpers at their boundaries. Byte counts are checked in binary and
 * SI units, including readableFileSize. Millisecond durations are checked, and so is the order of
 * the day ranges returned by AppUtil.getSpecificday.
 */
package com.ralrobex.phone.booster.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralrobex.phone.booster.apps.data.AppUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SharedRulesTest {

    @Test
    public void byteCountsSwitchUnitAtTheEdges() {
        assertEquals("0 B", Utils.humanReadableByteCount(0, false));
        assertEquals("1023 B", Utils.humanReadableByteCount(1023, false));
        // 1024 / 1024 is exactly 1, printed with one decimal as "1.0".
        assertEquals("1.0 KB", Utils.humanReadableByteCount(1024, false));
        // 1536 / 1024 = 1.5.
        assertEquals("1.5 KB", Utils.humanReadableByteCount(1536, false));
        // just under 1 MB would round to "1024.0 KB": it is shown in the next unit
        assertEquals("1.0 MB", Utils.humanReadableByteCount(1024L * 1024 - 1, false));
        assertEquals("1.0 GB", Utils.humanReadableByteCount(1024L * 1024 * 1024, false));
        // With si set to true the base is 1000, so 999 stays in bytes and 1000 becomes "1.0 kB"
        // with a lowercase k.
        assertEquals("999 B", Utils.humanReadableByteCount(999, true));
        assertEquals("1.0 kB", Utils.humanReadableByteCount(1000, true));
        // Home enlarges all but a two-character unit
        assertEquals("12.3 GB", FileUtils.readableFileSize((long) (12.3 * 1024 * 1024 * 1024)));
    }

    @Test
    public void usageTimeShowsMinutesOnlyFromOneMinute() {
        assertEquals("0s", AppUtil.formatMilliSeconds(0));
        // 59 999 ms is 59.999 s, shown as "59s": the seconds are cut off, not rounded up to a
        // minute.
        assertEquals("59s", AppUtil.formatMilliSeconds(59_999));
        assertFalse(AppUtil.formatMilliSeconds(59_999).contains("m"));
        assertEquals("1m 0s", AppUtil.formatMilliSeconds(60_000));
        // 3 903 000 ms = 3903 s = 1 h (3600 s) + 303 s; 303 s = 5 m (300 s) + 3 s.
        assertEquals("1h 5m 3s", AppUtil.formatMilliSeconds(3_903_000));
        // days follow each other without a gap
        assertEquals(AppUtil.getSpecificday(0)[0], AppUtil.getSpecificday(1)[1]);
        // Element 0 of day 0 lies no later than the current time.
        assertTrue(AppUtil.getSpecificday(0)[0] <= System.currentTimeMillis());
    }
}
