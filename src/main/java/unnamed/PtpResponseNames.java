/*
 * Names of the PTP response codes (PIMA 15740), for logs and error reports: 0x2019 becomes
 * "0x2019 Device Busy"; a code without a name is shown as hex only.
 */
package unnamed;

public final class PtpResponseNames {
    private static final String[] STANDARD = {
        "Undefined", "OK", "General Error", "Session Not Open", "Invalid TransactionID",
        "Operation Not Supported", "Parameter Not Supported", "Incomplete Transfer",
        "Invalid StorageID", "Invalid ObjectHandle", "DeviceProp Not Supported",
        "Invalid ObjectFormatCode", "Store Full", "Object WriteProtected", "Store Read-Only",
        "Access Denied", "No Thumbnail Present", "SelfTest Failed", "Partial Deletion",
        "Store Not Available", "Specification By Format Unsupported", "No Valid ObjectInfo",
        "Invalid Code Format", "Unknown Vendor Code", "Capture Already Terminated", "Device Busy",
        "Invalid ParentObject", "Invalid DeviceProp Format", "Invalid DeviceProp Value",
        "Invalid Parameter", "Session Already Open", "Transaction Cancelled",
        "Specification of Destination Unsupported",
    };

    private PtpResponseNames() {
    }

    public static String describe(int code) {
        String hex = String.format("0x%04X", code);
        int index = code - 0x2000;
        return index >= 0 && index < STANDARD.length ? hex + " " + STANDARD[index] : hex;
    }
}
