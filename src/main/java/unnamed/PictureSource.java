/*
 * The picture an app image shows: a painter (ImageSource).
 */
package unnamed;

public interface PictureSource extends ImageSource {
}
