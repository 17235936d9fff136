// Stand-in for the minifier's readable name of androidx.annotation.Keep (a marker against shrinking).
package annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Keep {
}
