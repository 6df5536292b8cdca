/*
 * What a command task runs on: the app container (CameraSession is one).
 */
package unnamed;

public interface PendingCommand {
}
