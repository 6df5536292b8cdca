/*
 * The camera session's capture log. The session declares it but no code in this build writes or
 * reads it, so it has no members.
 */
package unnamed

class CaptureLog
