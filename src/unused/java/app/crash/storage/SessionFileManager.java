/*
 * Stores crash reports as files. It lists session files from the store's directories and reads and
 * writes UTF-8 text files. It persists each event as a numbered file in its session directory,
 * then trims that directory to a limit taken from settings. A per-instance atomic counter numbers
 * the events, so concurrent calls on one manager get distinct names.
 */
package app.crash.storage;

import android.util.Log;

import app.report.CrashReport;
import app.serialization.ReportSerializer;
import app.session.SessionFilter;
import app.session.Subscriber;
import app.settings.SettingsProvider;
import app.task.SortComparator;
import app.util.FileNames;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public final class SessionFileManager {
    public final CrashFileStore fileStore;
    public final SettingsProvider settings;
    public final Subscriber subscriber;
    /**
     * Starts at 0 and only grows. It is not restored from disk, so a new manager numbers its
     * events from 0 again.
     */
    public final AtomicInteger eventCounter = new AtomicInteger(0);
    public static final int EVENT_NAME_LENGTH = 15;
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public static final ReportSerializer serializer = new ReportSerializer();
    public static final SortComparator fileComparator = new SortComparator(4);
    public static final SessionFilter sessionFilter = new SessionFilter(3);

    public SessionFileManager(CrashFileStore fileStore, SettingsProvider settings, Subscriber subscriber) {
        this.fileStore = fileStore;
        this.settings = settings;
        this.subscriber = subscriber;
    }

    /**
     * The result of each delete is ignored, so a file that cannot be removed is left in place
     * without notice.
     */
    public static void deleteFiles(List list) {
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            ((File) iterator.next()).delete();
        }
    }

    /**
     * Reads in 8 KB chunks until read reports no more bytes (it returns -1 at end of file). It
     * then decodes the whole content as UTF-8 at once, so a multi-byte character split across two
     * chunks still decodes correctly.
     */
    public static String readFile(File file) throws IOException {
        byte[] buffer = new byte[8192];
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try (FileInputStream fileInputStream = new FileInputStream(file)) {
            while (true) {
                int read = fileInputStream.read(buffer);
                if (read > 0) {
                    byteArrayOutputStream.write(buffer, 0, read);
                } else {
                    return new String(byteArrayOutputStream.toByteArray(), UTF_8);
                }
            }
        }
    }

    /**
     * Overwrites any existing file. The writer is closed even if writing fails, and the
     * IOException goes to the caller.
     */
    public static void writeFile(File file, String content) throws IOException {
        try (OutputStreamWriter outputStreamWriter =
                new OutputStreamWriter(new FileOutputStream(file), UTF_8)) {
            outputStreamWriter.write(content);
        }
    }

    /**
     * Open and closed session files are merged and sorted together with fileComparator. Native
     * session files are sorted on their own and appended after them, so they always come last
     * whatever the comparator's order.
     */
    public final ArrayList listSessionFiles() {
        ArrayList sessionFiles = new ArrayList();
        CrashFileStore crashFileStore = this.fileStore;
        sessionFiles.addAll(CrashFileStore.asList(((File) crashFileStore.openSessionsDirectory).listFiles()));
        sessionFiles.addAll(CrashFileStore.asList(((File) crashFileStore.closedSessionsDirectory).listFiles()));
        SortComparator fileComparator = this.fileComparator;
        Collections.sort(sessionFiles, fileComparator);
        List nativeSessionFiles =
                CrashFileStore.asList(((File) crashFileStore.nativeSessionsDirectory).listFiles());
        Collections.sort(nativeSessionFiles, fileComparator);
        sessionFiles.addAll(nativeSessionFiles);
        return sessionFiles;
    }

    public final void persistEvent(CrashReport crashReport, String sessionId, boolean suffixed) {
        CrashFileStore crashFileStore = this.fileStore;
        int maxSessions = this.settings.getSettings().sessionSettings.maxSessions;
        this.serializer.getClass();
        String serializedEvent = ReportSerializer.JSON_FORMAT.serialize(crashReport);
        Object[] formatArgs = new Object[1];
        // getAndIncrement gives each call a unique number. For example, the eighth event on this
        // manager gets 7, padded to "0000000007", so the names sort as plain text in the order the
        // events arrived.
        int eventNumber = this.eventCounter.getAndIncrement();
        formatArgs[0] = eventNumber;
        String eventFileName = FileNames.create("event", String.format(Locale.US, "%010d", formatArgs), suffixed ? "_" : "");
        // A failed write is only logged; the trimming below still runs.
        try {
            writeFile(crashFileStore.fileFor(sessionId, eventFileName), serializedEvent);
        } catch (IOException exception) {
            Log.w("FirebaseCrashlytics", "Could not persist event for session " + sessionId, exception);
        }
        SessionFilter sessionFilter = new SessionFilter(2);
        crashFileStore.getClass();
        // The directory is created if it is absent, so listFiles returns an array rather than
        // null.
        File sessionDirectory = new File((File) crashFileStore.rootDirectory, sessionId);
        sessionDirectory.mkdirs();
        List eventFiles = CrashFileStore.asList(sessionDirectory.listFiles(sessionFilter));
        Collections.sort(eventFiles, new SortComparator(3));
        // Remove files from the front of the sorted list until the limit is met
        int size = eventFiles.size();
        Iterator iterator = eventFiles.iterator();
        // The limit comes from settings. For example, 12 matching files with maxSessions 8
        // deletes the first 4 in SortComparator(3) order.
        while (iterator.hasNext() && size > maxSessions) {
            CrashFileStore.deleteFile((File) iterator.next());
            size--;
        }
    }
}
