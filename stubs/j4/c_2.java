// Stand-in for the minifier's name of kotlin.Deprecated as a bare marker on generated serializer members.
package j4;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface c_2 {
}
