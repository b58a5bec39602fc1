package app.filelist.adapter;

/**
 * Told which row of the language list was tapped.
 */
public interface LanguageSelectListener {
    void onLanguageSelected(int position);
}
