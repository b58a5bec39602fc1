package app.listeners;

import java.util.Comparator;

import app.model.FileEntry2;
import model.ContactEntry;

/**
 * Orders scan entries so that equal keys sit next to each other. Mode 0 sorts loaded contacts
 * (ContactEntry) by their normalised number, then by contact id; mode 1 sorts candidates (FileEntry2)
 * by hash.
 */
public final class FileComparator implements Comparator {
    public final int mode;

    public FileComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public int compare(Object o1, Object o2) {
        if (mode == 0) {
            ContactEntry e1 = (ContactEntry) o1;
            ContactEntry e2 = (ContactEntry) o2;
            int byNumber = e1.normalizedNumber.compareTo(e2.normalizedNumber);
            return byNumber != 0 ? byNumber : e1.contactId.compareTo(e2.contactId);
        }
        return ((FileEntry2) o1).hash.compareTo(((FileEntry2) o2).hash);
    }
}
