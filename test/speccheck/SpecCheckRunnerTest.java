/*
 * Checks SpecCheck.grade on a nested spec whose three tests pass, fail an assertion and throw.
 */
package speccheck;

import static org.junit.Assert.assertEquals;

import org.junit.Assert;
import org.junit.Test;

public class SpecCheckRunnerTest {
    public static class Spec {
        @SpecCheckTest(order = 3)
        public void passes() {
        }

        @SpecCheckTest(order = 1)
        public void failsAssertion() {
            Assert.fail("wrong answer");
        }

        @SpecCheckTest(order = 1)
        public void breaks() {
            throw new IllegalStateException("broken");
        }
    }

    @Test
    public void gradeRunsInOrderAndReportsFailures() {
        // Both order-1 tests sort by name, so breaks runs first; an AssertionError reports only
        // its message, any other throwable its toString.
        assertEquals("breaks: FAILED: java.lang.IllegalStateException: broken\n"
                + "failsAssertion: FAILED: wrong answer\n"
                + "passes: passed\n"
                + "1 of 3 tests passed.", SpecCheck.grade(Spec.class));
    }
}
