/*
 * Library interface for notification sounds with no methods, implemented by SoundManagerImpl.
 */
package eu.ralravik.javalib.utils.notification.sound;

public interface SoundManager {
}
