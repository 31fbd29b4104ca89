/*
 * A ChatScreen whose identity is a random long drawn at construction. Two instances are equal only
 * when their dialogId values match, which separately created instances almost never do.
 */
package app.chat4;

import kotlin.random.Random;

public final class SafeU2uAlertId extends ChatScreen {
    public final long dialogId;

    public SafeU2uAlertId() {
        // getClass serves only as a null check on Random.Default.
        Random.Default.getClass();
        this.dialogId = Random.Default.nextLong();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SafeU2uAlertId)) {
            return false;
        }
        return this.dialogId == ((SafeU2uAlertId) other).dialogId;
    }

    @Override
    public final int hashCode() {
        // Hashes the same dialogId that equals compares, keeping the two consistent.
        return Long.hashCode(this.dialogId);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SafeU2uAlert(dialogID=");
        return sb.append(this.dialogId).append(")").toString();
    }
}
