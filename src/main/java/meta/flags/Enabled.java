/*
 * A runtime-retained annotation whose boolean value defaults to true, so code can read it by
 * reflection.
 */
package meta.flags;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Enabled
{
    boolean value() default true;
}
