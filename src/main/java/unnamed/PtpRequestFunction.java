/*
 * Sends a single request through PtpCameraSession.sendRequest on the transport passed as the
 * argument. The mode byte chooses the request code and the parameter layout, and parameter is
 * always among the parameters.
 */
package unnamed;

public final class PtpRequestFunction implements Function {
    public PtpCameraSession session;
    public int parameter;
    public final byte mode;

    public PtpRequestFunction(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.mode) {
            case 0:
                // Modes 0 and 1 send the same request code and differ only in the first parameter,
                // 1 or 2.
                int[] params = new int[2];
                params[0] = 1;
                params[1] = parameter;
                return PtpCameraSession.sendRequest(session, (PtpConnection) arg, 37160, params, null, 4);
            case 1:
                params = new int[2];
                params[0] = 2;
                params[1] = parameter;
                return PtpCameraSession.sendRequest(session, (PtpConnection) arg, 37160, params, null, 4);
            case 2:
                params = new int[1];
                params[0] = parameter;
                return PtpCameraSession.sendRequest(session, (PtpConnection) arg, 4104, params, null, 4);
            case 3:
                params = new int[1];
                params[0] = parameter;
                return PtpCameraSession.sendRequest(session, (PtpConnection) arg, 37205, params, null, 4);
            default:
                // The array has three slots but only the first is set, so the other two are sent
                // as 0.
                params = new int[3];
                params[0] = parameter;
                return PtpCameraSession.sendRequest(session, (PtpConnection) arg, 4103, params, null, 4);
        }
    }
}
