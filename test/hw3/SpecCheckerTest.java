/*
 * Tests hw3.SpecChecker: with an argument, main prints a report on four checks, and
 * getModifierDiff turns a modifier mismatch into sentences.
 */
package hw3;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Modifier;

import org.junit.Test;

public class SpecCheckerTest {
    @Test
    public void anArgumentPrintsTheTextReport() {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Output is captured in memory and System.out is restored in finally, so later tests print
        // to the console even if main throws.
        System.setOut(new PrintStream(out, true));
        try {
            SpecChecker.main(new String[] { "text" });
        }
        finally {
            System.setOut(console);
        }
        assertEquals("testForClasses: passed\n"
                + "testHw3ShiftUtilFieldCount: passed\n"
                + "testHw3Powers: passed\n"
                + "testHw3ShiftUtil: passed\n"
                + "4 of 4 tests passed.", out.toString().trim());
    }

    @Test
    public void modifierDiffSaysWhatDiffers() {
        // The first argument is the expected set and the second the actual one; each differing
        // modifier gives one sentence ending in a space.
        assertEquals("It should not be static. ",
                SpecChecker.getModifierDiff(Modifier.PUBLIC, Modifier.PUBLIC | Modifier.STATIC));
        assertEquals("It should be public. It should be final. ",
                SpecChecker.getModifierDiff(Modifier.PUBLIC | Modifier.FINAL, 0));
        assertEquals("It should be interface. ",
                SpecChecker.getModifierDiff(Modifier.INTERFACE | Modifier.ABSTRACT, Modifier.ABSTRACT));
    }
}
