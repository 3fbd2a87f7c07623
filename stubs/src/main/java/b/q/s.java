// Stand-in for @OnLifecycleEvent (androidx.lifecycle, obfuscated b.q.s).
package b.q;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the lifecycle event an observer method handles.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface s {
    g_2.a_2 value();
}
