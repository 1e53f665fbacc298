/*
 * Implements SoundManager, which declares no methods, by holding every collaborator it is built
 * with: the file system, media-store resolver, media store, media, sound destination directory,
 * sound settings and application id. Each is passed to the constructor and stored in a final
 * field, so none can change after construction. All types except the application id are library
 * interfaces, so the Android classes FileSystemImpl, MediaStoreContentResolverImpl,
 * MediaStoreImpl, MediaImpl, FileImpl and SoundSettingsImpl can be supplied.
 */
package eu.ralravik.javalib.utils.notification.sound;

import eu.ralravik.javalib.dependency.content.MediaStore;
import eu.ralravik.javalib.dependency.content.resolver.MediaStoreContentResolver;
import eu.ralravik.javalib.dependency.content.value.Media;
import eu.ralravik.javalib.utils.filesystem.File;
import eu.ralravik.javalib.utils.filesystem.FileSystem;

public class SoundManagerImpl implements SoundManager {

    private final FileSystem fileSystem;
    private final MediaStoreContentResolver contentResolver;
    private final MediaStore mediaStore;
    private final Media media;
    private final File soundsDestinationDir;
    private final SoundSettings soundSettings;
    private final String applicationId;

    public SoundManagerImpl(FileSystem fileSystem, MediaStoreContentResolver contentResolver, MediaStore mediaStore,
            Media media, File soundsDestinationDir, SoundSettings soundSettings, String applicationId) {
        this.fileSystem = fileSystem;
        this.contentResolver = contentResolver;
        this.mediaStore = mediaStore;
        this.media = media;
        this.soundsDestinationDir = soundsDestinationDir;
        this.soundSettings = soundSettings;
        this.applicationId = applicationId;
    }
}
