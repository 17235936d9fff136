/*
 * Runs one of ten branches picked by kind, using up to three stored values whose roles change with
 * each kind. The branches reset and bump holder values, compute a backoff delay for repeated
 * loads, fill a name field, route on auth state, open a bot link or a URI, open autostart
 * settings, start an autostart check or clear its holder, compose a support email with an optional
 * log attachment, and copy text. b and invoke are the same call, and each run reads the fields
 * again.
 */
package app.payment;

import app.vpn.ui.VpnSettingsScreens;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.sync.ReportSender;
import app.sync.RateLimitState;
import app.sync.AppRepository;
import app.session.Session;
import app.auth2.AccountNotFound;
import app.auth2.AuthState;
import app.auth2.LoginViewModel;
import app.auth2.Pairing;
import app.auth2.SignIn;
import app.autostart.AutostartCheck;
import app.autostart.OemVendor;
import app.log.Log2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.Set;

public final class UiActionTask implements w4.a_2 {

    @Override
    public final Object b() {
        return invoke();
    }
    public final int kind;
    public final Object second;
    public final Object first;
    public final Object third;

    /**
     * These three constructors take kind directly and differ only in which parameter position
     * feeds first, second and third; the values passed must match the casts invoke makes for that
     * kind, or a ClassCastException follows.
     */
    public UiActionTask(Object second, F.c0_2 first, Object third, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    public UiActionTask(Object second, Object third, F.c0_2 first, int kind) {
        this.kind = kind;
        this.second = second;
        this.third = third;
        this.first = first;
    }

    public UiActionTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes kind to 8, the support report: third is the ReportSender, first holds the message text
     * and second holds the attach-log flag.
     */
    public UiActionTask(ReportSender third, F.c0_2 first, F.c0_2 second) {
        this.kind = 8;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ((F.c0_2) this.first).setValue(null);
                ((F.c0_2) this.second).setValue(Boolean.TRUE);
                // After first is cleared and second set to TRUE, third's count goes up by one
                // through g() and h(), so 4 becomes 5.
                F.g0_2 counter = (F.g0_2) this.third;
                counter.h(counter.g() + 1);
                break;
            }
            case 1: {
                long now = SystemClock.elapsedRealtime();
                RateLimitState limit = (RateLimitState) this.second;
                long scheduledAt = limit.scheduledAt;
                // streak stays 0, and the delay is 0, when no schedule exists yet (Long.MIN_VALUE)
                // or the previous due time is five minutes or more before now.
                int streak = 0;
                // Repeated loads within five minutes extend the delay exponentially, up to ten minutes.
                if (scheduledAt != Long.MIN_VALUE && now - scheduledAt < 300000L) {
                    streak = limit.streak + 1;
                }
                limit.streak = streak;
                long delay;
                if (streak == 0) {
                    delay = 0L;
                } else {
                    int shift = streak - 1;
                    // The delay doubles from 30 s for each step: streak 1 gives 30 s, 3 gives 120
                    // s and 5 gives 480 s, while 6 gives 960 s, which is cut to 600 s.
                    delay = 30000L << (shift > 5 ? 5 : shift);
                    if (delay > 600000L) {
                        delay = 600000L;
                    }
                }
                // Because the stored time is now plus the delay, the next five-minute window is
                // measured from when this load is due.
                limit.scheduledAt = now + delay;
                if (delay > 0L) {
                    File logFile = Log2.logFile;
                    Log2.warn("VantalineWeb",
                            "кабинет: загрузка через " + delay / 1000 + " с — процесс отрисовки умирает подряд",
                            null);
                }
                ((F.c0_2) this.first).setValue(Long.valueOf(delay));
                F.g0_2 counter = (F.g0_2) this.third;
                counter.h(counter.g() + 1);
                break;
            }
            case 2: {
                F.c0_2 nick = (F.c0_2) this.first;
                // Only a blank first is filled: field a of the result of second.a() is trimmed and
                // stored if it is non-empty, and a null or blank value leaves first unchanged. A
                // non-blank first runs third instead.
                if (StringsKt.isBlank((String) nick.getValue())) {
                    z0.f_2 clip = ((r0.g_2) this.second).a();
                    if (clip != null) {
                        String name = clip.a;
                        if (name != null) {
                            String str = StringsKt.trim((CharSequence) name).toString();
                            if (str != null) {
                                if (str.length() <= 0) {
                                    str = null;
                                }
                                if (str != null) {
                                    nick.setValue(str);
                                }
                            }
                        }
                    }
                } else {
                    ((Function0) this.third).invoke();
                }
                break;
            }
            case 3: {
                F.c0_2 result = (F.c0_2) this.first;
                AuthState value2 = (AuthState) result.getValue();
                LoginViewModel viewModel = (LoginViewModel) this.second;
                // AccountNotFound calls cancelPending, SignIn runs third, and any other state,
                // null included, calls refreshState.
                if (value2 instanceof AccountNotFound) {
                    viewModel.cancelPending();
                } else if (value2 instanceof SignIn) {
                    ((Function0) this.third).invoke();
                } else {
                    viewModel.refreshState();
                }
                break;
            }
            case 4: {
                Context ctx = (Context) this.first;
                String bot = (String) this.second;
                Pairing status = (Pairing) this.third;
                try {
                    // The link joins the bot name with a webauth_ start parameter that carries the
                    // pairing token; any failure to start it is caught and dropped.
                    ctx.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://t.me/" + bot + "?start=webauth_" + status.token)));
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
                break;
            }
            case 5: {
                androidx.compose.ui.platform.UriHandler uriHandler = (androidx.compose.ui.platform.UriHandler) this.second;
                String value3 = (String) this.third;
                ((Function0) this.first).invoke();
                // first has already run by the time openUri is tried, and an exception from
                // openUri is caught and dropped.
                try {
                    uriHandler.openUri(value3);
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
                break;
            }
            case 6: {
                ((F.c0_2) this.first).setValue(Boolean.FALSE);
                OemVendor value = (OemVendor) this.third;
                VpnSettingsScreens.openAutostartSettings((Context) this.second, value);
                break;
            }
            case 7: {
                F.c0_2 promptShown = (F.c0_2) this.first;
                // When first's value is null, a new AutostartCheck built from the ReportSender and
                // first is passed with the scope in second to I4.D_2.v; otherwise first is reset
                // to null.
                if (((String) promptShown.getValue()) == null) {
                    AutostartCheck check = new AutostartCheck((ReportSender) this.third, promptShown, null);
                    I4.D_2.v((kotlinx.coroutines.CoroutineScope) this.second, null, null, check, 3);
                } else {
                    promptShown.setValue(null);
                }
                break;
            }
            case 8: {
                String text = StringsKt.trim((CharSequence) (String) ((F.c0_2) this.first).getValue()).toString();
                boolean checked = (Boolean) ((F.c0_2) this.second).getValue();
                ReportSender thisEntry = (ReportSender) this.third;
                // A blank message falls back to a fixed prompt that asks the user to describe the
                // problem.
                if (StringsKt.isBlank(text)) {
                    text = "Опишите, что случилось:";
                }
                AppRepository container = thisEntry.container;
                Session session = (Session) ((kotlinx.coroutines.flow.MutableStateFlow) container.authStore.getSession()).getValue();
                // The body ends with the user ID from the current session, or a dash when no
                // session is stored.
                String body = text + "\n\nАккаунт: ID " + (session != null ? (Object) Integer.valueOf(session.userId) : "—");
                Intent intent2 = new Intent("android.intent.action.SEND").setType("message/rfc822").putExtra("android.intent.extra.EMAIL", new String[]{"support@vantaline.example"}).putExtra("android.intent.extra.SUBJECT", "Проблема в приложении Vantaline 2.1.6").putExtra("android.intent.extra.TEXT", body);
                Intrinsics.checkNotNullExpressionValue(intent2, "putExtra(...)");
                Activity act = thisEntry.activity;
                if (checked) {
                    // Only when second's flag is true is a log file written under the cache
                    // folder's reports directory and attached.
                    File reports = new File(act.getCacheDir(), "reports");
                    reports.mkdirs();
                    // Every file already in the reports directory is deleted before the new file
                    // is written; a null listing skips this cleanup.
                    File file = new File(reports, thisEntry.newLogFileName());
                    File parent = file.getParentFile();
                    if (parent != null) {
                        File[] listFiles = parent.listFiles();
                        if (listFiles != null) {
                            for (File it : listFiles) {
                                it.delete();
                            }
                        }
                    }
                    String description = app.diag.DiagReport.INSTANCE.build(act, container);
                    File logFile = Log2.logFile;
                    // The file holds the DiagReport text, a newline, then the logs collected from
                    // the sender's log directory.
                    u4.i_2.i(file, description + "\n" + Log2.collectLogs(thisEntry.logDir));
                    T0.b_2 strategy = FileProvider.c(act, act.getPackageName() + ".files");
                    String path;
                    try {
                        path = file.getCanonicalPath();
                    } catch (IOException e) {
                        throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
                    }
                    // Pick the most specific configured root that contains the file.
                    Map.Entry maxByOrNull = null;
                    for (Map.Entry entry : (Set<Map.Entry>) (Set) strategy.b.entrySet()) {
                        String containerPath = ((File) entry.getValue()).getPath();
                        // Among the entries of strategy.b whose path T0.b_2.a accepts, the longest
                        // path wins; with roots /c and /c/reports both matching, /c/reports is
                        // chosen.
                        if (T0.b_2.a(path, containerPath) && (maxByOrNull == null || containerPath.length() > ((File) maxByOrNull.getValue()).getPath().length())) {
                            maxByOrNull = entry;
                        }
                    }
                    if (maxByOrNull == null) {
                        throw new IllegalArgumentException("Failed to find configured root that contains " + path);
                    }
                    String rootPath = ((File) maxByOrNull.getValue()).getPath();
                    // Strips the root and its separator: root /c/reports with path
                    // /c/reports/a.log gives a.log, and a root that ends in / is cut without the
                    // extra character.
                    String relativePath = rootPath.endsWith("/") ? path.substring(rootPath.length()) : path.substring(rootPath.length() + 1);
                    StringBuilder strBuilder = new StringBuilder();
                    strBuilder.append(Uri.encode((String) maxByOrNull.getKey()));
                    strBuilder.append("/");
                    strBuilder.append(Uri.encode(relativePath, "/"));
                    Uri uri = new Uri.Builder().scheme("content").authority(strategy.a).encodedPath(strBuilder.toString()).build();
                    // Flag 1 grants read access to the URI, and setting the URI as ClipData as
                    // well carries that grant to the app picked in the chooser.
                    intent2.putExtra("android.intent.extra.STREAM", uri).addFlags(1);
                    intent2.setClipData(ClipData.newRawUri("log", uri));
                }
                try {
                    // If no app can take the chooser, the exception is logged and a long toast
                    // tells the user to write to the support address; nothing is rethrown.
                    act.startActivity(Intent.createChooser(intent2, "Письмо в поддержку"));
                } catch (Exception ex) {
                    File logFile = Log2.logFile;
                    Log2.warn("Report", "нет почтового приложения", ex);
                    Toast.makeText(act, "Нет почтового приложения. Напишите на support@vantaline.example", Toast.LENGTH_LONG).show();
                }
                break;
            }
            default: {
                String text = (String) this.second;
                // Serves every kind other than 0 to 8: copies second, or third when second is
                // null, as plain text to the clipboard, then shows a short toast.
                String string = text == null ? (String) this.third : text;
                Context clipContext = (Context) this.first;
                clipContext.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("Vantaline", string));
                Toast.makeText(clipContext, "Скопировано", Toast.LENGTH_SHORT).show();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
