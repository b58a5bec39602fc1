package app.model;

/**
 * A duplicate candidate. length is the byte length, compared (with fileType) before any file is
 * hashed; hash is the content digest once computed. For contacts, path is the number, hash the
 * normalised number, size the contact id and fileType the phone row id.
 */
public final class FileEntry2 {
    public String path;
    public String hash;
    public String name;
    public long length;
    public double size;
    public String fileType;

    public FileEntry2(String path, String hash, String name, long length, double size, String fileType) {
        this.path = path;
        this.hash = hash;
        this.name = name;
        this.length = length;
        this.size = size;
        this.fileType = fileType;
    }
}
