/*
 * Value object holding an account, user id, token and timestamp. equals and hashCode both cover
 * all four final fields, so equal keys always hash alike.
 */
package unnamed;

import android.accounts.Account;

public final class SessionKey {
    public final Account account;
    public final long userId;
    public final String token;
    public final long timestamp;

    public SessionKey(Account account, long userId, String token, long timestamp) {
        this.account = account;
        this.userId = userId;
        this.token = token;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o instanceof SessionKey) {
            SessionKey that = (SessionKey) o;
            // userId is compared first. this.account and this.token must be non-null, or these
            // calls throw NullPointerException.
            return this.userId == that.userId
                    && account.equals(that.account)
                    && token.equals(that.token)
                    && timestamp == that.timestamp;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        long userId = this.userId;
        // 217 is 7 × 31. userId is folded to an int by XOR-ing its halves, then account is mixed
        // in. Each step multiplies by 31 before token is combined through combineHash, and
        // timestamp, folded the same way, is added last.
        int hashCode = (account.hashCode() + (217 + (int) (userId ^ userId >>> 32)) * 31) * 31;
        hashCode = StringFormat.combineHash(hashCode, 31, token);
        long timestamp = this.timestamp;
        return hashCode + (int) (timestamp ^ timestamp >>> 32);
    }
}
