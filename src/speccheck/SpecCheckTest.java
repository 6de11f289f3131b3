package speccheck;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method that SpecCheck runs. Lower orders run first; equal orders run by method name.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SpecCheckTest {
    /**
     * This has no default, so every use must give an order. Runtime retention lets grade find it
     * by reflection.
     */
    int order();
}
