/*
 * Builds the ordered list of server groups from three inputs: all servers, a name order and the
 * link profiles. Servers without a group are filtered against a set of excluded normalized names
 * and sorted by the order list into one leading group. Servers with a group are bucketed by group
 * id. Each profile, in its own order, then becomes a ServerGroup with its bucket, a subtitle, a
 * summary line and a problem flag. invoke copies the three lists into a new instance and runs
 * invokeSuspend at once, which never suspends.
 */
package app.home;

import app.collections.Builders;
import app.format.Formats;
import app.log.ConfigTransform;
import app.text.DescriptorBuilder;
import app.vpn.LinkProfile;
import app.vpn.ServerItem;
import app.vpn.ServerNames;
import app.vpn.Usage;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.builders.ListBuilder;
import kotlin.coroutines.Continuation;
import coroutines.SuspendLambda;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class ServerListBuilder extends SuspendLambda implements Function4, w4.g_2 {

    @Override
    public final Object g(Object p1, Object p2, Object p3, Object p4) {
        return invoke(p1, p2, p3, p4);
    }
    public List servers;
    public List order;
    public List profiles;

    public ServerListBuilder(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object serverList, Object orderList, Object profileList, Object continuation) {
        ServerListBuilder serverListBuilder = new ServerListBuilder(4, (Continuation) continuation);
        serverListBuilder.servers = (List) serverList;
        serverListBuilder.order = (List) orderList;
        serverListBuilder.profiles = (List) profileList;
        return serverListBuilder.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Iterable serverItems = this.servers;
        List orderList = this.order;
        Iterable profileItems = this.profiles;
        List retryDelays = HomeViewModel.RETRY_DELAYS;
        // These checks run after the fields are read and fail fast, naming the parameters servers,
        // order and profiles.
        Intrinsics.checkNotNullParameter(serverItems, "servers");
        Intrinsics.checkNotNullParameter(orderList, "order");
        Intrinsics.checkNotNullParameter(profileItems, "profiles");
        kotlin.text.Regex flagPattern = ServerNames.flagPattern;
        // Servers whose group is null feed the leading group; servers with a group are handled
        // separately below.
        ArrayList ungrouped = new ArrayList<>();
        for (Object item : serverItems) {
            if (((ServerItem) item).group == null) {
                ungrouped.add(item);
            }
        }
        int capacity = k4.n_2.m(k4.v_2.h, 10);
        Set excludedNames = k4.l_2.P(new ArrayList<>(capacity));
        ArrayList visible = new ArrayList<>();
        for (Object item : ungrouped) {
            ServerItem serverItem = (ServerItem) item;
            kotlin.text.Regex pattern = ServerNames.flagPattern;
            // The check uses the output of ServerNames.normalizeName, not the raw server name.
            if (!excludedNames.contains(ServerNames.normalizeName(serverItem.name))) {
                visible.add(item);
            }
        }
        List ungroupedServers = ServerNames.sortByOrder(visible, orderList, new ConfigTransform(6));
        ArrayList grouped = new ArrayList<>();
        for (Object item : serverItems) {
            if (((ServerItem) item).group != null) {
                grouped.add(item);
            }
        }
        // Servers of each subscription, keyed by their group
        LinkedHashMap serversByGroup = new LinkedHashMap<>();
        for (Object item : grouped) {
            String group = ((ServerItem) item).group;
            // LinkedHashMap keeps groups in first-seen order, and each bucket keeps the servers in
            // input order.
            Object members = serversByGroup.get(group);
            if (members == null) {
                members = new ArrayList<>();
                serversByGroup.put(group, members);
            }
            ((List) members).add(item);
        }
        ListBuilder builder = Builders.builder();
        // The leading group is always added, even with no ungrouped servers: null id, empty
        // subtitle and title, no summary, marked ours, not collapsed and with no problem.
        builder.add(new ServerGroup(null, "", null, true, false, ungroupedServers, false, "", false, null, null, null));
        for (LinkProfile profile : (Iterable<LinkProfile>) profileItems) {
            // The lookup matches the profile id against the servers' group value. A profile with
            // no servers gets an empty list, and buckets whose group matches no profile are never
            // shown.
            List groupServers = (List) serversByGroup.get(profile.id);
            if (groupServers == null) {
                groupServers = EmptyList.INSTANCE;
            }
            String subtitle;
            // A profile that is not ours shows its title as the subtitle. Our own profile shows
            // "По ссылке" only when there are ungrouped servers, and an empty subtitle otherwise.
            if (!profile.ours) {
                subtitle = profile.title;
            } else {
                subtitle = !ungroupedServers.isEmpty() ? "По ссылке" : "";
            }
            Usage usage = profile.usage;
            boolean expired;
            // expire is in seconds, multiplied by 1000 to compare with currentTimeMillis, and 0 or
            // less means no expiry. Example: expire 1000 becomes 1,000,000 ms, which is in the
            // past, so expired is true.
            if (usage == null || usage.expire <= 0 || usage.expire * 1000 >= System.currentTimeMillis()) {
                expired = false;
            } else {
                expired = true;
            }
            List retryDelaysInLoop = HomeViewModel.RETRY_DELAYS;
            int size = groupServers.size();
            long now = System.currentTimeMillis();
            // Russian plural form of "server" for the count
            int lastTwoDigits = size % 100;
            String noun = "серверов";
            // Examples: 1, 21 and 101 take "сервер"; 2 to 4 and 22 to 24 take "сервера". 0, 5 to
            // 20, 25 and 111 to 114 take "серверов", because last two digits from 11 to 14
            // override the last digit.
            if (11 <= lastTwoDigits && lastTwoDigits < 15) {
                noun = "серверов";
            } else {
                int lastDigit = size % 10;
                if (lastDigit == 1) {
                    noun = "сервер";
                } else if (2 <= lastDigit && lastDigit < 5) {
                    noun = "сервера";
                }
            }
            // details starts with the count phrase, such as "3 сервера"; traffic, expiry and error
            // parts are appended after it in that order.
            Collection details = k4.m_2.j(new String[]{size + " " + noun});
            if (usage != null) {
                long used = usage.upload + usage.download;
                long total = usage.total;
                // With a positive total, the part shows used out of total. With no total, it shows
                // used traffic only when some was used, and nothing when both are 0.
                if (total > 0) {
                    details.add(Formats.formatBytes(used) + " из " + Formats.formatBytes(total) + " ГБ");
                } else if (used > 0) {
                    details.add("израсходовано " + Formats.formatBytes(used) + " ГБ · без лимита");
                }
                if (usage.expire > 0) {
                    long expireMillis = usage.expire * 1000;
                    String expiry;
                    // An expiry in the past reads "истекла". Otherwise it shows "до" with day and
                    // month, formatted in Locale.ROOT using the default time zone of
                    // SimpleDateFormat.
                    if (expireMillis < now) {
                        expiry = "истекла";
                    } else {
                        expiry = DescriptorBuilder.concat("до ", new SimpleDateFormat("dd.MM", Locale.ROOT).format(new Date(expireMillis)));
                    }
                    details.add(expiry);
                }
            }
            String lastError = profile.lastError;
            if (lastError != null) {
                details.add("не обновилась: ".concat(lastError));
            }
            String summary = k4.l_2.z(details, " · ", null, null, null, 62);
            boolean hasUrl = profile.url != null;
            boolean hasProblem;
            // hasProblem is true when the last refresh reported an error or the expiry check above
            // found the subscription expired.
            if (lastError == null && !expired) {
                hasProblem = false;
            } else {
                hasProblem = true;
            }
            String title = profile.title;
            String announce = profile.announce;
            String id = profile.id;
            boolean ours = profile.ours;
            boolean collapsed = profile.collapsed;
            String supportUrl = profile.supportUrl;
            String siteUrl = profile.siteUrl;
            builder.add(new ServerGroup(id, subtitle, summary, ours, collapsed, groupServers, hasUrl, title, hasProblem, announce, supportUrl, siteUrl));
        }
        // The result is the leading ungrouped group followed by one group per profile, in profile
        // order.
        return Builders.build(builder);
    }
}
