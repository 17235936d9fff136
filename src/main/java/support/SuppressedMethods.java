/*
 * Once, at class load, scans Throwable's public methods for one named addSuppressed that takes
 * exactly one parameter of type Throwable. It stores that method in addSuppressedMethod, or null
 * when no method matches.
 */
package support;

import java.lang.reflect.Method;

import app.collections.Checks;

public abstract class SuppressedMethods {
    public static final Method addSuppressedMethod;

    // Looks up Throwable.addSuppressed(Throwable) by reflection; null when it is not available.
    static {
        Method[] methods = Throwable.class.getMethods();
        Checks.checkNotNull(methods);
        int length = methods.length;
        int i = 0;
        int index = 0;
        Method method;
        while (true) {
            // method is reset at the top of each pass, so running off the end of the array leaves
            // null rather than the last method examined.
            method = null;
            Object paramType = null;
            if (index >= length) {
                break;
            }
            method = methods[index];
            if (Checks.areEqual(method.getName(), "addSuppressed")) {
                Class[] parameterTypes = method.getParameterTypes();
                Checks.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
                // A method with any other number of parameters leaves paramType null, which can't
                // equal Throwable.class, so it is passed over.
                if (parameterTypes.length == 1) {
                    paramType = parameterTypes[0];
                }
                if (Checks.areEqual(paramType, Throwable.class)) {
                    paramType = method;
                    break;
                }
            }
            index++;
        }
        addSuppressedMethod = method;
        int length1 = methods.length;
        for (; i < length1 && !Checks.areEqual(methods[i].getName(), "getSuppressed"); i++) {}
    }
}
