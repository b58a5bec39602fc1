package model;

/**
 * A contact's phone number as loaded from the address book. size is the contact id, path the number
 * as stored, hash the number normalised for comparison and date the phone row id.
 */
public final class FileEntry {
    public String size;
    public String name;
    public String path;
    public String hash;
    public String date;

    public FileEntry(String size, String name, String path, String hash, String date) {
        this.size = size;
        this.name = name;
        this.path = path;
        this.hash = hash;
        this.date = date;
    }
}
