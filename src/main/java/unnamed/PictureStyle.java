/*
 * How an app image is tinted (its colour filter); the stand-in reads nothing of it.
 */
package unnamed;

public interface PictureStyle {
}
