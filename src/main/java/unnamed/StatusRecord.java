/*
 * A record with a status code; status 2 marks it done (DispatchFunction kind 0 filters those out).
 */
package unnamed;

public class StatusRecord {
    public int status;
}
