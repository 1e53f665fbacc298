/*
 * Wraps a java.io.File as the library's File type; the wrapped file is fixed at construction.
 */
package eu.ralravik.RalraVik_cz.utils.filesystem;

import eu.ralravik.javalib.utils.filesystem.File;

public class FileImpl implements File {

    /**
     * Fully qualified because the imported File is the library interface.
     */
    private final java.io.File file;

    public FileImpl(java.io.File file) {
        this.file = file;
    }
}
