/*
 * Checks through reflection that hw3.Powers and hw3.ShiftUtil declare the specified classes,
 * constructors and methods, with the exact modifiers, parameter types and return types, and that
 * neither class exposes any other public member. When main gets any argument it hands this class
 * to SpecCheck.grade and prints the report. With no arguments it queues SpecCheck.testAndZip on
 * the Swing event thread. Each JUnit test loads the classes by name and looks up each required
 * member with getDeclaredConstructor or getDeclaredMethod. It then gathers all declared members,
 * removes the specified ones, and fails on any leftover that is visible outside the class.
 * getModifierDiff and getTypesList only build readable failure messages; the tests share no state
 * and each one reloads the classes itself.
 */
package hw3;

import api.Direction;
import api.MoveResult;
import api.Shift;
import api.TilePosition;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

import javax.swing.SwingUtilities;

import org.junit.Assert;
import org.junit.Test;

import speccheck.SpecCheck;
import speccheck.SpecCheckTest;

/**
 * You can run this file ("Run as" -> "Java Application") to test
 * whether your code satisfies the non-functional specification of this
 * assignment (that is, whether you have all the methods and classes
 * we specified with the correct modifiers, parameters, and return types).
 * Passing the tests here does NOT indicate that your program is correct,
 * just that all of the methods are there and named correctly.
 *   Note that you shouldn't make any changes to this file; everything
 * you need to do is in Powers.java and ShiftUtil.java.
 */
public class SpecChecker {
    /**
     * Runs the checks outside a test runner, choosing between plain grading and the interactive
     * test-and-zip flow.
     */
    public static void main(String[] args) {
        // The number of arguments is the only switch and their values are never read; for example,
        // one argument "x" makes testOnly true, and no arguments make it false.
        boolean testOnly = args.length > 0;

        if (testOnly) {
            // SpecCheck.grade receives this class and returns a text report, which is printed to
            // standard output as it is.
            String result = SpecCheck.grade(SpecChecker.class);
            System.out.println(result);
        } else {
            // When this class is run as a Java application (instead of
            // being run as a test), it tests your code and helps you
            // create a zip file for submission.
            SwingUtilities.invokeLater(new Runnable() {
                // invokeLater only queues this Runnable, so it runs later on the Swing event
                // dispatch thread and main returns before any testing starts.
                public void run() {
                    // Passes this class, the name for the submission archive, the package name and
                    // the two source paths that go into the archive.
                    SpecCheck.testAndZip(SpecChecker.class, "SUBMIT_THIS_hw3", "hw3", "src/hw3/Powers.java", "src/hw3/ShiftUtil.java");
                }});
        }
    }

    public void initializationError() {
        System.out.println("foo");
    }

    /**
     * Explains in plain sentences how two modifier bit sets differ, adding one sentence per
     * differing flag for use in assertion messages; it returns an empty string when none of the
     * flags it checks differ.
     */
    public static String getModifierDiff(int modsExpected, int modsActual)
    {
        // Sentences are appended in a fixed order: static, public, protected, private, final, then
        // interface or abstract. For example, expected PUBLIC and actual PUBLIC|STATIC yields only
        // "It should not be static. ".
        String msg = "";

               // The wording depends on the actual value. If the member has a flag it should not
               // have, "not " is inserted; if it lacks a flag it should have, the sentence reads
               // "It should be static. ".
               if (Modifier.isStatic(modsExpected) != Modifier.isStatic(modsActual)) {
                  msg += "It should " + (Modifier.isStatic(modsActual)
                                            ? "not " : "") + "be static. ";
               }
               if (Modifier.isPublic(modsExpected) != Modifier.isPublic(modsActual)) {
                  msg += "It should " + (Modifier.isPublic(modsActual)
                                            ? "not " : "") + "be public. ";
               }
               if (Modifier.isProtected(modsExpected) != Modifier.isProtected(modsActual)) {
               msg += "It should " + (Modifier.isProtected(modsActual)
                                            ? "not " : "") + "be protected. ";
               }
               if (Modifier.isPrivate(modsExpected) != Modifier.isPrivate(modsActual)) {
               msg += "It should " + (Modifier.isPrivate(modsActual)
                                            ? "not " : "") + "be private. ";
               }
               if (Modifier.isFinal(modsExpected) != Modifier.isFinal(modsActual)) {
               msg += "It should " + (Modifier.isFinal(modsActual)
                                            ? "not " : "") + "be final. ";
               }
               // When the interface flags match, the abstract flags are compared next. When the
               // interface flags differ, only the interface sentence is added, so at most one of
               // these two sentences appears.
               if (Modifier.isInterface(modsExpected) != Modifier.isInterface(modsActual)) {
               msg += "It should " + (Modifier.isInterface(modsActual)
                                            ? "not " : "") + "be interface. ";
               } else if (Modifier.isAbstract(modsExpected) != Modifier.isAbstract(modsActual)) {
               //No point checking for abstract if it was specified to be an interface
               msg += "It should " + (Modifier.isAbstract(modsActual)
                                            ? "not " : "") + "be abstract. ";
               }
       // Only the six flags tested above can add text; any other modifier bits leave the message
       // unchanged.
       return msg;
    }


    /**
     * Joins parameter types into a comma-separated list of canonical names, each followed by
     * ".class". For example, {int.class, ShiftUtil.class} gives "int.class, hw3.ShiftUtil.class",
     * and an empty array gives "".
     */
    @SuppressWarnings("rawtypes")
    private static String getTypesList(Class[] types)
    {
       String list = "";
       // The first element is written without a separator so that every later element can be
       // prefixed with ", ", which leaves no trailing comma.
       if (types.length > 0) {
             list += types[0].getCanonicalName() + ".class";
          for (int i = 1; i < types.length; i++) {
             list += (", " + types[i].getCanonicalName() + ".class");
          }
          return list;
       }
       else
          return list;
    }


/**
 * Checks only that both classes can be loaded by their fully qualified names; a missing class
 * fails the test with a message naming it.
 */
@SpecCheckTest(order = 0)
@Test
public void testForClasses() throws Exception {
   try {
      // Class.forName throws ClassNotFoundException when no class with this exact name can be
      // found, and the catch turns that into a test failure. Because Assert.fail throws, the
      // ShiftUtil check is not reached when Powers is missing.
      Class.forName("hw3.Powers");
   }
   catch (ClassNotFoundException e) {
      Assert.fail("A class by the name of hw3.Powers could not be found. Check case, spelling, and that you created your class in the right package.");
   }
   try {
      Class.forName("hw3.ShiftUtil");
   }
   catch (ClassNotFoundException e) {
      Assert.fail("A class by the name of hw3.ShiftUtil could not be found. Check case, spelling, and that you created your class in the right package.");
   }
}
/**
 * Checks every declared aspect of Powers: the class modifiers, field visibility, the two required
 * constructors, the eight required methods, and that no extra public constructors or methods
 * exist.
 */
@SpecCheckTest(order = 10)
@Test
public void testHw3Powers() throws Exception {
   //Attempt to load class in separate block to fail nicer if class doesn't exist
   try {
      @SuppressWarnings("rawtypes")
      Class c = Class.forName("hw3.Powers");
      // The modifier set must equal PUBLIC exactly, so a class that is public and also final or
      // abstract fails, and getModifierDiff names the extra flag.
      Assert.assertTrue("The modifiers for class hw3.Powers are not correct. " + getModifierDiff(Modifier.PUBLIC,c.getModifiers())
                      , Modifier.PUBLIC == c.getModifiers());
   }
   catch (ClassNotFoundException e) {
      Assert.fail("A class by the name of hw3.Powers could not be found. Check case, spelling, and that you created your class in the right package.");
   }

      // This second load runs only when the class exists, because the catch above ends the test
      // through Assert.fail.
      @SuppressWarnings({ "rawtypes" })
      Class c = Class.forName("hw3.Powers");

      Arrays.asList(c.getInterfaces());


      //Declare fields
   @SuppressWarnings("unused")
   Field field = null;

   //Static fields must be private (or protected); instance fields must be private (or protected)
   LinkedList<Field> fieldsActual = new LinkedList<Field>();
    // getDeclaredFields returns every field declared in Powers, including private and static ones,
    // but none that are inherited.
    for (Field fieldActual : Class.forName("hw3.Powers").getDeclaredFields()) {
      fieldsActual.add(fieldActual);
   }
   for (Field fieldActual : fieldsActual) {
      // Static and instance fields follow the same rule, private or protected, but get different
      // messages; public and package-private fields fail either branch, so a field declared public
      // static final int X fails here.
      if (Modifier.isStatic(fieldActual.getModifiers())) {
         Assert.assertTrue(String.format("Field hw3.Powers.%1$s is not in the specification. Any static fields you add should be private.",fieldActual.getName()), Modifier.isPrivate(fieldActual.getModifiers()) || Modifier.isProtected(fieldActual.getModifiers()));
      }
      else {
         //If instance field then must be private
         Assert.assertTrue("Instance variables must be private (or possibly protected). hw3.Powers." + fieldActual.getName()
                               + " is not. The only public variables should be specified constants, which must be static and final.",
                               Modifier.isPrivate(fieldActual.getModifiers()) || Modifier.isProtected(fieldActual.getModifiers()));
      } 
   }

   //Declare constructors
   List<Class<?>> exceptions = null;
   List<Class<?>> outlawedExceptions = null;
   Constructor<?> constructor = null;

   //Listed constructors are from the spec.
   //Try to load each of the listed constructors
   //Modifiers on constructors must equal listed modifiers
   //Declared exceptions must not include any listed outlawedExceptions
   try {
      // The lookup matches the exact parameter types in order, so a constructor taking (ShiftUtil,
      // int) is not found and the test fails.
      constructor = Class.forName("hw3.Powers").getDeclaredConstructor(new Class[] { int.class, hw3.ShiftUtil.class });
   }
   catch (NoSuchMethodException e) {
      Assert.fail("You need a constructor in class hw3.Powers taking 2 arguments, having types int, hw3.ShiftUtil.");
   }  //End constructor lookup block
   // Assert.fail throws, so constructor is non-null when this line runs; its modifiers must be
   // exactly PUBLIC.
   Assert.assertTrue("The modifiers for constructor hw3.Powers(int, hw3.ShiftUtil) are not correct. " + getModifierDiff(Modifier.PUBLIC,constructor.getModifiers())
                          , Modifier.PUBLIC == constructor.getModifiers());
   exceptions = Arrays.asList(constructor.getExceptionTypes());

   // Each exception in the throws clause is looked up in outlawedExceptions; because this list is
   // built empty, a declared exception does not fail the test.
   outlawedExceptions = Arrays.asList();

   for (Class<?> exception : exceptions) {
      Assert.assertFalse("The specification requires constructor hw3.Powers(int, hw3.ShiftUtil) to handle and not throw " + exception.getName() + "."
                             , outlawedExceptions.contains(exception));
   } //End for each exception
   try {
      // The second required constructor adds a java.util.Random argument after the same two; it is
      // checked the same way as the first.
      constructor = Class.forName("hw3.Powers").getDeclaredConstructor(new Class[] { int.class, hw3.ShiftUtil.class, Random.class });
   }
   catch (NoSuchMethodException e) {
      Assert.fail("You need a constructor in class hw3.Powers taking 3 arguments, having types int, hw3.ShiftUtil, java.util.Random.");
   }  //End constructor lookup block
   Assert.assertTrue("The modifiers for constructor hw3.Powers(int, hw3.ShiftUtil, java.util.Random) are not correct. " + getModifierDiff(Modifier.PUBLIC,constructor.getModifiers())
                          , Modifier.PUBLIC == constructor.getModifiers());
   exceptions = Arrays.asList(constructor.getExceptionTypes());

   outlawedExceptions = Arrays.asList();

   for (Class<?> exception : exceptions) {
      Assert.assertFalse("The specification requires constructor hw3.Powers(int, hw3.ShiftUtil, java.util.Random) to handle and not throw " + exception.getName() + "."
                             , outlawedExceptions.contains(exception));
   } //End for each exception
   

   // Gathers every declared constructor so that the specified ones can be removed and whatever is
   // left can be judged as an addition.
   LinkedList<Constructor<?>> constructorsActual = new LinkedList<Constructor<?>>();
   for (Constructor<?> constructorActual : Class.forName("hw3.Powers").getDeclaredConstructors()) {
      constructorsActual.add(constructorActual);
   }
   try {
      constructor= Class.forName("hw3.Powers").getDeclaredConstructor(new Class[] { int.class, hw3.ShiftUtil.class });
      // LinkedList.remove relies on Constructor.equals, which matches declaring class and
      // parameter types, so this fresh lookup result removes the matching entry from the list.
      constructorsActual.remove(constructor);
   }
   catch (NoSuchMethodException e) { } //No constructor to remove
   try {
      constructor = Class.forName("hw3.Powers").getDeclaredConstructor(new Class[] { int.class, hw3.ShiftUtil.class, Random.class });
      constructorsActual.remove(constructor);
   }
   catch (NoSuchMethodException e) { } //No constructor to remove
   // A leftover constructor fails only when it is public and takes parameters. A public
   // no-argument constructor, or any private, protected or package-private one, passes.
   for (Constructor<?> constructorActual : constructorsActual) {
      //Assert for public, since the constructor might be explained by handout if not public
      if (Modifier.isPublic(constructorActual.getModifiers()) && constructorActual.getParameterTypes().length != 0) {
            // Strips the ".class" suffixes from getTypesList so the message reads like a Java
            // signature, for example "hw3.Powers(int, java.util.Random)".
            Assert.fail(String.format("Constructor %1$s(%2$s) is not in the specification. Any constructors you add should be private (or possibly protected).",constructorActual.getName(),getTypesList(constructorActual.getParameterTypes()).replaceAll(".class","")));
      }
   }

   //Declare methods
   Method method = null;

   //Only required methods and any not specified should be used.
   //Listed methods are from the spec.
   //The following establishes the list of methods not specified
   //Try to load each of the listed methods
   //Modifiers on methods must equal listed modifiers
   //Declared exceptions must not include any listed outlawedExceptions
   try {
      // Each required method is found by its name and exact parameter types; getDeclaredMethod
      // sees only methods declared in Powers itself, not inherited ones.
      method = Class.forName("hw3.Powers").getDeclaredMethod("setValue", new Class[] { int.class, int.class, int.class });
   }
   catch (NoSuchMethodException e) {
      Assert.fail("You need a setValue method in class hw3.Powers taking 3 arguments, having types int, int, int.");
   }   //End method lookup block
   // The return type is compared as a Class object, so setValue must return void exactly; a method
   // that returns any value fails here.
   Assert.assertEquals("Your method setValue(int, int, int) in class hw3.Powers"
                          + " has the wrong return type.", void.class, method.getReturnType());
   // As with the constructors, the modifiers must be exactly PUBLIC, so adding static, final or
   // synchronized to a required method fails.
   Assert.assertTrue("The modifiers for method setValue(int, int, int) in class hw3.Powers are not correct. " + getModifierDiff(Modifier.PUBLIC,method.getModifiers())
                          , Modifier.PUBLIC == method.getModifiers());
   exceptions = Arrays.asList(method.getExceptionTypes());

   outlawedExceptions = Arrays.asList();

   for (Class<?> exception : exceptions) {
      Assert.assertFalse("The specification requires method setValue(int, int, int) in class hw3.Powers to handle and not throw " + exception.getName() + "."
                             , outlawedExceptions.contains(exception));
   } //End for each exception
   try {
      // A lookup with only a name matches the overload that has an empty parameter list.
      method = Class.forName("hw3.Powers").getDeclaredMethod("getSize");
   }
   catch (NoSuchMethodException e) {
      Assert.fail("You need a getSize method in class hw3.Powers taking 0 arguments.");
   }   //End method lookup block
   Assert.assertEquals("Your method getSize() in class hw3.Powers"
                          + " has the wrong return type.", int.class, method.getReturnType());
   Assert.assertTrue("The modifiers for method getSize() in class hw3.Powers are not correct. " + getModifierDiff(Modifier.PUBLIC,method.getModifiers())
                          , Modifier.PUBLIC == method.getModifiers());
   exceptions = Arrays.asList(method.getExceptionTypes());

   outlawedExceptions = Arrays.asList();

   for (Class<?> exception : exceptions) {
      Assert.assertFalse("The specification requires method getSize() in class hw3.Powers to handle and not throw " + exception.getName() + "."
                             , outlawedExceptions.contains(exception));
   } //End for each exception
   try {
      // generateTile must be declared to return api.TilePosition itself; a narrower declared
      // return type would not equal TilePosition.class.
      method = Class.forName("hw3.Powers").getDeclaredMethod("generateTile");
   }
   catch (NoSuchMethodException e) {
      Assert.fail("You need a generateTile method in class hw3.Powers taking 0 arguments.");
   }   //End method lookup block
   Assert.assertEquals("Your method generateTile() in class hw3.Powers"
                          + " has the wrong return type.", TilePosition.class, method.getReturnType());
   Assert.assertTrue("The modifiers for method generateTile() in class hw3.Powers are not correct. " + getModifierDiff(Modifier.PUBLIC,method.getModifiers())
                          , Modifier.PUBLIC == method.getModifiers());
   exceptions = Arrays.asList(method.getExceptionTypes());

   outlawedExceptions = Arrays.asList();

   for (Class<?> exception : exceptions) {
      Assert.assertFalse("The specification requires method generateTile() in class hw3.Powers to handle and not throw " + exception.getName() + "."
                             , outlawedExceptions.contains(exception));
   } //End for each exception
   try {
      // getTileValue must take two ints in that order and return int.
      method = Class.forName("hw3.Powers").getDeclaredMethod("getTileValue", new Class[] { int.class, int.class });
   }
   catch (NoSuchMethodException e) {
      Assert.fail("You need a getTileValue method in class hw3.Powers taking 2 arguments, having types int, int.");
   }   //End method lookup block
   Assert.assertEquals("Your method getTileValue(int, int) in class hw3.Powers"
                          + " has the wrong return type.", int.class, method.getReturnType());
   Assert.assertTrue("The modifiers for method getTileValue(int, int) in class hw3.Powers are not correct. " + getModifierDiff(Modifier.PUBLIC,method.getModifiers())
                          , Modifier.PUBLIC == method.getModifiers());
   exceptions = Arrays.asList(method.getExceptionTypes());

   outlawedExceptions = Arrays.asList();

   for (Class<?> exception : exceptions) {
      Assert.assertFalse("The specification requires method getTileValue(int, int) in class hw3.Powers to handle and not throw " + exception.getName() + "."
                             , outlawedExceptions.contains(exception));
   } //End for each exception
   try {
      method = Class.forName("hw3.Powers").getDeclaredMethod("getScore");
   }
   catch (NoSuchMethodException e) {
      Assert.fail("You need a getScore method in class hw3.Powers taking 0 arguments.");
   }   //End method lookup block
   Assert.assertEquals("Your method getScore() in class hw3.Powers"
                          + " has the wrong return type.", int.class, method.getReturnType());
   Assert.assertTrue("The modifiers for method getScore() in class hw3.Powers are not correct. " + getModifierDiff(Modifier.PUBLIC,method.getModifiers())
                          , Modifier.PUBLIC == method.getModifiers());
   exceptions = Arrays.asList(method.getExceptionTypes());

   outlawedExceptions = Arrays.asList();

   for (Class<?> exception : exceptions) {
      Assert.assertFalse("The specification requires method getScore() in class hw3.Powers to handle and not throw " + exception.getName() + "."
                             , outlawedExceptions.contains(exception));
   } //End for each exception
   try {
      // getRowOrColumn must return int[], compared against int[].class; an Integer[] or List
      // return type fails.
      method = Class.forName("hw3.Powers").getDeclaredMethod("getRowOrColumn", new Class[] { int.class, Direction.class });
   }
   catch (NoSuchMethodException e) {
      Assert.fail("You need a getRowOrColumn method in class hw3.Powers taking 2 arguments, having types int, api.Direction.");
   }   //End method lookup block
   Assert.assertEquals("Your method getRowOrColumn(int, api.Direction) in class hw3.Powers"
                          + " has the wrong return type.", int[].class, method.getReturnType());
   Assert.assertTrue("The modifiers for method getRowOrColumn(int, api.Direction) in class hw3.Powers are not correct. " + getModifierDiff(Modifier.PUBLIC,method.getModifiers())
                          , Modifier.PUBLIC == method.getModifiers());
   exceptions = Arrays.asList(method.getExceptionTypes());

   outlawedExceptions = Arrays.asList();

   for (Class<?> exception : exceptions) {
      Assert.assertFalse("The specification requires method getRowOrColumn(int, api.Direction) in class hw3.Powers to handle and not throw " + exception.getName() + "."
                             , outlawedExceptions.contains(exception));
   } //End for each exception
   try {
      // The array parameter is matched as int[].class, so a version taking Integer[] or a List is
      // not found.
      method = Class.forName("hw3.Powers").getDeclaredMethod("setRowOrColumn", new Class[] { int[].class, int.class, Direction.class });
   }
   catch (NoSuchMethodException e) {
      Assert.fail("You need a setRowOrColumn method in class hw3.Powers taking 3 arguments, having types int[], int, api.Direction.");
   }   //End method lookup block
   Assert.assertEquals("Your method setRowOrColumn(int[], int, api.Direction) in class hw3.Powers"
                          + " has the wrong return type.", void.class, method.getReturnType());
   Assert.assertTrue("The modifiers for method setRowOrColumn(int[], int, api.Direction) in class hw3.Powers are not correct. " + getModifierDiff(Modifier.PUBLIC,method.getModifiers())
                          , Modifier.PUBLIC == method.getModifiers());
   exceptions = Arrays.asList(method.getExceptionTypes());

   outlawedExceptions = Arrays.asList();

   for (Class<?> exception : exceptions) {
      Assert.assertFalse("The specification requires method setRowOrColumn(int[], int, api.Direction) in class hw3.Powers to handle and not throw " + exception.getName() + "."
                             , outlawedExceptions.contains(exception));
   } //End for each exception
   try {
      // doMove takes a single api.Direction and must return api.MoveResult.
      method = Class.forName("hw3.Powers").getDeclaredMethod("doMove", new Class[] { Direction.class });
   }
   catch (NoSuchMethodException e) {
      Assert.fail("You need a doMove method in class hw3.Powers taking 1 argument, having type api.Direction.");
   }   //End method lookup block
   Assert.assertEquals("Your method doMove(api.Direction) in class hw3.Powers"
                          + " has the wrong return type.", MoveResult.class, method.getReturnType());
   Assert.assertTrue("The modifiers for method doMove(api.Direction) in class hw3.Powers are not correct. " + getModifierDiff(Modifier.PUBLIC,method.getModifiers())
                          , Modifier.PUBLIC == method.getModifiers());
   exceptions = Arrays.asList(method.getExceptionTypes());

   outlawedExceptions = Arrays.asList();

   for (Class<?> exception : exceptions) {
      Assert.assertFalse("The specification requires method doMove(api.Direction) in class hw3.Powers to handle and not throw " + exception.getName() + "."
                             , outlawedExceptions.contains(exception));
   } //End for each exception


   // Uses the same leftover scheme as for constructors: gather all declared methods, then remove
   // each of the eight specified ones.
   LinkedList<Method> methodsActual = new LinkedList<Method>();
   for (Method methodActual : Class.forName("hw3.Powers").getDeclaredMethods()) {
      methodsActual.add(methodActual);
   }
   try {
      method = Class.forName("hw3.Powers").getDeclaredMethod("setValue", new Class[] { int.class, int.class, int.class });
      // The earlier lookup has already failed the test for any missing method, so this catch only
      // guards this repeated lookup.
      methodsActual.remove(method);
   }
   catch (NoSuchMethodException e) { } //No method to remove
   try {
      method = Class.forName("hw3.Powers").getDeclaredMethod("getSize");
      methodsActual.remove(method);
   }
   catch (NoSuchMethodException e) { } //No method to remove
   try {
      method = Class.forName("hw3.Powers").getDeclaredMethod("generateTile");
      methodsActual.remove(method);
   }
   catch (NoSuchMethodException e) { } //No method to remove
   try {
      method = Class.forName("hw3.Powers").getDeclaredMethod("getTileValue", new Class[] { int.class, int.class });
      methodsActual.remove(method);
   }
   catch (NoSuchMethodException e) { } //No method to remove
   try {
      method = Class.forName("hw3.Powers").getDeclaredMethod("getScore");
      methodsActual.remove(method);
   }
   catch (NoSuchMethodException e) { } //No method to remove
   try {
      method = Class.forName("hw3.Powers").getDeclaredMethod("getRowOrColumn", new Class[] { int.class, Direction.class });
      methodsActual.remove(method);
   }
   catch (NoSuchMethodException e) { } //No method to remove
   try {
      method = Class.forName("hw3.Powers").getDeclaredMethod("setRowOrColumn", new Class[] { int[].class, int.class, Direction.class });
      methodsActual.remove(method);
   }
   catch (NoSuchMethodException e) { } //No method to remove
   try {
      method = Class.forName("hw3.Powers").getDeclaredMethod("doMove", new Class[] { Direction.class });
      methodsActual.remove(method);
   }
   catch (NoSuchMethodException e) { } //No method to remove
   // A leftover method passes if it is private, protected, synthetic, a bridge, or named main; a
   // public or package-private helper fails. For example, a package-private int helper(int)
   // produces "Method hw3.Powers.helper(int) is not in the specification...".
   for (Method methodActual : methodsActual) {
      //Assert for public, since the method might be explained by handout if not public
      if (!methodActual.isSynthetic() && !methodActual.isBridge() && !Modifier.isPrivate(methodActual.getModifiers()) && !Modifier.isProtected(methodActual.getModifiers()) && !methodActual.getName().equals("main")) {
          Assert.fail(String.format("Method hw3.Powers.%1$s(%2$s) is not in the specification. Any methods you add should be private (or possibly protected).",methodActual.getName(),getTypesList(methodActual.getParameterTypes()).replaceAll(".class","")));
      }
   }

   
}


/**
 * Applies the same checks to ShiftUtil: an exactly public class, private or protected fields, no
 * public constructor with parameters, and four required public methods with nothing else exposed.
 */
@SpecCheckTest(order = 10)
@Test
public void testHw3ShiftUtil() throws Exception {
   //Attempt to load class in separate block to fail nicer if class doesn't exist
   try {
      @SuppressWarnings("rawtypes")
      Class c = Class.forName("hw3.ShiftUtil");
      // ShiftUtil must be exactly public, not also final or abstract.
      Assert.assertTrue("The modifiers for class hw3.ShiftUtil are not correct. " + getModifierDiff(Modifier.PUBLIC,c.getModifiers())
                      , Modifier.PUBLIC == c.getModifiers());
   }
   catch (ClassNotFoundException e) {
      Assert.fail("A class by the name of hw3.ShiftUtil could not be found. Check case, spelling, and that you created your class in the right package.");
   }

      @SuppressWarnings({ "rawtypes" })
      Class c = Class.forName("hw3.ShiftUtil");

      Arrays.asList(c.getInterfaces());


      //Declare fields
   @SuppressWarnings("unused")
   Field field = null;

   //Static fields must be private (or protected); instance fields must be private (or protected)
   LinkedList<Field> fieldsActual = new LinkedList<Field>();
    for (Field fieldActual : Class.forName("hw3.ShiftUtil").getDeclaredFields()) {
      fieldsActual.add(fieldActual);
   }
   for (Field fieldActual : fieldsActual) {
      if (Modifier.isStatic(fieldActual.getModifiers())) {
         Assert.assertTrue(String.format("Field hw3.ShiftUtil.%1$s is not in the specification. Any static fields you add should be private.",fieldActual.getName()), Modifier.isPrivate(fieldActual.getModifiers()) || Modifier.isProtected(fieldActual.getModifiers()));
      }
      else {
         //If instance field then must be private
         Assert.assertTrue("Instance variables must be private (or possibly protected). hw3.ShiftUtil." + fieldActual.getName()
                               + " is not. The only public variables should be specified constants, which must be static and final.",
                               Modifier.isPrivate(fieldActual.getModifiers()) || Modifier.isProtected(fieldActual.getModifiers()));
      } 
   }

   //Declare constructors
   List<Class<?>> exceptions = null;
   List<Class<?>> outlawedExceptions = null;
   @SuppressWarnings("unused")
   Constructor<?> constructor = null;

   //No constructors are specified; any public constructor with parameters is not allowed

   LinkedList<Constructor<?>> constructorsActual = new LinkedList<Constructor<?>>();
   // No constructor is required, so nothing is removed before the check. A default constructor
   // added by the compiler to a public class is public with zero parameters, so it passes the
   // check below.
   for (Constructor<?> constructorActual : Class.forName("hw3.ShiftUtil").getDeclaredConstructors()) {
      constructorsActual.add(constructorActual);
   }
   for (Constructor<?> constructorActual : constructorsActual) {
      //Assert for public, since the constructor might be explained by handout if not public
      if (Modifier.isPublic(constructorActual.getModifiers()) && constructorActual.getParameterTypes().length != 0) {
            Assert.fail(String.format("Constructor %1$s(%2$s) is not in the specification. Any constructors you add should be private (or possibly protected).",constructorActual.getName(),getTypesList(constructorActual.getParameterTypes()).replaceAll(".class","")));
      }
   }

   //Declare methods
   Method method = null;

   //Only required methods and any not specified should be used.
   //Listed methods are from the spec.
   //The following establishes the list of methods not specified
   //Try to load each of the listed methods
   //Modifiers on methods must equal listed modifiers
   //Declared exceptions must not include any listed outlawedExceptions
   try {
      // shiftAll must take int[] and declare the raw return type java.util.ArrayList. Because
      // generic arguments are erased, an ArrayList of any element type matches, but a List return
      // type does not.
      method = Class.forName("hw3.ShiftUtil").getDeclaredMethod("shiftAll", new Class[] { int[].class });
   }
   catch (NoSuchMethodException e) {
      Assert.fail("You need a shiftAll method in class hw3.ShiftUtil taking 1 argument, having type int[].");
   }   //End method lookup block
   Assert.assertEquals("Your method shiftAll(int[]) in class hw3.ShiftUtil"
                          + " has the wrong return type.", ArrayList.class, method.getReturnType());
   Assert.assertTrue("The modifiers for method shiftAll(int[]) in class hw3.ShiftUtil are not correct. " + getModifierDiff(Modifier.PUBLIC,method.getModifiers())
                          , Modifier.PUBLIC == method.getModifiers());
   exceptions = Arrays.asList(method.getExceptionTypes());

   outlawedExceptions = Arrays.asList();

   for (Class<?> exception : exceptions) {
      Assert.assertFalse("The specification requires method shiftAll(int[]) in class hw3.ShiftUtil to handle and not throw " + exception.getName() + "."
                             , outlawedExceptions.contains(exception));
   } //End for each exception
   try {
      // applyOneShift takes int[] and api.Shift in that order and must return void.
      method = Class.forName("hw3.ShiftUtil").getDeclaredMethod("applyOneShift", new Class[] { int[].class, Shift.class });
   }
   catch (NoSuchMethodException e) {
      Assert.fail("You need a applyOneShift method in class hw3.ShiftUtil taking 2 arguments, having types int[], api.Shift.");
   }   //End method lookup block
   Assert.assertEquals("Your method applyOneShift(int[], api.Shift) in class hw3.ShiftUtil"
                          + " has the wrong return type.", void.class, method.getReturnType());
   Assert.assertTrue("The modifiers for method applyOneShift(int[], api.Shift) in class hw3.ShiftUtil are not correct. " + getModifierDiff(Modifier.PUBLIC,method.getModifiers())
                          , Modifier.PUBLIC == method.getModifiers());
   exceptions = Arrays.asList(method.getExceptionTypes());

   outlawedExceptions = Arrays.asList();

   for (Class<?> exception : exceptions) {
      Assert.assertFalse("The specification requires method applyOneShift(int[], api.Shift) in class hw3.ShiftUtil to handle and not throw " + exception.getName() + "."
                             , outlawedExceptions.contains(exception));
   } //End for each exception
   try {
      // findNextNonempty takes int[] and int and must return int.
      method = Class.forName("hw3.ShiftUtil").getDeclaredMethod("findNextNonempty", new Class[] { int[].class, int.class });
   }
   catch (NoSuchMethodException e) {
      Assert.fail("You need a findNextNonempty method in class hw3.ShiftUtil taking 2 arguments, having types int[], int.");
   }   //End method lookup block
   Assert.assertEquals("Your method findNextNonempty(int[], int) in class hw3.ShiftUtil"
                          + " has the wrong return type.", int.class, method.getReturnType());
   Assert.assertTrue("The modifiers for method findNextNonempty(int[], int) in class hw3.ShiftUtil are not correct. " + getModifierDiff(Modifier.PUBLIC,method.getModifiers())
                          , Modifier.PUBLIC == method.getModifiers());
   exceptions = Arrays.asList(method.getExceptionTypes());

   outlawedExceptions = Arrays.asList();

   for (Class<?> exception : exceptions) {
      Assert.assertFalse("The specification requires method findNextNonempty(int[], int) in class hw3.ShiftUtil to handle and not throw " + exception.getName() + "."
                             , outlawedExceptions.contains(exception));
   } //End for each exception
   try {
      // findNextPotentialShift takes int[] and int and must return api.Shift.
      method = Class.forName("hw3.ShiftUtil").getDeclaredMethod("findNextPotentialShift", new Class[] { int[].class, int.class });
   }
   catch (NoSuchMethodException e) {
      Assert.fail("You need a findNextPotentialShift method in class hw3.ShiftUtil taking 2 arguments, having types int[], int.");
   }   //End method lookup block
   Assert.assertEquals("Your method findNextPotentialShift(int[], int) in class hw3.ShiftUtil"
                          + " has the wrong return type.", Shift.class, method.getReturnType());
   Assert.assertTrue("The modifiers for method findNextPotentialShift(int[], int) in class hw3.ShiftUtil are not correct. " + getModifierDiff(Modifier.PUBLIC,method.getModifiers())
                          , Modifier.PUBLIC == method.getModifiers());
   exceptions = Arrays.asList(method.getExceptionTypes());

   outlawedExceptions = Arrays.asList();

   for (Class<?> exception : exceptions) {
      Assert.assertFalse("The specification requires method findNextPotentialShift(int[], int) in class hw3.ShiftUtil to handle and not throw " + exception.getName() + "."
                             , outlawedExceptions.contains(exception));
   } //End for each exception


   // Gathers ShiftUtil's declared methods and removes the four specified ones; whatever is left
   // must not be visible outside the class.
   LinkedList<Method> methodsActual = new LinkedList<Method>();
   for (Method methodActual : Class.forName("hw3.ShiftUtil").getDeclaredMethods()) {
      methodsActual.add(methodActual);
   }
   try {
      method = Class.forName("hw3.ShiftUtil").getDeclaredMethod("shiftAll", new Class[] { int[].class });
      methodsActual.remove(method);
   }
   catch (NoSuchMethodException e) { } //No method to remove
   try {
      method = Class.forName("hw3.ShiftUtil").getDeclaredMethod("applyOneShift", new Class[] { int[].class, Shift.class });
      methodsActual.remove(method);
   }
   catch (NoSuchMethodException e) { } //No method to remove
   try {
      method = Class.forName("hw3.ShiftUtil").getDeclaredMethod("findNextNonempty", new Class[] { int[].class, int.class });
      methodsActual.remove(method);
   }
   catch (NoSuchMethodException e) { } //No method to remove
   try {
      method = Class.forName("hw3.ShiftUtil").getDeclaredMethod("findNextPotentialShift", new Class[] { int[].class, int.class });
      methodsActual.remove(method);
   }
   catch (NoSuchMethodException e) { } //No method to remove
   // Uses the same leftover rule as for Powers; a public static helper, for example, fails here.
   for (Method methodActual : methodsActual) {
      //Assert for public, since the method might be explained by handout if not public
      if (!methodActual.isSynthetic() && !methodActual.isBridge() && !Modifier.isPrivate(methodActual.getModifiers()) && !Modifier.isProtected(methodActual.getModifiers()) && !methodActual.getName().equals("main")) {
          Assert.fail(String.format("Method hw3.ShiftUtil.%1$s(%2$s) is not in the specification. Any methods you add should be private (or possibly protected).",methodActual.getName(),getTypesList(methodActual.getParameterTypes()).replaceAll(".class","")));
      }
   }

   
}


/**
 * Checks that ShiftUtil has no instance fields. Static fields of any visibility are not counted
 * here, because their visibility is checked in testHw3ShiftUtil.
 */
@SpecCheckTest(order = 5)
@Test
public void testHw3ShiftUtilFieldCount() throws Exception {
    Field[] fields  = null;
    try {
        // A missing class ends the test through Assert.fail, so fields is never null in the loop
        // below.
        fields = Class.forName("hw3.ShiftUtil").getDeclaredFields();
    }
    catch (ClassNotFoundException e) {
        Assert.fail("A class by the name of hw3.ShiftUtil could not be found. Check case, spelling, and that you created your class in the right package.");
    }
    // Counts the non-static fields; for example, fields private int count and private static int
    // MAX give a count of 1, which fails.
    int nInstanceVars = 0;
    for (Field f : fields) {
        if (!Modifier.isStatic(f.getModifiers())) {
       nInstanceVars++;
        }
    }
    // The count only ever increases from zero, so this holds only when no instance field was
    // found.
    Assert.assertTrue("Class hw3.ShiftUtil should not have any instance variables. ",nInstanceVars<=0);
}

}
