/*
 * Builds six vector icons once, in the class's static initializer, and keeps them in static final
 * fields. Five of them go through createIcon, which parses one path string into a node list and
 * adds it to a new e0.e_2 builder. AiChat is put together inline instead: three outline paths and
 * one closed path share a single brush on a builder sized 24 by 24. Java completes the static
 * block before any field or getter is read, so callers only see finished icons.
 */
package app.blink;

import Y.S_2;
import Y.t_2;

import java.util.List;

/**
 * Declared abstract and holds only static members; its state is the six icon fields.
 */
public abstract class AppIcons {
    public static final e0.f_2 house;
    public static final e0.f_2 gearSix;
    public static final e0.f_2 user;
    public static final e0.f_2 signOut;
    public static final e0.f_2 headset;
    public static final e0.f_2 aiChat;

    static {
        // Built with the same helper as the next four icons; the local only holds the result until
        // it is assigned.
        e0.f_2 createIcon = createIcon("House", "M219.31,108.68l-80-80a16,16,0,0,0-22.62,0l-80,80A15.87,15.87,0,0,0,32,120v96a8,8,0,0,0,8,8h64a8,8,0,0,0,8-8V160h32v56a8,8,0,0,0,8,8h64a8,8,0,0,0,8-8V120A15.87,15.87,0,0,0,219.31,108.68ZM208,208H160V152a8,8,0,0,0-8-8H104a8,8,0,0,0-8,8v56H48V120l80-80,80,80Z");
        house = createIcon;
        // Before parsing, the two replace calls rewrite every occurrence of 1.230-2 and 1.810-3 to
        // 1.23-2 and 1.81-3, so the parser receives the shortened tokens.
        gearSix = createIcon("GearSix", "M128,80a48,48,0,1,0,48,48A48.05,48.05,0,0,0,128,80Zm0,80a32,32,0,1,1,32-32A32,32,0,0,1,128,160Zm109.94-52.79a8,8,0,0,0-3.89-5.4l-29.83-17-.12-33.62a8,8,0,0,0-2.83-6.08,111.91,111.91,0,0,0-36.72-20.67,8,8,0,0,0-6.46.59L128,41.85,97.88,25a8,8,0,0,0-6.47-.6A112.1,112.1,0,0,0,54.73,45.15a8,8,0,0,0-2.83,6.07l-.15,33.65-29.83,17a8,8,0,0,0-3.89,5.4,106.47,106.47,0,0,0,0,41.56,8,8,0,0,0,3.89,5.4l29.83,17,.12,33.62a8,8,0,0,0,2.83,6.08,111.91,111.91,0,0,0,36.72,20.67,8,8,0,0,0,6.46-.59L128,214.15,158.12,231a7.91,7.91,0,0,0,3.9,1,8.09,8.09,0,0,0,2.57-.42,112.1,112.1,0,0,0,36.68-20.73,8,8,0,0,0,2.83-6.07l.15-33.65,29.83-17a8,8,0,0,0,3.89-5.4A106.47,106.47,0,0,0,237.94,107.21Zm-15,34.91-28.57,16.25a8,8,0,0,0-3,3c-.58,1-1.19,2.06-1.81,3.06a7.94,7.94,0,0,0-1.22,4.21l-.15,32.25a95.89,95.89,0,0,1-25.37,14.3L134,199.13a8,8,0,0,0-3.91-1h-.19c-1.21,0-2.43,0-3.64,0a8.08,8.08,0,0,0-4.1,1l-28.84,16.1A96,96,0,0,1,67.88,201l-.11-32.2a8,8,0,0,0-1.22-4.22c-.62-1-1.230-2-1.8-3.06a8.09,8.09,0,0,0-3-3.06l-28.6-16.29a90.49,90.49,0,0,1,0-28.26L61.67,97.63a8,8,0,0,0,3-3c.58-1,1.19-2.06,1.810-3.06a7.94,7.94,0,0,0,1.22-4.21l.15-32.25a95.89,95.89,0,0,1,25.37-14.3L122,56.87a8,8,0,0,0,4.1,1c1.21,0,2.43,0,3.64,0a8.08,8.08,0,0,0,4.1-1l28.84-16.1A96,96,0,0,1,188.12,55l.11,32.2a8,8,0,0,0,1.22,4.22c.62,1,1.23,2,1.8,3.06a8.09,8.09,0,0,0,3,3.06l28.6,16.29A90.49,90.49,0,0,1,222.9,142.12Z".replace("1.230-2", "1.23-2").replace("1.810-3", "1.81-3"));
        user = createIcon("User", "M230.92,212c-15.23-26.33-38.7-45.21-66.09-54.16a72,72,0,1,0-73.66,0C63.78,166.78,40.31,185.66,25.08,212a8,8,0,1,0,13.85,8c18.84-32.56,52.14-52,89.07-52s70.23,19.44,89.07,52a8,8,0,1,0,13.85-8ZM72,96a56,56,0,1,1,56,56A56.06,56.06,0,0,1,72,96Z");
        signOut = createIcon("SignOut", "M120,216a8,8,0,0,1-8,8H48a8,8,0,0,1-8-8V40a8,8,0,0,1,8-8h64a8,8,0,0,1,0,16H56V208h56A8,8,0,0,1,120,216Zm109.66-93.66-40-40a8,8,0,0,0-11.32,11.32L204.69,120H112a8,8,0,0,0,0,16h92.69l-26.35,26.34a8,8,0,0,0,11.32,11.32l40-40A8,8,0,0,0,229.66,122.34Z");
        headset = createIcon("Headset", "M201.89,54.66A103.43,103.43,0,0,0,128.79,24H128A104,104,0,0,0,24,128v56a24,24,0,0,0,24,24H64a24,24,0,0,0,24-24V144a24,24,0,0,0-24-24H40.36A88.12,88.12,0,0,1,190.54,65.93,87.39,87.39,0,0,1,215.65,120H192a24,24,0,0,0-24,24v40a24,24,0,0,0,24,24h24a24,24,0,0,1-24,24H136a8,8,0,0,0,0,16h56a40,40,0,0,0,40-40V128A103.41,103.41,0,0,0,201.89,54.66ZM64,136a8,8,0,0,1,8,8v40a8,8,0,0,1-8,8H48a8,8,0,0,1-8-8V136Zm128,56a8,8,0,0,1-8-8V144a8,8,0,0,1,8-8h24v56Z");
        // The createIcon builders pass 256 as their last two floats, matching path coordinates up
        // to about 256. The AiChat paths stay within about 24, and this builder passes 24 there.
        float f2 = 24;
        e0.e_2 builder = new e0.e_2("AiChat", f2, f2, 24.0f, 24.0f, 0L, 0, false, 224);
        // This one brush instance is reused for all four AiChat paths.
        S_2 brush = new S_2(t_2.c);
        // The three outline strings go through k4.m_2.h, and each element is cast back to String
        // before parsing, with a new X1.c_2 for each string.
        for (Object pathData : k4.m_2.h(new String[]{"M15.5 3.5H6.2A2.7 2.7 0 0 0 3.5 6.2v11.6a2.7 2.7 0 0 0 2.7 2.7h11.6a2.7 2.7 0 0 0 2.7-2.7V9", "M7.1 16.2 9.75 8.4h1l2.65 7.8M8.1 13.5h4.3", "M15.9 8.4v7.8"})) {
            X1.c_2 parser = new X1.c_2(5);
            parser.i((String) pathData);
            List nodes = (List) parser.i;
            // Stroked outline paths; an unparsable path falls back to the empty list.
            e0.e_2.a(builder, nodes != null ? nodes : k4.t_2.h, null, brush, 1.5f, 1, 1, 15454);
        }
        // The fourth path is added with the same arguments createIcon uses: the brush before null,
        // width 0 and flag 16374. This differs from the 1.5f outline calls in the loop.
        X1.c_2 parser2 = new X1.c_2(5);
        parser2.i("M19.6 1.6c.55 2.05 1 2.5 3.05 3.05-2.05.55-2.5 1-3.05 3.05-.55-2.05-1-2.5-3.05-3.05 2.05-.55 2.5-1 3.05-3.05Z");
        List nodes2 = (List) parser2.i;
        e0.e_2.a(builder, nodes2 != null ? nodes2 : k4.t_2.h, brush, null, 0.0f, 0, 0, 16374);
        // b() is called once, after all four paths have been added; its result becomes aiChat.
        aiChat = builder.b();
    }

    /**
     * Only aiChat, gearSix, house and user have getters; signOut and headset are read through
     * their public fields.
     */
    public static e0.f_2 getAiChat() {
        return aiChat;
    }

    public static e0.f_2 getGearSix() {
        return gearSix;
    }

    public static e0.f_2 getHouse() {
        return house;
    }

    public static e0.f_2 getUser() {
        return user;
    }

    /**
     * Each call creates its own builder, parser and S_2 brush, parses pathData into a node list,
     * adds that list as one path and returns builder.b(). The name is passed to the builder
     * unchanged.
     */
    public static e0.f_2 createIcon(String name, String pathData) {
        float f2 = 24;
        e0.e_2 builder = new e0.e_2(name, f2, f2, 256.0f, 256.0f, 0L, 0, false, 224);
        X1.c_2 parser = new X1.c_2(5);
        parser.i(pathData);
        List nodes = (List) parser.i;
        // Unlike the stroked AiChat outlines, the brush comes before null here, the width is 0 and
        // the final flag is 16374 rather than 15454.
        e0.e_2.a(builder, nodes == null ? k4.t_2.h : nodes, new S_2(t_2.c), null, 0.0f, 0, 0, 16374);
        return builder.b();
    }
}
