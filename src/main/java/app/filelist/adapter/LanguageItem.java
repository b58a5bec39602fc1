package app.filelist.adapter;

/**
 * One row of the language picker: display name, locale code and whether it is the chosen one.
 */
public final class LanguageItem {
    public final String name;
    public final String localCode;
    public Boolean selected;

    public LanguageItem(String name, String localCode, Boolean selected) {
        this.name = name;
        this.localCode = localCode;
        this.selected = selected;
    }
}
