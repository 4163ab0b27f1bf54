/*
 * Tests a key-value store backed by MMKV under Robolectric. Each test opens a fresh store and
 * installs it as the shared default, so the static helpers and AppInfo read and write that same
 * store.
 */
package g.modules.common.kv

import android.app.Application
import app.util.AppInfo
import app.util.TimeUtil
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KeyValueStoreTest {
    private lateinit var kv: KeyValueStore

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // MMKV must be initialised before any store is opened.
        MMKV.initialize(app)
        AppInfo.appContext = app
        // The nanosecond suffix gives each run its own store, so values left by earlier tests
        // cannot leak in.
        kv = KeyValueStore("kv_test_" + System.nanoTime())
        // increaseInt, addUsedCount and AppInfo.recordAppStart act on this shared instance, so it
        // must be set before any test calls them.
        KeyValueStore.instance = kv
    }

    @Test
    fun namedStoresKeepValuesApartAndAnswerDefaults() {
        val other = KeyValueStore("kv_other_" + System.nanoTime())
        kv.putString("custom_url", "http://a/")
        kv.putBoolean("key_filter_bw", false)
        kv.putLong("back_share_back_frd_last_time", 42L)
        assertEquals("http://a/", kv.getString("custom_url", ""))
        assertEquals("", other.getString("custom_url", ""))
        assertEquals(false, kv.getBoolean("key_filter_bw", true))
        assertEquals(42L, kv.readLong("back_share_back_frd_last_time"))
        assertEquals(0L, other.readLong("back_share_back_frd_last_time"))
    }

    @Test
    fun increaseAndUsedCountsAddUpOnTheDefaultStore() {
        // The key starts absent, so 1 then 2 sum to 3.
        KeyValueStore.increaseInt("key_back_guide_cnt", 1)
        KeyValueStore.increaseInt("key_back_guide_cnt", 2)
        assertEquals(3, KeyValueStore.getInt("key_back_guide_cnt"))

        KeyValueStore.addUsedCount("ocr", 1)
        KeyValueStore.addUsedCount("ocr", 1)
        assertEquals(2, KeyValueStore.getUsedCount("ocr"))
        assertEquals(0, KeyValueStore.getUsedCount("translate"))
        // counts are kept per day
        assertEquals(2, kv.getInt("used_cnt_ocr_" + TimeUtil.formatNow("yyyyMMdd"), 0))
    }

    @Test
    fun appStartCountsStopAt100AndRestartEachDay() {
        // The total is already 100, and today's record is dated 20000101 with 7 starts.
        kv.putInt("key_app_total_start_times", 100)
        kv.putString("key_app_today_start_times", "20000101:7")
        // The total stays at 100, and since the date is not today, today's count restarts at 1
        // rather than 8.
        AppInfo.recordAppStart(1)
        assertEquals(100, kv.getInt("key_app_total_start_times", 0))
        assertEquals(1, AppInfo.todayStartTimes)

        AppInfo.recordAppStart(1)
        assertEquals(2, AppInfo.todayStartTimes)
        // Today's count is stored as "yyyyMMdd:count".
        assertEquals(TimeUtil.formatNow("yyyyMMdd") + ":2", kv.getString("key_app_today_start_times", ""))
    }
}
