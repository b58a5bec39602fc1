/*
 * Runs one job per call, chosen by taskId, and casts target to the type that job needs. Case 5
 * clears one reference in keysMap, copies the map held in b when it is marked, and passes the copy
 * on. Cases 6 and 7 return whatever the target's call gives. Every other id reads a stored JSON
 * file under the storage object's lock and parses it.
 */
package app.listeners;

import com.google.firebase.installations.FirebaseInstallations;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Library cases that were merged into app/listeners/AsyncLoadTask.java: 5 = Firebase Crashlytics
 * UserMetadata.SerializeableKeysMap, 6 = a FirebaseInstallations callable, 7 = an unidentified library
 * callable, default = Firebase Remote Config ConfigStorageClient.read(). No job of the app uses them. Moved verbatim.
 */
public final class AsyncLoadTask implements Callable {
    /**
     * Picks the branch in call(); any value other than 5, 6 or 7 falls through to the default file
     * read.
     */
    private final int taskId;
    private final Object target;

    @Override
    public final Object call() throws Exception {
        switch (this.taskId) {
            case 5: {
                // c is reset to null before any check, so it is cleared even when nothing is
                // marked and the call returns null.
                m3.b_2 keysMap = (m3.b_2) this.target;
                ((AtomicReference) keysMap.c).set(null);
                j7.d_2 reference = null;
                Map map = null;
                synchronized (keysMap) {
                    // Only a marked reference is copied; when unmarked, map stays null and nothing
                    // is passed on.
                    if (((AtomicMarkableReference) keysMap.b).isMarked()) {
                        reference = (j7.d_2) ((AtomicMarkableReference) keysMap.b).getReference();
                        synchronized (reference) {
                            // The copy is taken under the reference's own lock so writers to a
                            // cannot change it mid-copy, and the unmodifiable wrapper keeps the
                            // receiver from altering it.
                            map = Collections.unmodifiableMap(new HashMap<>(reference.a));
                        }
                        // Keeps the current reference but clears its mark, so a later call copies
                        // again only after the mark is set anew.
                        j7.d_2 current = (j7.d_2) ((AtomicMarkableReference) keysMap.b).getReference();
                        ((AtomicMarkableReference) keysMap.b).set(current, false);
                    }
                }
                // The hand-off runs after the keysMap lock is released and uses the snapshot
                // rather than the live map.
                if (map != null) {
                    ((j7.g_2) ((l.i3_2) keysMap.d).a).g((String) ((l.i3_2) keysMap.d).c, map, keysMap.a);
                }
                return null;
            }
            case 6:
                return FirebaseInstallations.e((FirebaseInstallations) this.target);
            case 7:
                return ((g8.i_2) this.target).a();
            default: {
                h8.n_2 storage = (h8.n_2) this.target;
                // Holding the storage lock means two reads on the same object never overlap.
                synchronized (storage) {
                    FileInputStream inputStream = null;
                    try {
                        inputStream = storage.a.openFileInput(storage.b);
                        // The buffer is sized from available() and filled by one read call, then
                        // decoded as UTF-8.
                        int available = inputStream.available();
                        byte[] bytes = new byte[available];
                        inputStream.read(bytes, 0, available);
                        String text = new String(bytes, "UTF-8");
                        JSONObject json = new JSONObject(text);
                        // The parsed object is returned from inside try; finally still closes the
                        // stream.
                        return h8.e_2.a(json);
                    } catch (JSONException | FileNotFoundException ex) {
                        // a missing or malformed file yields null
                    } finally {
                        if (inputStream != null) {
                            inputStream.close();
                        }
                    }
                    // Reached only when the file is missing or holds bad JSON; any other
                    // IOException, including one from close, goes to the caller.
                    return null;
                }
            }
        }
    }
}
