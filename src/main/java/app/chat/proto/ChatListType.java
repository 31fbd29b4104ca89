/*
 * Maps GetChats list kinds to wire numbers. forNumber(0) gives LIST_ALL, and any other number,
 * even -1, gives null, while getNumber() throws for UNRECOGNIZED.
 */
package app.chat.proto;

import com.google.protobuf.Internal;

/**
 * Which chats GetChats lists. Each constant's number is its wire value.
 */
public enum ChatListType implements Internal.EnumLite {
    LIST_ALL(0),
    UNRECOGNIZED(-1);

    public final int number;

    public static ChatListType forNumber(int number) {
        switch (number) {
            case 0: return LIST_ALL;
            default: return null;
        }
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no wire value to send.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.number;
    }

    ChatListType(int number) {
        this.number = number;
    }
}
