/*
 * A cached response body and code that expires one day after construction.
 */
package app.cache;

public class ValueData {
    public int code;
    public String value;
    public long expiresAt;

    public ValueData(String responseAsString, int code) {
        value = responseAsString;
        this.code = code;
        // 24 * 60 * 60 * 1000 = 86,400,000 ms, so expiry is one day after creation.
        expiresAt = System.currentTimeMillis() + 24 * 60 * 60 * 1000L;
    }

    @Override
    public String toString() {
        // The expiry time is printed under the label "expired".
        return "ValueData{" +
                "value='" + value + '\'' +
                ", code=" + code +
                ", expired=" + expiresAt +
                '}';
    }
}
