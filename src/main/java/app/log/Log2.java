/*
 * Writes log records: write redacts the message, passes it to the optional sink, and then appends
 * a formatted line to logFile under lock. The file is rotated to a ".1" copy once it exceeds 512
 * KiB. collectLogs and zipLogs gather ".log" files and their rotated copies from a directory,
 * grouped and sorted by name, and return them as text or stream them into a GZIP stream. Both read
 * each file under the same lock, so a read does not overlap a write or a rotation.
 */
package app.log;

import kotlin.sequences.FilteringSequence;
import E4.n_2;

import kotlin.text.Regex;
import F4.p_2;
import F4.w_2;
import F4.a_2;

import T2.H3_2;
import T2.I3_2;

import kotlin.Pair;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.zip.GZIPOutputStream;

import k4.l_2;

import app.sync.LogBridge;
import app.sync.OrderedComparator;

import app.threadlocal.ThreadLocalProvider;

import app.actions.SelectorMapper;

import u4.i_2;

import app.collections.k_2;

public final class Log2 {
    /*
     * Текущий файл лога; null — запись в файл выключена.
     */
    public static volatile File logFile;

    /*
     * Дополнительный приёмник записей; может быть не задан.
     */
    public static volatile LogBridge sink;

    /*
     * Сериализует доступ к файлам лога.
     */
    public static final Object lock;

    /* Формат даты для строк лога. */
    public static final ThreadLocalProvider dateFormat;

    /*
     * Паттерны редактирования и их замены.
     */
    public static final List redactRules;

    static {
        // With no file and no sink, write only redacts and returns.
        logFile = null;
        sink = null;
        lock = new Object();
        // SimpleDateFormat is not safe for concurrent use; write fetches the instance it formats
        // with through dateFormat.get() on every call.
        dateFormat = new ThreadLocalProvider(10);
        /* Порядок важен: правила применяются по очереди. */
        Pair[] rules = new Pair[9];
        // A run of three dot-separated base64url segments starting with "eyJ" becomes "<jwt>"; it
        // comes before the 40-character rule, so a JWT gets this label rather than "<secret>".
        Regex jwtPattern = new Regex("eyJ[A-Za-z0-9_-]+\\.[A-Za-z0-9_-]+\\.[A-Za-z0-9_-]+");
        rules[0] = new Pair(jwtPattern, "<jwt>");
        Regex bearerPattern = new Regex("(?i)(bearer\\s+)\\S+");
        // Keeps the "Bearer " prefix and hides only the token after it.
        rules[1] = new Pair(bearerPattern, "$1<token>");
        // "?token=abc&x=1" becomes "?token=<…>&x=1"; the parameter name and separator are kept
        // through $1.
        Regex queryTokenPattern = new Regex("(?i)([?&](?:token|t|key|auth|code|hwid)=)[^&\\s\"']+");
        rules[2] = new Pair(queryTokenPattern, "$1<…>");
        Regex uuidPattern = new Regex("(?i)\\b[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}\\b");
        rules[3] = new Pair(uuidPattern, "<uuid>");
        // Sixteen digits in groups of four, with optional spaces or dashes, such as "1234 5678
        // 9012 3456", become "<номер>".
        Regex numberPattern = new Regex("\\b\\d{4}[ -]?\\d{4}[ -]?\\d{4}[ -]?\\d{4}\\b");
        rules[4] = new Pair(numberPattern, "<номер>");
        Regex ipPattern = new Regex("\\b(\\d{1,3}\\.\\d{1,3}\\.\\d{1,3})\\.\\d{1,3}\\b");
        rules[5] = new Pair(ipPattern, "$1.x");
        // Keeps the scheme, a host containing "getsub", and the first slash, and hides the rest of
        // the path.
        Regex subscriptionPattern = new Regex("(?i)(https?://[^/\\s]*getsub[^/\\s]*/)[^\\s\"']+");
        rules[6] = new Pair(subscriptionPattern, "$1<…>");
        // Java lookbehind must have a bounded length, hence the 1-to-200 limit; a path segment of
        // 16 or more word characters after a URL slash is hidden.
        Regex pathTokenPattern = new Regex("(?<=://[^\\s\"']{1,200}/)[A-Za-z0-9_-]{16,}");
        rules[7] = new Pair(pathTokenPattern, "<…>");
        Regex longTokenPattern = new Regex("[A-Za-z0-9_-]{40,}");
        // The broadest rule runs last, after the specific ones have put in their placeholders.
        rules[8] = new Pair(longTokenPattern, "<secret>");
        redactRules = k4.m_2.h(rules);
    }

    public static void info(String tag, String msg) {
        k_2.e(msg, "message");
        write(LogLevel.INFO, tag, msg, null);
    }

    /**
     * Each rule works on the output of the previous one; replaceAll is Java's, so $1 in a
     * replacement refers to the first captured group.
     */
    public static String redact(String text) {
        k_2.e(text, "text");
        for (Pair networkRule : (List<Pair>) redactRules) {
            Regex pattern = (Regex) networkRule.getFirst();
            String replacement = (String) networkRule.getSecond();
            text = pattern.toPattern().matcher(text).replaceAll(replacement);
            k_2.d(text, "replaceAll(...)");
        }
        return text;
    }

    public static void warn(String tag, String msg, Throwable t) {
        k_2.e(msg, "message");
        write(LogLevel.WARN, tag, msg, t);
    }

    /* Имена, под которыми вызывающие пишут предупреждение или ошибку. */
    public static void w(String tag, String msg, Throwable t) { warn(tag, msg, t); }
    /**
     * d and log write at WARN level, just like w.
     */
    public static void d(String tag, String msg, Throwable t) { warn(tag, msg, t); }
    public static void log(String tag, String msg, Throwable t) { warn(tag, msg, t); }
    public static void error(String tag, String msg, Throwable t) { write(LogLevel.ERROR, tag, msg, t); }

    public static String collectLogs(File dir) {
        k_2.e(dir, "dir");
        // listFiles returns null when dir is not a readable directory, and that case is treated as
        // no files.
        File[] listFiles = dir.listFiles();
        if (listFiles == null) {
            listFiles = new File[0];
        }
        ArrayList arrayList = new ArrayList();
        for (File file : listFiles) {
            String name = file.getName();
            k_2.d(name, "getName(...)");
            if (w_2.f(name, ".log") || w_2.f(file.getName(), ".log.1")) {
                arrayList.add(file);
            }
        }
        /* Группировка по имени до ".log": файл и его ротированная копия. */
        LinkedHashMap results = new LinkedHashMap();
        for (Object element : arrayList) {
            File file = (File) element;
            String name = file.getName();
            k_2.d(name, "getName(...)");
            String group = p_2.T(name, ".log");
            Object files = results.get(group);
            if (files == null) {
                files = new ArrayList();
                results.put(group, files);
            }
            ((List) files).add(file);
        }
        StringBuilder stringBuilder = new StringBuilder();
        // TreeMap puts the groups in name order in the output.
        Iterator it = new TreeMap(results).entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String str = (String) entry.getKey();
            List<File> list = (List) entry.getValue();
            stringBuilder.append("===== ").append(str).append(" =====\n");
            k_2.b(list);
            for (File file2 : (List<File>) l_2.I(list, new OrderedComparator(2))) {
                // Each file is read under lock so that write cannot rotate or append to it during
                // the read.
                synchronized (lock) {
                    try {
                        k_2.b(file2);
                        stringBuilder.append(i_2.g(file2));
                    } catch (Throwable th) {
                        // A file that fails to read is skipped, and the others are still
                        // collected.
                        j4.a_2.b(th);
                    }
                }
            }
            stringBuilder.append('\n');
        }
        String str2 = stringBuilder.toString();
        // Text longer than 1000000 characters is replaced by a marker line and the p_2.W result
        // for that limit.
        if (str2.length() > 1000000) {
            return "… начало обрезано …\n" + p_2.W(str2, 1000000);
        }
        return str2;
    }

    /**
     * Same grouping and order as collectLogs, but the bytes are streamed without a size cap; an
     * IOException from writing a group header reaches the caller.
     */
    public static void zipLogs(File dir, GZIPOutputStream gZIPOutputStream) throws IOException {
        File[] listFiles = dir.listFiles();
        if (listFiles == null) {
            listFiles = new File[0];
        }
        ArrayList arrayList = new ArrayList();
        for (File file : listFiles) {
            String name = file.getName();
            k_2.d(name, "getName(...)");
            if (w_2.f(name, ".log") || w_2.f(file.getName(), ".log.1")) {
                arrayList.add(file);
            }
        }
        /* Группировка по имени до ".log": файл и его ротированная копия. */
        LinkedHashMap results = new LinkedHashMap();
        for (Object element : arrayList) {
            File file = (File) element;
            String name = file.getName();
            k_2.d(name, "getName(...)");
            String group = p_2.T(name, ".log");
            Object files = results.get(group);
            if (files == null) {
                files = new ArrayList();
                results.put(group, files);
            }
            ((List) files).add(file);
        }
        Iterator it = new TreeMap(results).entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String str = (String) entry.getKey();
            List<File> list = (List) entry.getValue();
            byte[] bytes = "===== ".concat(str).concat(" =====\n").getBytes(a_2.a);
            k_2.d(bytes, "getBytes(...)");
            gZIPOutputStream.write(bytes);
            k_2.b(list);
            for (File file2 : (List<File>) l_2.I(list, new OrderedComparator(3))) {
                synchronized (lock) {
                    try {
                        k_2.b(file2);
                        FileInputStream fileInputStream = new FileInputStream(file2);
                        try {
                            H3_2.b(fileInputStream, gZIPOutputStream, 8192);
                        } catch (Throwable th) {
                            I3_2.d(fileInputStream, th);
                            throw th;
                        }
                        I3_2.d(fileInputStream, null);
                    } catch (Throwable th2) {
                        // A failure on one file skips the rest of that file, and the remaining
                        // files are still written.
                        j4.a_2.b(th2);
                    }
                }
            }
            // Byte 10 is the newline that ends each group, the same as '\n' in collectLogs.
            gZIPOutputStream.write(10);
        }
    }

    public static void write(LogLevel level, String tag, String message, Throwable error) {
        File fileVar;
        // The message is redacted once, and the same text goes to the sink and to the file.
        String redact = redact(message);
        try {
            LogBridge sink2 = sink;
            // A failing sink is caught, so file logging still goes ahead.
            if (sink2 != null) {
                sink2.invoke(level, tag, redact, error);
            }
        } catch (Throwable t) {
            j4.a_2.b(t);
        }
        File file2 = logFile;
        if (file2 == null) {
            return;
        }
        StringBuilder stringBuilder = new StringBuilder();
        Object dateFormatValue = dateFormat.get();
        k_2.b(dateFormatValue);
        // The line reads date, space, level code, slash, tag, colon, message; INFO with tag "Vpn"
        // and "up" gives "<date> I/Vpn: up".
        stringBuilder.append(((SimpleDateFormat) dateFormatValue).format(new Date())).append(' ').append(level.code).append('/').append(tag).append(": ").append(redact);
        if (error != null) {
            stringBuilder.append('\n');
            StringWriter stringWriter = new StringWriter();
            error.printStackTrace(new PrintWriter(stringWriter));
            String stringWriterToString = stringWriter.toString();
            k_2.d(stringWriterToString, "toString(...)");
            n_2 lines = new n_2(1, stringWriterToString);
            SelectorMapper lineFilter = new SelectorMapper(29);
            List stackLines = E4.l_2.i(new FilteringSequence(lines, true, lineFilter));
            /* Стек усекается до 30 строк. */
            String stackText = l_2.z(l_2.J(stackLines, 30), "\n", null, null, new ConfigTransform(0), 30);
            if (stackLines.size() > 30) {
                // With 45 stack lines, 30 are kept and "… ещё 15 строк" is appended.
                stackText = stackText + "\n    … ещё " + (stackLines.size() - 30) + " строк";
            }
            // The stack text goes through the same redaction rules as the message.
            stringBuilder.append(redact(stackText));
        }
        String str = stringBuilder.append('\n').toString();
        synchronized (lock) {
            fileVar = file2;
            try {
                // Once the file is over 524288 bytes (512 KiB), the old ".1" copy is deleted and
                // the current file takes its name, so at most two files exist per log.
                if (fileVar.length() > 524288) {
                    File rotated = new File(fileVar.getParentFile(), fileVar.getName().concat(".1"));
                    rotated.delete();
                    fileVar.renameTo(rotated);
                }
                i_2.b(fileVar, str);
            } catch (Throwable th) {
                // A failure to rotate or append is caught, so logging never throws to the caller.
                j4.a_2.b(th);
            }
        }
    }
}
