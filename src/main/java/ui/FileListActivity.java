package ui;

/**
 * What the duplicate list adapter calls on its screen: recount after a checkbox tap, and open a
 * row's file.
 */
public interface FileListActivity {
    void onItemClickAction();

    void openItem(String path, int mode);
}
