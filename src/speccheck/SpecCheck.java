package speccheck;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.swing.JOptionPane;

/**
 * Runs the methods of a spec checker that carry @SpecCheckTest and reports on them, and zips the
 * files of a submission.
 */
public class SpecCheck {
    /**
     * Runs every @SpecCheckTest method of the class, lowest order first, each on a new instance.
     * The report has a line per test, then a line counting the tests that passed.
     */
    public static String grade(Class<?> testClass) {
        List<Method> tests = new ArrayList<Method>();
        // getMethods returns only public methods, inherited ones included, so an annotated method
        // that is not public is never run.
        for (Method method : testClass.getMethods()) {
            if (method.isAnnotationPresent(SpecCheckTest.class)) {
                tests.add(method);
            }
        }
        // getMethods gives no fixed order, so ties on order are broken by name to keep the
        // report's order stable.
        tests.sort(Comparator.comparingInt((Method m) -> m.getAnnotation(SpecCheckTest.class).order())
                .thenComparing(Method::getName));

        String report = "";
        int passed = 0;
        for (Method test : tests) {
            Throwable failure = null;
            try {
                // A new instance per test keeps one test's state out of the next. The class needs
                // a no-argument constructor, or each test is reported as failed.
                test.invoke(testClass.getDeclaredConstructor().newInstance());
            }
            catch (InvocationTargetException e) {
                // invoke wraps whatever the test or the constructor threw, so the cause is
                // reported instead.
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
        // With no annotated methods this reads "0 of 0 tests passed."
        return report + passed + " of " + tests.size() + " tests passed.";
    }

    /**
     * Grades the class, prints the report and shows it in a dialog that offers to zip the files.
     * On yes, zipName + ".zip" is written in the current folder, each file stored under the
     * package's folder.
     */
    public static void testAndZip(Class<?> testClass, String zipName, String packageName, String... files) {
        String report = grade(testClass);
        System.out.println(report);
        String zipFile = zipName + ".zip";
        int answer = JOptionPane.showConfirmDialog(null, report + "\n\nCreate " + zipFile + "?",
                "Spec check", JOptionPane.YES_NO_OPTION);
        if (answer != JOptionPane.YES_OPTION) {
            return;
        }
        // Every file is checked before the zip is opened, so a missing one leaves no zip behind.
        for (String file : files) {
            if (!new File(file).isFile()) {
                JOptionPane.showMessageDialog(null, "Cannot find " + file + ". Run this program from the project's folder.",
                        "Spec check", JOptionPane.ERROR_MESSAGE);
                return;
            }
        }
        File zip = new File(zipFile);
        // Closing the stream writes the end of the zip, which is why the dialog comes after the
        // try.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            for (String file : files) {
                // Only the file's own name is kept, e.g. src/hw3/Powers.java with package hw3
                // becomes hw3/Powers.java.
                out.putNextEntry(new ZipEntry(packageName + "/" + new File(file).getName()));
                Files.copy(new File(file).toPath(), out);
                out.closeEntry();
            }
        }
        catch (IOException e) {
            // On an IO error the "Created" dialog is not shown.
            throw new UncheckedIOException(e);
        }
        JOptionPane.showMessageDialog(null, "Created " + zip.getAbsolutePath());
    }
}
