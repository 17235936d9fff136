// Stand-in for the minifier's readable name of kotlin.Deprecated(level = HIDDEN) as a bare marker on generated serializers.
package annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Hidden {
}
