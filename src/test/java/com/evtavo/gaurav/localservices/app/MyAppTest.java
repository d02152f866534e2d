/*
 * Tests MyApp's start-up fetch of remote config: the defaults hold when no config file exists, and
 * values from a file named by FirebaseRemoteConfig.FILE_PROPERTY replace them once onCreate runs
 * again.
 */
package com.evtavo.gaurav.localservices.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MyAppTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Robolectric starts MyApp before the test with no config file, so that fetch fails; the test
     * then starts it again with a file.
     */
    @Test
    public void startKeepsDefaultsWithoutAFileAndActivatesAFetchedFile() throws Exception {
        // Lets the fetch from Robolectric's own start-up finish before the defaults are read.
        shadowOf(Looper.getMainLooper()).idle();
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        assertEquals("1.5.1", config.getString("force_update_current_version"));
        assertEquals("false", config.getString("force_update_required"));
        // The failed fetch writes nothing under the MyApp tag.
        assertTrue(ShadowLog.getLogsForTag("MyApp").isEmpty());

        File file = folder.newFile("remote.properties");
        Files.write(file.toPath(), "force_update_required=true\nforce_update_current_version=2.0\n".getBytes("UTF-8"));
        System.setProperty(FirebaseRemoteConfig.FILE_PROPERTY, file.getPath());
        try {
            ((MyApp) RuntimeEnvironment.getApplication()).onCreate();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            System.clearProperty(FirebaseRemoteConfig.FILE_PROPERTY);
        }

        assertEquals("2.0", config.getString("force_update_current_version"));
        assertEquals("true", config.getString("force_update_required"));
        // The success line is the first entry under the tag, since the failed fetch logged none.
        assertEquals("remote config is fetched.", ShadowLog.getLogsForTag("MyApp").get(0).msg);
        // The file sets no store URL, so that key keeps its default.
        assertEquals("https://play.google.com/store/apps/details?id=com.evtavo.gaurav.localservices",
                config.getString("force_update_store_url"));
    }
}
