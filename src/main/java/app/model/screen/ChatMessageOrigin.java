/*
 * Single chat-message origin, passed to the base as the string "message" with 0. Equality is by
 * type, so any ChatMessageOrigin equals INSTANCE and shares its constant hash.
 */
package app.model.screen;

public final class ChatMessageOrigin extends Origin
{
    public static final ChatMessageOrigin INSTANCE;
    
    static {
        INSTANCE = new ChatMessageOrigin("message", 0);
    }
    
    public ChatMessageOrigin(final String s, final int i) {
        super(s, i);
    }
    
    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof ChatMessageOrigin && true);
    }
    
    @Override
    public final int hashCode() {
        return 886543555;
    }
    
    @Override
    public final String toString() {
        // This display text differs from the "message" string given to the base constructor.
        return "ChatMessage";
    }
}
