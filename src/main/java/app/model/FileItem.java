package app.model;

/**
 * One row of the duplicate result list. For contacts, path holds the phone number and size the
 * contact id. original marks the copy that is kept: it is never deleted.
 */
public final class FileItem {
    public String path;
    public String name;
    public double size;
    public String groupName = "";
    public boolean selected;
    public boolean original;

    public FileItem(String path, String name, double size, boolean original) {
        this.path = path;
        this.name = name;
        this.size = size;
        this.original = original;
    }

    public FileItem(String path, String name, double size, String groupName, boolean selected, boolean original) {
        this(path, name, size, original);
        this.groupName = groupName;
        this.selected = selected;
    }
}
