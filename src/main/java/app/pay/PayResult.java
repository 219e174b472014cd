package app.pay;

import java.util.Map;

/**
 * Result map of an Alipay call: resultStatus, result and memo. The caller splits result into its
 * key=value pairs and stores auth_code, result_code and user_id in the fields below.
 */
public class PayResult {

    public String resultStatus;
    public String result;
    public String memo;
    public String authCode;
    public String resultCode;
    public String userId;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    /** Strips the quotes around a value: "\"abc\"" gives "abc". */
    public String extractValue(String value) {
        if (value.startsWith("\"")) {
            value = value.substring(1);
        }
        if (value.endsWith("\"")) {
            value = value.substring(0, value.length() - 1);
        }
        return value;
    }

}
