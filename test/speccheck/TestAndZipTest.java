/*
 * Answers the dialogs of SpecCheck.testAndZip from the test thread through answer, then checks a
 * real submission's zip byte for byte and that a missing file writes none.
 */
package speccheck;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.zip.ZipFile;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.Test;

import hw3.SpecChecker;

/**
 * These tests show dialogs, so they need a display (xvfb-run).
 */
public class TestAndZipTest {
    /**
     * Waits for the showing option pane, answers it with value and returns its message.
     */
    private static String answer(int value) throws Exception {
        // Polls 200 times, 100 ms apart, about 20 seconds in all.
        for (int tries = 0; tries < 200; tries++) {
            for (Window window : Window.getWindows()) {
                if (window.isShowing() && window instanceof JDialog) {
                    JOptionPane pane = (JOptionPane) ((JDialog) window).getContentPane().getComponent(0);
                    // Setting the value on the event thread closes the dialog and returns value
                    // from the waiting show call.
                    SwingUtilities.invokeAndWait(() -> pane.setValue(value));
                    return pane.getMessage().toString();
                }
            }
            Thread.sleep(100);
        }
        throw new AssertionError("No dialog was shown.");
    }

    @Test
    public void noArgumentZipsTheSubmission() throws Exception {
        File zip = new File("SUBMIT_THIS_hw3.zip");
        try {
            SpecChecker.main(new String[0]);
            // Yes on the report leads to a message naming the zip's absolute path.
            assertTrue(answer(JOptionPane.YES_OPTION).contains("4 of 4 tests passed."));
            assertTrue(answer(JOptionPane.OK_OPTION).contains(zip.getAbsolutePath()));
            try (ZipFile zipFile = new ZipFile(zip)) {
                // Each file sits under hw3/ with the same bytes as its source.
                for (String name : new String[] { "Powers.java", "ShiftUtil.java" }) {
                    assertArrayEquals(Files.readAllBytes(Paths.get("src/hw3", name)),
                            zipFile.getInputStream(zipFile.getEntry("hw3/" + name)).readAllBytes());
                }
            }
        }
        finally {
            zip.delete();
        }
    }

    @Test
    public void aMissingFileWritesNoZip() throws Exception {
        // testAndZip waits in modal dialogs, so it runs on its own thread while this one answers.
        Thread run = new Thread(() -> SpecCheck.testAndZip(SpecChecker.class, "MISSING_hw3", "hw3", "src/hw3/Missing.java"));
        run.start();
        answer(JOptionPane.YES_OPTION);
        assertTrue(answer(JOptionPane.OK_OPTION).contains("src/hw3/Missing.java"));
        run.join();
        // Files are checked before any output is opened, so no zip exists.
        assertFalse(new File("MISSING_hw3.zip").exists());
    }
}
