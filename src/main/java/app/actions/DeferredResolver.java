/*
 * Gives a single captured source object a no-argument b that returns a value chosen by kind.
 * Depending on kind, b hands the source back unchanged, iterates it, builds a serial descriptor,
 * fires a launcher held inside it, or turns a profile response body into a key-value map. The
 * object keeps no result between calls, so each call to b works from source again.
 */
package app.actions;

import app.log.ConfigTransform;
import app.sync.ProfileResponse;
import app.vpn.ShareLinkParser;
import app.vpn.ui.DescriptorBuilders;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.descriptors.SerialDescriptor;

// Lazily computed value; kind selects what is produced from the source.
public final class DeferredResolver implements w4.a_2 {
    public final int kind;
    public final Object source;

    /**
     * source must already have the type that kind's branch casts it to. A mismatch surfaces only
     * when b runs, as a ClassCastException.
     */
    public DeferredResolver(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            // Builds a request whose field a is set to f.b_2.a and passes it to the launcher found
            // at source.a.a. If that launcher is null, launched stays null and the call ends in
            // IllegalStateException instead of doing nothing.
            case 0: {
                f.b_2 type = f.b_2.a;
                e.j_2 request = new e.j_2();
                request.a = type;
                e.g_2 launcher = ((c.i_2) this.source).a.a;
                kotlin.Unit launched;
                if (launcher != null) {
                    launcher.a(request);
                    launched = j4.A_2.a;
                } else {
                    launched = null;
                }
                if (launched == null) {
                    throw new IllegalStateException("Launcher has not been initialized");
                }
                return j4.A_2.a;
            }
            case 1: {
                return this.source;
            }
            case 2: {
                T4.e_2 it = (T4.e_2) this.source;
                return V4.M_2.d(it, it.j);
            }
            case 3: {
                kotlinx.serialization.internal.ObjectSerializer block = (kotlinx.serialization.internal.ObjectSerializer) this.source;
                // Builds a descriptor named "kotlin.Unit" with an empty element array, and passes
                // the ObjectSerializer on to a LambdaDispatch of kind 3 as the builder.
                return DescriptorBuilders.buildClassDescriptor("kotlin.Unit", T4.g_2.e, new SerialDescriptor[0], new LambdaDispatch(3, block));
            }
            case 4: {
                return x4.k_2.g((Object[]) this.source);
            }
            case 5: {
                List list = (List) this.source;
                return list.iterator();
            }
            default: {
                // Parses the profile URL (decoded from Base64 unless it starts with "#" or "//") into a map.
                String url = ((ProfileResponse) this.source).response.body;
                // k4.u_2.h is the result for a null body, for a failed decode, and for a body that
                // yields no pairs.
                Object result = k4.u_2.h;
                if (url != null) {
                    String query = F4.p_2.a0(url).toString();
                    if (query != null) {
                        if (!F4.w_2.n(query, "#", false) && !F4.w_2.n(query, "//", false)) {
                            query = ShareLinkParser.decodeBase64(query);
                            if (query == null) {
                                return result;
                            }
                        }
                        E4.n_2 entries = new E4.n_2(1, query);
                        // Each element of entries goes through ConfigTransform(2), and only the
                        // pairs that come out are collected into the map.
                        kotlin.sequences.FilteringSequence pairs = E4.l_2.h((Object) entries instanceof E4.d_2 ? ((E4.d_2) (Object) entries).b()
                                : new E4.q_2(entries), new ConfigTransform(2));
                        // A LinkedHashMap keeps each key at its first position while a later
                        // duplicate replaces its value. For example, pairs a=1 then a=2 leave one
                        // entry, a=2.
                        Map map = new LinkedHashMap<>();
                        E4.f_2 iterator = new E4.f_2(pairs);
                        while (iterator.hasNext()) {
                            kotlin.Pair pair = (kotlin.Pair) iterator.next();
                            map.put(pair.getFirst(), pair.getSecond());
                        }
                        int size = map.size();
                        if (size != 0) {
                            // A single entry goes through k4.z_2.s, and two or more return the
                            // LinkedHashMap itself. In the a=2 example above, size is 1, so
                            // k4.z_2.s receives the map.
                            result = size != 1 ? map : k4.z_2.s(map);
                        }
                    }
                }
                return result;
            }
        }
    }
}
