/*
 * Build stand-in: the tree uses dagger.Module from two Dagger versions at once (the older app's
 * modules with injects/library/addsTo/complete/overrides/staticInjections, the Hilt component's
 * builder modules with subcomponents), and each served jar declares only its own attributes under
 * this one name. This annotation carries both sets so that both kinds of module compile; nothing
 * reads them at run time, as the graphs are already generated in the tree.
 */
package dagger;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Module {
    Class<?>[] injects() default {};

    Class<?>[] staticInjections() default {};

    boolean overrides() default false;

    Class<?>[] includes() default {};

    Class<?> addsTo() default Void.class;

    boolean complete() default true;

    boolean library() default false;

    Class<?>[] subcomponents() default {};
}
