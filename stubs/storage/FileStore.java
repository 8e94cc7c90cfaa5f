// Stand-in for Firebase Crashlytics' FileStore (not served): the folder that holds its marker files.
package storage;

import java.io.File;

public class FileStore {
    private final File root;

    public FileStore(File root) {
        this.root = root;
    }

    public File getFile(String name) {
        return new File(root, name);
    }
}
