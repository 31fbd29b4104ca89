/*
 * Single origin for the profile chatbot list, passed to the base as "profile_chatbots_list" with
 * 0. Equality is by type, so any ProfileChatBotListOrigin equals INSTANCE and shares its constant
 * hash.
 */
package app.model.screen;

public final class ProfileChatBotListOrigin extends Origin
{
    public static final ProfileChatBotListOrigin INSTANCE;
    
    static {
        INSTANCE = new ProfileChatBotListOrigin("profile_chatbots_list", 0);
    }
    
    public ProfileChatBotListOrigin(final String s, final int i) {
        super(s, i);
    }
    
    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof ProfileChatBotListOrigin && true);
    }
    
    @Override
    public final int hashCode() {
        return -574679901;
    }
    
    @Override
    public final String toString() {
        // This display text differs from the "profile_chatbots_list" string given to the base
        // constructor.
        return "ProfileChatBotListItem";
    }
}
