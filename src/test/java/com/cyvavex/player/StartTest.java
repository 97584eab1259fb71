/*
 * Robolectric tests that start the app from the launcher against files served by AppDriver and
 * wait until the visible text shows "La 1" from the TV list. They cover a normal start, a start
 * whose generate_204 check fails at first, and a start where the main host has no tv.json.
 */
package com.cyvavex.player;

import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.ChannelRepository;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class StartTest {
    private static String waitForTvList(MainActivity main) throws Exception {
        // A one-element array lets the lambda keep the last text it read, which is returned for
        // the caller's assertions.
        String[] text = new String[1];
        AppDriver.idleUntil("the TV list", 20000L, () -> (text[0] = AppDriver.visibleText(main.getWindow().getDecorView())).contains("La 1"));
        return text[0];
    }

    @Test
    public void launcherReachesTheMainScreenWithTheTvListByCommunity() throws Exception {
        AppDriver.serve(AppDriver.DATA);
        String text = waitForTvList(AppDriver.startFromLauncher());
        assertTrue(text, text.contains("National") && text.contains("Catalonia") && text.contains("TV3"));
    }

    @Test
    public void aStartWithoutInternetChecksAgainUntilTheInternetAnswers() throws Exception {
        AppDriver.serve(AppDriver.dataWithout("www.google.com/generate_204"));
        // After 3 s the full data is served again; the test passes only if the app keeps checking
        // until then.
        new Thread(() -> {
            try {
                Thread.sleep(3000L);
                AppDriver.serve(AppDriver.DATA);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }).start();
        waitForTvList(AppDriver.startFromLauncher());
    }

    @Test
    public void startFallsBackToTheBackupHostWhenTheServerLacksTheList() throws Exception {
        Path root = Files.createTempDirectory("stand-in");
        // Files.walk lists each directory before its contents, so copying a directory first
        // creates it empty and its files can then be copied into it.
        try (java.util.stream.Stream<Path> files = Files.walk(AppDriver.DATA)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Files.copy(file, root.resolve(AppDriver.DATA.relativize(file).toString()), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            }
        }
        Files.delete(root.resolve("www.channel-lists.example/lists/tv.json"));
        AppDriver.serve(root);
        try {
            waitForTvList(AppDriver.startFromLauncher());
            assertTrue(ChannelRepository.getInstance().useBackup);
        } finally {
            // The full data is served again even when the test fails, so later tests start from
            // it.
            AppDriver.serve(AppDriver.DATA);
        }
    }
}
