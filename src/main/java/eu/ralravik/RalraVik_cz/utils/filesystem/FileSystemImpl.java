/*
 * Android implementation of the library FileSystem, holding the Context and
 * MediaStoreContentResolver it is built with.
 */
package eu.ralravik.RalraVik_cz.utils.filesystem;

import android.content.Context;

import eu.ralravik.javalib.dependency.content.resolver.MediaStoreContentResolver;
import eu.ralravik.javalib.utils.filesystem.FileSystem;

public class FileSystemImpl implements FileSystem {

    private final Context context;
    /**
     * Typed as the library interface, so any implementation, such as
     * MediaStoreContentResolverImpl, can be passed.
     */
    private final MediaStoreContentResolver contentResolver;

    public FileSystemImpl(Context context, MediaStoreContentResolver contentResolver) {
        this.context = context;
        this.contentResolver = contentResolver;
    }
}
