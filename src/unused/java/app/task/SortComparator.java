/*
 * Comparator whose kind, fixed at construction, picks one of five orderings. Kind 0 orders byte
 * arrays, kind 1 orders files by modification time, kind 2 orders CustomAttributeImpl keys, kind 3
 * orders files by a fixed-length name prefix, and any other kind orders file names in reverse. It
 * is a raw Comparator, so passing objects of the wrong type throws ClassCastException from the
 * casts.
 */
package app.task;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Comparator;

import app.crash.storage.SessionFileManager;
import crashreport.CustomAttribute;
import crashreport.CustomAttributeImpl;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj1, Object obj2) {
        switch (kind) {
            case 0:
                // Shorter arrays first, then byte by byte
                byte[] bytes1 = (byte[]) obj1;
                byte[] bytes2 = (byte[]) obj2;
                if (bytes1.length != bytes2.length) {
                    // Array lengths are never negative, so this subtraction cannot overflow.
                    return bytes1.length - bytes2.length;
                }

                for (int i = 0; i < bytes1.length; i++) {
                    byte byte1 = bytes1[i];
                    byte byte2 = bytes2[i];
                    if (byte1 != byte2) {
                        // Bytes are signed, so a value of -128 sorts before 1: -128 - 1 = -129.
                        return byte1 - byte2;
                    }
                }
                return 0;
            case 1:
                // Newest file first
                File second = (File) obj2;
                File first = (File) obj1;
                // File.lastModified returns 0 for a file that does not exist, so missing files
                // sort after all existing ones.
                return Long.compare(second.lastModified(), first.lastModified());
            case 2:
                CustomAttribute attribute1 = (CustomAttribute) obj1;
                CustomAttribute attribute2 = (CustomAttribute) obj2;
                // This is String.compareTo, which orders keys by UTF-16 code units, so uppercase
                // letters sort before lowercase.
                return ((CustomAttributeImpl) attribute1).key.compareTo(((CustomAttributeImpl) attribute2).key);
            case 3:
                File file1 = (File) obj1;
                File file2 = (File) obj2;
                Charset charset = SessionFileManager.UTF_8;
                int prefixLength = SessionFileManager.EVENT_NAME_LENGTH;
                // Only the first EVENT_NAME_LENGTH characters of each name are compared; a shorter
                // name throws StringIndexOutOfBoundsException.
                return file1.getName().substring(0, prefixLength).compareTo(file2.getName().substring(0, prefixLength));
            // Covers every kind other than 0 to 3, including negative values.
            default:
                // Names in reverse order
                File left = (File) obj1;
                File right = (File) obj2;
                Charset utf8 = SessionFileManager.UTF_8;
                return right.getName().compareTo(left.getName());
        }
    }
}
