/*
 * Fixed, shared list of seven lowercase keyword phrases, such as 'kill background' and 'from
 * process:'.
 */
package app.vpn;

import java.util.List;

public abstract class ProcessKillerKeywords {

    public static final List<String> keywords = k4.m_2.h(new String[]{
            "remove task", "fully stop", "kill background",
            "securitycenter", "clean", "iaware", "from process:"});
}
