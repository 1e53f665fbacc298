/*
 * Empty class, taken by MediaStoreImpl as its constructor dependency.
 */
package eu.ralravik.javalib.dependency.content;

public class ContentValuesBuilder {
}
