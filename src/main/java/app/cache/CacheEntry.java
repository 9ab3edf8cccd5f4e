/*
 * A cache record whose expiry is an absolute epoch-millisecond time, checked against the system
 * clock.
 */
package app.cache;

public class CacheEntry {
    public int code;
    public String value;
    public long expiresAt;
    public String key;

    public CacheEntry(String key) {
        this.key = key;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setExpiresAt(long expiresAt) {
        this.expiresAt = expiresAt;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /** True once the expiry time no longer lies in the future. */
    public boolean isExpired(){
        return expiresAt <= System.currentTimeMillis();
    }

    /**
     * Zero lies in the past, so isExpired returns true right after this call.
     */
    public void expire(){
        expiresAt = 0;
    }
}
