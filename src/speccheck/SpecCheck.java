package speccheck;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Runs the methods of a spec checker that carry @SpecCheckTest and reports on them.
 */
public class SpecCheck {
    /**
     * Runs every @SpecCheckTest method of the class, lowest order first, each on a new instance.
     * The report has a line per test, then a line counting the tests that passed.
     */
    public static String grade(Class<?> testClass) {
        List<Method> tests = new ArrayList<Method>();
        for (Method method : testClass.getMethods()) {
            if (method.isAnnotationPresent(SpecCheckTest.class)) {
                tests.add(method);
            }
        }
        tests.sort(Comparator.comparingInt((Method m) -> m.getAnnotation(SpecCheckTest.class).order())
                .thenComparing(Method::getName));

        String report = "";
        int passed = 0;
        for (Method test : tests) {
            Throwable failure = null;
            try {
                test.invoke(testClass.getDeclaredConstructor().newInstance());
            }
            catch (InvocationTargetException e) {
                failure = e.getCause();
            }
            catch (ReflectiveOperationException e) {
                failure = e;
            }
            if (failure == null) {
                passed++;
                report += test.getName() + ": passed\n";
            }
            else if (failure instanceof AssertionError) {
                report += test.getName() + ": FAILED: " + failure.getMessage() + "\n";
            }
            else {
                report += test.getName() + ": FAILED: " + failure + "\n";
            }
        }
        return report + passed + " of " + tests.size() + " tests passed.";
    }
}
